// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which Maven does not serve: the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark drawn under the selected title; implementations are Views laid over the titles. */
public interface IPagerIndicator {
    /** Bounds of every title view, in the indicator's coordinates, after each layout. */
    void onTitleBoundsChanged(List<Rect> titleBounds);

    /** The selection sits between position and position + 1, positionOffset of the way along. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
