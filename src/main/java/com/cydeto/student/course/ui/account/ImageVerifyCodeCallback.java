/*
 * XPopup callback whose no-op hook receives the typed image verification code.
 */
package com.cydeto.student.course.ui.account;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class ImageVerifyCodeCallback extends SimpleCallback {

    public void onInputComplete(String verifyCode) {

    }
}
