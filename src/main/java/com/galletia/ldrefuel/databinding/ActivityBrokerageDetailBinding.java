/*
 * Binds the brokerage detail layout to eleven typed child views plus its RelativeLayout top.
 * Control runs from inflate, which inflates the resource, to bind, which finds each child by id.
 * When every child is present, bind passes them to the private constructor, which stores them in
 * public final fields. Otherwise bind throws NullPointerException carrying the resource name of
 * the first id not found. Callers then use getRoot as content and reach the children through the
 * fields.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityBrokerageDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast from the inflated view in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A plain TextView found under id title, separate from the LinearLayout under title_back.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  /**
   * tv111 through tvZSY are all TextViews; the binding only holds them and sets no text itself.
   */
  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tvKTXYJ;

  @NonNull
  public final TextView tvTX;

  @NonNull
  public final TextView tvZSY;

  /**
   * Several parameters share the TextView type, so arguments passed in the wrong order would still
   * compile; the call in bind must keep this order.
   */
  private ActivityBrokerageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title, @NonNull LinearLayout titleBack, @NonNull TextView tv111,
      @NonNull TextView tv222, @NonNull TextView tvKTXYJ, @NonNull TextView tvTX,
      @NonNull TextView tvZSY) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleBack = titleBack;
    this.tv111 = tv111;
    this.tv222 = tv222;
    this.tvKTXYJ = tvKTXYJ;
    this.tvTX = tvTX;
    this.tvZSY = tvZSY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout's top view for bind to cast; the parent,
    // if any, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_brokerage_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order; id is updated before each one so that, after a break, it
    // names the first view not found.
    missingId: {
      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The resource id is title_back while the field is titleBack, so renaming one does not
      // rename the other.
      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tvKTXYJ;
      TextView tvKTXYJ = rootView.findViewById(id);
      if (tvKTXYJ == null) {
        break missingId;
      }

      id = R.id.tvTX;
      TextView tvTX = rootView.findViewById(id);
      if (tvTX == null) {
        break missingId;
      }

      id = R.id.tvZSY;
      TextView tvZSY = rootView.findViewById(id);
      if (tvZSY == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; any other type
      // throws ClassCastException here.
      return new ActivityBrokerageDetailBinding((RelativeLayout) rootView, imgTop, recyclerView,
          rlTop, swipeRefreshLayout, title, titleBack, tv111, tv222, tvKTXYJ, tvTX, tvZSY);
    }
    // getResourceName converts the id kept from the failed step into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
