// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called with the row chosen in an asBottomList popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
