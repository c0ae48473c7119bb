/*
 * Shows a grid of faces read from a bundled JSON asset and passes the tapped face to a registered
 * callback. initData parses the asset into faceList, the same list the adapter was handed at
 * construction, and initView maps a tapped position back into faceList in an eight-column grid.
 * The callback is cleared in onDestroyView, so the host must set it again after the view is
 * recreated.
 */
package com.cydeto.student.course.ui.study.Interactive;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.cydeto.library.base.ViewBindingFragment;
import com.cydeto.library.utils.AssetsUtils;
import com.cydeto.student.course.databinding.FragmentCydetoFaceBinding;
import com.cydeto.student.course.model.study.CydetoFace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CydetoBirdFaceFragment extends ViewBindingFragment<FragmentCydetoFaceBinding> {

    private final List<CydetoFace> faceList = new ArrayList<>();
    /**
     * The adapter is built with faceList; items are appended to faceList later in initData, and
     * click positions index into it.
     */
    private final FaceAdapter adapter = new FaceAdapter(faceList);

    public static CydetoBirdFaceFragment getInstance() {
        return new CydetoBirdFaceFragment();
    }

    @Override
    protected void initView() {
        adapter.setOnClickListener(position -> {
            // Taps made before a callback is set, or after the view is destroyed, are dropped.
            if (callback != null)
                callback.onSelect(faceList.get(position));
        });
        binding.rvFaces.setLayoutManager(new GridLayoutManager(requireContext(), 8));
        binding.rvFaces.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String content = AssetsUtils.getString("faces/cydeto_bird_face_1.json", requireContext());
        // Gson gets only the raw List type here, so each JSON object comes back as a map whose
        // name, code and fileName entries are copied into a new CydetoFace.
        List<Map<String, String>> fromJson = GsonUtils.fromJson(content, List.class);
        fromJson.forEach(stringStringMap -> {
            CydetoFace face = new CydetoFace();
            face.setName(stringStringMap.get("name"));
            face.setCode(stringStringMap.get("code"));
            face.setFileName(stringStringMap.get("fileName"));
            faceList.add(face);
        });
    }

    private OnFaceClickCallback callback;

    public void setCallback(OnFaceClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference at view teardown keeps the fragment from holding the host's
        // listener past its view.
        if (callback != null)
            callback = null;
        super.onDestroyView();
    }


    public interface OnFaceClickCallback {
        void onSelect(CydetoFace cydetoFace);
    }
}
