/*
 * XPopup callback whose no-op hooks the trust-device popup calls; subclasses override only the
 * hooks they need.
 */
package com.cydeto.student.course.ui.account;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class AddTrustDeviceCallback extends SimpleCallback {

    public void requireImageVerify() {

    }

    public void addTrustDeviceSuccessful(long userTenantId, String cipher, String privateKey) {

    }
}
