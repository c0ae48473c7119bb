/*
 * Declares the Retrofit contract the app uses to reach its backend services: each method maps one
 * HTTP call (verb, relative path, header, query, path and body bindings) and returns an RxJava
 * Observable that emits the response parsed into an HttpResult wrapper, whose data type is the
 * method's generic argument. Calls for a signed-in user take the session token as the Login-Token
 * header, and the caller passes it on every call. Paths are grouped by service prefix such as
 * account, learn, webcast, media, pay and sms. Nothing is sent until the returned Observable is
 * subscribed, as VideoDownloadListener does after applying HttpRetrofit's scheduler transformer.
 */
package com.cydeto.student.course.http;

import com.cydeto.student.course.http.req.AccountBindPhone;
import com.cydeto.student.course.http.req.CloudMap;
import com.cydeto.student.course.http.req.DestroyAccount;
import com.cydeto.student.course.http.req.ReqAddTrustDevice;
import com.cydeto.student.course.http.req.ReqAlterPassword;
import com.cydeto.student.course.http.req.ReqCheckVerifyCode;
import com.cydeto.student.course.http.req.ReqConnectLiveRoom;
import com.cydeto.student.course.http.req.ReqGetVerifyCode;
import com.cydeto.student.course.http.req.ReqInitPassword;
import com.cydeto.student.course.http.req.ReqLeavingMessage;
import com.cydeto.student.course.http.req.ReqLogin;
import com.cydeto.student.course.http.req.ReqWeChatLogin;
import com.cydeto.student.course.http.res.ActivityVideo;
import com.cydeto.student.course.http.res.AddTrustDeviceResult;
import com.cydeto.student.course.http.res.CourseHomePageData;
import com.cydeto.student.course.http.res.Dictionary;
import com.cydeto.student.course.http.res.Inviter;
import com.cydeto.student.course.http.res.LeaveMessage;
import com.cydeto.student.course.http.res.LiveCourseTempMember;
import com.cydeto.student.course.http.res.LoginResult;
import com.cydeto.student.course.http.res.OrderExpress;
import com.cydeto.student.course.http.res.PageQueryResult;
import com.cydeto.student.course.http.res.Subject;
import com.cydeto.student.course.http.res.UploadKeyResult;
import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.http.res.UserInfoResult;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.model.HotWord;
import com.cydeto.student.course.model.ScanLogin;
import com.cydeto.student.course.model.School;
import com.cydeto.student.course.model.VersionInfo;
import com.cydeto.student.course.model.coupon.Coupon;
import com.cydeto.student.course.model.course.Comment;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.home2.CoursePlanDetails;
import com.cydeto.student.course.model.home2.HomePage2Data;
import com.cydeto.student.course.model.home2.free.FreeCourseCatalog;
import com.cydeto.student.course.model.me.Mark;
import com.cydeto.student.course.model.me.ReqPublishComment;
import com.cydeto.student.course.model.me.ReqRebindPhone;
import com.cydeto.student.course.model.me.SubmitFeedbackModel;
import com.cydeto.student.course.model.order.Attendance;
import com.cydeto.student.course.model.order.Order;
import com.cydeto.student.course.model.order.PayChannel;
import com.cydeto.student.course.model.order.PayRequest;
import com.cydeto.student.course.model.order.RefundPreview;
import com.cydeto.student.course.model.order.SubmitOrder;
import com.cydeto.student.course.model.order.SubmitRefund;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.model.product.RecommendCourse;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.Label;
import com.cydeto.student.course.model.study.LiveRoomInfo;
import com.cydeto.student.course.model.study.VideoUrl;
import com.cydeto.student.course.model.study.live.RoomMember;
import com.cydeto.student.course.model.study.live.RoomPKInfo;
import com.cydeto.student.course.model.teacher.TeacherBaseInfo;
import com.cydeto.student.course.model.temp.ReqUploadVideoModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations; callers reach it through
 * HttpRetrofit.getInstance().httpService.
 */
public interface HttpService {
    /**
     * Sends no Login-Token header, so it can run without a session; the code argument is
     * URL-encoded into the last path segment.
     */
    @GET("cydeto-cloud-system/app/{code}")
    Observable<HttpResult<VersionInfo>> checkUpdate(@Path("code") String code);

    @GET("cydeto-cloud-learn/advert/detail/terminal")
    Observable<HttpResult<List<Advert>>> getAdvert(@Query("putChannel") String putChannel, @Query("place") String place);

    @GET("cydeto-cloud-learn/attendance/{id}/self")
    Observable<HttpResult<Attendance>> getAttendanceDetail(@Header("Login-Token") String loginToken, @Path("id") int attendanceId);

    /**
     * Returns the address as a plain string in data; VideoDownloadListener calls this with
     * isDownload true when a download link fails, then points the stored download at the new
     * address.
     */
    @GET("cydeto-cloud-learn/recorded/course/charpter/view/{chapterId}/dict")
    Observable<HttpResult<String>> getChapterVideoUrl(@Header("Login-Token") String loginToken, @Path("chapterId") int chapterId, @Query("isDownload") boolean isDownload);

    /**
     * Paged by offset like most list calls here; Retrofit writes the query in parameter order,
     * e.g. type=1&start=0&pageSize=20.
     */
    @GET("cydeto-cloud-learn/coupon/user/self")
    Observable<HttpResult<PageQueryResult<Coupon>>> getCoupon(@Header("Login-Token") String loginToken, @Query("type") int type, @Query("start") int start, @Query("pageSize") int pageSize);

    @GET("cydeto-cloud-learn/coupon/user/course/{courseId}")
    Observable<HttpResult<List<Coupon>>> getCouponForCourse(@Header("Login-Token") String loginToken, @Path("courseId") int courseId, @Query("courseType") int courseType);

    /**
     * Same path as the overload below, but hasComment is left out of the query entirely, so the
     * server gets no comment filter.
     */
    @GET("cydeto-cloud-learn/attendance/self")
    Observable<HttpResult<PageQueryResult<Attendance>>> getCourseAttendances(@Header("Login-Token") String loginToken, @Query("status") int status, @Query("start") int start, @Query("pageSize") int pageSize);

    /**
     * hasComment is a primitive boolean, so it is always sent as true or false; use the overload
     * above to send no such filter.
     */
    @GET("cydeto-cloud-learn/attendance/self")
    Observable<HttpResult<PageQueryResult<Attendance>>> getCourseAttendances(@Header("Login-Token") String loginToken, @Query("hasComment") boolean hasComment, @Query("status") int status, @Query("start") int start, @Query("pageSize") int pageSize);

    /**
     * Reads comment/self with paging only, while the overload below reads comment/dict filtered by
     * course, teacher and name.
     */
    @GET("cydeto-cloud-learn/comment/self")
    Observable<HttpResult<PageQueryResult<Comment>>> getCourseComment(@Header("Login-Token") String loginToken, @Query("start") int start, @Query("pageSize") int pageSize);

    /**
     * @param courseId    课程ID
     * @param teacherId   老师ID
     * @param courseName  课程名称
     */
    @GET("cydeto-cloud-learn/comment/dict")
    Observable<HttpResult<PageQueryResult<Comment>>> getCourseComment(@Header("Login-Token") String loginToken
            , @Query("courseId") int courseId
            , @Query("teacherId") int teacherId
            , @Query("courseName") String courseName
            , @Query("start") int start
            , @Query("pageSize") int pageSize);

    /**
     * The subjectCode argument is sent under the query key subjectCodes as one single value.
     */
    @GET("cydeto-cloud-learn/course/tag/dict")
    Observable<HttpResult<List<Label>>> getCourseLabel(@Query("subjectCodes") String subjectCode);

    /**
     * The fixed paging parameters come first and the filters map adds further query pairs;
     * Retrofit rejects a null map, key or value with IllegalArgumentException, so an unused filter
     * must be left out of the map rather than set to null.
     */
    @GET("cydeto-cloud-learn/course/dict")
    Observable<HttpResult<PageQueryResult<LiveCourse>>> getCourseList(@Header("Login-Token") String loginToken, @Query("start") int start, @Query("pageSize") int pageSize, @QueryMap Map<String, String> filters);

    @GET("cydeto-cloud-learn/course/plan/{id}")
    Observable<HttpResult<CoursePlanDetails>> getCoursePlanDetails(@Path("id") int id);

    /**
     * The date string goes into the path as one encoded segment, isOnline is boxed so null drops
     * it from the query, and the extra map's pairs follow sort in the query.
     */
    @GET("cydeto-cloud-webcast/timetable/day/{yyyyMMdd}/self")
    Observable<HttpResult<List<CourseTimetable>>> getCourseStudyTimetable(@Header("Login-Token") String loginToken,
                                                                          @Path("yyyyMMdd") String date,
                                                                          @Query("isOnline") Boolean isOnline,
                                                                          @Query("sort") int sort, @QueryMap HashMap<String, String> stringStringHashMap);

    @GET("cydeto-cloud-learn/subject/")
    Observable<HttpResult<PageQueryResult<Subject>>> getCourseSubjects(@Query("isIndexShow") boolean isIndexShow);

    /**
     * 课程表(学员)
     */
    @GET("cydeto-cloud-learn/course/timetable/course/{courseId}")
    Observable<HttpResult<List<CourseTimetable>>> getCourseTimetable(@Path("courseId") int courseId);

    /**
     * One of three calls returning an UploadKeyResult, with getUploadHeadKey and
     * getVideoUploadKey; all three need the login token.
     */
    @GET("cydeto-cloud-system/advise/img/upload/key")
    Observable<HttpResult<UploadKeyResult>> getFeedbackUploadKey(@Header("Login-Token") String loginToken);

    @GET("cydeto-cloud-learn/free/catalog/course/dict/subject/{subjectCode}")
    Observable<HttpResult<List<FreeCourseCatalog>>> getFreeCourseDetail(@Path("subjectCode") String subjectCode);

    /**
     * Fixed content path with no parameters and no token; getRecommendCourse below reads another
     * fixed path into the same CourseHomePageData type.
     */
    @GET("cydeto-cloud-learn/index/content/app/gaokao-japanese")
    Observable<HttpResult<CourseHomePageData>> getGaoKaoCourseProducts();

    @GET("cydeto-cloud-im/sign/user/self")
    Observable<HttpResult<String>> getIMToken(@Header("Login-Token") String loginToken);

    @GET("cydeto-cloud-account/user/invite/{inviteCode}")
    Observable<HttpResult<Inviter>> getInviter(@Header("Login-Token") String loginToken, @Path("inviteCode") String inviteCode);

    @GET("cydeto-cloud-learn/user/extend/learn/{id}/self")
    Observable<HttpResult<Mark>> getMeMark(@Header("Login-Token") String loginToken, @Path("id") int attendanceAloneId);

    /**
     * The only list call here paged with page instead of start, so callers must not pass an
     * offset.
     */
    @GET("cydeto-cloud-media/media/self")
    Observable<HttpResult<PageQueryResult<ActivityVideo>>> getMyVideos(@Header("Login-Token") String loginToken, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Order ids are strings here and in every other order call, unlike the int ids of most other
     * resources; Retrofit URL-encodes the string into the path segment.
     */
    @GET("cydeto-cloud-learn/order/{id}/self")
    Observable<HttpResult<Order>> getOrderDetail(@Header("Login-Token") String loginToken, @Path("id") String id);

    @GET("cydeto-cloud-learn/order/express/{id}/self")
    Observable<HttpResult<List<OrderExpress>>> getOrderExpress(@Header("Login-Token") String loginToken, @Path("id") String orderId);

    /**
     * Filter values are Objects converted with toString when the query is built, and because
     * parameters are processed in order, the map's pairs come before start and pageSize.
     */
    @GET("cydeto-cloud-learn/order/self")
    Observable<HttpResult<PageQueryResult<Order>>> getOrderList(@Header("Login-Token") String loginToken, @QueryMap Map<String, Object> filters, @Query("start") int start, @Query("pageSize") int pageSize);

    /**
     * The last path segment is fixed; only the order ids vary, passed together as one query
     * string.
     */
    @GET("cydeto-cloud-pay/pay/way/dict/order/3")
    Observable<HttpResult<List<PayChannel>>> getOrderPayChannel(@Header("Login-Token") String loginToken, @Query("orderIds") String orderIds);

    /**
     * The same PayRequest type is the request body and the response data: the caller posts the
     * chosen channel and gets back a PayRequest parsed from the reply.
     */
    @POST("cydeto-cloud-pay/request")
    Observable<HttpResult<PayRequest>> getPayParameters(@Header("Login-Token") String loginToken, @Body PayRequest payChannel);

    @GET("cydeto-cloud-learn/course/dict/{id}")
    Observable<HttpResult<LiveCourse>> getProductDetail(@Path("id") int id);

    @GET("cydeto-cloud-learn/index/content/app/recommend-courses")
    Observable<HttpResult<CourseHomePageData>> getRecommendCourse();

    /**
     * Retrofit omits a query parameter whose value is null, so subject, tag and search each drop
     * out when unset; sort, start and pageSize are primitives and always sent.
     */
    @GET("cydeto-cloud-learn/recorded/course/dict")
    Observable<HttpResult<PageQueryResult<RecordCourse>>> getRecordCourse(@Query("subjectCode") String subject, @Query("tagIds") String tagId, @Query("sort") int sort, @Query("searchKey") String search, @Query("start") int start, @Query("pageSize") int pageSize);

    @GET("cydeto-cloud-learn/recorded/course/{id}/dict")
    Observable<HttpResult<RecordCourse>> getRecordCourseDetail(@Path("id") int id);

    @GET("cydeto-cloud-learn/course/recommend/dict")
    Observable<HttpResult<PageQueryResult<RecommendCourse>>> getRecordCourseRecommend(@Query("courseType") int courseType, @Query("start") int start, @Query("pageSize") int pageSize);

    @GET("cydeto-cloud-learn/subject/recorded/dict")
    Observable<HttpResult<PageQueryResult<Subject>>> getRecordCourseSubjects();

    /**
     * timetableId fills the joinKey placeholder and type the segment before it; the path matches
     * connectLiveRoom below except for the temp segment, and no body is posted.
     */
    @POST("cydeto-cloud-webcast/room/user/temp/{type}/{joinKey}")
    Observable<HttpResult<LiveRoomInfo>> getRoomInfo(@Header("Login-Token") String loginToken, @Path("type") int type, @Path("joinKey") String timetableId);

    @GET("cydeto-cloud-webcast/room/pk/lastest/{roomId}")
    Observable<HttpResult<RoomPKInfo>> getRoomPKInfo(@Header("Login-Token") String loginToken, @Path("roomId") int roomId);

    @GET("cydeto-cloud-webcast/room/user/room/{roomId}/self")
    Observable<HttpResult<PageQueryResult<RoomMember>>> getRoomRealMember(@Header("Login-Token") String loginToken, @Path("roomId") int id);

    @GET("cydeto-cloud-learn/course/timetable/listening")
    Observable<HttpResult<List<CourseTimetable>>> getRunningCourse(@Header("Login-Token") String loginToken);

    /**
     * Sends only a name and a page size with no start, so results cannot be walked by offset.
     */
    @GET("cydeto-cloud-system/school/base/dict")
    Observable<HttpResult<PageQueryResult<School>>> getSchool(@Header("Login-Token") String loginToken, @Query("name") String name, @Query("pageSize") int pageSize);

    @GET("cydeto-cloud-learn/hotword/app")
    Observable<HttpResult<List<HotWord>>> getSearchHotWord();

    @GET("cydeto-cloud-account/user/teacher/info/{teacherId}")
    Observable<HttpResult<TeacherBaseInfo>> getTeacherInfo(@Header("Login-Token") String loginToken, @Path("teacherId") int teacherId);

    /**
     * The token in the path is a separate value from the Login-Token header.
     */
    @GET("cydeto-cloud-webcast/room/user/temp/{token}")
    Observable<HttpResult<LiveCourseTempMember>> getTempMember(@Header("Login-Token") String loginToken, @Path("token") String token);

    /**
     * Reads one dictionary value under a fixed key and returns it as an Integer, with no token.
     */
    @GET("cydeto-cloud-system/dict/value/cydeto_course_media_display")
    Observable<HttpResult<Integer>> getTempVideoActivity();

    /**
     * The int offset is placed in the path; the reply is a plain list of integers.
     */
    @GET("cydeto-cloud-webcast/timetable/month/{offset}/day/self")
    Observable<HttpResult<List<Integer>>> getTimetableDateOfMonth(@Header("Login-Token") String loginToken, @Path("offset") int offset);

    @GET("cydeto-cloud-account/user/head-img/upload/key")
    Observable<HttpResult<UploadKeyResult>> getUploadHeadKey(@Header("Login-Token") String loginToken);

    @GET("cydeto-cloud-account/user/deliver/addr/{id}/self")
    Observable<HttpResult<UserAddress>> getUserAddress(@Header("Login-Token") String loginToken, @Path("id") int id);

    /**
     * isDefault is boxed so that null leaves the filter out of the query.
     */
    @GET("cydeto-cloud-account/user/deliver/addr/self")
    Observable<HttpResult<List<UserAddress>>> getUserAddresses(@Header("Login-Token") String loginToken, @Query("isDefault") Boolean isDefault);

    @GET("cydeto-cloud-account/user/self")
    Observable<HttpResult<UserInfoResult>> getUserInfo(@Header("Login-Token") String loginToken);

    /**
     * Neither this call nor checkVerifyCode carries a Login-Token header; both post a request
     * object and get a string in data.
     */
    @POST("cydeto-cloud-sms/sms/verify/")
    Observable<HttpResult<String>> getVerifyCode(@Body ReqGetVerifyCode reqGetVerifyCode);

    @POST("cydeto-cloud-sms/sms/verify/check")
    Observable<HttpResult<String>> checkVerifyCode(@Body ReqCheckVerifyCode reqCheckVerifyCode);

    @GET("cydeto-cloud-media/media/{id}/self")
    Observable<HttpResult<ActivityVideo>> getVideoDetail(@Header("Login-Token") String loginToken, @Path("id") int id);

    @GET("cydeto-cloud-media/media/communicate/{mediaId}/self")
    Observable<HttpResult<List<LeaveMessage>>> getVideoLeavingMessage(@Header("Login-Token") String loginToken, @Path("mediaId") int mediaId);

    @GET("cydeto-cloud-webcast/room/vod/key/{type}/{joinKey}")
    Observable<HttpResult<List<VideoUrl>>> getVideoListByTimetableId(@Header("Login-Token") String loginToken, @Path("type") int type, @Path("joinKey") String timetableId);

    @GET("cydeto-cloud-media/media/upload/key")
    Observable<HttpResult<UploadKeyResult>> getVideoUploadKey(@Header("Login-Token") String loginToken);

    @GET("cydeto-cloud-learn/index/content/app/index2")
    Observable<HttpResult<HomePage2Data>> homePage2(@Header("Login-Token") String loginToken);

    /**
     * Returns the raw HttpResult type, so the data field is not bound to a specific class; the
     * same holds for the other calls declared with raw HttpResult.
     */
    @PUT("cydeto-cloud-account/account/password/init")
    Observable<HttpResult> initPassword(@Body ReqInitPassword reqInitPassword);

    /**
     * Sends no Login-Token header; loginByWeChat and bindPhoneToLogin return the same LoginResult
     * type.
     */
    @POST("cydeto-cloud-account/login")
    Observable<HttpResult<LoginResult>> login(@Body ReqLogin reqLogin);

    @POST("cydeto-cloud-wechat/oauth/")
    Observable<HttpResult<LoginResult>> loginByWeChat(@Body ReqWeChatLogin reqWeChatLogin);

    /**
     * Sends the whole Order as the body and returns the order as parsed from the reply.
     */
    @PUT("cydeto-cloud-learn/order/{id}/self")
    Observable<HttpResult<Order>> modifyOrder(@Header("Login-Token") String loginToken, @Path("id") String id, @Body Order order);

    @GET("cydeto-cloud-learn/order/returns/preview/{id}/self")
    Observable<HttpResult<RefundPreview>> orderRefundPreview(@Header("Login-Token") String loginToken, @Path("id") String id);

    /**
     * Writes the CloudMap stored under tableId; queryCloudMap reads from the same table path with
     * a trailing self segment.
     */
    @PUT("cydeto-cloud-account/user/self/table/{tableId}")
    Observable<HttpResult> putCloudMap(@Header("Login-Token") String loginToken, @Path("tableId") String tableId, @Body CloudMap cloudMap);

    @GET("cydeto-cloud-account/user/self/table/{tableId}/self")
    Observable<HttpResult<CloudMap>> queryCloudMap(@Header("Login-Token") String loginToken, @Path("tableId") String tableId);

    @GET("cydeto-cloud-system/dict/")
    Observable<HttpResult<PageQueryResult<Dictionary>>> queryDictionary(@Query("typeCode") String typeCode);

    @Multipart
    @POST("cydeto-cloud-account/user/realname")
    Observable<HttpResult<UserInfoResult>> realNameAuth(@Header("Login-Token") String loginToken, @Part MultipartBody.Part idCard);

    @PUT("cydeto-cloud-account/account/password")
    Observable<HttpResult> alterPassword(@Body ReqAlterPassword reqAlterPassword);

    /**
     * Posts a scan key to the verify path, while scanToLogin reads the ScanLogin record for a key
     * with GET.
     */
    @POST("cydeto-cloud-account/key/scan/verify/{key}")
    Observable<HttpResult> authLogin(@Header("Login-Token") String loginToken, @Path("key") String authKey);

    @POST("cydeto-cloud-account/account/union/self")
    Observable<HttpResult<LoginResult>> bindPhoneToLogin(@Header("Login-Token") String loginToken, @Body AccountBindPhone accountBindPhone);

    @POST("cydeto-cloud-account/user/destroy/self")
    Observable<HttpResult> destroyAccount(@Header("Login-Token") String loginToken, @Body DestroyAccount destroyAccount);

    /**
     * Sends no Login-Token header and returns an AddTrustDeviceResult.
     */
    @POST("cydeto-cloud-account/account/terminal/")
    Observable<HttpResult<AddTrustDeviceResult>> addTrustDevice(@Body ReqAddTrustDevice reqAddTrustDevice);

    /**
     * 加入房间
     */
    @POST("cydeto-cloud-webcast/room/user/{type}/{joinKey}")
    Observable<HttpResult<LiveRoomInfo>> connectLiveRoom(
            @Header("Login-Token") String loginToken
            , @Path("type") int type
            , @Path("joinKey") String timetableId
            , @Body ReqConnectLiveRoom reqConnectLiveRoom);

    @POST("cydeto-cloud-learn/order/")
    Observable<HttpResult<Order>> createProductOrder(@Header("Login-Token") String loginToken, @Body SubmitOrder submitOrder);

    /**
     * Only the order id varies; the status segment after it is fixed in the path.
     */
    @PUT("cydeto-cloud-learn/order/status/{id}/0/self")
    Observable<HttpResult> cancelOrder(@Header("Login-Token") String loginToken, @Path("id") String id);

    @POST("cydeto-cloud-account/user/deliver/addr/self")
    Observable<HttpResult> createUserAddress(@Header("Login-Token") String loginToken, @Body UserAddress userAddress);

    @DELETE("cydeto-cloud-account/user/deliver/addr/{id}/self")
    Observable<HttpResult> deleteUserAddress(@Header("Login-Token") String loginToken, @Path("id") int id);

    /**
     * Same key path family as authLogin, but read-only and returning a ScanLogin.
     */
    @GET("cydeto-cloud-account/key/scan/{key}")
    Observable<HttpResult<ScanLogin>> scanToLogin(@Header("Login-Token")String loginToken,@Path("key") String key);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @POST("/cydeto-cloud-media/media/communicate/self")
    Observable<HttpResult<LeaveMessage>> sendLeavingMessage(@Header("Login-Token") String loginToken, @Body ReqLeavingMessage reqLeavingMessage);

    @PUT("cydeto-cloud-account/user/mobile/self")
    Observable<HttpResult> rebindPhone(@Header("Login-Token") String loginToken, @Body ReqRebindPhone reqRebindPhone);

    /**
     * 评论
     *
     * @param reqPublishComment 评论信息
     */
    @POST("cydeto-cloud-learn/comment/attendance/dict")
    Observable<HttpResult> submitCourseComment(@Header("Login-Token") String loginToken, @Body ReqPublishComment reqPublishComment);

    /**
     * 反馈
     *
     * @param submitFeedbackModel 反馈信息
     */
    @POST("cydeto-cloud-system/advise/")
    Observable<HttpResult> submitFeedback(@Header("Login-Token") String loginToken, @Body SubmitFeedbackModel submitFeedbackModel);

    @POST("cydeto-cloud-learn/order/returns/self")
    Observable<HttpResult> submitOrderRefund(@Header("Login-Token") String loginToken, @Body SubmitRefund submitRefund);

    @POST("cydeto-cloud-media/media/self")
    Observable<HttpResult> submitVideoResource(@Header("Login-Token") String loginToken, @Body ReqUploadVideoModel reqUploadVideoModel);

    @PUT("cydeto-cloud-account/user/deliver/addr/{id}/self")
    Observable<HttpResult> updateUserAddress(@Header("Login-Token") String loginToken, @Path("id") int id, @Body UserAddress userAddress);

    /**
     * The upload key is sent as a path segment and the reply carries a string in data.
     */
    @PUT("cydeto-cloud-account/user/head-img/{uploadKey}")
    Observable<HttpResult<String>> updateUserHead(@Header("Login-Token") String loginToken, @Path("uploadKey") String uploadKey);

    /**
     * The body is a whole UserInfoResult, the same type getUserInfo returns and realNameAuth
     * replies with.
     */
    @PUT("cydeto-cloud-account/user/self")
    Observable<HttpResult<UserInfoResult>> updateUserInfo(@Header("Login-Token") String loginToken, @Body UserInfoResult userInfoResult);

    /**
     * Uses the same ReqUploadVideoModel body as submitVideoResource, but as a PUT to the media id.
     */
    @PUT("cydeto-cloud-media/media/{id}/self")
    Observable<HttpResult> updateVideo(@Header("Login-Token") String loginToken, @Path("id") int id, @Body ReqUploadVideoModel model);
}
