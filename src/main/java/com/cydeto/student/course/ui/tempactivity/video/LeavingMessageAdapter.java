/*
 * Turns a list of LeaveMessage records into rows showing avatar, sender name, send time and
 * content. The list is kept by reference, so the owner adds items and calls a notify method
 * itself, and getItemCount reads its size directly.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.library.base.ViewBindingAdapter;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemVideoLeavingMessageBinding;
import com.cydeto.student.course.http.res.LeaveMessage;

import java.text.SimpleDateFormat;
import java.util.List;

public class LeavingMessageAdapter extends ViewBindingAdapter<ItemVideoLeavingMessageBinding> {
    private List<LeaveMessage> messages;

    private SimpleDateFormat sdfSendTime;

    public LeavingMessageAdapter(List<LeaveMessage> messageList) {
        messages = messageList;
        // Send times are rendered as hour:minute followed by month/day in the default locale.
        sdfSendTime = new SimpleDateFormat("HH:mm MM/dd");
    }

    @Override
    public ViewBindingViewHolder<ItemVideoLeavingMessageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeavingMessageViewHolder(ItemVideoLeavingMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewBindingViewHolder<ItemVideoLeavingMessageBinding> holder, int position) {
        LeaveMessage msg = messages.get(position);
        holder.binding.ivHead.setImageURI(msg.getHeadImg());
        holder.binding.tvNickname.setText(msg.getSenderName());
        // An empty createTime skips the time view entirely; its text is not reset here.
        if (!StringUtils.isEmpty(msg.getCreateTime())) {
            // createTime is parsed with TimeUtils' default yyyy-MM-dd HH:mm:ss pattern and then
            // reformatted with sdfSendTime.
            String dateStr = TimeUtils.date2String(TimeUtils.string2Date(msg.getCreateTime()), sdfSendTime);
            holder.binding.time.setText(dateStr);
        }
        holder.binding.tvContent.setText(msg.getContent());

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Adds nothing to the base holder; it only fixes the binding type returned by
     * onCreateViewHolder.
     */
    static class LeavingMessageViewHolder extends ViewBindingViewHolder<ItemVideoLeavingMessageBinding> {

        public LeavingMessageViewHolder(ItemVideoLeavingMessageBinding binding) {
            super(binding);
        }
    }
}
