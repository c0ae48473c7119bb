/*
 * Holds a device's cipher, description, name and public key, nested in the login, phone-binding
 * and login-result payloads.
 */
package com.cydeto.student.course.http.req;

public class AccountTerminal {
    public String cipher;
    public String terminalInfo;
    public String terminalName;
    public String publicKey;

    public AccountTerminal(String cipher, String terminalInfo, String terminalName, String publicKey) {
        this.cipher = cipher;
        this.terminalInfo = terminalInfo;
        this.terminalName = terminalName;
        this.publicKey = publicKey;
    }
}
