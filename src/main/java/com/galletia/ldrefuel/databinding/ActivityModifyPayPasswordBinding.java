/*
 * Gives typed access to the two required children of the activity_modify_pay_password layout: a
 * GridPasswordView from the gridpasswordview library and a TextView. Both inflate overloads
 * delegate to bind. bind finds the views in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first ID it could not find.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.galletia.ldrefuel.R;

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridPasswordView pvModifyPayContainer;

  @NonNull
  public final TextView tvModifyPayNewErrorReason;

  private ActivityModifyPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull GridPasswordView pvModifyPayContainer,
      @NonNull TextView tvModifyPayNewErrorReason) {
    this.rootView = rootView;
    this.pvModifyPayContainer = pvModifyPayContainer;
    this.tvModifyPayNewErrorReason = tvModifyPayNewErrorReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached afterwards only on request, so when attachToParent
    // is false the returned root has no parent.
    View root = inflater.inflate(R.layout.activity_modify_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break; if only the TextView is
    // missing, id holds R.id.tv_modifyPay_newErrorReason when the throw runs.
    int id;
    missingId: {
      id = R.id.pv_modifyPay_container;
      GridPasswordView pvModifyPayContainer = rootView.findViewById(id);
      if (pvModifyPayContainer == null) {
        break missingId;
      }

      id = R.id.tv_modifyPay_newErrorReason;
      TextView tvModifyPayNewErrorReason = rootView.findViewById(id);
      if (tvModifyPayNewErrorReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even after both lookups pass.
      return new ActivityModifyPayPasswordBinding((LinearLayout) rootView, pvModifyPayContainer,
          tvModifyPayNewErrorReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
