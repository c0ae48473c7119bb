/*
 * Renders the student's purchased study courses as RecyclerView cards, and falls back to a single
 * placeholder row when the backing list is empty. getItemCount and getItemViewType together choose
 * between the two row kinds, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills a course card and hands the teacher, protocol and class sections to
 * private helpers. Those section helpers set visibility on both branches because holders are
 * recycled between courses. Tapping a card with a non-empty id routes through ARouter to a live or
 * recorded detail page, passing the id as orderId.
 */
package com.cydeto.student.course.ui.study;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemMyCoruseEmptyBinding;
import com.cydeto.student.course.databinding.ItemStudyCourseProductBinding;
import com.cydeto.student.course.model.study.ClassBean;
import com.cydeto.student.course.model.study.ProtocolBean;
import com.cydeto.student.course.model.study.StudyCourse;
import com.cydeto.student.course.model.study.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class StudyCourseProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 数据源
    private final List<StudyCourse> dataList = new ArrayList<>();

    /**
     * Returns the backing list itself rather than a copy, so callers fill or clear it directly.
     * The adapter issues no change notifications of its own, and an empty list makes it show the
     * placeholder row.
     */
    public List<StudyCourse> getDataList() {
        return dataList;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType only for the placeholder when the list is empty;
        // any other type inflates a course card.
        if (viewType == 1) {
            ItemMyCoruseEmptyBinding binding = ItemMyCoruseEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CourseEmptyViewHolder(binding);
        } else {
            ItemStudyCourseProductBinding binding = ItemStudyCourseProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new StudyCourseViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder takes no data, so only course cards are bound. Using position to
        // index dataList directly holds because the placeholder appears only when the list has no
        // entries.
        if (holder instanceof StudyCourseViewHolder) {
            StudyCourseViewHolder studyHolder = (StudyCourseViewHolder) holder;

            StudyCourse course = dataList.get(position);

            // 更新LOGO
            studyHolder.binding.tvProductLanguageIcon.setText(course.getSubjectName());

            // 课程信息: 【课程类型】 + 课程名称
            String courseTypeText;
            // Type 1 is live and 2 is recorded; any other value gets no bracketed prefix, so the
            // title is just the course name.
            if (course.getCourseType() == 1) {
                // 直播课
                courseTypeText = "【直播课】";
            } else if (course.getCourseType() == 2) {
                // 录播课
                courseTypeText = "【录播课】";
            } else {
                courseTypeText = "";
            }

            // The orange colour applies only to the prefix span; the course name appended after it
            // keeps the view's default colour.
            SpanUtils.with(studyHolder.binding.tvCourseProductName)
                    .append(courseTypeText).setForegroundColor(0xFFFF8E15)
                    .append(course.getCourseName())
                    .create();

            // 课程介绍
            if (StringUtils.isEmpty(course.getCourseContent())) {
                // Visibility is set on both branches because a recycled holder may still show the
                // previous course's description.
                studyHolder.binding.tvProductDesc.setVisibility(View.GONE);
            } else {
                studyHolder.binding.tvProductDesc.setVisibility(View.VISIBLE);
                studyHolder.binding.tvProductDesc.setText(course.getCourseContent());
            }

            // 课程教师信息
            initTeacherInfo(studyHolder, course);

            // 下次上课时间
            String nextClassInfo = course.getNextClassInfo();
            // The next-class text and its divider line are hidden and shown together.
            if (StringUtils.isEmpty(nextClassInfo)) {
                studyHolder.binding.tvNextClassInfo.setVisibility(View.GONE);
                studyHolder.binding.vLinePrice.setVisibility(View.GONE);
            } else {
                studyHolder.binding.tvNextClassInfo.setVisibility(View.VISIBLE);
                studyHolder.binding.vLinePrice.setVisibility(View.VISIBLE);
                studyHolder.binding.tvNextClassInfo.setText(nextClassInfo);
            }

            // 协议
            initProtocol(studyHolder, course.getProtocolBean());

            // 班级
            initClass(studyHolder, course.getClassBean());

            // 跳转到学习详情
            if (!StringUtils.isEmpty(course.getId())) {
                // The listener captures this course. Types other than 1 or 2 make the tap do
                // nothing, and both routes receive the course id under the orderId key.
                studyHolder.itemView.setOnClickListener(view -> {
                    // 直播课
                    if (course.getCourseType() == 1) {
                        ARouter.getInstance().build("/course/live_study_detail")
                                .withString("orderId", course.getId())
                                .navigation();
                    } else if (course.getCourseType() == 2) { // 录播课
                        ARouter.getInstance().build("/course/record_study_detail")
                                .withString("orderId", course.getId())
                                .navigation();
                    }
                });
            }
        }
    }

    /**
     * A null protocol hides the whole protocol row.
     */
    private void initProtocol(StudyCourseViewHolder holder, ProtocolBean protocolBean) {
        if (protocolBean == null) {
            holder.binding.llProtocol.setVisibility(View.GONE);
            return;
        }
        holder.binding.llProtocol.setVisibility(View.VISIBLE);
        // Status 1 is unsigned, with a red state and grey title. Status 2 is signed, with a green
        // state and blue title. Statuses 3 and 4 show none or not configured and clear the title
        // text without setting its colour.
        switch (protocolBean.agreementStatus) {
            case 1: {
                holder.binding.tvProtocolState.setText("未签");
                holder.binding.tvProtocolState.setTextColor(Color.parseColor("#ff0016"));

                holder.binding.tvProtocolTitle.setTextColor(Color.parseColor("#999999"));
                // The agreement name is wrapped in book-title brackets, so a name X is shown as
                // 《X》.
                holder.binding.tvProtocolTitle.setText(String.format("《%s》", protocolBean.agreementName));
                break;
            }
            case 2: {
                holder.binding.tvProtocolState.setText("已签");
                holder.binding.tvProtocolState.setTextColor(Color.parseColor("#09bb07"));

                holder.binding.tvProtocolTitle.setTextColor(Color.parseColor("#0080ff"));
                holder.binding.tvProtocolTitle.setText(String.format("《%s》", protocolBean.agreementName));
                break;
            }
            case 3: {
                holder.binding.tvProtocolState.setText("无");
                holder.binding.tvProtocolState.setTextColor(Color.parseColor("#000000"));

                holder.binding.tvProtocolTitle.setText(null);
                break;
            }
            case 4: {
                holder.binding.tvProtocolState.setText("未配置");
                holder.binding.tvProtocolState.setTextColor(Color.parseColor("#000000"));

                holder.binding.tvProtocolTitle.setText(null);
                break;
            }
        }
    }

    private void initClass(StudyCourseViewHolder holder, ClassBean classBean) {
        if (classBean == null) {
            holder.binding.llClass.setVisibility(View.GONE);
            return;
        }
        holder.binding.llClass.setVisibility(View.VISIBLE);
        // Status 1 means no class has been chosen yet. Any other status shows the class name, or
        // an empty string when it is null or empty.
        if (classBean.status == 1) {//未选班级
            holder.binding.tvClass.setText("未选班级");
        } else  {
            holder.binding.tvClass.setText(StringUtils.isEmpty(classBean.className) ? "" : classBean.className);
        }
    }

    /**
     * Teaching data fills the main teacher views and tutoring data fills the secondary ones.
     */
    private void initTeacherInfo(StudyCourseViewHolder holder, StudyCourse course) {
        TeacherBean teacher1 = course.getTeaching();
        TeacherBean teacher2 = course.getTutoring();

        // The teacher row is shown when at least one of the two teachers has non-empty ids. Each
        // half then hides its own views when its ids are empty, so one teacher can appear alone.
        boolean haveAnyTeacher = (teacher1 != null && !StringUtils.isEmpty(teacher1.ids))
                || (teacher2 != null && !StringUtils.isEmpty(teacher2.ids));

        if (!haveAnyTeacher) {
            holder.binding.llTeacherInfo.setVisibility(View.GONE);
        } else {
            holder.binding.llTeacherInfo.setVisibility(View.VISIBLE);
            // 初始化第1位教师
            initTeacher1Info(holder, teacher1);
            // 初始化第2位教师
            initTeacher2Info(holder, teacher2);
        }
    }

    private void initTeacher1Info(StudyCourseViewHolder holder, TeacherBean teacherInfo) {
        // Every view is hidden here; the other path sets the names text and the tvTeaching
        // label back to VISIBLE.
        if (teacherInfo == null || StringUtils.isEmpty(teacherInfo.ids)) {
            holder.binding.ivMainTeacherHead1.setVisibility(View.GONE);
            holder.binding.ivMainTeacherHead2.setVisibility(View.GONE);
            // 教师名称
            holder.binding.tvMainTeacherNames.setVisibility(View.GONE);
            // 负责教师
            holder.binding.tvTeaching.setVisibility(View.GONE);
            return;
        }

        if (!StringUtils.isEmpty(teacherInfo.ids)){
            // The avatar count follows the number of ids, while the images come from headUrls by
            // position. Java's split drops trailing empty strings, so ids such as "," yield zero
            // elements and hide both avatars. Ids "a,b,c" show only the first two heads.
            String[] temp = teacherInfo.ids.split(",");
            if (temp.length <= 0){ // 未配置
                holder.binding.ivMainTeacherHead1.setVisibility(View.GONE);
                holder.binding.ivMainTeacherHead2.setVisibility(View.GONE);
            } else if (temp.length == 1){ // 1名教师
                holder.binding.ivMainTeacherHead1.setImageURI(getTeacherHeadUrl(teacherInfo.headUrls, 0));
                holder.binding.ivMainTeacherHead1.setVisibility(View.VISIBLE);

                holder.binding.ivMainTeacherHead2.setVisibility(View.GONE);
            } else { // 2名及以上教师
                holder.binding.ivMainTeacherHead1.setImageURI(getTeacherHeadUrl(teacherInfo.headUrls, 0));
                holder.binding.ivMainTeacherHead2.setImageURI(getTeacherHeadUrl(teacherInfo.headUrls, 1));

                holder.binding.ivMainTeacherHead1.setVisibility(View.VISIBLE);
                holder.binding.ivMainTeacherHead2.setVisibility(View.VISIBLE);
            }
        }
        // 教师名称
        holder.binding.tvMainTeacherNames.setText(getTeacherName(teacherInfo.names));
        holder.binding.tvMainTeacherNames.setVisibility(View.VISIBLE);
        holder.binding.tvTeaching.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the comma-separated URL list on every call and returns the entry at index, or "" when
     * the list is empty or too short. For example, headUrls "u1" with index 1 gives "".
     */
    private String getTeacherHeadUrl(String headUrls, int index) {
        if (StringUtils.isEmpty(headUrls)) {
            return "";
        }
        String[] temp = headUrls.split(",");
        if (index < temp.length) {
            return temp[index];
        } else {
            return "";
        }
    }

    private void initTeacher2Info(StudyCourseViewHolder holder, TeacherBean teacherInfo) {
        // Mirrors initTeacher1Info for the tutoring teacher, with the same hide and show
        // behaviour.
        if (teacherInfo == null || StringUtils.isEmpty(teacherInfo.ids)) {
            holder.binding.ivSecondaryTeacherHead1.setVisibility(View.GONE);
            holder.binding.ivSecondaryTeacherHead2.setVisibility(View.GONE);
            // 教师名称
            holder.binding.tvSecondaryTeacherNames.setVisibility(View.GONE);
            // 辅导教师
            holder.binding.tvTutoring.setVisibility(View.GONE);
            return;
        }

        if (!StringUtils.isEmpty(teacherInfo.ids)){
            // Uses the same counting rule as the teaching teacher: zero, one, or two or more ids
            // select no, one or two avatars.
            String[] temp = teacherInfo.ids.split(",");
            if (temp.length <= 0){ // 未配置
                holder.binding.ivSecondaryTeacherHead1.setVisibility(View.GONE);
                holder.binding.ivSecondaryTeacherHead2.setVisibility(View.GONE);
            } else if (temp.length == 1){ // 1名教师
                holder.binding.ivSecondaryTeacherHead1.setImageURI(getTeacherHeadUrl(teacherInfo.headUrls, 0));
                holder.binding.ivSecondaryTeacherHead1.setVisibility(View.VISIBLE);

                holder.binding.ivSecondaryTeacherHead2.setVisibility(View.GONE);
            } else { // 2名及以上教师
                holder.binding.ivSecondaryTeacherHead1.setImageURI(getTeacherHeadUrl(teacherInfo.headUrls, 0));
                holder.binding.ivSecondaryTeacherHead2.setImageURI(getTeacherHeadUrl(teacherInfo.headUrls, 1));

                holder.binding.ivSecondaryTeacherHead1.setVisibility(View.VISIBLE);
                holder.binding.ivSecondaryTeacherHead2.setVisibility(View.VISIBLE);
            }
        }
        // 教师名称
        holder.binding.tvSecondaryTeacherNames.setText(getTeacherName(teacherInfo.names));
        holder.binding.tvSecondaryTeacherNames.setVisibility(View.VISIBLE);
        holder.binding.tvTutoring.setVisibility(View.VISIBLE);
    }

    /**
     * 获取教师名称
     *
     * @param names 以逗号分隔的教师名称
     *              - 未配置
     *              - 1名教师：{教师姓名}
     *              - 2名教师：{教师姓名1}/{教师姓名2}
     *              - 3名教师：{教师姓名1}/{教师姓名2}等3位
     *              - 4名教师：{教师姓名1}/{教师姓名2}等4位
     *              - ......
     * @return 教师名称
     */
    private String getTeacherName (@Nullable String names) {
        // Null or empty input returns an empty label.
        if (StringUtils.isEmpty(names)) {
            return "";
        }
        String showName = "";
        // For "A,B,C,D" the array has 4 entries, so the result is "A/B等4位". A string such as ","
        // splits to zero entries, matches no branch and returns "".
        String[] nameArr = names.split(",");
        int length = nameArr.length;
        if (length == 1) {
            showName = nameArr[0];
        } else if (length == 2) {
            showName = nameArr[0] + "/" + nameArr[1];
        } else if (length > 2) {
            showName = nameArr[0] + "/" + nameArr[1] + String.format("等%s位", length);
        }
        return showName;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is shown.
        if (dataList.size() < 1) return 1;

        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the placeholder and can only occur at position 0 of an empty list; every
        // real course row is type 0.
        return (position == 0 && dataList.isEmpty()) ? 1:0;
    }

    /**
     * Holder for a course card. Its binding is the inflated item layout that onBindViewHolder and
     * the section helpers write into.
     */
    static class StudyCourseViewHolder extends ViewBindingViewHolder<ItemStudyCourseProductBinding> {
        public StudyCourseViewHolder(@NonNull ItemStudyCourseProductBinding t) {
            super(t);
        }
    }

    /**
     * Holder for the empty placeholder layout; onBindViewHolder binds nothing into it.
     */
    static class CourseEmptyViewHolder extends ViewBindingViewHolder<ItemMyCoruseEmptyBinding> {
        public CourseEmptyViewHolder(@NonNull ItemMyCoruseEmptyBinding t) {
            super(t);
        }
    }
}
