/*
 * Wraps the item_pasture layout, whose root is a single ImageView with no children to look up.
 * bind only casts the root and stores it twice, as the private root and as the public img field.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemPastureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemPastureBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pasture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastureBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check and the cast below are the only ways
    // bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img and the root are the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView img = (ImageView) rootView;

    return new ItemPastureBinding((ImageView) rootView, img);
  }
}
