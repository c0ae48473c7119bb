/*
 * Renders a teacher's certificate section as a single-row vlayout delegate adapter backed by the
 * shared TeacherInfoPageData. getItemCount reports one row only when certificateInfo is non-empty,
 * so binding never runs against a null object. onBindViewHolder then shows or hides the
 * certificate rows depending on whether a certificate number exists, and always fills in the
 * profile and teaching-style text.
 */
package com.cydeto.student.course.model.teacher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.library.base.ViewBindingViewHolder;
import com.cydeto.student.course.databinding.LayoutTeacherInfoCertificateBinding;

public class CertificateCell extends DelegateAdapter.Adapter<CertificateCell.CertificateViewHolder> {

    /**
     * Read on every count and bind rather than captured once, so assigning certificateInfo later
     * and notifying the adapter changes what is shown.
     */
    private final TeacherInfoPageData pageData;

    public CertificateCell(TeacherInfoPageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @NonNull
    @Override
    public CertificateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CertificateViewHolder(LayoutTeacherInfoCertificateBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull CertificateViewHolder holder, int position) {
        // Both branches set visibility explicitly, so a rebind after the number becomes null or ""
        // hides rows that an earlier bind showed; the profile and style lines below are filled
        // either way.
        if (StringUtils.isEmpty(pageData.certificateInfo.teacherCertNumber)){
            holder.binding.llCertificate.setVisibility(View.GONE);
            holder.binding.llCertificateImage.setVisibility(View.GONE);
        }else {
            holder.binding.llCertificate.setVisibility(View.VISIBLE);
            holder.binding.llCertificateImage.setVisibility(View.VISIBLE);
            holder.binding.tvCertificateCode.setText("教师资格证编号："+pageData.certificateInfo.teacherCertNumber);
            holder.binding.ivCertificateImage.setImageURI(pageData.certificateInfo.honorCert);
        }
        holder.binding.tvTeacherDesc.setText(pageData.certificateInfo.profiles);
        holder.binding.tvTeacherStyle.setText(pageData.certificateInfo.teachingStyle);

    }

    @Override
    public int getItemCount() {
        return !ObjectUtils.isEmpty(pageData.certificateInfo)?1:0;
    }

    static class CertificateViewHolder extends ViewBindingViewHolder<LayoutTeacherInfoCertificateBinding>{

        public CertificateViewHolder(@NonNull LayoutTeacherInfoCertificateBinding binding) {
            super(binding);
        }
    }
}
