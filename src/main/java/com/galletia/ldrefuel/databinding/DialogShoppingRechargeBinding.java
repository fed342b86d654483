/*
 * Binds the dialog_shopping_recharge layout: a LinearLayout root with a close ImageView and three
 * LinearLayout children lyJJF, lytMqAddJSL and lytMqAddZFB. bind requires all four and reports the
 * first one missing.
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

public final class DialogShoppingRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * lyJJF, lytMqAddJSL and lytMqAddZFB must all be LinearLayouts in the XML, or the typed lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lyJJF;

  @NonNull
  public final LinearLayout lytMqAddJSL;

  @NonNull
  public final LinearLayout lytMqAddZFB;

  /**
   * Private; only bind constructs it.
   */
  private DialogShoppingRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconClose, @NonNull LinearLayout lyJJF,
      @NonNull LinearLayout lytMqAddJSL, @NonNull LinearLayout lytMqAddZFB) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.lyJJF = lyJJF;
    this.lytMqAddJSL = lytMqAddJSL;
    this.lytMqAddZFB = lytMqAddZFB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shopping_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the error below.
    missingId: {
      // Uses the same icon_close id and type as DialogShoppingTypeBinding.
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.lyJJF;
      LinearLayout lyJJF = rootView.findViewById(id);
      if (lyJJF == null) {
        break missingId;
      }

      id = R.id.lytMqAddJSL;
      LinearLayout lytMqAddJSL = rootView.findViewById(id);
      if (lytMqAddJSL == null) {
        break missingId;
      }

      id = R.id.lytMqAddZFB;
      LinearLayout lytMqAddZFB = rootView.findViewById(id);
      if (lytMqAddZFB == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; otherwise the cast throws.
      return new DialogShoppingRechargeBinding((LinearLayout) rootView, iconClose, lyJJF,
          lytMqAddJSL, lytMqAddZFB);
    }
    // If lytMqAddJSL is missing, icon_close and lyJJF pass first and the message names
    // lytMqAddJSL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
