/*
 * Binds an inflated activity_leave_message tree to a title widget, two text inputs and a submit
 * button, looked up once and kept as final fields. Either inflate overload inflates the layout,
 * optionally adds it to a parent, then delegates to bind. bind checks the four IDs in a fixed
 * order and fails fast on the first absent one.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Holds the views of activity_leave_message, looked up once in bind.
 */
public final class ActivityLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateTitle titleLeaveMessage;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final Button btnSubmit;

  private ActivityLeaveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateTitle titleLeaveMessage, @NonNull EditText edtTitle,
      @NonNull EditText edtComment, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.titleLeaveMessage = titleLeaveMessage;
    this.edtTitle = edtTitle;
    this.edtComment = edtComment;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. The parent
    // still shapes the root's layout params, and attaching is left to the explicit addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run titleLeaveMessage, edtTitle, edtComment, btnSubmit. If both edtComment and
    // btnSubmit are absent, the break happens at edtComment, so only that ID is reported.
    missingId: {
      id = R.id.titleLeaveMessage;
      TemplateTitle titleLeaveMessage = rootView.findViewById(id);
      if (titleLeaveMessage == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the root to be a LinearLayout.
      return new ActivityLeaveMessageBinding((LinearLayout) rootView, titleLeaveMessage, edtTitle, edtComment, btnSubmit);
    }
    // Turns the numeric ID left in id into its resource name, so the exception names the view, for
    // example package:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
