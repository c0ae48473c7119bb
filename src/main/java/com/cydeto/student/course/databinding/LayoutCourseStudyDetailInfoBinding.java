/*
 * Binds layout_course_study_detail_info, a LinearLayout root with fifteen looked-up views: four
 * teacher head images, two PileLayout views, the rl_first_teacher and rl_secondary_teacher groups,
 * five text views and two plain views. Both inflate overloads inflate first and then funnel into
 * bind. bind resolves the fifteen ids in a fixed order and builds the holder only when every one
 * is present, so a caller never sees a half-filled instance. Ids such as pile_main and
 * tv_course_product_name also appear in layout_course_product. An R.id name maps to one integer
 * app-wide, and each binding scopes its lookups to its own root.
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

public final class LayoutCourseStudyDetailInfoBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout, the same class bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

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
    public final RelativeLayout rlFirstTeacher;

    @NonNull
    public final RelativeLayout rlSecondaryTeacher;

    @NonNull
    public final TextView tvCourseProductName;

    @NonNull
    public final TextView tvExpiryDate;

    @NonNull
    public final TextView tvMainTeacherNames;

    @NonNull
    public final TextView tvProductLanguageIcon;

    @NonNull
    public final TextView tvSecondaryTeacherNames;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Takes the fifteen child views in the order bind passes them. The five TextView and two View
     * parameters sit next to each other, so a reordering that keeps types in line still compiles
     * but assigns fields to the wrong views.
     */
    private LayoutCourseStudyDetailInfoBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ivMainTeacherHead1,
            @NonNull SimpleDraweeView ivMainTeacherHead2,
            @NonNull SimpleDraweeView ivSecondaryTeacherHead1,
            @NonNull SimpleDraweeView ivSecondaryTeacherHead2, @NonNull PileLayout pileMain,
            @NonNull PileLayout pileSecondary, @NonNull RelativeLayout rlFirstTeacher,
            @NonNull RelativeLayout rlSecondaryTeacher, @NonNull TextView tvCourseProductName,
            @NonNull TextView tvExpiryDate, @NonNull TextView tvMainTeacherNames,
            @NonNull TextView tvProductLanguageIcon, @NonNull TextView tvSecondaryTeacherNames,
            @NonNull View vLine1, @NonNull View vLine2) {
        this.rootView = rootView;
        this.ivMainTeacherHead1 = ivMainTeacherHead1;
        this.ivMainTeacherHead2 = ivMainTeacherHead2;
        this.ivSecondaryTeacherHead1 = ivSecondaryTeacherHead1;
        this.ivSecondaryTeacherHead2 = ivSecondaryTeacherHead2;
        this.pileMain = pileMain;
        this.pileSecondary = pileSecondary;
        this.rlFirstTeacher = rlFirstTeacher;
        this.rlSecondaryTeacher = rlSecondaryTeacher;
        this.tvCourseProductName = tvCourseProductName;
        this.tvExpiryDate = tvExpiryDate;
        this.tvMainTeacherNames = tvMainTeacherNames;
        this.tvProductLanguageIcon = tvProductLanguageIcon;
        this.tvSecondaryTeacherNames = tvSecondaryTeacherNames;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseStudyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseStudyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_course_study_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the same root that may now sit in parent. If bind throws,
        // that root stays attached.
        return bind(root);
    }

    @NonNull
    public static LayoutCourseStudyDetailInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order from iv_main_teacher_head_1 to v_line_2, and id is reassigned
        // before each one, so on a break it names the failing entry. For instance, with
        // rl_first_teacher missing, seven lookups run, the seventh breaks, and the message names
        // rl_first_teacher even if later ids are missing too.
        missingId: {
            id = R.id.iv_main_teacher_head_1;
            // The generic result is cast to SimpleDraweeView here, so a different view class under
            // this id throws ClassCastException instead of taking the missing-id path.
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
            PileLayout pileMain = ViewBindings.findChildViewById(rootView, id);
            if (pileMain == null) {
                break missingId;
            }

            id = R.id.pile_secondary;
            PileLayout pileSecondary = ViewBindings.findChildViewById(rootView, id);
            if (pileSecondary == null) {
                break missingId;
            }

            id = R.id.rl_first_teacher;
            RelativeLayout rlFirstTeacher = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstTeacher == null) {
                break missingId;
            }

            id = R.id.rl_secondary_teacher;
            RelativeLayout rlSecondaryTeacher = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondaryTeacher == null) {
                break missingId;
            }

            id = R.id.tv_course_product_name;
            TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseProductName == null) {
                break missingId;
            }

            id = R.id.tv_expiry_date;
            TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tv_main_teacher_names;
            TextView tvMainTeacherNames = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTeacherNames == null) {
                break missingId;
            }

            id = R.id.tv_product_language_icon;
            TextView tvProductLanguageIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLanguageIcon == null) {
                break missingId;
            }

            id = R.id.tv_secondary_teacher_names;
            TextView tvSecondaryTeacherNames = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryTeacherNames == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            // Plain View locals accept any view class, so v_line_1 and v_line_2 can only fail by
            // being absent.
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups pass; a root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new LayoutCourseStudyDetailInfoBinding((LinearLayout) rootView, ivMainTeacherHead1,
                    ivMainTeacherHead2, ivSecondaryTeacherHead1, ivSecondaryTeacherHead2, pileMain,
                    pileSecondary, rlFirstTeacher, rlSecondaryTeacher, tvCourseProductName,
                    tvExpiryDate, tvMainTeacherNames, tvProductLanguageIcon, tvSecondaryTeacherNames,
                    vLine1, vLine2);
        }
        // getResourceName gives the package-qualified name of the id left by the break, and that
        // name becomes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
