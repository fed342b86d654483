/*
 * Inflates the item_footprint_two layout and keeps its RelativeLayout root, a RoundedImageView and
 * a TextView in final public fields. bind finds both views by id and builds the binding only when
 * both exist; if either is missing, it throws a NullPointerException naming that id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemFootprintTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLog;

  @NonNull
  public final TextView tvPirce;

  private ItemFootprintTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLog, @NonNull TextView tvPirce) {
    this.rootView = rootView;
    this.imgLog = imgLog;
    this.tvPirce = tvPirce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootprintTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's container layout attributes unused and attaches nothing, so
    // the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootprintTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footprint_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootprintTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.imgLog;
      RoundedImageView imgLog = rootView.findViewById(id);
      if (imgLog == null) {
        break missingId;
      }

      // Example: if imgLog is found but this lookup returns null, id is R.id.tvPirce at the break
      // and the message names it.
      id = R.id.tvPirce;
      TextView tvPirce = rootView.findViewById(id);
      if (tvPirce == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemFootprintTwoBinding((RelativeLayout) rootView, imgLog, tvPirce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
