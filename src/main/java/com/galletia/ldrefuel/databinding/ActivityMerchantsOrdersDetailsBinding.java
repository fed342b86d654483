/*
 * Holds typed references to the views of the activity_merchants_orders_details layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate methods end in bind, and
 * bind can also be called directly on a root that was inflated elsewhere. bind finds every
 * required view by ID in a fixed order, and it calls the private constructor only when all of them
 * are found, so each public field of a returned binding is set. The layout's root must be a
 * RelativeLayout, because bind casts it to one and getRoot returns it with that type.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMerchantsOrdersDetailsBinding implements ViewBinding {
  /**
   * The layout's root view. It is private and reached through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ly;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFHSJ;

  @NonNull
  public final RelativeLayout rlSHSJ;

  @NonNull
  public final RelativeLayout rldh;

  @NonNull
  public final Spinner spinner;

  /**
   * TemplateTitle is a custom view from the common widgets package, and bind casts the view under
   * R.id.titleMerchantsDetails to that type.
   */
  @NonNull
  public final TemplateTitle titleMerchantsDetails;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFHSJ;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsName;

  /**
   * Unlike its tv-prefixed neighbours this field is an EditText, because bind casts the view under
   * R.id.tvLogisticsNum to EditText. Changing that widget in the layout means changing this type
   * as well.
   */
  @NonNull
  public final EditText tvLogisticsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSHSJ;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZMQ;

  @NonNull
  public final TextView tvZXJ;

  private ActivityMerchantsOrdersDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ly, @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlFHSJ,
      @NonNull RelativeLayout rlSHSJ, @NonNull RelativeLayout rldh, @NonNull Spinner spinner,
      @NonNull TemplateTitle titleMerchantsDetails, @NonNull TextView tv1,
      @NonNull TextView tvAdress, @NonNull TextView tvAmount, @NonNull TextView tvFHSJ,
      @NonNull TextView tvLogistics, @NonNull TextView tvLogisticsName,
      @NonNull EditText tvLogisticsNum, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSHSJ, @NonNull TextView tvSpecification, @NonNull TextView tvSub,
      @NonNull TextView tvTel, @NonNull TextView tvTelName, @NonNull TextView tvTime,
      @NonNull TextView tvZMQ, @NonNull TextView tvZXJ) {
    this.rootView = rootView;
    this.ly = ly;
    this.rlBottom = rlBottom;
    this.rlFHSJ = rlFHSJ;
    this.rlSHSJ = rlSHSJ;
    this.rldh = rldh;
    this.spinner = spinner;
    this.titleMerchantsDetails = titleMerchantsDetails;
    this.tv1 = tv1;
    this.tvAdress = tvAdress;
    this.tvAmount = tvAmount;
    this.tvFHSJ = tvFHSJ;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSHSJ = tvSHSJ;
    this.tvSpecification = tvSpecification;
    this.tvSub = tvSub;
    this.tvTel = tvTel;
    this.tvTelName = tvTelName;
    this.tvTime = tvTime;
    this.tvZMQ = tvZMQ;
    this.tvZXJ = tvZXJ;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so RelativeLayout methods can be called on the
   * result without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the root's layout_ attributes
   * from XML are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityMerchantsOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root's XML layout attributes become LayoutParams of the
    // parent's type. attachToRoot stays false so that inflate returns the layout's own root rather
    // than parent, which is the view bind needs; any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_merchants_orders_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so if an ID is missing, the exception is thrown after the
    // view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout. rootView must be a RelativeLayout, or the
   * cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityMerchantsOrdersDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after an early exit from the block it still
    // names the view that was not found.
    int id;
    // Every lookup sits inside this labelled block, and a null result breaks out of it, skipping
    // the constructor and falling through to the throw. Lookups run in declaration order and stop
    // at the first miss, so if both rlFHSJ and tvZXJ were absent, only rlFHSJ would be reported.
    missingId: {
      id = R.id.ly;
      RelativeLayout ly = (RelativeLayout) rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = (LinearLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlFHSJ;
      RelativeLayout rlFHSJ = (RelativeLayout) rootView.findViewById(id);
      if (rlFHSJ == null) {
        break missingId;
      }

      id = R.id.rlSHSJ;
      RelativeLayout rlSHSJ = (RelativeLayout) rootView.findViewById(id);
      if (rlSHSJ == null) {
        break missingId;
      }

      id = R.id.rldh;
      RelativeLayout rldh = (RelativeLayout) rootView.findViewById(id);
      if (rldh == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleMerchantsDetails;
      TemplateTitle titleMerchantsDetails = (TemplateTitle) rootView.findViewById(id);
      if (titleMerchantsDetails == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = (TextView) rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFHSJ;
      TextView tvFHSJ = (TextView) rootView.findViewById(id);
      if (tvFHSJ == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = (TextView) rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvLogisticsName;
      TextView tvLogisticsName = (TextView) rootView.findViewById(id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tvLogisticsNum;
      // If the layout held a plain TextView under this ID, this cast would throw
      // ClassCastException rather than the missing-view error below.
      EditText tvLogisticsNum = (EditText) rootView.findViewById(id);
      if (tvLogisticsNum == null) {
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

      id = R.id.tvSHSJ;
      TextView tvSHSJ = (TextView) rootView.findViewById(id);
      if (tvSHSJ == null) {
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

      id = R.id.tvTel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTelName;
      TextView tvTelName = (TextView) rootView.findViewById(id);
      if (tvTelName == null) {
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

      // Reached only when all 24 lookups succeed. The root itself is not looked up; it is cast and
      // passed in as the first argument.
      return new ActivityMerchantsOrdersDetailsBinding((RelativeLayout) rootView, ly, rlBottom,
          rlFHSJ, rlSHSJ, rldh, spinner, titleMerchantsDetails, tv1, tvAdress, tvAmount, tvFHSJ,
          tvLogistics, tvLogisticsName, tvLogisticsNum, tvName, tvNum, tvSHSJ, tvSpecification,
          tvSub, tvTel, tvTelName, tvTime, tvZMQ, tvZXJ);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // a missing tvTel gives a message ending in id/tvTel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
