// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * A full-window black viewer for one image: it starts with the source view's picture and loads
 * the url through the image loader; a tap closes it. There is no save button.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.imageLoader = imageLoader;
    }

    /** The app passes false only; the viewer has no save button either way. */
    public ImageViewerPopupView isShowSaveButton(boolean showSaveButton) {
        return this;
    }

    @Override
    protected View createPopupImplView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        imageView.setOnClickListener(v -> dismiss());
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    protected void onCreate() {
        if (imageLoader != null) {
            imageLoader.loadImage(0, url, (ImageView) getPopupImplView());
        }
    }
}
