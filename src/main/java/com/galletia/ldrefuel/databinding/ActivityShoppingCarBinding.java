/*
 * Binds the eleven views of the activity_shopping_car layout to typed final fields. Both inflate
 * overloads inflate the layout without attaching, optionally add it to a parent, then pass the
 * root to bind. bind resolves each id under the root in declaration order, throws
 * NullPointerException naming the first missing one, and otherwise builds the instance whose
 * getRoot returns the RelativeLayout root.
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

public final class ActivityShoppingCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cbSelectAll and lytSelectAll are separate views with separate ids. This class sets no listener
   * on either, so it keeps nothing in step between them.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  /**
   * Typed as the library class VerticalRecyclerView. A plain RecyclerView under this id would fail
   * the assignment in bind with ClassCastException.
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
   * Stores the views as passed. Three parameters share the RelativeLayout type and four share
   * TextView, so the argument order in bind must match this order exactly, since a swap compiles.
   */
  private ActivityShoppingCarBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from a container. Whoever adds it later
   * supplies them.
   */
  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout root itself, not
    // the parent that a true value would make inflate return. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one exit. Falling out of it means some id
    // was missing, since a complete lookup returns from inside the block.
    missingId: {
      // Order matters only for the message: with several ids absent, the first in this sequence is
      // the one reported.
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

      // Requires the layout's root to be a RelativeLayout, or this cast throws ClassCastException
      // even though every child was found.
      return new ActivityShoppingCarBinding((RelativeLayout) rootView, cbSelectAll, lytBottomBar,
          lytSelectAll, recyclerView, rlHJ, swipeRefreshLayout, titleShoppingCar, tv2, tvAllXianjin,
          tvGWCK, tvPay);
    }
    // getResourceName gives the id's package:type/entry name. For example, a missing tvGWCK yields
    // a message ending in id/tvGWCK, while a missing tvPay would be reported only if the ten ids
    // before it were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
