/*
 * Binds the dialog_shopping_type layout: a LinearLayout root with a close ImageView and two
 * LinearLayouts, lytKD and lytZT. bind requires all three and reports the first one missing.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogShoppingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout lytKD;

  @NonNull
  public final LinearLayout lytZT;

  /**
   * Private; bind passes in views it has already checked for null.
   */
  private DialogShoppingTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull LinearLayout lytKD, @NonNull LinearLayout lytZT) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.lytKD = lytKD;
    this.lytZT = lytZT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only on request, so attachToParent true requires a
    // parent.
    View root = inflater.inflate(R.layout.dialog_shopping_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block, with id naming that view.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.lytKD;
      LinearLayout lytKD = rootView.findViewById(id);
      if (lytKD == null) {
        break missingId;
      }

      id = R.id.lytZT;
      LinearLayout lytZT = rootView.findViewById(id);
      if (lytZT == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new DialogShoppingTypeBinding((LinearLayout) rootView, iconClose, lytKD, lytZT);
    }
    // If lytZT alone is missing, icon_close and lytKD succeed and the message names lytZT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
