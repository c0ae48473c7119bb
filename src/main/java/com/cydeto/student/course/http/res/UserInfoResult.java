package com.cydeto.student.course.http.res;

import com.cydeto.library.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so adding or changing fields can affect instances already stored in serialized
 * form.
 */
public class UserInfoResult implements Serializable {

    public long id;
    /**
     * 用户家庭住址
     */
    public String addr;

    /**
     * 注册时间
     */
    public String createTime;

    /**
     * 编辑用户的ID
     */
    public int createUserId;

    /**
     * 出生日期
     */
    public String birthday;

    /**
     * 账号
     */
    public String account;

    /**
     * "headImg"：“头像地址”,
     */
    public String headImg;

    /**
     * 用户姓名
     */
    public String name;

    /**
     * 用户手机号
     */
    public String mobile;

    /**
     * 用户性别 0:女 1:男
     */
    public int sex;

    /**
     * 状态-1，删除 0，禁用 1，启用
     */
    public int status;

    public String nick;

    /**
     * 用户标签
     */
    public List<String> features;

    /**
     * 年级名称
     */
    public String gradeName;

    /**
     * 用户年级Id
     * null:未认证 1:1年级 2:2年级 3:3年级 4:4年级 5:5年级 6:6年级
     * 1:初一 2:初二 3:初三
     * 1:高一 2:高二 3:高三
     */
    public int grade;

    /**
     * 用户标识 1.初中，2.高中，3.大学
     */
    public int identity;

    /**
     * {
     * "buildingNumber":栋.号,
     * "enterYearUniversity":2021,
     * "universityId":用户所在大学id,
     * "primarySchool":小学,
     * "roomNumber":号,
     * "universityName":"用户所在大学名称",
     * "collegeName":"学院名称",
     * "enterYearMiddleSchool":初中,
     * "middleSchoolId":中学id,
     * "primarySchoolId":小学id
     * "collegeId":学院id
     * "middleSchoolName":"中学名称",
     * "id":1234
     * }
     */
    public int universityId; //用户所在大学id
    public String buildingNumber; //栋
    public String enterYearUniversity;//大学
    public String primarySchool;//小学
    /**
     * roomNumber is an int while buildingNumber is a string.
     */
    public int roomNumber;//号
    public String universityName;//用户所在大学名称
    public String collegeName; //学院名称
    public String enterYearMiddleSchool; //初中时间
    public int middleSchoolId;// 中学Id
    public int primarySchoolId; //小学Id
    public int collegeId;//学院id
    public String middleSchoolName;// 中学名称


    /**
     * 身份证地址
     */
    public String idcardAddress;

    public String customSignature;

    /**
     * 民族
     */
    public String nation;

    /**
     * 班级信息
     */
    public String classifications;

    /**
     * 学员编号
     */
    public String studentCode;

    /**
     * 邀请码
     */
    public String inviteCode;

    /**
     * 邮箱地址
     */
    public String email;

    /**
     * 身份证照片fileId
     */
    public String idcardFileId;

    public String middleSchoolClass;

    public String idcard;


    /**
     * root is also carried in LoginResult but is not copied by getSimpleUserInfo.
     */
    public boolean root;

    /**
     * With isHide true the number is masked by StringUtils.hidePhoneNumber; with false the raw
     * value is returned, even when it is null.
     */
    public String getMobile(boolean isHide) {
        if (isHide) {
            return StringUtils.hidePhoneNumber(this.mobile);
        } else {
            return mobile;
        }
    }
}
