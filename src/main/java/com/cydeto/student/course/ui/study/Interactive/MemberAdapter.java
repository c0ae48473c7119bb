/*
 * Lists room members in a RecyclerView and picks each row's layout from the member's getStatusMic
 * flag: a compact row or a video tile. Compact rows show the display name, avatar, an offline
 * overlay, a muted icon and a speaking animation driven by the member's volume. Video tiles show
 * the name and a microphone icon, and they ask the InteractiveLiveController to start or stop that
 * member's remote video in the tile's view, keyed by the member id as a string. Speaking
 * animations are stopped when rows go offline, are muted or are recycled.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemInteractiveLiveMemberBinding;
import com.cydeto.student.course.databinding.ItemInteractiveLiveMemberVideoBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_VIDEO = 2;

    /**
     * Stored as passed in, so positions index straight into the caller's list and its size is the
     * item count.
     */
    private final List<RoomMember> members;

    /**
     * Optional, and while it is null, video tiles leave their video view untouched.
     */
    private InteractiveLiveController controller;

    public MemberAdapter(List<RoomMember> members){
        this.members = members;
    }

    /**
     * Set this before video tiles are bound, otherwise those tiles skip starting or stopping
     * remote video until they are bound again.
     */
    public void setController(InteractiveLiveController controller){
        this.controller = controller;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_NORMAL)
            return new MemberNormalViewHolder(ItemInteractiveLiveMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else if(viewType == VIEW_TYPE_VIDEO)
            return new MemberVideoViewHolder(ItemInteractiveLiveMemberVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomMember member = members.get(position);

        if(holder instanceof MemberNormalViewHolder){
            MemberNormalViewHolder viewHolder = (MemberNormalViewHolder) holder;

            // The display name falls back from remark name to nickname to account name, skipping
            // empty strings; for example, remark "" and nick "Amy" gives "Amy".
            String name = !StringUtils.isEmpty(member.getRemarkName()) ? member.getRemarkName() : (!StringUtils.isEmpty(member.getNick()) ? member.getNick(): member.getName());
            viewHolder.binding.tvNickname.setText(name);
            viewHolder.binding.ivHead.setImageURI(member.getHeadImg());

            // Any status other than 1 is drawn as offline, and a running speaking animation is
            // stopped.
            if(member.getStatus() == 1){  //是否在线
                viewHolder.binding.tvNickname.setTextColor(ColorUtils.getColor(R.color.white));
                viewHolder.binding.vOffLine.setVisibility(View.GONE);

            }else {
                viewHolder.binding.tvNickname.setTextColor(ColorUtils.getColor(R.color.c444444));
                viewHolder.binding.vOffLine.setVisibility(View.VISIBLE);

                if(viewHolder.binding.shadow.isAnimatorStart())
                    viewHolder.binding.shadow.stopAnimation();
            }

            if(member.getStatusMike() == 1){  //麦克风是否打开
                viewHolder.binding.ivDisableMicrophone.setVisibility(View.GONE);

                // A volume of 6 starts the animation, while 5 or less stops and hides it; the
                // isAnimatorStart checks keep repeated binds from restarting an animation that is
                // already running.
                if(member.getVolume() > 5){  //音量超过阈值时显示说话动画
                    viewHolder.binding.shadow.setVisibility(View.VISIBLE);

                    if(!viewHolder.binding.shadow.isAnimatorStart())
                        viewHolder.binding.shadow.startAnimation();

                }else {
                    if(viewHolder.binding.shadow.isAnimatorStart())
                        viewHolder.binding.shadow.stopAnimation();

                    viewHolder.binding.shadow.setVisibility(View.GONE);
                }

            }else {
                // A muted member never shows the speaking animation, whatever the reported volume.
                viewHolder.binding.ivDisableMicrophone.setVisibility(View.VISIBLE);

                if(viewHolder.binding.shadow.isAnimatorStart())
                    viewHolder.binding.shadow.stopAnimation();

                viewHolder.binding.shadow.setVisibility(View.GONE);
            }

        }else if(holder instanceof MemberVideoViewHolder){
            MemberVideoViewHolder viewHolder = (MemberVideoViewHolder) holder;

            // Video tiles use the same remark, nickname, account name fallback as compact rows.
            String name = !StringUtils.isEmpty(member.getRemarkName()) ? member.getRemarkName() : (!StringUtils.isEmpty(member.getNick()) ? member.getNick(): member.getName());
            viewHolder.binding.tvName.setText(name);

            // Acts only when a controller is set: camera on shows the view and starts the remote
            // stream for the member id, and camera off stops the stream and hides the view.
            if(member.getStatusVideo() == 1){  //摄像头是否打开
                if(controller != null){
                    viewHolder.binding.txCloudView.setVisibility(View.VISIBLE);
                    controller.startRemoteView(String.valueOf(member.getId()), viewHolder.binding.txCloudView);
                }
            }else {
                if(controller != null){
                    controller.stopRemoteView(String.valueOf(member.getId()));
                    viewHolder.binding.txCloudView.setVisibility(View.GONE);
                }
            }

            if(member.getStatusMike() == 1){  //麦克风是否打开
                viewHolder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white);

            }else {
                viewHolder.binding.ivMicStatus.setImageResource(R.drawable.icon_live_microphone_white_disabled);
            }
        }
    }

    /**
     * Stops a running speaking animation so a recycled compact row does not keep animating when it
     * is bound to another member.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if(holder instanceof MemberNormalViewHolder){

            MemberNormalViewHolder viewHolder = (MemberNormalViewHolder) holder;
            if(viewHolder.binding.shadow.isAnimatorStart())
                viewHolder.binding.shadow.stopAnimation();

        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout is chosen by getStatusMic, not getStatusMike: a value of 1 gives a video tile
        // and any other value gives a compact row.
        if(members.get(position).getStatusMic() == 1)
            return VIEW_TYPE_VIDEO;
        else
            return VIEW_TYPE_NORMAL;
    }

    static class MemberNormalViewHolder extends ViewBindingViewHolder<ItemInteractiveLiveMemberBinding> {

        public MemberNormalViewHolder(ItemInteractiveLiveMemberBinding binding) {
            super(binding);
        }
    }

    static class MemberVideoViewHolder extends ViewBindingViewHolder<ItemInteractiveLiveMemberVideoBinding> {


        public MemberVideoViewHolder(ItemInteractiveLiveMemberVideoBinding binding) {
            super(binding);
        }
    }
}
