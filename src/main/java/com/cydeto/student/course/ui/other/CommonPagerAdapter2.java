/*
 * Feeds a ViewPager2 from a fixed fragment list by position: createFragment hands back the list's
 * fragment, and getItemCount is the list size.
 */
package com.cydeto.student.course.ui.other;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in its order.
 */
public class CommonPagerAdapter2 extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public CommonPagerAdapter2(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list is kept, not copied, so its size at each call decides the page count.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
