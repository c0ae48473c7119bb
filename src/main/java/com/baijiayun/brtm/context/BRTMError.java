/*
 * Unchecked exception that carries an integer error code from the constants below, plus a message
 * and an optional underlying throwable. The static getNewError factories simply forward to the
 * matching constructors. The message and cause are kept in this class's own fields and are not
 * passed to RuntimeException, so callers read them through getMessage and getException.
 */
package com.baijiayun.brtm.context;

public class BRTMError extends RuntimeException {

    public static final int CODE_OK = 0;
    public static final int CODE_ERROR_UNKNOWN = -1;
    /**
     * host is unknown
     */
    public static final int CODE_ERROR_HOST_UNKNOWN = 1001;

    /**
     * 通信服务器可能逻辑出错
     */
    public static final int CODE_ERROR_ROOM_SERVER_FAILED = 1002;

    /**
     * 通信服务器断链
     */
    public static final int CODE_ERROR_MASTER_SERVER_LOSE_CONNECTION = 1003;

    /**
     * 连接超时
     */
    public static final int CODE_ERROR_ROOM_SERVER_CONNECTION_TIME_OUT = 1004;

    /**
     * 进入房间失败
     */
    public static final int CODE_ERROR_ENTER_ROOM_FAIL = 1005;

    /**
     * 第三方链接异常
     */
    public static final int CODE_ERROR_NETWORK_FAILURE = 1000;
    /**
     * 服务器连接恢复
     */
    public static final int CODE_ERROR_SERVER_CONNECTION_RESTORED = 1006;

    public static final int CODE_ERROR_INVALID_PARAMS = 2000;

    public static final int CODE_ERROR_ANIM_PPT_ILLEGAL = 2001;

    public static final int CODE_ERROR_STATIC_PPT_ILLEGAL = 2002;

    public static final int CODE_ERROR_ADD_PAGE_ILLEGAL = 2003;

    public static final int CODE_ERROR_CHANGE_PAGE_ILLEGAL = 2004;
    /**
     * 白板尚未初始化
     * */
    public static final int CODE_ERROR_OBJECT_NOT_INITIALIZED = 2005;

    /**
     * 白板数量超限
     * */
    public static final int CODE_ERROR_WHITEBOARD_COUNT_EXCEED = 3001;

    /**
     * 白板少于一个时不可删除
     * */
    public static final int CODE_ERROR_WHITEBOARD_LESS_THAN_ONE = 3002;

    /**
     * 信令频率过高
     * */
    public static final int CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH = 3003;
    /**
     * 换服务器(由于用户从其他设备登录导致)
     */
    public final static int CODE_ERROR_LOGIN_CONFLICT = 3004;

    /**
     * 进入房间错误
     * 提示：sdk无法区分code为3000和5003的问题，需要开发者自行根据error的信息区分。
     */
    public static final int CODE_ERROR_ENTER_ROOM = 3000;

    public static final int CODE_ERROR_DATA_NOT_EXIST = 4001;

    public static final int CODE_ERROR_FILE_NOT_EXIST = 4000;

    /**
     * 退出教室：结束教练所有权
     * */
    public static final int CODE_ERROR_LOGOUT_CLASS_ROOM_CLOSE = 5001;
    /**
     * 退出教室：暂时离开班级
     * */
    public static final int CODE_ERROR_LOGOUT_PRESENTER_LEAVE = 5002;

    /**
     * 进入房间错误（未被拉黑）
     * 提示：sdk无法区分code为3000和5003的问题，需要开发者自行根据error的信息区分。
     */
    public static final int CODE_ERROR_LOGIN_KICK_OUT_WITHOUT_BLOCK = 5003;
    /**
     * 该账户已被踢出
     */
    public static final int CODE_ERROR_LOGIN_KICK_OUT = 5004;

    /**
     * Stored as int but exposed by getCode as long, while setCode takes int, so values round-trip
     * without loss.
     */
    private int code;

    /**
     * This shadows Throwable's detail message. The overridden getMessage returns this field, so
     * toString and logging see it too.
     */
    private String message;

    private Throwable exception;

    /**
     * Static factories equivalent to the constructors, handy where a new BRTMError is built
     * inline.
     */
    public static BRTMError getNewError(int code) {
        return new BRTMError(code);
    }

    public static BRTMError getNewError(int code, String message) {
        return new BRTMError(code, message);
    }

    public static BRTMError getNewError(int code, Throwable throwable) {
        return new BRTMError(code, throwable);
    }

    /**
     * A code-only error gets an empty message rather than null.
     */
    public BRTMError(int code) {
        this(code, "");
    }

    public BRTMError(int code, String message) {
        this.code = code;
        this.message = message;
    }


    /**
     * The message is copied once from throwable.getMessage(), which may itself be null. A null
     * throwable throws NullPointerException here, before the error exists.
     */
    public BRTMError(int code, Throwable throwable) {
        this.code = code;
        this.exception = throwable;
        this.message = throwable.getMessage();
    }

    /**
     * The int code widens to long, so comparisons against the int constants above still work
     * unchanged.
     */
    public long getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * This returns the field set by the constructors or setMessage, never the superclass detail
     * message, which stays null.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
