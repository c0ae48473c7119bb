/*
 * Exposes the room-number EditText, the ivClose image and the tvYes text of the popup_temp_course
 * layout as final fields on one object. Callers either inflate the layout through inflate, which
 * forwards to bind, or pass an already inflated root directly to bind. In both cases, all three
 * views must exist under that root or construction fails.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class PopupTempCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoomNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvYes;

  private PopupTempCourseBinding(@NonNull LinearLayout rootView, @NonNull EditText etRoomNumber,
      @NonNull ImageView ivClose, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etRoomNumber = etRoomNumber;
    this.ivClose = ivClose;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTempCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached anywhere, so the caller must place
    // getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTempCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_temp_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTempCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: et_room_number, iv_close, tv_yes. If only iv_close is
    // missing, id stays at R.id.iv_close, and the exception names that resource rather than any
    // later one.
    missingId: {
      id = R.id.et_room_number;
      EditText etRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new PopupTempCourseBinding((LinearLayout) rootView, etRoomNumber, ivClose, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
