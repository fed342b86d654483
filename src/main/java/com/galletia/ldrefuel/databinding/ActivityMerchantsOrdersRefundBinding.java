/*
 * Gathers the views of the activity_merchants_orders_refund layout into typed final fields,
 * including an EditText, a Spinner and a photo grid widget. inflate creates the view hierarchy and
 * hands its root to bind, and bind can also be used on a root that was inflated elsewhere. bind
 * looks up 20 child views in a fixed order and aborts at the first one that is missing, so a
 * returned binding never holds a null field. The layout's root must be a RelativeLayout for the
 * final cast to succeed.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMerchantsOrdersRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable field in this binding. bind casts the view under R.id.edtBHLY to EditText,
   * so the layout must use EditText or a subclass there.
   */
  @NonNull
  public final EditText edtBHLY;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * A widget from the bingoogolapple photopicker library. The layout must declare this class, or a
   * subclass of it, under R.id.photoLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TemplateTitle titleRefurd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLeftSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZMQ;

  @NonNull
  public final TextView tvZXJ;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMerchantsOrdersRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBHLY, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull Spinner spinner1,
      @NonNull TemplateTitle titleRefurd, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tvAmount, @NonNull TextView tvDescribe,
      @NonNull TextView tvLeftSub, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRefundReason, @NonNull TextView tvSpecification, @NonNull TextView tvSub,
      @NonNull TextView tvTime, @NonNull TextView tvZMQ, @NonNull TextView tvZXJ) {
    this.rootView = rootView;
    this.edtBHLY = edtBHLY;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.photoLayout = photoLayout;
    this.spinner1 = spinner1;
    this.titleRefurd = titleRefurd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvAmount = tvAmount;
    this.tvDescribe = tvDescribe;
    this.tvLeftSub = tvLeftSub;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRefundReason = tvRefundReason;
    this.tvSpecification = tvSpecification;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.tvZMQ = tvZMQ;
    this.tvZXJ = tvZXJ;
  }

  /**
   * Narrows the return type to RelativeLayout, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching, so the root's
   * XML layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMerchantsOrdersRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsOrdersRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root itself rather than parent.
    // Attaching, when requested, is done by hand before bind runs.
    View root = inflater.inflate(R.layout.activity_merchants_orders_refund, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the subtree under rootView. The first null result ends the search, so
   * views declared after it are never checked.
   */
  @NonNull
  public static ActivityMerchantsOrdersRefundBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id set to the lookup that failed. For example, if
    // tv22 is missing, id equals R.id.tv22 and the message names it.
    missingId: {
      id = R.id.edtBHLY;
      EditText edtBHLY = (EditText) rootView.findViewById(id);
      if (edtBHLY == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = (BGASortableNinePhotoLayout) rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = (Spinner) rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.titleRefurd;
      TemplateTitle titleRefurd = (TemplateTitle) rootView.findViewById(id);
      if (titleRefurd == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = (TextView) rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLeftSub;
      TextView tvLeftSub = (TextView) rootView.findViewById(id);
      if (tvLeftSub == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = (TextView) rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = (TextView) rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZMQ;
      TextView tvZMQ = (TextView) rootView.findViewById(id);
      if (tvZMQ == null) {
        break missingId;
      }

      id = R.id.tvZXJ;
      TextView tvZXJ = (TextView) rootView.findViewById(id);
      if (tvZXJ == null) {
        break missingId;
      }

      // Runs only after all 20 lookups have returned views. The root is cast to RelativeLayout
      // here rather than looked up.
      return new ActivityMerchantsOrdersRefundBinding((RelativeLayout) rootView, edtBHLY, ll1, ll2,
          photoLayout, spinner1, titleRefurd, tv1, tv2, tv22, tvAmount, tvDescribe, tvLeftSub,
          tvName, tvNum, tvRefundReason, tvSpecification, tvSub, tvTime, tvZMQ, tvZXJ);
    }
    // The numeric ID is turned into its resource name, such as one ending in id/tvZXJ, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
