/*
 * Wraps the item_replanish_energy layout as a RelativeLayout root and one required TextView, tv.
 * inflate builds the tree and delegates to bind. bind finds tv, casts the root and returns the
 * holder whose getRoot yields that root.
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

public final class ItemReplanishEnergyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Private: only bind constructs, after tv proved non-null.
   */
  private ItemReplanishEnergyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplanishEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no LayoutParams from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplanishEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends LayoutParams. The manual addView
    // below runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_replanish_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplanishEnergyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // There is only this lookup, so a failure names tv.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a RelativeLayout.
      return new ItemReplanishEnergyBinding((RelativeLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
