/*
 * Binds a list of chat messages to four row layouts chosen by each message's type string: text,
 * face, image and hint. getItemViewType maps the string to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it by checking the holder class.
 * Sender rows begin with a display name colored by identity type, and image rows open a
 * full-screen viewer when tapped. The list is held by reference, so the owner must notify the
 * adapter after changing it.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.AssetsUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ItemInteractiveMessageFaceBinding;
import com.cydeto.student.course.databinding.ItemInteractiveMessageImageBinding;
import com.cydeto.student.course.databinding.ItemInteractiveMessageNotifyBinding;
import com.cydeto.student.course.databinding.ItemInteractiveMessageTextBinding;
import com.cydeto.student.course.model.study.live.Message;
import com.cydeto.student.course.model.study.live.MessageType;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The owner's list, kept without copying; positions index straight into it.
     */
    private final List<Message> messages;

    public MessageAdapter(List<Message> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == MessageType.TEXT) {
            return new TextMsgViewHolder(ItemInteractiveMessageTextBinding.inflate(inflater, parent, false));
        } else if (viewType == MessageType.FACE) {
            return new FaceMsgViewHolder(ItemInteractiveMessageFaceBinding.inflate(inflater, parent, false));
        } else if (viewType == MessageType.IMAGE) {
            return new ImageMsgViewHolder(ItemInteractiveMessageImageBinding.inflate(inflater, parent, false));
        } else if (viewType == MessageType.HINT) {
            return new NotifyMsgViewHolder(ItemInteractiveMessageNotifyBinding.inflate(inflater, parent, false));
        } else {
            // An unknown type reaches this point from getItemViewType's -100. It gets an empty
            // view so that the list shows nothing for that message.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        // The display name falls back from remark name to nick to name. For example, an empty
        // remark name and nick with name "Ann" gives "Ann".
        String nickname = message.getRemarkName();

        if (StringUtils.isEmpty(nickname)) {
            nickname = message.getNick();
        }
        if (StringUtils.isEmpty(nickname)) {
            nickname = message.getName();
        }

        // Identity type 1 gets a fixed prefix before the name, and the branches below give it a
        // different name color from all other senders.
        if (message.getIdentityType() == 1) {
            nickname = "[老师]" + nickname;
        }

        String finalNickname = nickname;
        // Text rows write one spanned string into the root view: the name and a full-width colon
        // in the sender color, then the content in white.
        if (holder instanceof TextMsgViewHolder) {
            SpanUtils.with(((TextMsgViewHolder) holder).binding.getRoot())
                    .append(finalNickname + "：")
                    .setForegroundColor(message.getIdentityType() == 1 ? ColorUtils.getColor(R.color.cfec50b)
                            : ColorUtils.getColor(R.color.cafdefc))
                    .append(message.getContent())
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
        } else if (holder instanceof FaceMsgViewHolder) {
            FaceMsgViewHolder faceHolder = (FaceMsgViewHolder) holder;
            faceHolder.binding.tvNickname.setText(finalNickname + "：");
            faceHolder.binding.tvNickname.setTextColor(message.getIdentityType() == 1 ? ColorUtils.getColor(R.color.cfec50b) : ColorUtils.getColor(R.color.cafdefc));
            // The regex strips a leading "[:/" or a trailing "]", so content "[:/abc]" loads the
            // asset faces/abc.gif.
            String url = String.format("faces/%s.gif", message.getContent().replaceAll("^\\[:/|]$", ""));
            Glide.with(faceHolder.binding.ivFace)
                    .asGif()
                    .load(AssetsUtils.getAssetsSource(url))
                    .into(faceHolder.binding.ivFace);
        } else if (holder instanceof ImageMsgViewHolder) {
            ImageMsgViewHolder imageHolder = (ImageMsgViewHolder) holder;
            imageHolder.binding.tvNickname.setText(finalNickname + "：");
            imageHolder.binding.tvNickname.setTextColor(message.getIdentityType() == 1 ? ColorUtils.getColor(R.color.cfec50b) : ColorUtils.getColor(R.color.cafdefc));
            // The content is an image URL. The appended query asks the server for a copy resized
            // to height and width 100, while the viewer below opens the plain URL.
            Glide.with(imageHolder.itemView)
                    .load(message.getContent() + "?x-oss-process=image/resize,h_100,w_100")
                    .into(imageHolder.binding.ivFace);
            // The listener is set again on every bind, which replaces the one left from the
            // holder's previous message.
            imageHolder.itemView.setOnClickListener(v -> viewImage(imageHolder.itemView.getContext(), imageHolder.binding.ivFace, message.getContent()));
        } else if (holder instanceof NotifyMsgViewHolder) {
            // Hint rows show only the content, in a single color, with no sender name.
            SpanUtils.with(((NotifyMsgViewHolder) holder).binding.getRoot())
                    .append(message.getContent())
                    .setForegroundColor(ColorUtils.getColor(R.color.ce4b69c))
                    .create();
        }
    }

    private void viewImage(Context context, ImageView imageView, String url) {
        // Opens a viewer that starts from the thumbnail view and loads the full URL, with the save
        // button hidden.
        new XPopup.Builder(context)
                .asImageViewer(imageView, url, new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -100 for any other type string; onCreateViewHolder gives that value an empty holder.
        switch (messages.get(position).getType()) {
            case "txt":
                return MessageType.TEXT;
            case "face":
                return MessageType.FACE;
            case "image":
                return MessageType.IMAGE;
            case "hint":
                return MessageType.HINT;
        }
        return -100;
    }

    /**
     * These holder classes let onBindViewHolder tell layouts apart by instanceof; each one wraps
     * its generated binding.
     */
    static class TextMsgViewHolder extends ViewBindingViewHolder<ItemInteractiveMessageTextBinding> {
        public TextMsgViewHolder(ItemInteractiveMessageTextBinding binding) {
            super(binding);
        }
    }

    static class FaceMsgViewHolder extends ViewBindingViewHolder<ItemInteractiveMessageFaceBinding> {
        public FaceMsgViewHolder(ItemInteractiveMessageFaceBinding binding) {
            super(binding);
        }
    }

    static class ImageMsgViewHolder extends ViewBindingViewHolder<ItemInteractiveMessageImageBinding> {
        public ImageMsgViewHolder(ItemInteractiveMessageImageBinding binding) {
            super(binding);
        }
    }

    static class NotifyMsgViewHolder extends ViewBindingViewHolder<ItemInteractiveMessageNotifyBinding> {
        public NotifyMsgViewHolder(ItemInteractiveMessageNotifyBinding binding) {
            super(binding);
        }
    }
}
