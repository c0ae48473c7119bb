/*
 * Carries cipher, content and sign for an account-deletion request. It exposes setters only, and a
 * field left unset stays null.
 */
package com.cydeto.student.course.http.req;

/**
 * A request to delete the account, signed with the trusted device's private key.
 */
public class DestroyAccount {
    private String cipher;
    private String content;
    private String sign;

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
