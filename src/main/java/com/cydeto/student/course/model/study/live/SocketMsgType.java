/*
 * Holds the string names of the socket message types for a live room. Each constant's value is the
 * exact, case-sensitive text on the wire, so editing one changes what gets matched or sent. Some
 * names differ from their values, such as TYPE_HAND_UP as "micReq", TYPE_CANCEL_HAND_UP as
 * "micCancel", TYPE_GET_LAST_SCREEN_EVENT as "latestScreenEvent" and TYPE_NETWORK_QUALITY as
 * "network", so search by value when tracing traffic. Some constants name events to listen for,
 * such as user join, chat and room close. Others name requests, such as hand-up and PK creation.
 */
package com.cydeto.student.course.model.study.live;

/**
 * 声明socket 消息的类型
 */
public class SocketMsgType {

    /**
     * 监听房间中用户上线
     */
    public static final String TYPE_USER_JOIN = "userJoin";

    /**
     * 监听房间中用户下线
     */
    public static final String TYPE_USER_OFFLINE = "userOffline";

    /**
     * 监听房间中的聊天消息
     */
    public static final String TYPE_GROUP_MESSAGE = "groupMsg";

    /**
     * 监听房间中老师信息
     */
    public static final String TYPE_UPDATE_USERINFO = "userInfo";
    /**
     * 拒绝连麦
     */
    public static final String TYPE_MIC_REFUSE = "micRefuse";

    /**
     * 上麦/多路视频显示
     */
    public static final String TYPE_MIC_ON = "micOn";

    /**
     * 下麦/多路视频关闭
     */
    public static final String TYPE_MIC_OFF = "micOff";

    /**
     * 麦序状态
     */
    public static final String TYPE_MIC_STATUS = "micStatus";

    /**
     * 监听房间中关闭房间的消息
     */
    public static final String TYPE_ROOM_CLOSE = "roomClose";
    /**
     * 监听白板开启关闭
     */
    public static final String TYPE_BOARD_MSG = "boardMsg";
    /**
     * 获取上一次ECScreenEvent
     */
    public static final String TYPE_GET_LAST_SCREEN_EVENT = "latestScreenEvent";
    /**
     * Names the error message type by the exact string "error".
     */
    public static final String TYPE_ERROR = "error";
    /**
     * 举手
     */
    public static final String TYPE_HAND_UP = "micReq";
    /**
     * 取消举手
     */
    public static final String TYPE_CANCEL_HAND_UP = "micCancel";
    /**
     * 同意或拒绝
     */
    public static final String TYPE_MIC_ALLOW = "micAllow";

    /**
     * 加入pk对战
     */
    public static final String TYPE_JOIN_PK = "pkUserJoin";
    /**
     * 切换主讲
     */
    public static final String TYPE_HOST_AUTH = "hostAuth";

    /**
     * 创建pk
     */
    public static final String TYPE_PK_CREATE = "pkCreate";

    /**
     * pk结束
     */
    public static final String TYPE_PK_OVER = "pkOver";

    /**
     * pk 位置
     */
    public static final String TYPE_PK_POSITION = "pkPosition";

    /**
     * 在pk房间移除用户
     */
    public static final String TYPE_PK_USER_REMOVE = "pkUserRemove";

    /**
     *用户离开房间
     */
    public static final String TYPE_USER_LEAVE = "userLeave";

    /**
     *用户发言状态
     */
    public static final String TYPE_MSG_STATUS = "msgStatus";

    /**
     *网络质量
     */
    public static final String TYPE_NETWORK_QUALITY = "network";

    /**
    *直播状态
    * */
    public static final String TYPE_SCREEN_EVENT = "screenEvent";
}
