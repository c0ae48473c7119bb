// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which Maven does not serve: the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays the adapter's titles out in a row, with the adapter's indicator drawn over them. In adjust
 * mode the titles share the width equally; otherwise they keep their own width and scroll.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /** ViewPager and ViewPager2 both use 0 for SCROLL_STATE_IDLE. */
    private static final int SCROLL_STATE_IDLE = 0;

    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private final List<Rect> titleBounds = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    /** How selected each title is shown, 0 to 1, as last handed to onEnter/onLeave. */
    private float[] enterPercents = new float[0];
    private int selectedIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastScrollPosition;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode != adjustMode) {
            this.adjustMode = adjustMode;
            rebuild();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }

    /**
     * Builds the titles and indicator as soon as an adapter or adjust mode is set. The library's
     * CommonNavigator builds them when it is attached to a MagicIndicator and only reads adjust
     * mode then. Its padding, pivot-scroll and skim-over options are absent here.
     */
    private void rebuild() {
        removeAllViews();
        titleViews.clear();
        titleBounds.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            titleViews.add(titleView);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) titleView, params);
        }
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            titleBounds.clear();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View child = titleContainer.getChildAt(i);
                titleBounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
            }
            if (indicator != null) {
                // The library hands indicators position data through onPositionDataProvide and
                // also forwards onPageSelected and onPageScrollStateChanged to them; here they get
                // bounds and scroll positions only.
                indicator.onTitleBoundsChanged(titleBounds);
                if (scrollState == SCROLL_STATE_IDLE) {
                    indicator.onPageScrolled(selectedIndex, 0f, 0);
                }
            }
            scrollToSelected(false);
        });

        selectedIndex = count == 0 ? 0 : Math.min(selectedIndex, count - 1);
        lastScrollPosition = selectedIndex;
        enterPercents = new float[count];
        // -1 makes the first pass tell every title its state, including the unselected ones.
        Arrays.fill(enterPercents, -1f);
        dispatchSelection();
        showSettled(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleViews.isEmpty()) {
            return;
        }
        float current = position + positionOffset;
        boolean leftToRight = current >= lastScrollPosition;
        lastScrollPosition = current;
        for (int i = 0; i < titleViews.size(); i++) {
            setEnterPercent(i, Math.max(0f, 1f - Math.abs(i - current)), leftToRight);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (titleViews.isEmpty()) {
            return;
        }
        selectedIndex = Math.max(0, Math.min(position, titleViews.size() - 1));
        dispatchSelection();
        if (scrollState == SCROLL_STATE_IDLE) {
            showSettled(position >= lastScrollPosition);
            lastScrollPosition = selectedIndex;
        }
        scrollToSelected(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == SCROLL_STATE_IDLE && !titleViews.isEmpty()) {
            showSettled(selectedIndex >= lastScrollPosition);
            lastScrollPosition = selectedIndex;
        }
    }

    private void dispatchSelection() {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                titleViews.get(i).onSelected(i, count);
            } else {
                titleViews.get(i).onDeselected(i, count);
            }
        }
    }

    /** Shows the selected title fully entered, every other one fully left, and the indicator under it. */
    private void showSettled(boolean leftToRight) {
        for (int i = 0; i < titleViews.size(); i++) {
            setEnterPercent(i, i == selectedIndex ? 1f : 0f, leftToRight);
        }
        if (indicator != null && !titleViews.isEmpty()) {
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }

    private void setEnterPercent(int index, float enterPercent, boolean leftToRight) {
        float previous = enterPercents[index];
        if (previous == enterPercent) {
            return;
        }
        enterPercents[index] = enterPercent;
        int count = titleViews.size();
        if (enterPercent > previous) {
            titleViews.get(index).onEnter(index, count, enterPercent, leftToRight);
        } else {
            titleViews.get(index).onLeave(index, count, 1f - enterPercent, leftToRight);
        }
    }

    /** Without adjust mode, centres the selected title in the scrolling row where it can. */
    private void scrollToSelected(boolean smooth) {
        if (scrollView == null || selectedIndex >= titleBounds.size()) {
            return;
        }
        int x = titleBounds.get(selectedIndex).centerX() - scrollView.getWidth() / 2;
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}
