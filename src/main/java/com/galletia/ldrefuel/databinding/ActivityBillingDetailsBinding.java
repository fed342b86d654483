/*
 * Binds the billing details layout to typed fields. inflate builds the view tree and passes its
 * top view to bind. bind finds each required child by id and hands them all to the private
 * constructor. Callers read the public fields and show getRoot. A missing child stops binding with
 * an exception that names its id, so no instance is ever built with a null view.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * create：解析bingding
 */
public final class ActivityBillingDetailsBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, whose return type narrows the interface's View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMyCommercial;

  @NonNull
  public final TemplateTitle titleBillingDetails;

  private ActivityBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMyCommercial,
      @NonNull TemplateTitle titleBillingDetails) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlMyCommercial = rlMyCommercial;
    this.titleBillingDetails = titleBillingDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while inflate
    // still returns the layout's own top view, which bind needs to cast; attaching, when asked, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first absent view: if
    // recyclerView is found but rlMyCommercial is not, the message names rlMyCommercial.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMyCommercial;
      RelativeLayout rlMyCommercial = rootView.findViewById(id);
      if (rlMyCommercial == null) {
        break missingId;
      }

      id = R.id.titleBillingDetails;
      TemplateTitle titleBillingDetails = rootView.findViewById(id);
      if (titleBillingDetails == null) {
        break missingId;
      }

      return new ActivityBillingDetailsBinding((LinearLayout) rootView, recyclerView,
          rlMyCommercial, titleBillingDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
