/*
 * Binds the activity_user_info_nickname layout, holding a submit Button, an EditText, a
 * TemplateTitle and an ImageView under a LinearLayout root. inflate produces a detached or
 * attached root and hands it to bind. bind checks the four ids in order and builds the holder only
 * when all are found.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityUserInfoNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TemplateTitle titleChangePassword;

  /**
   * tvName is typed ImageView, so bind assigns the found view to an ImageView. The id in the
   * layout must belong to an ImageView or a subclass, or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvName;

  private ActivityUserInfoNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtName,
      @NonNull TemplateTitle titleChangePassword, @NonNull ImageView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.titleChangePassword = titleChangePassword;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachToParent alone decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.activity_user_info_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoNicknameBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means btnSubmit, edtName,
      // titleChangePassword and tvName were all found, in that order.
      id = R.id.tvName;
      ImageView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityUserInfoNicknameBinding((LinearLayout) rootView, btnSubmit, edtName,
          titleChangePassword, tvName);
    }
    // id still holds the lookup that failed, for example R.id.edtName when only btnSubmit was
    // found. bind receives only the view, so the resources come from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
