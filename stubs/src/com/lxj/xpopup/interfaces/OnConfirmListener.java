// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of an asConfirm popup is pressed. */
public interface OnConfirmListener {
    void onConfirm();
}
