/*
 * The two-argument constructor builds an outgoing line from just a type and content.
 */
package com.cydeto.student.course.model.study.live;

/**
 * A line of a room's chat: type "txt", "face" (content names the face), "image" (content is the
 * picture's address) or "hint" (a notice of the room itself). The room relays a member's message with
 * the sender's names and identity type (1 is the teacher).
 */
public class Message {
    private String type;
    private String content;
    private String name;
    private String nick;
    private String remarkName;
    private int identityType;

    /**
     * Leaves name, nick and remarkName null and identityType 0, so a line built here never reads
     * as the teacher's.
     */
    public Message(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getIdentityType() {
        return identityType;
    }
}
