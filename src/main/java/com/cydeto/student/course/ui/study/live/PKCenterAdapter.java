/*
 * Binds PK seats to grid cells: each RoomMember in the shared list becomes one cell with a name, a
 * mic icon, and either a video view or a loading animation. A seat with id 0 is empty and shows
 * only a numbered label. The local user's seat, whose id equals the controller's live room info
 * id, renders the local camera. Other members render their remote stream when video is available.
 * Binding a cell also starts or stops media through the LiveCourseController, and the list is held
 * by reference, so the owner edits it and then notifies this adapter.
 */
package com.cydeto.student.course.ui.study.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemPkCenterUserBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.List;

public class PKCenterAdapter extends ViewBindingAdapter<com.cydeto.student.course.databinding.ItemPkCenterUserBinding> {

    /**
     * The same list object the caller passes in; size and contents are read on every bind and
     * count, so outside edits show up after a notify call.
     */
    private List<RoomMember> members;
    /**
     * Supplies the local user's id and starts and stops local and remote video for the bound
     * views.
     */
    private LiveCourseController controller;

    public PKCenterAdapter(List<RoomMember> members, LiveCourseController controller) {
        this.members = members;
        this.controller = controller;
    }

    @Override
    public ViewBindingViewHolder<com.cydeto.student.course.databinding.ItemPkCenterUserBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PKCenterUserViewHolder(com.cydeto.student.course.databinding.ItemPkCenterUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<com.cydeto.student.course.databinding.ItemPkCenterUserBinding> holder, int position) {

        // Only the five-seat case moves the first two cards. The fragment's grid lays out that
        // case as two cells on the first row and three below, so the top pair is pushed apart this
        // way.
        if (members.size() == 5) {
            // 5 人PK时,第 0 个居右,第 1 个居左
            if (position == 0) {
                // The conflicting rules are removed before the new alignment is added, and the
                // params are set back so the card is laid out again.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.cardView.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder.binding.cardView.setLayoutParams(layoutParams);
            } else if (position == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.cardView.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                holder.binding.cardView.setLayoutParams(layoutParams);
            }
        }

        RoomMember member = members.get(position);

        // Id 0 is the placeholder the fragment inserts for a free seat. The label numbers the seat
        // from 1, so position 2 reads 3号选手; video, mic icon and loading are all hidden.
        if (member.getId() == 0) {
            holder.binding.tvName.setText(String.format("%d号选手", position + 1));
            holder.binding.txVideoView.setVisibility(View.GONE);
            holder.binding.ivMicStatus.setVisibility(View.GONE);
            holder.binding.loading.setVisibility(View.GONE);
        } else {
            // Every occupied seat shows the mic icon, whether it belongs to the local user or
            // another member.
            holder.binding.ivMicStatus.setVisibility(View.VISIBLE);
            // A seat matching the room info id is the local user, who is labelled 我 and never
            // shows the loading animation.
            if (member.getId() == controller.getLiveRoomInfo().id) {
                holder.binding.tvName.setText("我");
                holder.binding.txVideoView.setVisibility(View.VISIBLE);
                holder.binding.loading.stop();
                holder.binding.loading.setVisibility(View.GONE);
                // Mic status 1 selects the enabled microphone icon; any other value shows the
                // disabled one.
                if (member.getStatusMike() == 1) {
                    holder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white);
                } else {
                    holder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white_disabled);
                }
                // The local preview is stopped and then started on this holder's view, passing
                // true only when the mic status is 1.
                controller.stopLocalVideo(false);
                controller.startLocalVideo(holder.binding.txVideoView, member.getStatusMike() == 1);
            } else {
                String name;
                // The display name falls back in order: remark name, then nick, then name.
                // StringUtils.isEmpty treats null as empty, so a null remark name falls through to
                // nick.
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

                // With video available, the remote stream for this member id is started in the
                // cell with 1 as the second argument. Otherwise the remote view is stopped and the
                // loading animation runs in its place.
                if (member.isVideoAvailable()) {
                    holder.binding.txVideoView.setVisibility(View.VISIBLE);
                    holder.binding.loading.stop();
                    holder.binding.loading.setVisibility(View.GONE);
                    controller.startRemoteView(String.valueOf(member.getId()), 1, holder.binding.txVideoView);
                } else {
                    controller.stopRemoteView(String.valueOf(member.getId()));
                    holder.binding.txVideoView.setVisibility(View.GONE);
                    holder.binding.loading.setVisibility(View.VISIBLE);
                    holder.binding.loading.start();
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, placeholders included, so the grid always shows the full seat count
        // the fragment padded to.
        return members.size();
    }

    static class PKCenterUserViewHolder extends ViewBindingViewHolder<com.cydeto.student.course.databinding.ItemPkCenterUserBinding> {

        public PKCenterUserViewHolder(com.cydeto.student.course.databinding.ItemPkCenterUserBinding binding) {
            super(binding);
        }
    }
}
