/*
 * Binds the fragment_shopping_car layout's eleven child views: a CheckBox, a VerticalRecyclerView,
 * a SwipeRefreshLayout, a TemplateTitle, four TextViews and three layout containers. inflate
 * always hands the new tree to bind. bind resolves the ids in a fixed order and stops at the first
 * absent one. When every lookup succeeds, it passes the views to the private constructor in that
 * same order, which is also the character order of the ids.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class FragmentShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  /**
   * Typed as the xpopup library's VerticalRecyclerView, so the layout element under this id must
   * be that class or a subclass. A plain RecyclerView there makes bind throw ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHJ;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleShoppingCar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAllXianjin;

  @NonNull
  public final TextView tvGWCK;

  @NonNull
  public final TextView tvPay;

  /**
   * Four TextView parameters and two RelativeLayout parameters share a type, so the call in bind
   * must keep this exact order. Swapping two of them still compiles but binds each field to the
   * other view.
   */
  private FragmentShoppingCarBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull RelativeLayout lytBottomBar,
      @NonNull LinearLayout lytSelectAll, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlHJ, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleShoppingCar, @NonNull TextView tv2,
      @NonNull TextView tvAllXianjin, @NonNull TextView tvGWCK, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.rlHJ = rlHJ;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleShoppingCar = titleShoppingCar;
    this.tv2 = tv2;
    this.tvAllXianjin = tvAllXianjin;
    this.tvGWCK = tvGWCK;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root element are ignored, so the caller must
    // size the view when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the binding's root is the inflated
    // LinearLayout rather than parent. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Each step assigns id before its lookup, so that on a break the shared variable names exactly
    // the view that was not found.
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.lytBottomBar;
      RelativeLayout lytBottomBar = rootView.findViewById(id);
      if (lytBottomBar == null) {
        break missingId;
      }

      id = R.id.lytSelectAll;
      LinearLayout lytSelectAll = rootView.findViewById(id);
      if (lytSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than taking the missing-view path.
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHJ;
      RelativeLayout rlHJ = rootView.findViewById(id);
      if (rlHJ == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleShoppingCar;
      TemplateTitle titleShoppingCar = rootView.findViewById(id);
      if (titleShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAllXianjin;
      TextView tvAllXianjin = rootView.findViewById(id);
      if (tvAllXianjin == null) {
        break missingId;
      }

      id = R.id.tvGWCK;
      TextView tvGWCK = rootView.findViewById(id);
      if (tvGWCK == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The root itself is never looked up by id, only cast. A root that is not a LinearLayout
      // throws ClassCastException here after all eleven lookups succeed.
      return new FragmentShoppingCarBinding((LinearLayout) rootView, cbSelectAll, lytBottomBar,
          lytSelectAll, recyclerView, rlHJ, swipeRefreshLayout, titleShoppingCar, tv2,
          tvAllXianjin, tvGWCK, tvPay);
    }
    // Example: if cbSelectAll through titleShoppingCar resolve but tv2 does not, id equals
    // R.id.tv2. The message then ends with tv2's full resource name in package:type/entry form,
    // and tvAllXianjin, tvGWCK and tvPay are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
