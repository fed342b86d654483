/*
 * Gives typed access to the four children of the dialog_call_center layout, which are three
 * ImageViews and a TextView under a RelativeLayout root. Callers either inflate through one of the
 * overloads or call bind on a tree they already have; both paths end in bind. bind looks up every
 * child, aborts on the first absent one, and only then builds the immutable holder, whose getRoot
 * exposes the root.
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

public final class DialogCallCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvName;

  private DialogCallCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView imgQRCode, @NonNull ImageView imgTop,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.imgQRCode = imgQRCode;
    this.imgTop = imgTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field and id names differ here: the view with id dialog_close is stored as dialogClose.
      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = (ImageView) rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = (ImageView) rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogCallCenterBinding((RelativeLayout) rootView, dialogClose, imgQRCode, imgTop,
          tvName);
    }
    // getResourceName turns the failing int id back into its full resource name. For example, a
    // missing tvName yields a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
