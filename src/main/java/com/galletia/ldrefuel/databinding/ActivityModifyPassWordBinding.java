/*
 * Binds the activity_modify_pass_word layout, whose root must be a LinearLayout, to a typed
 * reference for its single required child, a Button. The inflate overloads create the view tree
 * and hand it to bind. bind looks the button up once and throws a NullPointerException naming the
 * ID if it is absent, so a returned binding never holds a null field.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityModifyPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPwdModify;

  private ActivityModifyPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetPwdModify) {
    this.rootView = rootView;
    this.btnForgetPwdModify = btnForgetPwdModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView after inflation, while the parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPassWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_forgetPwd_modify;
      Button btnForgetPwdModify = rootView.findViewById(id);
      if (btnForgetPwdModify == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a root view of any other type with a
      // ClassCastException.
      return new ActivityModifyPassWordBinding((LinearLayout) rootView, btnForgetPwdModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
