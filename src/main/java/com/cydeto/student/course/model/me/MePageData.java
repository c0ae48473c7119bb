/*
 * Builds the default content of a page in its constructor. It adds two top-menu cells and four
 * common cells, taking labels and icons from string and drawable resources, and each cell carries
 * a route path. promoteInfo and advertising stay null until something assigns them.
 */
package com.cydeto.student.course.model.me;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.student.course.R;

import java.util.ArrayList;
import java.util.List;

public class MePageData {
    public List<MeTopMenuCell> topMenuCells;

    public MePromoteInfo promoteInfo;

    public List<MeCommonCell> commonCells;

    public MePageAdvertising advertising;

    public MePageData() {
        topMenuCells = new ArrayList<>(2);
        // Both top-menu cells start with a tipCount of 0, so any badge count has to be written
        // into them later.
        topMenuCells.add(new MeTopMenuCell(StringUtils.getString(R.string.my_order), R.drawable.img_my_order, 0, "/course/me/my_order"));
        topMenuCells.add(new MeTopMenuCell(StringUtils.getString(R.string.discount_coupon), R.drawable.img_my_coupon, 0, "/course/me/discount_coupon"));

        // The capacity of 5 is only an initial size; four cells are added. Each has a null tip and
        // shows its arrow.
        commonCells = new ArrayList<>(5);
        commonCells.add(new MeCommonCell(R.drawable.icon_my_review, StringUtils.getString(R.string.my_message), "/course/message_list", null, true));
        commonCells.add(new MeCommonCell(R.drawable.icon_my_account, StringUtils.getString(R.string.my_account), "/course/me/account_safety", null, true));
        commonCells.add(new MeCommonCell(R.drawable.icon_my_help, StringUtils.getString(R.string.help_and_feedback), "/course/me/help_feedback", null, true));
        commonCells.add(new MeCommonCell(R.drawable.icon_my_setting, StringUtils.getString(R.string.setting), "/course/me/setting", null, true));
    }
}
