/*
 * Binds PK participants into video-call cells, one per RoomMember, showing a name, a mic icon, and
 * the local or remote video or a loading animation. A member with id 0 is an empty seat shown only
 * by a numbered label. The local user, matched by the controller's room info id, gets the local
 * camera, and others get their remote stream when video is available. Setting isIn through setIn
 * drops the last list entry from the count and shifts empty-seat numbers up by one, so the caller
 * must call setIn and notify the adapter together.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.List;

/**
 * PK 视频通话
 */
public class PKTopAdapter extends ViewBindingAdapter<com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding> {
    /**
     * Held by reference; the owner changes it and notifies the adapter.
     */
    private List<RoomMember> members;
    private LiveCourseController controller;
    // 是否已加入 PK
    private boolean isIn;

    public PKTopAdapter(List<RoomMember> members, LiveCourseController controller) {
        this.members = members;
        this.controller = controller;
    }

    @NonNull
    @Override
    public ViewBindingViewHolder<com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PKTopUserViewHolder(com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding> holder, int position) {

        RoomMember member = members.get(position);


        if (member.getId() == 0) {
            // When isIn is set, empty seats are numbered from 2 instead of 1, so position 0 reads
            // 2号选手; otherwise it reads 1号选手.
            holder.binding.tvName.setText(String.format("%d号选手", isIn ? position + 2 : position + 1));
            holder.binding.trtcView.setVisibility(View.GONE);
            holder.binding.ivMicStatus.setVisibility(View.GONE);
            holder.binding.loading.setVisibility(View.GONE);
        } else {


            holder.binding.ivMicStatus.setVisibility(View.VISIBLE);
            // The local user is labelled 我 and shown with the local preview. Here the preview is
            // started without being stopped first, and true is passed only when mic status is 1.
            if (member.getId() == controller.getLiveRoomInfo().id) {
                holder.binding.tvName.setText("我");
                holder.binding.trtcView.setVisibility(View.VISIBLE);
                holder.binding.loading.stop();
                holder.binding.loading.setVisibility(View.GONE);

                if (member.getStatusMike() == 1) {
                    holder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white);
                } else {
                    holder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white_disabled);
                }

                controller.startLocalVideo(holder.binding.trtcView, member.getStatusMike() == 1);
            } else {
                String name;
                // The name falls back from remark name to nick to name; null counts as empty.
                if (!StringUtils.isEmpty(member.getRemarkName())) {
                    name = member.getRemarkName();
                } else if (!StringUtils.isEmpty(member.getNick())) {
                    name = member.getNick();
                } else {
                    name = member.getName();
                }

                holder.binding.tvName.setText(name);

                if (member.getStatusMike() == 1) {
                    holder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white);
                } else {
                    holder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white_disabled);
                }

                // With video available, the remote stream starts with 1 as the second argument.
                // Otherwise the remote view is stopped and the loading animation is shown.
                if (member.isVideoAvailable()) {
                    holder.binding.trtcView.setVisibility(View.VISIBLE);
                    holder.binding.loading.stop();
                    holder.binding.loading.setVisibility(View.GONE);
                    controller.startRemoteView(String.valueOf(member.getId()), 1, holder.binding.trtcView);
                } else {
                    controller.stopRemoteView(String.valueOf(member.getId()));
                    holder.binding.trtcView.setVisibility(View.GONE);
                    holder.binding.loading.setVisibility(View.VISIBLE);
                    holder.binding.loading.start();
                }
            }
        }

    }

    @Override
    public int getItemCount() {

        // With isIn set, the last entry is not counted. For example, 4 members give 3 cells, and
        // position 3 is never bound.
        return isIn ? members.size() - 1 : members.size();
    }

    static class PKTopUserViewHolder extends ViewBindingViewHolder<com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding> {
        public PKTopUserViewHolder(com.cydeto.student.course.databinding.ItemLiveCourseVideoCallBinding binding) {
            super(binding);
        }
    }

    /**
     * Changes the item count but does not notify; the caller must refresh the adapter after
     * calling this.
     */
    public void setIn(boolean in) {
        isIn = in;
    }
}
