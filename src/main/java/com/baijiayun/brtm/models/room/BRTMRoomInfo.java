/*
 * Describes a room's settings and access codes, filled from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, and CREATOR ties them together when Android rebuilds an instance.
 */
package com.baijiayun.brtm.models.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.google.gson.annotations.SerializedName;

public class BRTMRoomInfo extends BRTMDataModel implements Parcelable {

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("title")
    public String title;

    @SerializedName("cover")
    public String cover;

    @SerializedName("end_time_ts")
    public long endTimets;

    @SerializedName("partner_id")
    public String partnerId;

    @SerializedName("admin_code")
    public String adminCode;

    @SerializedName("teacher_code")
    public String teacherCode;

    @SerializedName("user_code")
    public String userCode;

    @SerializedName("live_audio_codec")
    public int audioCodec;

    @SerializedName("webrtc_type")
    public int webRTCType;

    @SerializedName("whiteboard_url")
    public String whiteboardUrl;

    @SerializedName("enable_group_users_public")
    public int enableGroupUsersPublic;

    @SerializedName("link_capability")
    public int linkCapability;

    public String roomToken;

    public String jwt;

    /**
     * Empty constructor for creating an instance without a Parcel.
     */
    public BRTMRoomInfo() {

    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only ten fields are written; endTimets, partnerId, linkCapability, roomToken and jwt are
        // not, so an instance rebuilt from the parcel has them at null or zero.
        dest.writeString(this.roomId);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.adminCode);
        dest.writeString(this.teacherCode);
        dest.writeString(this.userCode);
        dest.writeInt(this.audioCodec);
        dest.writeInt(this.webRTCType);
        dest.writeString(this.whiteboardUrl);
        dest.writeInt(this.enableGroupUsersPublic);
    }

    public BRTMRoomInfo(Parcel in) {
        // Reads in exactly the write order; swapping two reads would assign values to the wrong
        // fields or misalign every later read.
        this.roomId = in.readString();
        this.title = in.readString();
        this.cover = in.readString();
        this.adminCode = in.readString();
        this.teacherCode = in.readString();
        this.userCode = in.readString();
        this.audioCodec = in.readInt();
        this.webRTCType = in.readInt();
        this.whiteboardUrl = in.readString();
        this.enableGroupUsersPublic = in.readInt();
    }

    public static final Parcelable.Creator<BRTMRoomInfo> CREATOR = new Parcelable.Creator<BRTMRoomInfo>() {
        @Override
        public BRTMRoomInfo createFromParcel(Parcel source) {
            return new BRTMRoomInfo(source);
        }

        @Override
        public BRTMRoomInfo[] newArray(int size) {
            return new BRTMRoomInfo[size];
        }
    };

}
