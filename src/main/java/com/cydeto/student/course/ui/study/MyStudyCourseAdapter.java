/*
 * Binds a list of orders to a RecyclerView, showing one course card per order or a single
 * empty-state row when the list is empty. getItemCount and getItemViewType together report one row
 * of type 1 for an empty list, and onCreateViewHolder turns that row into the empty holder; every
 * other row is type 0 and gets a course card. onBindViewHolder fills the card from either the live
 * course or the recorded course on the order, chosen by courseType. It also sets a click that
 * routes to the matching study-detail page with the order id. The list is held by reference, so
 * changes the caller makes appear after a notify call.
 */
package com.cydeto.student.course.ui.study;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemMyCoruseEmptyBinding;
import com.cydeto.student.course.databinding.LayoutCourseProductBinding;
import com.cydeto.student.course.model.order.Order;
import com.cydeto.student.course.model.product.LiveCourse;
import com.cydeto.student.course.model.product.RecordCourse;

import java.text.SimpleDateFormat;
import java.util.List;

@Deprecated
public class MyStudyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's order list, read at bind time on every bind, so it must stay in step with the
     * notify calls made on this adapter.
     */
    private final List<Order> productDetails;

    /**
     * Formatters are built once per adapter and reused on every bind: month and day for the live
     * course's date range, and hour:minute or full date-time for the next class.
     */
    private final SimpleDateFormat sdfMd;
    private final SimpleDateFormat sdfHm;
    private final SimpleDateFormat sdfYmdHm;

    public MyStudyCourseAdapter(List<Order> productDetails) {
        this.productDetails = productDetails;
        sdfMd = new SimpleDateFormat("MM月dd日");
        sdfHm = new SimpleDateFormat("HH:mm");
        sdfYmdHm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType reports type 1 only for position 0 of an empty list, so this holder
        // never appears beside course cards.
        if (viewType == 1) {
            return new CourseEmptyViewHolder(ItemMyCoruseEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new StudyCourseViewHolder(LayoutCourseProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder has nothing to bind, so only course cards are filled.
        if (holder instanceof StudyCourseViewHolder) {
            StudyCourseViewHolder vh = (StudyCourseViewHolder) holder;
            Order order = productDetails.get(position);
            // courseType 1 reads order.course and 2 reads order.recordedCourse; any other value
            // binds nothing on this card.
            if (order.courseType == 1) {
                // 直播
                LiveCourse course = order.course;
                vh.binding.tvProductLanguageIcon.setText(course.getSubjectName());
                // The quarter is bracketed before the name, e.g. quarter "Q1" and name "Math" give
                // "[Q1]Math".
                vh.binding.tvCourseProductName.setText(String.format("[%s]%s", course.getQuarterName(), course.getName()));
                // Plan times arrive as strings, are parsed with TimeUtils' default pattern and
                // re-formatted as month and day for the date range.
                String begin = TimeUtils.date2String(TimeUtils.string2Date(course.getBeginTimePlan()), sdfMd);
                String end = TimeUtils.date2String(TimeUtils.string2Date(course.getEndTimePlan()), sdfMd);
                vh.binding.tvProductDesc.setText(String.format("上课时间： %s-%s %s", begin, end, course.getTimetableDesc()));
                // 老师信息
                if (!StringUtils.isEmpty(course.getTeacherIds())) {
                    // 主讲老师
                    if (!StringUtils.isEmpty(course.getTeacherHeadImgs())) {
                        // Avatar URLs are comma-separated; the first always fills the first head,
                        // and the second head is shown only for exactly two entries and hidden for
                        // one.
                        String[] avatars = course.getTeacherHeadImgs().split(",");
                        vh.binding.ivMainTeacherHead1.setImageURI(avatars[0]);
                        if (avatars.length == 1) {
                            vh.binding.ivMainTeacherHead2.setVisibility(View.GONE);
                        } else if (avatars.length == 2) {
                            vh.binding.ivMainTeacherHead2.setVisibility(View.VISIBLE);
                            vh.binding.ivMainTeacherHead2.setImageURI(avatars[1]);
                        }
                    }
                    // Names are shown slash-separated, e.g. "A,B" becomes "A/B".
                    vh.binding.tvMainTeacherNames.setText(course.getTeacherNames().replace(",", "/"));
                }
                if (!StringUtils.isEmpty(course.getAssistantIds())) {
                    // 助教老师
                    vh.binding.rlSecondaryTeacher.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(course.getAssistantHeadImgs())) {
                        String[] avatars = course.getAssistantHeadImgs().split(",");
                        vh.binding.ivSecondaryTeacherHead1.setImageURI(avatars[0]);
                        if (avatars.length == 1) {
                            vh.binding.ivSecondaryTeacherHead2.setVisibility(View.GONE);
                        } else if (avatars.length == 2) {
                            vh.binding.ivSecondaryTeacherHead2.setVisibility(View.VISIBLE);
                            vh.binding.ivSecondaryTeacherHead2.setImageURI(avatars[1]);
                        }
                    }
                    vh.binding.tvSecondaryTeacherNames.setText(course.getAssistantNames().replace(",", "/"));
                }
                // 下次上课时间
                if (ObjectUtils.isEmpty(order.nextTimetable)) {
                    // With no next timetable the divider line is hidden.
                    vh.binding.vLinePrice.setVisibility(View.GONE);
                } else {
                    vh.binding.vLinePrice.setVisibility(View.VISIBLE);
                    // The next class start is formatted with date and time, and the end with time
                    // only.
                    String strDatePlan = TimeUtils.date2String(TimeUtils.string2Date(order.nextTimetable.beginTimePlan), sdfYmdHm);
                    String strEndPlan = TimeUtils.date2String(TimeUtils.string2Date(order.nextTimetable.endTimePlan), sdfHm);
                }
                // The listener captures this position's order, so a recycled card routes with the
                // order it was last bound to.
                vh.itemView.setOnClickListener(v -> {
                    ARouter.getInstance().build("/course/live_study_detail")
                            .withString("orderId", order.id)
                            .navigation();
                });
            } else if (order.courseType == 2) {
                // 录播
                RecordCourse recordedCourse = order.recordedCourse;
                vh.binding.tvProductLanguageIcon.setText(recordedCourse.getSubjectName());
                vh.binding.tvCourseProductName.setText(String.format("【录播课】%s", recordedCourse.getName()));
                // The description is the chapter count, e.g. 12 chapters give "共12节课".
                vh.binding.tvProductDesc.setText(String.format("共%d节课", recordedCourse.getChapters().size()));
                // 老师信息
                if (!StringUtils.isEmpty(recordedCourse.getTeacherIds())) {
                    // 主讲老师
                    if (!StringUtils.isEmpty(recordedCourse.getTeacherHeadImgs())) {
                        String[] avatars = recordedCourse.getTeacherHeadImgs().split(",");
                        vh.binding.ivMainTeacherHead1.setImageURI(avatars[0]);
                        if (avatars.length == 1) {
                            vh.binding.ivMainTeacherHead2.setVisibility(View.GONE);
                        } else if (avatars.length == 2) {
                            vh.binding.ivMainTeacherHead2.setVisibility(View.VISIBLE);
                            vh.binding.ivMainTeacherHead2.setImageURI(avatars[1]);
                        }
                    }
                    vh.binding.tvMainTeacherNames.setText(recordedCourse.getTeacherNames().replace(",", "/"));
                }
                // A recorded course has no assistant or next-class block, so both are hidden on
                // the reused card.
                vh.binding.rlSecondaryTeacher.setVisibility(View.GONE);

                vh.binding.vLinePrice.setVisibility(View.GONE);

                vh.itemView.setOnClickListener(v -> {
                    ARouter.getInstance().build("/course/record_study_detail")
                            .withString("orderId", order.id)
                            .navigation();
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty-state layout can appear.
        if (productDetails.size() < 1) {
            return 1;
        }
        return productDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && productDetails.isEmpty()) {
            return 1;
        }
        return 0;
    }

    /**
     * 正在学习
     */
    static class StudyCourseViewHolder extends ViewBindingViewHolder<LayoutCourseProductBinding> {

        public StudyCourseViewHolder(@NonNull LayoutCourseProductBinding binding) {
            super(binding);
        }

    }

    /**
     * Holds the empty-state layout shown as the single row of an empty list.
     */
    static class CourseEmptyViewHolder extends ViewBindingViewHolder<ItemMyCoruseEmptyBinding> {

        public CourseEmptyViewHolder(@NonNull ItemMyCoruseEmptyBinding binding) {
            super(binding);
        }
    }
}
