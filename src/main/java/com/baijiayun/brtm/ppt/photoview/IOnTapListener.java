/*
 * Callbacks for confirmed single taps, double taps, and double taps that land on a shape.
 */
package com.baijiayun.brtm.ppt.photoview;

import com.baijiayun.brtm.ppt.shape.Shape;

/**
 * 通知点击事件
 */
public interface IOnTapListener {
    void onSingleTapConfirmed();

    void onDoubleTapConfirmed();

    void onDoubleTapOnShape(Shape shape);
}
