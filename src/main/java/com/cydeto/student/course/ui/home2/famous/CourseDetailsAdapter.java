/*
 * Shows a vertical run of images, one cell per URL string, and setDataList replaces the whole list
 * at once.
 */
package com.cydeto.student.course.ui.home2.famous;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutProductDetailImageCellBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsAdapter extends RecyclerView.Adapter<CourseDetailsAdapter.CourseDetailsHolder> {

    private final List<String> dataList= new ArrayList<>();

    @NonNull
    @Override
    public CourseDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseDetailsHolder(LayoutProductDetailImageCellBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDetailsHolder holder, int position) {
        // Each string is handed as is to the cell's image view as its source.
        String url=dataList.get(position);
        holder.binding.ivImage.setImageURI(url);
    }

    public void setDataList(List<String> dataList) {
        // The clear comes before the null check, so passing null empties the list; the copied
        // items are then redrawn with one full data-set change.
        this.dataList.clear();
        if (dataList==null)
            dataList=new ArrayList<>();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class CourseDetailsHolder extends ViewBindingViewHolder<LayoutProductDetailImageCellBinding>{
        public CourseDetailsHolder(LayoutProductDetailImageCellBinding binding) {
            super(binding);
        }
    }
}
