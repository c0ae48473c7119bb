/*
 * Binds the course home fragment layout. Its root is a PageRefreshLayout, and its bound children
 * include an AppBarLayout, a Toolbar, a search field and icon, a BGABanner with a background image
 * and a container, a MagicIndicator and the course RecyclerView. inflate creates
 * R.layout.fragment_course_home and passes the root to bind. bind resolves nine children by id in
 * a fixed order and takes the refresh layout from the root itself. It returns an instance that
 * never changes, or it throws naming the first missing id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.drake.brv.PageRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCourseHomeBinding implements ViewBinding {
    /**
     * Same PageRefreshLayout object as refreshLayout; both come from casting the root.
     */
    @NonNull
    private final PageRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BGABanner courseBanner;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final SimpleDraweeView ivBannerBg;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final MagicIndicator languageIndicator;

    /**
     * Fields are assigned from lookups by their own ids; a view's actual class must match the
     * declared type, or the assignment inside bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llBannerContainer;

    /**
     * Not looked up by id: bind casts the root view to produce it.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; only bind calls it, once every lookup has returned a view.
     */
    private FragmentCourseHomeBinding(@NonNull PageRefreshLayout rootView,
                                      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner courseBanner,
                                      @NonNull EditText etSearch, @NonNull SimpleDraweeView ivBannerBg,
                                      @NonNull ImageView ivSearchIcon, @NonNull MagicIndicator languageIndicator,
                                      @NonNull LinearLayout llBannerContainer,
                                      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvCourse,
                                      @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.courseBanner = courseBanner;
        this.etSearch = etSearch;
        this.ivBannerBg = ivBannerBg;
        this.ivSearchIcon = ivSearchIcon;
        this.languageIndicator = languageIndicator;
        this.llBannerContainer = llBannerContainer;
        this.refreshLayout = refreshLayout;
        this.rvCourse = rvCourse;
        this.toolbar = toolbar;
    }

    /**
     * Returns the concrete PageRefreshLayout type, so callers can use its refresh methods without
     * a cast.
     */
    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no container layout params and stays detached.
     */
    @NonNull
    public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent only shapes layout params; addView
        // attaches on request, and a non-null parent is needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseHomeBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id.
        int id;
        missingId: {
            // Lookups start with appBarLayout; when several ids are missing, the message names the
            // one that comes first in this order.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.course_banner;
            BGABanner courseBanner = ViewBindings.findChildViewById(rootView, id);
            if (courseBanner == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_banner_bg;
            SimpleDraweeView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerBg == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.language_indicator;
            MagicIndicator languageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (languageIndicator == null) {
                break missingId;
            }

            id = R.id.ll_banner_container;
            LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBannerContainer == null) {
                break missingId;
            }

            // The cast happens partway through: a root that is not a PageRefreshLayout passes the
            // first seven lookups, then throws ClassCastException here before rv_course is
            // checked.
            PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

            id = R.id.rv_course;
            RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast is repeated for the rootView field, so rootView and refreshLayout end up
            // holding the same object.
            return new FragmentCourseHomeBinding((PageRefreshLayout) rootView, appBarLayout, courseBanner,
                    etSearch, ivBannerBg, ivSearchIcon, languageIndicator, llBannerContainer, refreshLayout,
                    rvCourse, toolbar);
        }
        // Example: if every view except toolbar is found, id equals R.id.toolbar at the break, and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
