/*
 * Request body for registering a trusted device, verified by a code that authType says was sent by
 * SMS or by email.
 */
package com.cydeto.student.course.http.req;

/*
{
	int authType;
	String verifyKey;
	String token;
	String verifyCode;
	String mobile;
	String publicKey;//公钥
}
 */
public class ReqAddTrustDevice {


    /**
     * authType is meant to hold one of these two values, but the constructor stores whatever int
     * it is given.
     */
    public static final int AUTH_TYPE_SMS = 1;
    public static final int AUTH_TYPE_EMAIL = 2;

    public int authType;
    public String verifyKey;
    public String token;
    public String verifyCode;
    public String mobile;
    public String publicKey;
    /**
     * The constructor leaves terminalName and terminalInfo null, so they must be assigned
     * afterwards when needed.
     */
    public String terminalName;
    public String terminalInfo;

    public ReqAddTrustDevice(int authType, String verifyKey, String token, String verifyCode, String mobile, String publicKey) {
        this.authType = authType;
        this.verifyKey = verifyKey;
        this.token = token;
        this.verifyCode = verifyCode;
        this.mobile = mobile;
        this.publicKey = publicKey;
    }

    public static class DeviceInfo {
        public String manufacturer;
        public String model;
        public String androidId;
        public String abis[];
        public int sdkInt;
        public boolean isTablet;
    }
}
