/*
 * Forwards a ViewPager2's page events to a MagicIndicator. It registers one callback that passes
 * onPageScrolled, onPageSelected and onPageScrollStateChanged through unchanged, so the indicator
 * follows both drags and programmatic page changes.
 */
package com.cydeto.student.course.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Links a MagicIndicator to a ViewPager2: the pager's scrolls and selections move the indicator.
 */
public final class ViewPagerHelper2 {

    private ViewPagerHelper2() {
    }

    public static void bind(MagicIndicator indicator, ViewPager2 viewPager) {
        // Each bind registers a new callback, and nothing here unregisters it. Binding the same
        // pager twice forwards every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
