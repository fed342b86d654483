/*
 * Binds the item_search_history layout: a RelativeLayout root holding an ImageView, imgDel, and a
 * TextView, tv. inflate builds the tree and passes its root to bind. bind finds imgDel then tv,
 * casts the root and returns the holder whose getRoot gives back that root.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tv;

  /**
   * Private: bind constructs only after both lookups were non-null.
   */
  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends LayoutParams. addView below
    // attaches on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // imgDel is checked before tv, so a layout missing both reports imgDel.
      id = R.id.imgDel;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only with both children found. A non-RelativeLayout root throws ClassCastException
      // here.
      return new ItemSearchHistoryBinding((RelativeLayout) rootView, imgDel, tv);
    }
    // The message carries the package:type/entry name, for example com.galletia.ldrefuel:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
