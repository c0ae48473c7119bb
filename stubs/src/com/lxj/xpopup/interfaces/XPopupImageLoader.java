// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/** Loads the image shown by an asImageViewer popup. */
public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
