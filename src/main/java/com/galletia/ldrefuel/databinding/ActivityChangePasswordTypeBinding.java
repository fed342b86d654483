/*
 * Binds the activity_change_password_type layout to a LinearLayout root, two ImageViews and two
 * RelativeLayouts, all required. bind looks them up in the order img1, img11, rlDLMM, rlZFMM and
 * throws a NullPointerException naming the first absent one. Both inflate overloads finish by
 * calling bind.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityChangePasswordTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final RelativeLayout rlDLMM;

  @NonNull
  public final RelativeLayout rlZFMM;

  /**
   * Private constructor; values arrive only from bind after their null checks.
   */
  private ActivityChangePasswordTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img11, @NonNull RelativeLayout rlDLMM,
      @NonNull RelativeLayout rlZFMM) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img11 = img11;
    this.rlDLMM = rlDLMM;
    this.rlZFMM = rlZFMM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The addView below runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before lookup so a missing view can be reported by name.
    int id;
    // If a view's id matches but its class is not the local's declared type, the assignment from
    // the generic findViewById throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.rlDLMM;
      RelativeLayout rlDLMM = rootView.findViewById(id);
      if (rlDLMM == null) {
        break missingId;
      }

      id = R.id.rlZFMM;
      RelativeLayout rlZFMM = rootView.findViewById(id);
      if (rlZFMM == null) {
        break missingId;
      }

      return new ActivityChangePasswordTypeBinding((LinearLayout) rootView, img1, img11, rlDLMM,
          rlZFMM);
    }
    // Example: if img11 is absent, img1 has already been found and id equals R.id.img11, so the
    // thrown message names it. rlDLMM and rlZFMM are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
