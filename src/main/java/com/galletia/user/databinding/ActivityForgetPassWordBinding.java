/*
 * View binding for the activity_forget_pass_word layout, holding its LinearLayout root and one
 * required Button. inflate builds the tree and passes its root to bind, which throws when the
 * button is absent instead of returning a partial binding.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityForgetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPwdFetch;

  private ActivityForgetPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetPwdFetch) {
    this.rootView = rootView;
    this.btnForgetPwdFetch = btnForgetPwdFetch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and attached afterwards; a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_forget_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so the code after the block can name the missing view; the block
    // is left early only on a failed lookup.
    missingId: {
      id = R.id.btn_forgetPwd_fetch;
      Button btnForgetPwdFetch = rootView.findViewById(id);
      if (btnForgetPwdFetch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ActivityForgetPassWordBinding((LinearLayout) rootView, btnForgetPwdFetch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
