/*
 * Bottom popup that lists GIF emoticons from assets in a ten-column grid. Tapping one dismisses
 * the popup and then hands a bracketed token built from the file name to the popup's callback.
 * onCreate casts that callback, so the popup must be built with a SendFaceCallback.
 */
package com.cydeto.student.course.ui.study.live;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.student.course.R;

import java.util.ArrayList;
import java.util.List;

public class FaceBoardPopup extends BottomPopupView {

    private RecyclerView rv_faces;

    private FaceAdapter adapter;

    private List<String> facePaths = new ArrayList<>();

    public FaceBoardPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_faces = findViewById(R.id.rv_faces);
        // Each line of faces/names.txt in assets becomes one path, in file order.
        facePaths.addAll(ResourceUtils.readAssets2List("faces/names.txt"));
        SendFaceCallback callback = (SendFaceCallback) popupInfo.xPopupCallback;
        adapter = new FaceAdapter(facePaths);
        adapter.setOnClickListener((v, position) -> dismissWith(() -> {
            String facePath = facePaths.get(position);
            LogUtils.d(facePath);
            // Strips a leading "faces/" and a trailing ".gif", so "faces/smile.gif" becomes
            // "smile" and is sent as "[:/smile]".
            String face = facePath.replaceAll("^(faces/)|(\\.gif)$", "");
            callback.onClick(String.format("[:/%s]", face));
        }));
        // Ten emoticons per row.
        rv_faces.setLayoutManager(new GridLayoutManager(getContext(), 10));
        rv_faces.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), 14, 14));
        rv_faces.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_face_board;
    }
}
