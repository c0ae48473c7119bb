/*
 * Binds the "me" fragment layout: a ScrollView root whose bound children are row containers, a
 * user info block with head image and nickname, a TitleBar and a current-version label. inflate
 * creates R.layout.fragment_me and passes the root to bind. bind resolves fifteen children by id
 * in a fixed order. Only if all of them are found does it cast the root and build an instance that
 * never changes; otherwise it throws naming the first missing id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.student.course.R;

public final class FragmentMeBinding implements ViewBinding {
    /**
     * The only bound view that is not found by id; held as ScrollView so getRoot can return it
     * with that type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The five cl rows from here to clSetting are ShapeConstraintLayout; the view under each id
     * must really be of this type, or the generic lookup's assignment throws ClassCastException
     * instead of taking the missing-id path.
     */
    @NonNull
    public final ShapeConstraintLayout clAboutUs;

    @NonNull
    public final ShapeConstraintLayout clAccountSafety;

    @NonNull
    public final ShapeConstraintLayout clCheckUpdate;

    @NonNull
    public final ShapeConstraintLayout clHelpFeedback;

    @NonNull
    public final ShapeConstraintLayout clSetting;

    /**
     * A plain ConstraintLayout, unlike the five Shape rows above, so its layout view must not be
     * declared as a Shape type to satisfy this field.
     */
    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final SimpleDraweeView ivHeadImage;

    /**
     * llMenu through llOrderCenter are ShapeLinearLayout, while llOther below is a plain
     * LinearLayout; each view's class in the layout must match.
     */
    @NonNull
    public final ShapeLinearLayout llMenu;

    @NonNull
    public final ShapeLinearLayout llMyCourse;

    @NonNull
    public final ShapeLinearLayout llMyWallet;

    @NonNull
    public final ShapeLinearLayout llOrderCenter;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCurrentVersion;

    @NonNull
    public final TextView tvNickname;

    /**
     * Private, so instances exist only after bind has found all fifteen children.
     */
    private FragmentMeBinding(@NonNull ScrollView rootView,
                              @NonNull ShapeConstraintLayout clAboutUs,
                              @NonNull ShapeConstraintLayout clAccountSafety,
                              @NonNull ShapeConstraintLayout clCheckUpdate,
                              @NonNull ShapeConstraintLayout clHelpFeedback,
                              @NonNull ShapeConstraintLayout clSetting,
                              @NonNull ConstraintLayout clUserInfo, @NonNull SimpleDraweeView ivHeadImage,
                              @NonNull ShapeLinearLayout llMenu, @NonNull ShapeLinearLayout llMyCourse,
                              @NonNull ShapeLinearLayout llMyWallet, @NonNull ShapeLinearLayout llOrderCenter,
                              @NonNull LinearLayout llOther, @NonNull TitleBar titleBar,
                              @NonNull TextView tvCurrentVersion, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.clAboutUs = clAboutUs;
        this.clAccountSafety = clAccountSafety;
        this.clCheckUpdate = clCheckUpdate;
        this.clHelpFeedback = clHelpFeedback;
        this.clSetting = clSetting;
        this.clUserInfo = clUserInfo;
        this.ivHeadImage = ivHeadImage;
        this.llMenu = llMenu;
        this.llMyCourse = llMyCourse;
        this.llMyWallet = llMyWallet;
        this.llOrderCenter = llOrderCenter;
        this.llOther = llOther;
        this.titleBar = titleBar;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvNickname = tvNickname;
    }

    /**
     * Returns the concrete ScrollView type, so callers can scroll without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root stays detached and gets no container layout params.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // false stops the inflater from attaching; parent only supplies layout params, and addView
        // attaches on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id.
        int id;
        missingId: {
            // The order runs from cl_about_us to tv_nickname; when several ids are missing, the
            // message names the earliest one in this order.
            id = R.id.cl_about_us;
            ShapeConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (clAboutUs == null) {
                break missingId;
            }

            id = R.id.cl_account_safety;
            ShapeConstraintLayout clAccountSafety = ViewBindings.findChildViewById(rootView, id);
            if (clAccountSafety == null) {
                break missingId;
            }

            id = R.id.cl_check_update;
            ShapeConstraintLayout clCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clCheckUpdate == null) {
                break missingId;
            }

            id = R.id.cl_help_feedback;
            ShapeConstraintLayout clHelpFeedback = ViewBindings.findChildViewById(rootView, id);
            if (clHelpFeedback == null) {
                break missingId;
            }

            id = R.id.cl_setting;
            ShapeConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
            if (clSetting == null) {
                break missingId;
            }

            id = R.id.cl_user_info;
            // The declared type drives the cast in the generic lookup: if the view with this id is
            // not a ConstraintLayout, this assignment throws ClassCastException rather than
            // reaching the break.
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.iv_head_image;
            SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadImage == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            ShapeLinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_my_course;
            ShapeLinearLayout llMyCourse = ViewBindings.findChildViewById(rootView, id);
            if (llMyCourse == null) {
                break missingId;
            }

            id = R.id.ll_my_wallet;
            ShapeLinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (llMyWallet == null) {
                break missingId;
            }

            id = R.id.ll_order_center;
            ShapeLinearLayout llOrderCenter = ViewBindings.findChildViewById(rootView, id);
            if (llOrderCenter == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
            if (llOther == null) {
                break missingId;
            }

            // title_bar is looked up by the same id name as in the wallet and web view bindings,
            // but here it is searched only below this fragment's root.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_current_version;
            TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // All fifteen lookups have passed; the ScrollView cast comes last, so a root of
            // another type fails only after every child was found.
            return new FragmentMeBinding((ScrollView) rootView, clAboutUs, clAccountSafety, clCheckUpdate,
                    clHelpFeedback, clSetting, clUserInfo, ivHeadImage, llMenu, llMyCourse, llMyWallet,
                    llOrderCenter, llOther, titleBar, tvCurrentVersion, tvNickname);
        }
        // Example: a layout lacking both ll_menu and tv_nickname breaks at ll_menu, the earlier
        // lookup, so the message names ll_menu and tv_nickname is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
