/*
 * Constructor-filled pair of a promote code and a double amount, both public and writable.
 */
package com.cydeto.student.course.model.me;

public class MePromoteInfo {
    public MePromoteInfo(String promoteCode, double money) {
        this.promoteCode = promoteCode;
        this.money = money;
    }

    public String promoteCode;

    // 单位分
    public double money;
}
