/*
 * Wraps the item_product_second layout, whose RelativeLayout root must hold one TextView with ID
 * tvSecoundName. inflate builds the tree and delegates to bind. bind looks up that child, casts
 * the root and returns a holder whose getRoot exposes the root.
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

public final class ItemProductSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSecoundName;

  private ItemProductSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSecoundName) {
    this.rootView = rootView;
    this.tvSecoundName = tvSecoundName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container, and its layout_
    // attributes are dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below attaches only on request, and
    // at that point parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSecondBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // There is only one lookup, so any failure here reports tvSecoundName.
      id = R.id.tvSecoundName;
      TextView tvSecoundName = rootView.findViewById(id);
      if (tvSecoundName == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though the
      // child was found.
      return new ItemProductSecondBinding((RelativeLayout) rootView, tvSecoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
