/*
 * Holds six TextViews, password1 through password6, from the include_password layout under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up password_1
 * to password_6 in that order and throws with the name of the first one missing.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class IncludePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView password1;

  @NonNull
  public final TextView password2;

  @NonNull
  public final TextView password3;

  @NonNull
  public final TextView password4;

  @NonNull
  public final TextView password5;

  @NonNull
  public final TextView password6;

  private IncludePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView password1,
      @NonNull TextView password2, @NonNull TextView password3, @NonNull TextView password4,
      @NonNull TextView password5, @NonNull TextView password6) {
    this.rootView = rootView;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent only provides layout params, and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.include_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the password view that was
    // not found.
    int id;
    missingId: {
      id = R.id.password_1;
      TextView password1 = rootView.findViewById(id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password_2;
      TextView password2 = rootView.findViewById(id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password_3;
      TextView password3 = rootView.findViewById(id);
      if (password3 == null) {
        break missingId;
      }

      id = R.id.password_4;
      TextView password4 = rootView.findViewById(id);
      if (password4 == null) {
        break missingId;
      }

      id = R.id.password_5;
      TextView password5 = rootView.findViewById(id);
      if (password5 == null) {
        break missingId;
      }

      id = R.id.password_6;
      TextView password6 = rootView.findViewById(id);
      if (password6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when all
      // six TextViews were found.
      return new IncludePasswordBinding((LinearLayout) rootView, password1, password2, password3,
          password4, password5, password6);
    }
    // For example, if password_1 through password_3 are found but password_4 is not, id is
    // R.id.password_4 and the message ends with package:id/password_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
