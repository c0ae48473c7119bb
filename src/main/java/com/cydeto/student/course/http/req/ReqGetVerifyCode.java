package com.cydeto.student.course.http.req;

/**
 * {
 * String mobile;//手机号码
 * int verifyType;//1: 登录验证码获取(登录，换设备登录等); 2: 修改密码时的验证码获取 3:修改支付密码时的验证码获取 4:新增信任设备时验证码获取 7:更换手机号码
 * String token;//verifyType = 2时，代表当前登录token，verifyType = 1时，可传 NULL
 * }
 */
public class ReqGetVerifyCode {

    /**
     * Values for verifyType. Value 5 is not defined, and 6 is missing from the list in the class
     * comment.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_ALTER_PASSWORD = 2;
    public static final int TYPE_ALTER_PAY_PASSWORD = 3;
    public static final int TYPE_ADD_TRUST_DEVICE = 4;
    public static final int TYPE_LOGIN_THIRD_PARTY = 6;
    public static final int TYPE_REBIND_PHONE = 7;

    public String mobile;
    public String token;
    public int verifyType;
    /**
     * Both constructors set userKey to "1", so it never depends on the caller.
     */
    public String userKey;
    public String mobileOrg;
    /**
     * token, mobileOrg and verifyCode are never set by a constructor and stay null unless assigned
     * directly.
     */
    public String verifyCode;

    /**
     * Leaves token null, which the class comment allows for verifyType 1.
     */
    public ReqGetVerifyCode(String mobile, int verifyType) {
        this.mobile = mobile;
        this.verifyType = verifyType;
        this.userKey = "1";
    }

    /**
     * @param orgMobile  旧手机号码（未使用，mobileOrg 始终为 null）
     * @param mobile     手机号码
     * @param verifyType 1: 登录验证码获取(登录，换设备登录等); 2: 修改密码时的验证码获取 3:修改支付密码时的验证码获取 4:新增信任设备时验证码获取 7:更换手机号码
     */
    public ReqGetVerifyCode(String orgMobile, String mobile, int verifyType) {
        this.mobile = mobile;
        this.verifyType = verifyType;
        this.userKey = "1";
        // orgMobile is ignored here; mobileOrg is always null after this constructor runs.
        this.mobileOrg = null;
    }
}
