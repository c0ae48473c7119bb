/*
 * Gathers the app's fixed strings: payment platform ids, image-resize query suffixes, screen route
 * paths, sharing targets, local storage key names, payment method codes and statement page
 * addresses. Every member is a public static final String, so nothing here holds state or needs
 * calls in any order, and the nested classes only group names. These are compile-time constants,
 * so their values are copied into the code that uses them, and a change reaches callers only when
 * they are recompiled.
 */
package com.cydeto.student.course;

public class Constants {
    public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
    public static final String ALIPAY_APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * Starts with '?', so it belongs on an image URL that has no query yet; on a URL that already
     * has a query it would add a second '?'. h_ and w_ set the target height and width: 500 each
     * here, and 100 each in the next line.
     */
    public static final String ALI_RESIZE_IMAGE_500x500 = "?x-oss-process=image/resize,h_500,w_500";
    public static final String ALI_RESIZE_IMAGE_100x100 = "?x-oss-process=image/resize,h_100,w_100";


    /**
     * Every path starts with '/course' and some add a middle segment. All the values are distinct,
     * and a new one should be too, since one path cannot stand for two screens.
     */
    public static class ROUTER_PATH {

        public static final String SPLASH = "/course/splash";
        public static final String WELCOME = "/course/welcome";
        public static final String LOGIN = "/course/login";
        public static final String MAIN = "/course/main";
        public static final String BIND_PHONE = "/course/bind_phone";

        //主页面相关
        public static final String FAMOUS_COURSE_DETAIL = "/course/famous_course";
        public static final String FREE_COURSE_DETAIL = "/course/free_course";
        public static final String TEACHER_INFO = "/course/teacher_info";
        public static final String UNREAD_COURSE = "/course/unread_course";
        //中部相关
        public static final String PRODUCT_LIST = "/course/product_list";
        public static final String PRODUCT_DETAIL = "/course/product_detail";
        public static final String CONFIRM_ORDER = "/course/confirm_order";

        //学习相关
        public static final String INTERACTIVE_LIVE = "/course/interactive_live";
        public static final String LIVE_COURSE = "/course/live_course";
        public static final String COURSE_LIVE_LIST = "/course/course_live_list";
        public static final String COURSE_VIDEO_LIST = "/course/course_video_list";
        public static final String COURSE_STUDY_DETAIL_LIVE = "/course/live_study_detail";
        public static final String COURSE_STUDY_DETAIL_RECORD = "/course/record_study_detail";

        public static final String DOWNLOAD = "/course/download";

        //消息
        public static final String MESSAGE_LIST = "/course/message_list";

        //个人中心
        public static final String ORDER_CENTER = "/course/me/my_order";
        public static final String ORDER_DETAIL = "/course/me/order_detail";
        /**
         * Not every entry in this group sits under '/course/me': this one, the two record routes,
         * APPLY_REFUND and DESTROY_ACCOUNT use other segments, so the group comment does not fix
         * the path.
         */
        public static final String COURSE_CALENDAR = "/course/course_calendar";
        public static final String RECORD_COURSE_LIST = "/course/record/course_list";
        public static final String RECORD_COURSE_DETAIL = "/course/record/course_detail";
        public static final String APPLY_REFUND = "/course/order/apply_refund";
        public static final String DISCOUNT_COUPON = "/course/me/discount_coupon";
        public static final String PERSONAL_INFO = "/course/me/personal_info";
        public static final String ACCOUNT_SAFETY = "/course/me/account_safety";
        public static final String REBIND_PHONE = "/course/me/rebind_phone";
        public static final String VERIFY_OLD_PHONE = "/course/me/verify_old_phone";
        public static final String DESTROY_ACCOUNT = "/course/destroy_account";
        public static final String EDIT_ADDRESS = "/course/me/edit_address";
        public static final String ADDRESS_MANAGE = "/course/me/address_manage";
        public static final String REAL_NAME = "/course/me/real_name";
        public static final String SETTING = "/course/me/setting";
        public static final String HELP_FEEDBACK = "/course/me/help_feedback";
        public static final String EVALUATE = "/course/me/evaluate";


        //其它
        public static final String SCAN_QR_CODE = "/course/scan_qr_code";
        public static final String WEB_VIEW = "/course/web_view";
        public static final String PUBLISH_EVALUATE = "/course/publish_evaluate";

        public static final String INITIALIZE_PASSWORD = "/course/initialize_password";
        public static final String FORGET_PASSWORD = "/course/forget_password";
        public static final String CHAT_C2C = "/course/chat/c2c";


        public static final String TEMP_ACTIVITY_VIDEO = "/course/temp/video";
        public static final String TEMP_ACTIVITY_EDIT_VIDEO = "/course/temp/edit_video";

    }


    public static class Share {

        /**
         * Ends with 'courseId=', so a course id is concatenated straight after it. An id of 42
         * gives this base followed by 42, with no separator or escaping added.
         */
        public static final String WX_SHARE_WEB_URL = "https://share.example/app/share.html?courseId=";
        public static final String WX_APPLET_ID = "YOUR_WX_APPLET_ID"; // 小程序id
        /**
         * Ends with '?', so parameters are appended directly without a '?' of their own.
         */
        public static final String WX_APPLET_PATH = "/pages/contact/index?"; // 小程序路径
    }

    /**
     * Names for local key-value storage; DEFAULT_CACHE_NAME names the store rather than an entry.
     * Lookups match the exact string, leading underscore included, so renaming a value leaves data
     * saved under the old name unread.
     */
    public static class CacheKey {

        public static final String DEFAULT_CACHE_NAME = "sp_app_info";
        public static final String DEVICE_CIPHER = "_device_cipher";
        public static final String LAST_LOGIN_USER = "last_login";
        public static final String USER_INFO = "_user_info";
        public static final String TOKEN = "_token";
        public static final String USER_PRIVATE_KEY = "_user_private_key";
        public static final String SEARCH_HISTORY = "_search_history";

        public static final String SPLASH_ADVERT = "splash_advert";
        public static final String SPLASH_ADVERT_IMAGE = "splash_advert_image";


        public static final String GRADE_VALUE = "grade_value";


        public static final String SOFTWARE_PROTOCOL = "software_protocol";
    }

    /**
     * Pay-way codes are compared with values the server knows, so they must match exactly.
     */
    public static final String PAY_WAY_CODE_WECHAT = "wechatpay-app";
    public static final String PAY_WAY_CODE_ALIPAY = "alipay-app";

    /**
     * Policy, privacy and service statements.
     */
    public static final String POLICY_STATEMENT_URL = "https://docs.example/kt/policy-statement.html";
    public static final String PRIVACY_STATEMENT_URL = "https://docs.example/kt/privacy-statement.html";
    public static final String SERVICE_STATEMENT_URL = "https://docs.example/kt/service-statement.html";
}
