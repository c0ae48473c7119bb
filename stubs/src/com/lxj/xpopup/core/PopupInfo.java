// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The options XPopup.Builder collects for one popup. A null Boolean leaves that part of the
 * window as it is. popupAnimation and enableDrag are kept but not acted on: popups appear and go
 * without animation and cannot be dragged away.
 */
public class PopupInfo {
    public PopupAnimation popupAnimation;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public Boolean isLightStatusBar;
    public Boolean isLightNavigationBar;
    public boolean hasStatusBar = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean enableDrag = true;
    public View atView;
    public XPopupCallback xPopupCallback;
}
