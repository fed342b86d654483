/*
 * Binds the item_billing_details layout, a RelativeLayout with one title TextView, to a typed
 * field. inflate creates the view tree and runs bind on it, and bind either returns a binding with
 * the title view or throws naming its ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDetailsTitle;

  private ItemBillingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDetailsTitle) {
    this.rootView = rootView;
    this.tvItemDetailsTitle = tvItemDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvItemDetailsTitle;
      TextView tvItemDetailsTitle = rootView.findViewById(id);
      if (tvItemDetailsTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast even if the title was
      // found.
      return new ItemBillingDetailsBinding((RelativeLayout) rootView, tvItemDetailsTitle);
    }
    // With a single lookup, id here is always tvItemDetailsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
