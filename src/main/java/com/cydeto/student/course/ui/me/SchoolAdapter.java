/*
 * Plain RecyclerView adapter over a list of schools handed in by the caller. The adapter keeps
 * that same list reference, so changes the caller makes appear after the adapter is notified. Each
 * row shows the school name followed by its province and city in brackets.
 */
package com.cydeto.student.course.ui.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.ItemMeSchoolBinding;
import com.cydeto.student.course.model.School;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder> {

    private final List<School> schools;

    public SchoolAdapter(List<School> schools) {
        this.schools = schools;
    }

    @NonNull
    @Override
    public SchoolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchoolViewHolder(ItemMeSchoolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolViewHolder holder, int position) {
        School school = schools.get(position);
        // For example, name "X" with province "A" and city "B" shows as "X (A，B)", using a
        // full-width comma.
        holder.binding.tvName.setText(school.name + String.format(" (%s，%s)", school.provinceName, school.cityName));
    }

    @Override
    public int getItemCount() {
        return this.schools.size();
    }

    static class SchoolViewHolder extends ViewBindingViewHolder<ItemMeSchoolBinding> {

        public SchoolViewHolder(ItemMeSchoolBinding binding) {
            super(binding);
        }
    }
}
