/*
 * Binds the activity_wallet_benefits layout under a RelativeLayout root, giving typed fields for
 * seven child views, including a VerticalRecyclerView, a SwipeRefreshLayout, a TemplateTitle and
 * two TextViews. Both inflate overloads end in bind. bind looks up the ids in a fixed order and
 * either returns a fully populated holder or throws an exception naming the first absent id.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityWalletBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vv1;

  private ActivityWalletBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rl,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleWallet,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull View vv1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleWallet = titleWallet;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView fails with NullPointerException. The
    // inflater is never asked to attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_wallet_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBenefitsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the second lookup. A layout missing both recyclerView and rl reports only
      // recyclerView, since the first break ends the search.
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleWallet;
      TemplateTitle titleWallet = rootView.findViewById(id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to RelativeLayout, so a layout with a
      // different root type throws ClassCastException here rather than at the lookups.
      return new ActivityWalletBenefitsBinding((RelativeLayout) rootView, recyclerView, rl,
          swipeRefreshLayout, titleWallet, tvName, tvPrice, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
