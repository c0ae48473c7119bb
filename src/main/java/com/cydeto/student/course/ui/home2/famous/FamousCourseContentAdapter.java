/*
 * ViewPager2 adapter that makes one content page per course plan. Page ids come from each plan's
 * hashCode, so the pager can tell which saved pages still match a plan.
 */
package com.cydeto.student.course.ui.home2.famous;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cydeto.student.course.model.home2.CoursePlan;

import java.util.List;

public class FamousCourseContentAdapter extends FragmentStateAdapter {

    private final List<CoursePlan> coursePlanList;

    public FamousCourseContentAdapter(@NonNull FragmentActivity fragmentActivity, List<CoursePlan> coursePlanList) {
        super(fragmentActivity);
        this.coursePlanList = coursePlanList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return FragmentFamousCourseContent.getInstance(coursePlanList.get(position));
    }

    @Override
    public int getItemCount() {
        return coursePlanList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the plan's hashCode widened to long; containsItem must use the same rule, or
        // the pager would keep or drop the wrong fragments.
        return coursePlanList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan that answers true as soon as any plan's hash equals the id.
        for (CoursePlan plan : coursePlanList) {
            if (plan.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
