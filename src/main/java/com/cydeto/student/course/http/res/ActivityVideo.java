/*
 * Describes an activity video record: who created and reviewed it, its cover and description, its
 * review and publish states, play and like counters in total and per external platform, and file
 * ids for the full video and a short cut. Each private field has a plain getter and setter with no
 * checks, so a set value is returned unchanged. The class declares no constructor, so a new
 * instance starts with every int at 0 and every String null.
 */
package com.cydeto.student.course.http.res;

public class ActivityVideo {
    /**
     * Identifiers are stored as int, which limits them to the signed 32-bit range of up to
     * 2,147,483,647.
     */
    private int id;//	活动视频唯一标识
    private int createUserId;//	创建用户唯一标识
    private int checkUserId;//	审核人唯一标识
    private String coverImg; //	封面
    private String description; // 描述
    private String createUserName;//	创建人名称
    /**
     * type, checkStatus and publishStatus are raw int codes; this class defines no constants for
     * them, and an unset one reads 0.
     */
    private int type;//	视频归属模块
    private int unreadSystemCount;//	系统未读消息条数
    private int checkStatus;//	审核状态
    private int publishStatus;//	发布状态
    /**
     * createTime stays the string as received and is never parsed into a date type here.
     */
    private String createTime;//	创建时间
    /**
     * playCount is stored apart from the two per-platform play counts, and nothing here sums them,
     * so setting one never updates the others.
     */
    private int playCount;//	播放总次数
    private int playCountKwai;//	快手播放次数
    private int playCountTiktok;//	抖音播放次数
    /**
     * The like counters follow the same rule: the total in thumbsUpCoun is independent of the two
     * per-platform counts.
     */
    private int thumbsUpCountTiktok;//	抖音点赞总数
    private int thumbsUpCountKwai;//	快手点赞总数
    /**
     * The getter and setter keep the thumbsUpCoun spelling, so any mapping by name must use that
     * exact spelling.
     */
    private int thumbsUpCoun;//	点赞总数
    private String urlKwai;//	快手视频地址
    private String urlTiktok;//	抖音视频地址
    /**
     * videoFileId and videoCutFileId are separate ids, so replacing one leaves the other
     * unchanged.
     */
    private String videoFileId;// 原视頻fileID
    private String videoCutFileId;//截取十秒使用fileId
    /**
     * coverImgCut is independent of coverImg, so setting one leaves the other as it was.
     */
    private String coverImgCut;// 截取封面

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(int checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadSystemCount() {
        return unreadSystemCount;
    }

    public void setUnreadSystemCount(int unreadSystemCount) {
        this.unreadSystemCount = unreadSystemCount;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getPlayCountKwai() {
        return playCountKwai;
    }

    public void setPlayCountKwai(int playCountKwai) {
        this.playCountKwai = playCountKwai;
    }

    public int getPlayCountTiktok() {
        return playCountTiktok;
    }

    public void setPlayCountTiktok(int playCountTiktok) {
        this.playCountTiktok = playCountTiktok;
    }

    public int getThumbsUpCountTiktok() {
        return thumbsUpCountTiktok;
    }

    public void setThumbsUpCountTiktok(int thumbsUpCountTiktok) {
        this.thumbsUpCountTiktok = thumbsUpCountTiktok;
    }

    public int getThumbsUpCountKwai() {
        return thumbsUpCountKwai;
    }

    public void setThumbsUpCountKwai(int thumbsUpCountKwai) {
        this.thumbsUpCountKwai = thumbsUpCountKwai;
    }

    public int getThumbsUpCoun() {
        return thumbsUpCoun;
    }

    public void setThumbsUpCoun(int thumbsUpCoun) {
        this.thumbsUpCoun = thumbsUpCoun;
    }

    public String getUrlKwai() {
        return urlKwai;
    }

    public void setUrlKwai(String urlKwai) {
        this.urlKwai = urlKwai;
    }

    public String getUrlTiktok() {
        return urlTiktok;
    }

    public void setUrlTiktok(String urlTiktok) {
        this.urlTiktok = urlTiktok;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public String getVideoCutFileId() {
        return videoCutFileId;
    }

    public void setVideoCutFileId(String videoCutFileId) {
        this.videoCutFileId = videoCutFileId;
    }

    public String getCoverImgCut() {
        return coverImgCut;
    }

    public void setCoverImgCut(String coverImgCut) {
        this.coverImgCut = coverImgCut;
    }
}
