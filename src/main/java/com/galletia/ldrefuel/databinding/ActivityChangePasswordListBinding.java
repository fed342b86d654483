/*
 * Binds the activity_change_password_list layout to a RelativeLayout root and four required child
 * views: two RelativeLayouts, a TemplateTitle and a plain View. Inflating goes through bind, which
 * resolves each id with findViewById and throws a NullPointerException naming the first one that
 * returns null.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityChangePasswordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChangeLoginPassword;

  @NonNull
  public final RelativeLayout rlChangePayPassword;

  @NonNull
  public final TemplateTitle titleChangePassword;

  @NonNull
  public final View v1;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityChangePasswordListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChangeLoginPassword,
      @NonNull RelativeLayout rlChangePayPassword, @NonNull TemplateTitle titleChangePassword,
      @NonNull View v1) {
    this.rootView = rootView;
    this.rlChangeLoginPassword = rlChangeLoginPassword;
    this.rlChangePayPassword = rlChangePayPassword;
    this.titleChangePassword = titleChangePassword;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_change_password_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordListBinding bind(@NonNull View rootView) {
    // Each id is recorded before lookup so a missing view can be reported by name.
    int id;
    // Lookups run as rlChangeLoginPassword, rlChangePayPassword, titleChangePassword, v1. The
    // first null in that order decides the reported id.
    missingId: {
      id = R.id.rlChangeLoginPassword;
      RelativeLayout rlChangeLoginPassword = rootView.findViewById(id);
      if (rlChangeLoginPassword == null) {
        break missingId;
      }

      id = R.id.rlChangePayPassword;
      RelativeLayout rlChangePayPassword = rootView.findViewById(id);
      if (rlChangePayPassword == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityChangePasswordListBinding((RelativeLayout) rootView,
          rlChangeLoginPassword, rlChangePayPassword, titleChangePassword, v1);
    }
    // Example: if only v1 is absent, the three earlier lookups pass and id holds R.id.v1.
    // getResourceName turns it into a name ending in id/v1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
