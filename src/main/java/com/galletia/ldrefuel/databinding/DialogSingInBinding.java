/*
 * Binds the dialog_sing_in layout: a RelativeLayout root with an ImageView imgDel, a
 * RelativeLayout rlDialog and two TextViews, tvDay and tvJF. inflate builds the tree and bind
 * checks each view in order. It throws with the name of the first one missing.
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

public final class DialogSingInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  /**
   * Has the same RelativeLayout type as the root but is a separate field, looked up by its own id.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJF;

  /**
   * Private; only bind creates instances, after all four lookups pass.
   */
  private DialogSingInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvDay, @NonNull TextView tvJF) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.rlDialog = rlDialog;
    this.tvDay = tvDay;
    this.tvJF = tvJF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately and fails with a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_sing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingInBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id on the view that failed.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.rlDialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogSingInBinding((RelativeLayout) rootView, imgDel, rlDialog, tvDay, tvJF);
    }
    // If tvDay is missing, imgDel and rlDialog were found, and the message names tvDay even when
    // tvJF is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
