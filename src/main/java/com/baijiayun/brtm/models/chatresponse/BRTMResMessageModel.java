package com.baijiayun.brtm.models.chatresponse;

import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Holds one chat message deserialized by Gson from keys such as "id", "from", "time", "content"
 * and "to_user", and exposes it through IBRTMMessageModel. Sender and receiver are user models.
 * Width and height come from the nested data block, while getUrl reads the top-level url field.
 * The getters smooth over missing values: absent content reads as "" and an absent data block as
 * zero width and height.
 */
public class BRTMResMessageModel extends BRTMResRoomModel implements IBRTMMessageModel {

    @SerializedName("id")
    public String id;
    @SerializedName("from")
    private BRTMUserModel from;
    /**
     * Receiver id, filled by field name; null or "-1" makes isPrivateChat return false.
     */
    public String to;
    @SerializedName("time")
    public Date newTime;
    @SerializedName("content")
    public String content;
    /**
     * Set by the constructor or setter; Gson fills it only when the JSON has a key named
     * fromUserId.
     */
    public String fromUserId;
    /**
     * Nested block with width, height and more; the image-size getters fall back to 0 while it is
     * null.
     */
    public BRTMMessageDataModel data;
    public String url;
    @SerializedName("to_user")
    private BRTMUserModel toUser;

    public BRTMResMessageModel() {
    }

    public BRTMResMessageModel(String id) {
        this.id = id;
    }

    public BRTMResMessageModel(String id, String content, String fromUserId) {
        this.id = id;
        this.content = content;
        this.fromUserId = fromUserId;
    }

    @Override
    public String getContent() {
        // Returns "" for null so callers can use the text without a null check.
        return content == null ? "" : content;
    }


    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getTo() {
        return to;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    @Override
    public IUserModel getToUser() {
        return toUser;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the messageType field inherited from BRTMResRoomModel.
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(IUserModel from) {
        // A null argument is ignored and the current sender is kept; any other value is cast to
        // BRTMUserModel, so it must be of that type.
        if (from != null) {
            this.from = (BRTMUserModel) from;
        }
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setTimestamp(Date date) {
        this.newTime = date;
    }

    @Override
    public Date getTimestamp() {
        return newTime;
    }

    @Override
    public int getImageWidth() {
        return data == null ? 0 : data.width;
    }

    @Override
    public int getImageHeight() {
        return data == null ? 0 : data.height;
    }

    /**
     * A message is private when it has a receiver other than the broadcast target "-1".
     */
    @Override
    public boolean isPrivateChat() {
        return to != null && !"-1".equals(to);
    }

    public static class BRTMMessageDataModel {
        public String key;
        public int width;
        public int height;
        public String type;
        public String url;
    }

}
