/*
 * Binds the activity_bank_account layout, rooted in a RelativeLayout, to five typed view
 * references. inflate builds the tree and passes its root to bind, which finds each view by ID and
 * either constructs the binding or throws a NullPointerException naming the first missing ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Each public final field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBank;

  /**
   * Typed as a NestedScrollView, so the layout must declare a NestedScrollView or a subclass under
   * this ID.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleBankAccount;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBank,
      @NonNull NestedScrollView smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleBankAccount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBank = rlBank;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBankAccount = titleBankAccount;
  }

  /**
   * Narrowed to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBank;
      RelativeLayout rlBank = rootView.findViewById(id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      NestedScrollView smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBankAccount;
      TemplateTitle titleBankAccount = rootView.findViewById(id);
      if (titleBankAccount == null) {
        break missingId;
      }

      return new ActivityBankAccountBinding((RelativeLayout) rootView, recyclerView, rlBank,
          smartRefreshLayout, swipeRefreshLayout, titleBankAccount);
    }
    // Example: if swipeRefreshLayout is absent, id holds R.id.swipeRefreshLayout and the message
    // ends in com.galletia.ldrefuel:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
