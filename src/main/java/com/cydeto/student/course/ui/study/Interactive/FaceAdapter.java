/*
 * RecyclerView adapter that shows each face in the given list as an animated GIF loaded from
 * assets, with its name, and reports taps by list position. The list reference is stored as
 * passed, so the row count and contents always come from that same list.
 */
package com.cydeto.student.course.ui.study.Interactive;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.AssetsUtils;
import com.cydeto.student.course.databinding.ItemCydetoFaceBinding;
import com.cydeto.student.course.model.study.CydetoFace;

import java.util.List;

/**
 * @function: 表情adapter
 */
public class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.FaceViewHolder> {
    private final List<CydetoFace> faces;
    private OnClickListener onClickListener;

    public FaceAdapter(List<CydetoFace> faces) {
        this.faces = faces;
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaceViewHolder(
                ItemCydetoFaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaceViewHolder holder, int position) {
        CydetoFace face = faces.get(position);
        Glide.with(holder.binding.ivFace)
                .asGif()
                .load(AssetsUtils.getAssetsSource(face.getFileName()))
                .into(holder.binding.ivFace);
        holder.binding.tvFaceName.setText(face.getName());
        // The listener is read at bind time, so rows bound before setOnClickListener get no click
        // handler until they are rebound.
        if (onClickListener != null) {
            // Reports the position captured at bind time, which goes stale if items move without a
            // rebind.
            holder.itemView.setOnClickListener(view -> onClickListener.onClick(position));
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return faces.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    static class FaceViewHolder extends ViewBindingViewHolder<ItemCydetoFaceBinding> {

        public FaceViewHolder(ItemCydetoFaceBinding binding) {
            super(binding);
        }

    }
}
