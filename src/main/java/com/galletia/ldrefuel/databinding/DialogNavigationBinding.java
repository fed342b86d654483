/*
 * Binds the dialog_navigation layout into a holder whose final fields the dialog code uses
 * directly. The layout has a LinearLayout root with a close ImageView and two RelativeLayouts.
 * Creation always goes through bind, either on an existing tree or after inflate. bind finds each
 * child and stops at the first absent id with a NullPointerException naming it; otherwise it
 * constructs the holder.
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

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RelativeLayout lytBaidu;

  @NonNull
  public final RelativeLayout lytGaode;

  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull RelativeLayout lytBaidu, @NonNull RelativeLayout lytGaode) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.lytBaidu = lytBaidu;
    this.lytGaode = lytGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself, narrower than the View that the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id icon_close is stored in the field iconClose. The two lookups that follow cast to
      // RelativeLayout, so any subclass of it at those ids also passes.
      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.lytBaidu;
      RelativeLayout lytBaidu = (RelativeLayout) rootView.findViewById(id);
      if (lytBaidu == null) {
        break missingId;
      }

      id = R.id.lytGaode;
      RelativeLayout lytGaode = (RelativeLayout) rootView.findViewById(id);
      if (lytGaode == null) {
        break missingId;
      }

      return new DialogNavigationBinding((LinearLayout) rootView, iconClose, lytBaidu, lytGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
