package com.cydeto.student.course.http.res;

/**
 * Region fields hold string ids, each paired with its display name; isDefault is false unless the
 * response sets it.
 */
public class UserAddress {


    /**
     * id : 地址id
     * userId : 用户id
     * name : 收件人姓名
     * mobile : 收件人手机号码
     * province : 省id
     * provinceName : 省name
     * city : 市id
     * cityName : 市name
     * district : 区id
     * districtName : 区name
     * addr : 收件人地址
     * createTime : 添加时间
     * isDefault : 是否默认地址
     */

    public int id;
    public int userId;
    public String name;
    public String mobile;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String addr;
    public String createTime;
    public boolean isDefault = false;
}
