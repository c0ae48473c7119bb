/*
 * Holds SDK-wide constants and the enums that turn wire integer codes into typed values. The
 * non-final static fields (deploy type, laser bitmap, static PPT size, animated PPT base URLs) are
 * process-wide mutable state that any caller can change at runtime. Most enums carry an explicit
 * numeric code. Gson's @SerializedName makes them serialize as numeric strings such as "1" rather
 * than as constant names. Their from/valueOf methods map raw integers back to constants.
 */
package com.baijiayun.brtm.context;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every static here is shared by all contexts in the process, so changing DEPLOY_TYPE or a URL
 * affects every later reader.
 */
public class BRTMConstants {

    public final static String DBGTAG = "DBGTAG";

    public final static String BRTM_CUSTOM_COMMAND_KEY_LOGOUT = "logout";

    /**
     * 绘画步长采集参数
     */
    public static final int PAINT_INTERVALS = 10;

    public static final int PAINT_PHASE = 10;

    public static final String SMALL_BLACKBOARD_SIGNAL_PREFIX = "s_";

    public static final String WHITEBOARD_DOC_ID = "0";
    /**
     * 部署类型(默认顺序设置为最正式)
     */
    public static BRTMDeployType DEPLOY_TYPE = BRTMDeployType.Product;
    /**
     * 激光bitmap缓存，全局就一份
     */
    public static Bitmap LASER_BITMAP;

    /**
     * 静态PPT的存储大小
     */
    public static int STATIC_PPT_SIZE = 720;
    /**
     * Animate ppt Https/http(None-ssl) base url for product environment
     * 动态PPT的H5基础URL
     */
    public static String BASE_ANIM_PPT_URL = "https://live-cdn.sdk-vendor.example/js-sdk/brtc-webview-v1/whiteboard/webview.html";

    /**
     * Animate ppt Https/http(None-ssl) base url for test environment
     * 动态PPT的H5基础URL(测试环境用)
     */
    public static String BASE_ANIM_PPT_URL_TEST = "https://test-www.sdk-vendor.example/js-sdk/brtc-webview-v1/whiteboard/webview.html";

    /**
     * Draw shape path interval
     */
    public final static int SHAPE_APPEND_TRIGGER_INTERVAL = 400;

    /**
     * The string tag lives in a public mutable field, so getType() returns whatever was last
     * assigned to it.
     */
    public enum BRTMUserSearchType {
        Number("number"),
        ID("id");

        public String type;

        BRTMUserSearchType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum BRTMUserSearchSeq {
        @SerializedName("1")
        BRTMCommand(1),
        @SerializedName("2")
        ExternalCall(2),
        @SerializedName("3")
        SearchAuthUser(3);

        public int seq;

        BRTMUserSearchSeq(int seq) {
            this.seq = seq;
        }

        public int getSeq() {
            return seq;
        }
    }

    public enum BRTMUserState {
        @SerializedName("0")
        Online(0),
        @SerializedName("1")
        Invisible(1);

        private int type;

        BRTMUserState(int type) {
            this.type = type;
        }

        /**
         * Unknown codes fall back to Online rather than null, so for example from(7) or from(-1)
         * both yield Online.
         */
        public static BRTMUserState from(int type) {
            switch (type) {
                case 0:
                    return Online;
                case 1:
                    return Invisible;
            }
            return Online;
        }

        public int getType() {
            return type;
        }
    }


    /**
     * The Gson names and the int codes agree (0 to 5), so JSON "4" and from(4) both give Android.
     */
    public enum BRTMClientType {

        @SerializedName("0")
        PC_HTML(0),
        @SerializedName("1")
        PC_Client(1),
        @SerializedName("2")
        PC_H5(2),
        @SerializedName("3")
        iOS(3),
        @SerializedName("4")
        Android(4),
        @SerializedName("5")
        PC_MAC_Client(5);

        private int type;

        BRTMClientType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Code 0 and any unmapped value, for example 9, share the PC_HTML branch, so this never
         * returns null.
         */
        public static BRTMClientType from(int type) {
            switch (type) {
                case 1:
                    return PC_Client;
                case 2:
                    return PC_H5;
                case 3:
                    return iOS;
                case 4:
                    return Android;
                case 5:
                    return PC_MAC_Client;
                case 0:
                default:
                    return PC_HTML;
            }
        }
    }

    public enum BRTMUserRole {
        @Expose(serialize = true, deserialize = true)
        @SerializedName("0")
        User(0),
        @Expose(serialize = true, deserialize = true)
        @SerializedName("1")
        Root(1),
        @Expose(serialize = true, deserialize = true)
        @SerializedName("2")
        Admin(2);

        private int role;

        BRTMUserRole(int role) {
            this.role = role;
        }

        public int getRole() {
            return role;
        }

        /**
         * Only 1 and 2 are special-cased, so 0, negatives and any other value such as 5 all
         * resolve to User.
         */
        public static BRTMUserRole from(int role) {
            switch (role) {
                case 1:
                    return Root;
                case 2:
                    return Admin;
            }

            return User;
        }
    }

    /**
     * 部署类型枚举
     * Set the Deploy Type Enum
     */
    public enum BRTMDeployType {
        Test(0),
        Beta(1),
        Product(2);

        private int type;

        BRTMDeployType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * True only for Test; Beta and Product both report false.
         */
        public boolean isDevlopMode() {
            return this.type == Test.type;
        }

        /**
         * This overload sits beside the generated valueOf(String) and, unlike the from methods
         * above, returns null for an unmatched code such as 3. Callers must check for null.
         */
        public static BRTMDeployType valueOf(int type) {
            for (BRTMDeployType t : BRTMDeployType.values()) {
                if (type == t.type) {
                    return t;
                }
            }
            return null;
        }
    }

    public enum ShapeType {
        StraightLine,
        Arrow,
        DoubleArrow,
        Rect,
        Oval,
        IsoscelesTriangle,
        RightTriangle,
        RectSolid,
        OvalSolid,
        IsoscelesTriangleSolid,
        RightTriangleSolid,
        Text,
        Point,
        Bitmap,
        Doodle,
        DottedLine,
        MarkerDoodle,

    }

    /**
     * The explicit codes 0 to 4 equal the declaration ordinals, so reordering constants would make
     * getType() and ordinal() disagree.
     */
    public enum ShapeOperateMode {
        Normal(0),
        SelectMode(1),
        ShapeMode(2),
        EraserMode(3),
        DocumentTouchMode(4);

        private int type;

        ShapeOperateMode(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
