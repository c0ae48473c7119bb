/*
 * Shows one grid cell per asset path, each loaded by Glide as an animated GIF. Taps are reported
 * with the cell's position to an optional listener. The path list is stored as given and read live
 * for count and binding.
 */
package com.cydeto.student.course.ui.study.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.library.utils.AssetsUtils;
import com.cydeto.student.course.databinding.ItemLiveCoruseFaceBinding;

import java.util.List;

public class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.FaceViewHolder> {

    /**
     * These are asset-relative paths, resolved through AssetsUtils.getAssetsSource at bind time.
     */
    private List<String> facePaths;

    private FaceAdapter.OnClickListener onClickListener;

    public FaceAdapter(List<String> facePaths) {
        this.facePaths = facePaths;
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaceViewHolder(ItemLiveCoruseFaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaceViewHolder holder, int position) {
        Glide.with(holder.binding.ivFace).asGif().load(AssetsUtils.getAssetsSource(facePaths.get(position))).into(holder.binding.ivFace);
        // Only rows bound after the listener is set get a click handler. The position is captured
        // at bind time, which matches the list as long as it is not changed after binding.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(v -> onClickListener.onClick(v, position));
        }
    }

    @Override
    public int getItemCount() {
        return facePaths.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped cell view and the adapter position of its path.
     */
    public interface OnClickListener {
        void onClick(View view, int position);
    }

    static class FaceViewHolder extends ViewBindingViewHolder<ItemLiveCoruseFaceBinding>{

        public FaceViewHolder(ItemLiveCoruseFaceBinding binding) {
            super(binding);
        }
    }
}
