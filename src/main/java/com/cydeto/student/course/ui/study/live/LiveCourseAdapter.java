/*
 * Shows one card per CourseTimetable and, for entries with status 2, keeps a label counting time
 * since beginTime with an RxJava interval that ticks every second. The interval's Disposable lives
 * in the tvLiveTime view tag, and that tag is the only state that bind, recycle, detach and attach
 * share. Bind stops any earlier timer before starting a new one, recycle and detach stop it, and
 * attach rebinds a holder whose stored timer was stopped. The enter-room button posts a connect
 * request and, on success, routes to one of two screens chosen by the room's display template.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemLiveCourseBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.req.ReqConnectLiveRoom;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.CourseTimetable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveCourseAdapter extends RecyclerView.Adapter<LiveCourseAdapter.CourseViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied: the owner fills this list and must notify the adapter
     * afterwards, as LiveListActivity does after addAll.
     */
    private final List<CourseTimetable> timetables;

    public LiveCourseAdapter(Context context, List<CourseTimetable> timetables) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.timetables = timetables;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent false, because RecyclerView adds
        // the item view to itself.
        CourseViewHolder holder = new CourseViewHolder(ItemLiveCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Registered once per holder at creation, so the listener stays with the holder across
        // every later rebind.
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A null tag marks an item with no timer, which attach leaves alone.
                Disposable disposable = (Disposable) holder.binding.tvLiveTime.getTag();
                int position = holder.getAdapterPosition();
                // Rebinds only when detach stopped a timer and the holder still maps to data;
                // onBindViewHolder then redraws the card and starts a fresh interval from the
                // current beginTime.
                if (disposable != null && disposable.isDisposed() && position != RecyclerView.NO_POSITION) {
                    onBindViewHolder(holder, position);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops ticking while the card is off screen but keeps the tag, so a later attach
                // can see that a timer had been running.
                Disposable disposable = (Disposable) holder.binding.tvLiveTime.getTag();
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // Views are reused, so every field shown here must be set on each bind; only status 1 and
        // 2 set the live status text, and any other status clears it.
        CourseTimetable timetable = timetables.get(position);
        holder.binding.tvProductLanguageIcon.setText(timetable.subjectName);
        holder.binding.tvCourseProductName.setText(timetable.courseName);
        holder.binding.tvProductDesc.setText(timetable.name);
        holder.binding.ivMainTeacherHead1.setImageURI(timetable.teacherHeadImg);
        holder.binding.tvMainTeacherNames.setText(timetable.teacherName);
        // Without this a reused holder would run two intervals that both write to one label;
        // clearing the tag and text keeps a non-live item from showing a stale time.
        Disposable previous = (Disposable) holder.binding.tvLiveTime.getTag();
        if (previous != null) {
            previous.dispose();
        }
        holder.binding.tvLiveTime.setTag(null);
        holder.binding.tvLiveTime.setText("");
        if (timetable.status == 1) {
            holder.binding.tvLiveStatus.setText("即将直播");
        } else if (timetable.status == 2) {
            holder.binding.tvLiveStatus.setText("正在直播");
            // Ticks once a second and recomputes elapsed time from beginTime, so the label keeps
            // counting without rebinding. The Disposable is stored in the view tag so
            // onViewRecycled, a detach or the next bind can stop it.
            Disposable subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Reparsed on every tick. The span is beginTime minus now, so a course
                        // that has already begun yields a span with a leading minus sign, which
                        // the replace removes; precision 4 limits the text to at most four units.
                        // An error ends the interval and leaves the last text in place.
                        Date date = TimeUtils.string2Date(timetable.beginTime);
                        String fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(date, 4);
                        holder.binding.tvLiveTime.setText(String.format("已开播%s", fitTimeSpanByNow.replace("-", "")));
                    }, throwable -> {
                    });
            // Set only for status 2, so the tag is non-null just for live items, and it is read
            // back on attach, detach, recycle and the next bind.
            holder.binding.tvLiveTime.setTag(subscribe);
        } else {
            holder.binding.tvLiveStatus.setText("");
        }
        // The room is entered with type 4 and the timetable id as joinKey, whatever the status;
        // its template picks the screen, as on the timetable.
        holder.binding.tvGoLiveRoom.setOnClickListener(v -> HttpRetrofit.getInstance().httpService
                .connectLiveRoom(UserManager.getInstance().getLoginToken(), 4, timetable.id, new ReqConnectLiveRoom(2, true, true, 0))
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    // A room whose template is "roomActive" opens the interactive screen and any
                    // other template opens the live-course screen; both receive the whole response
                    // data under "liveRoomInfo".
                    if (result.isOk()) {
                        ARouter.getInstance()
                                .build("roomActive".equals(result.data.room.getDisplayTemplate()) ? "/course/interactive_live" : "/course/live_course")
                                .withSerializable("liveRoomInfo", result.data)
                                .navigation();
                    } else {
                        // A non-ok result shows the server's msg, while a thrown error is turned
                        // into a message by HttpExceptionHandle.
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> ToastUtils.showShort(HttpExceptionHandle.handleException(e).message)));
    }

    @Override
    public void onViewRecycled(@NonNull CourseViewHolder holder) {
        super.onViewRecycled(holder);
        // Calling dispose again in the next bind does nothing, since RxJava's dispose is
        // idempotent.
        Disposable disposable = (Disposable) holder.binding.tvLiveTime.getTag();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count changes as soon as the owner appends to it.
        return timetables.size();
    }

    static class CourseViewHolder extends ViewBindingViewHolder<ItemLiveCourseBinding> {

        public CourseViewHolder(@NonNull ItemLiveCourseBinding binding) {
            super(binding);
        }
    }
}
