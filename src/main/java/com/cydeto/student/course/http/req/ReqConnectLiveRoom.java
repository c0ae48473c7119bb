package com.cydeto.student.course.http.req;

/*
{
	int joinChannel;//1音频;2视频
	Boolean hasCamera;//是否有摄像头;
	Boolean hasMike;// 是否有麦克风
	int rootIdentity;// 是否是校长或志愿者
}
 */
public class ReqConnectLiveRoom {

    /**
     * The fields are private and have no getters, so they are only read when the whole object is
     * serialized.
     */
    private int joinChannel;
    private boolean hasCamera;
    private boolean hasMike;
    private int rootIdentity;

    /**
     * @param joinChannel  1音频;2视频
     * @param hasCamera    是否有摄像头;
     * @param hasMike      是否有麦克风
     * @param rootIdentity 是否是校长或志愿者
     */
    public ReqConnectLiveRoom(int joinChannel, boolean hasCamera, boolean hasMike, int rootIdentity) {
        // joinChannel is 1 for audio and 2 for video; other values are stored without any check.
        this.joinChannel = joinChannel;
        this.hasCamera = hasCamera;
        this.hasMike = hasMike;
        this.rootIdentity = rootIdentity;
    }
}
