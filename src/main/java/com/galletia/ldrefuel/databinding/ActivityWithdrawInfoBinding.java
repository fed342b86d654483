/*
 * Binds the activity_withdraw_info layout to thirteen typed view fields. inflate builds the tree
 * from the layout resource and passes its root to bind, which looks up each child by id in a fixed
 * order and gives them to the private constructor. The root must be a LinearLayout and, unlike in
 * the withdraw binding, it is reachable only through getRoot, not a public field. Any id that does
 * not resolve makes bind throw, so an existing binding has every field set.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.common.widgets.TextImageView;
import com.galletia.ldrefuel.R;

public final class ActivityWithdrawInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtInputAmount;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView ivWithdrawModeArrow;

  @NonNull
  public final RelativeLayout lytWithdrawMode;

  @NonNull
  public final TextView tVtWithdraw;

  @NonNull
  public final TextView tVtWithdrawNum;

  @NonNull
  public final TextImageView textImageView;

  @NonNull
  public final TemplateTitle titleMyBank;

  @NonNull
  public final TextView tvKTXJE;

  @NonNull
  public final TextView tvKTXJEleft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView webView;

  private ActivityWithdrawInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtInputAmount, @NonNull ImageView img33,
      @NonNull ImageView ivWithdrawModeArrow, @NonNull RelativeLayout lytWithdrawMode,
      @NonNull TextView tVtWithdraw, @NonNull TextView tVtWithdrawNum,
      @NonNull TextImageView textImageView, @NonNull TemplateTitle titleMyBank,
      @NonNull TextView tvKTXJE, @NonNull TextView tvKTXJEleft, @NonNull TextView tvTitle,
      @NonNull TextView webView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtInputAmount = edtInputAmount;
    this.img33 = img33;
    this.ivWithdrawModeArrow = ivWithdrawModeArrow;
    this.lytWithdrawMode = lytWithdrawMode;
    this.tVtWithdraw = tVtWithdraw;
    this.tVtWithdrawNum = tVtWithdrawNum;
    this.textImageView = textImageView;
    this.titleMyBank = titleMyBank;
    this.tvKTXJE = tvKTXJE;
    this.tvKTXJEleft = tvKTXJEleft;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated layout root, not the parent; parent only supplies layout params, and it
   * must be non-null when attachToParent is true because addView is then called on it.
   */
  @NonNull
  public static ActivityWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its variable's type, so a view whose id is present but
   * whose type differs throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityWithdrawInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Stops at the first id that does not resolve, so with several views missing only the earliest
    // in this order, beginning with btnSubmit, appears in the message.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtInputAmount;
      EditText edtInputAmount = rootView.findViewById(R.id.edtInputAmount);
      if (edtInputAmount == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = rootView.findViewById(R.id.img33);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.ivWithdrawModeArrow;
      ImageView ivWithdrawModeArrow = rootView.findViewById(R.id.ivWithdrawModeArrow);
      if (ivWithdrawModeArrow == null) {
        break missingId;
      }

      id = R.id.lytWithdrawMode;
      RelativeLayout lytWithdrawMode = rootView.findViewById(R.id.lytWithdrawMode);
      if (lytWithdrawMode == null) {
        break missingId;
      }

      id = R.id.tVtWithdraw;
      TextView tVtWithdraw = rootView.findViewById(R.id.tVtWithdraw);
      if (tVtWithdraw == null) {
        break missingId;
      }

      id = R.id.tVtWithdrawNum;
      TextView tVtWithdrawNum = rootView.findViewById(R.id.tVtWithdrawNum);
      if (tVtWithdrawNum == null) {
        break missingId;
      }

      id = R.id.textImageView;
      TextImageView textImageView = rootView.findViewById(R.id.textImageView);
      if (textImageView == null) {
        break missingId;
      }

      id = R.id.titleMyBank;
      TemplateTitle titleMyBank = rootView.findViewById(R.id.titleMyBank);
      if (titleMyBank == null) {
        break missingId;
      }

      id = R.id.tvKTXJE;
      TextView tvKTXJE = rootView.findViewById(R.id.tvKTXJE);
      if (tvKTXJE == null) {
        break missingId;
      }

      id = R.id.tvKTXJEleft;
      TextView tvKTXJEleft = rootView.findViewById(R.id.tvKTXJEleft);
      if (tvKTXJEleft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      TextView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root that is not a
      // LinearLayout is reported only once every child was found.
      return new ActivityWithdrawInfoBinding((LinearLayout) rootView, btnSubmit, edtInputAmount,
          img33, ivWithdrawModeArrow, lytWithdrawMode, tVtWithdraw, tVtWithdrawNum, textImageView,
          titleMyBank, tvKTXJE, tvKTXJEleft, tvTitle, webView);
    }
    // id keeps the value set just before the failing lookup; getResourceName turns it into
    // package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
