/*
 * Member state that can change in place: the setters flip the microphone, camera, seat and chat
 * flags and update the fields kept locally. Equality and hash use only id, so a member in a list
 * or set can be found, removed or replaced through any RoomMember carrying the same room user id,
 * whatever its other fields hold. The second constructor takes what an enter notice carries; the
 * first builds a nameless placeholder.
 */
package com.cydeto.student.course.model.study.live;

/**
 * A user in a live room. id is the room user id, the one the media streams are named by;
 * identityType 1 is the teacher. The status* fields are 1 when on: statusMike and statusVideo the
 * user's microphone and camera, statusMic a seat on the microphone, statusMsg the right to chat.
 * host, the available flags and volume are kept by the app while in the room. Two members are the
 * same when their room user ids are.
 */
public class RoomMember {
    private int id;
    private int userId;
    private String name;
    private String nick;
    private String remarkName;
    private String headImg;
    private int identityType;
    private int joinChannel;
    private int status;
    private int statusMsg;
    private int statusMic;
    private int statusMike;
    private int statusVideo;
    private boolean monitor;
    /**
     * transient keeps these four out of Java serialization and out of JSON parsers that skip
     * transient fields, as Gson does by default, so they hold only what the app sets.
     */
    private transient boolean host;
    private transient boolean audioAvailable;
    private transient boolean videoAvailable;
    private transient int volume;

    /**
     * An empty seat or a stream of no member: id 0.
     */
    public RoomMember(String name, String nick) {
        // Every other field keeps its default: id 0, identityType 0 and all status flags off.
        this.name = name;
        this.nick = nick;
    }

    public RoomMember(int id, int userId, String name, String nick, String headImg, int identityType, int joinChannel, int statusMsg) {
        // status, statusMic, statusMike, statusVideo, monitor and remarkName are not taken here
        // and start at 0, false or null until set.
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.nick = nick;
        this.headImg = headImg;
        this.identityType = identityType;
        this.joinChannel = joinChannel;
        this.statusMsg = statusMsg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIdentityType() {
        return identityType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(int statusMsg) {
        this.statusMsg = statusMsg;
    }

    public int getStatusMic() {
        return statusMic;
    }

    public void setStatusMic(int statusMic) {
        this.statusMic = statusMic;
    }

    public int getStatusMike() {
        return statusMike;
    }

    public void setStatusMike(int statusMike) {
        this.statusMike = statusMike;
    }

    public int getStatusVideo() {
        return statusVideo;
    }

    public void setStatusVideo(int statusVideo) {
        this.statusVideo = statusVideo;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isAudioAvailable() {
        return audioAvailable;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        this.audioAvailable = audioAvailable;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public boolean equals(Object o) {
        // Only the room user id counts, so all id-0 members, such as empty seats, equal one
        // another.
        return o instanceof RoomMember && ((RoomMember) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returns id itself, matching equals so hashed collections keep members consistent.
        return id;
    }
}
