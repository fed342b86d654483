/*
 * Binds the recharge layout, whose root is a LinearLayout, to typed references for its required
 * child views, including a Button, an EditText, a SwipeRefreshLayout and a TemplateTitle. Both
 * inflate overloads hand the tree to bind. bind checks each ID in order and either returns a
 * complete binding or throws for the first absent ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once the constructor runs, because bind passes only views it has
   * already found.
   */
  @NonNull
  public final Button btnRechargeSumb;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView imgEWM;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyBank;

  @NonNull
  public final TextView tvCZLX;

  @NonNull
  public final TextView tvEWM;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRechargeSumb,
      @NonNull EditText edtNumber, @NonNull ImageView imgEWM,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMyBank,
      @NonNull TextView tvCZLX, @NonNull TextView tvEWM) {
    this.rootView = rootView;
    this.btnRechargeSumb = btnRechargeSumb;
    this.edtNumber = edtNumber;
    this.imgEWM = imgEWM;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyBank = titleMyBank;
    this.tvCZLX = tvCZLX;
    this.tvEWM = tvEWM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout parameters. Attaching is done by
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id still holds the ID that failed.
    missingId: {
      id = R.id.btnRechargeSumb;
      Button btnRechargeSumb = rootView.findViewById(id);
      if (btnRechargeSumb == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.imgEWM;
      ImageView imgEWM = rootView.findViewById(id);
      if (imgEWM == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up by ID anywhere in the tree, not only among the root's
      // direct children.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMyBank;
      TemplateTitle titleMyBank = rootView.findViewById(id);
      if (titleMyBank == null) {
        break missingId;
      }

      id = R.id.tvCZLX;
      TextView tvCZLX = rootView.findViewById(id);
      if (tvCZLX == null) {
        break missingId;
      }

      id = R.id.tvEWM;
      TextView tvEWM = rootView.findViewById(id);
      if (tvEWM == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnRechargeSumb, edtNumber,
          imgEWM, swipeRefreshLayout, titleMyBank, tvCZLX, tvEWM);
    }
    // Only the first absent view is reported. If both imgEWM and tvEWM were missing, the message
    // would name id/imgEWM, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
