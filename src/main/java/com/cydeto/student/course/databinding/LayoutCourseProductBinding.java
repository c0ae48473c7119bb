/*
 * Holds typed references to the twenty views of layout_course_product under a LinearLayout root:
 * four teacher head images, two PileLayout views, two RelativeLayout groups, nine text views and
 * three plain views. inflate builds the tree without attaching it, adds it to parent only on
 * request, and hands it to bind. bind resolves the twenty ids one after another in a fixed order.
 * It either passes them all positionally to the private constructor or throws for the first id it
 * could not find. The holder is immutable, so rebinding a view means calling bind again.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.PileLayout;

public final class LayoutCourseProductBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type narrows the
     * ViewBinding contract so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four head images are typed SimpleDraweeView, so bind's lookups throw ClassCastException
     * if the layout declares a plain ImageView under these ids.
     */
    @NonNull
    public final SimpleDraweeView ivMainTeacherHead1;

    @NonNull
    public final SimpleDraweeView ivMainTeacherHead2;

    @NonNull
    public final SimpleDraweeView ivSecondaryTeacherHead1;

    @NonNull
    public final SimpleDraweeView ivSecondaryTeacherHead2;

    @NonNull
    public final PileLayout pileMain;

    @NonNull
    public final PileLayout pileSecondary;

    @NonNull
    public final RelativeLayout rlPriceInfo;

    @NonNull
    public final RelativeLayout rlSecondaryTeacher;

    @NonNull
    public final TextView tvApplyCount;

    @NonNull
    public final TextView tvCourseProductName;

    @NonNull
    public final TextView tvMainTeacherNames;

    @NonNull
    public final TextView tvPlanDate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvProductLanguageIcon;

    @NonNull
    public final TextView tvRecommendTip;

    @NonNull
    public final TextView tvSecondaryTeacherNames;

    /**
     * Typed as plain View, so any widget class under v_line_1, v_line_2 or v_line_price is
     * accepted without a cast failure.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLinePrice;

    /**
     * Parameters are positional, and several share a type: four SimpleDraweeView, nine TextView
     * and three View. Swapping two of the same type in the call from bind still compiles and
     * silently wires fields to the wrong views, so this order must match the return statement in
     * bind.
     */
    private LayoutCourseProductBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ivMainTeacherHead1,
            @NonNull SimpleDraweeView ivMainTeacherHead2,
            @NonNull SimpleDraweeView ivSecondaryTeacherHead1,
            @NonNull SimpleDraweeView ivSecondaryTeacherHead2, @NonNull PileLayout pileMain,
            @NonNull PileLayout pileSecondary, @NonNull RelativeLayout rlPriceInfo,
            @NonNull RelativeLayout rlSecondaryTeacher, @NonNull TextView tvApplyCount,
            @NonNull TextView tvCourseProductName, @NonNull TextView tvMainTeacherNames,
            @NonNull TextView tvPlanDate, @NonNull TextView tvPrice,
            @NonNull TextView tvProductDesc, @NonNull TextView tvProductLanguageIcon,
            @NonNull TextView tvRecommendTip, @NonNull TextView tvSecondaryTeacherNames,
            @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLinePrice) {
        this.rootView = rootView;
        this.ivMainTeacherHead1 = ivMainTeacherHead1;
        this.ivMainTeacherHead2 = ivMainTeacherHead2;
        this.ivSecondaryTeacherHead1 = ivSecondaryTeacherHead1;
        this.ivSecondaryTeacherHead2 = ivSecondaryTeacherHead2;
        this.pileMain = pileMain;
        this.pileSecondary = pileSecondary;
        this.rlPriceInfo = rlPriceInfo;
        this.rlSecondaryTeacher = rlSecondaryTeacher;
        this.tvApplyCount = tvApplyCount;
        this.tvCourseProductName = tvCourseProductName;
        this.tvMainTeacherNames = tvMainTeacherNames;
        this.tvPlanDate = tvPlanDate;
        this.tvPrice = tvPrice;
        this.tvProductDesc = tvProductDesc;
        this.tvProductLanguageIcon = tvProductLanguageIcon;
        this.tvRecommendTip = tvRecommendTip;
        this.tvSecondaryTeacherNames = tvSecondaryTeacherNames;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLinePrice = vLinePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not applied, and a container
        // that later adds the root without params gives it default ones.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root params of parent's type while leaving
        // attachment to the explicit addView below. attachToParent true needs a non-null parent,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_course_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Ids are checked in a fixed order from iv_main_teacher_head_1 to v_line_price, and the
        // first null breaks out with id left on that entry. If tv_price and v_line_1 are both
        // missing, tv_price is checked first and is the one named in the exception, and vLine1 is
        // never looked up.
        missingId: {
            id = R.id.iv_main_teacher_head_1;
            // Each lookup searches every depth below rootView, not rootView itself. When an id
            // occurs more than once, it returns the first match found in a depth-first walk of the
            // children.
            SimpleDraweeView ivMainTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTeacherHead1 == null) {
                break missingId;
            }

            id = R.id.iv_main_teacher_head_2;
            SimpleDraweeView ivMainTeacherHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainTeacherHead2 == null) {
                break missingId;
            }

            id = R.id.iv_secondary_teacher_head_1;
            SimpleDraweeView ivSecondaryTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondaryTeacherHead1 == null) {
                break missingId;
            }

            id = R.id.iv_secondary_teacher_head_2;
            SimpleDraweeView ivSecondaryTeacherHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondaryTeacherHead2 == null) {
                break missingId;
            }

            id = R.id.pile_main;
            // The generic result is cast to PileLayout at this assignment, so a view of another
            // class under pile_main throws ClassCastException instead of taking the missing-id
            // path.
            PileLayout pileMain = ViewBindings.findChildViewById(rootView, id);
            if (pileMain == null) {
                break missingId;
            }

            id = R.id.pile_secondary;
            PileLayout pileSecondary = ViewBindings.findChildViewById(rootView, id);
            if (pileSecondary == null) {
                break missingId;
            }

            id = R.id.rl_price_info;
            RelativeLayout rlPriceInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlPriceInfo == null) {
                break missingId;
            }

            id = R.id.rl_secondary_teacher;
            RelativeLayout rlSecondaryTeacher = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondaryTeacher == null) {
                break missingId;
            }

            id = R.id.tv_apply_count;
            TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyCount == null) {
                break missingId;
            }

            id = R.id.tv_course_product_name;
            TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseProductName == null) {
                break missingId;
            }

            id = R.id.tv_main_teacher_names;
            TextView tvMainTeacherNames = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTeacherNames == null) {
                break missingId;
            }

            id = R.id.tv_plan_date;
            TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_language_icon;
            TextView tvProductLanguageIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLanguageIcon == null) {
                break missingId;
            }

            id = R.id.tv_recommend_tip;
            TextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTip == null) {
                break missingId;
            }

            id = R.id.tv_secondary_teacher_names;
            TextView tvSecondaryTeacherNames = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryTeacherNames == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            // A View-typed local cannot fail the cast, so for the line ids only absence leads to
            // the exception.
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.v_line_price;
            View vLinePrice = ViewBindings.findChildViewById(rootView, id);
            if (vLinePrice == null) {
                break missingId;
            }

            // The root cast comes last, after all twenty lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutCourseProductBinding((LinearLayout) rootView, ivMainTeacherHead1,
                    ivMainTeacherHead2, ivSecondaryTeacherHead1, ivSecondaryTeacherHead2, pileMain,
                    pileSecondary, rlPriceInfo, rlSecondaryTeacher, tvApplyCount, tvCourseProductName,
                    tvMainTeacherNames, tvPlanDate, tvPrice, tvProductDesc, tvProductLanguageIcon,
                    tvRecommendTip, tvSecondaryTeacherNames, vLine1, vLine2, vLinePrice);
        }
        // Reached only by a break, so id always holds the resource id of the lookup that returned
        // null. getResourceName turns that id into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
