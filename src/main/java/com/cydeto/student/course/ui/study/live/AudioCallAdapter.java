/*
 * Binds the shared list of audio-call members to horizontal tiles. Each tile shows a display name
 * picked by fallback. With audio on, it shows an avatar with a speaking animation driven by
 * volume; with audio off, it shows a default head and a loading spinner. The adapter stores the
 * caller's list reference as given, so the owner edits that list and then calls the notify
 * methods.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemLiveCourseAudioCallBinding;
import com.cydeto.student.course.model.study.live.RoomMember;

import java.util.List;

public class AudioCallAdapter extends RecyclerView.Adapter<AudioCallAdapter.AudioCallViewHolder> {

    /**
     * This is the same list object the owning fragment edits. Item count and binding read it live,
     * so every edit must be followed by a notify call or the rows go stale.
     */
    private final List<RoomMember> audioMembers;

    public AudioCallAdapter(List<RoomMember> audioMembers) {
        this.audioMembers = audioMembers;
    }

    @NonNull
    @Override
    public AudioCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioCallViewHolder(ItemLiveCourseAudioCallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioCallViewHolder holder, int position) {
        // The name falls back from remark name to nick, each used only if not null or empty, and
        // then to the plain name as is. For example, remark "" with nick "Amy" shows "Amy".
        RoomMember roomMember = audioMembers.get(position);
        String nickname;
        if (!StringUtils.isEmpty(roomMember.getRemarkName())) {
            nickname = roomMember.getRemarkName();
        } else if (!StringUtils.isEmpty(roomMember.getNick())) {
            nickname = roomMember.getNick();
        } else {
            nickname = roomMember.getName();
        }
        holder.binding.tvNickname.setText(nickname);
        // Rows are recycled, so each branch sets the avatar, spinner and animation state itself;
        // nothing carries over from the member previously bound to this holder.
        if (roomMember.isAudioAvailable()) {
            holder.binding.ivHead.setImageURI(roomMember.getHeadImg());
            holder.binding.loading.stop();
            holder.binding.loading.setVisibility(View.GONE);
            holder.binding.ivHead.setImageURI(roomMember.getHeadImg());
            // A volume of 5 or less stops the shadow animation and anything above starts it, so 5
            // stays still and 6 animates. This is re-checked on every rebind.
            if (roomMember.getVolume() <= 5) {
                holder.binding.shadow.stopAnimation();
            }else {
                holder.binding.shadow.startAnimation();
            }
        } else {
            holder.binding.ivHead.setImageResource(R.drawable.icon_my_default_head);
            holder.binding.shadow.stopAnimation();
            holder.binding.loading.setVisibility(View.VISIBLE);
            holder.binding.loading.start();
        }
    }

    @Override
    public int getItemCount() {
        return audioMembers.size();
    }

    static class AudioCallViewHolder extends ViewBindingViewHolder<ItemLiveCourseAudioCallBinding> {

        public AudioCallViewHolder(ItemLiveCourseAudioCallBinding binding) {
            super(binding);
        }
    }
}
