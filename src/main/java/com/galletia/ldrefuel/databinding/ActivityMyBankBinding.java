/*
 * Binds the activity_my_bank layout, rooted in a RelativeLayout, to typed references for a
 * ShadowContainer, a RecyclerView, a SwipeRefreshLayout and a TemplateTitle. Both inflate
 * overloads funnel into bind. bind looks up these four IDs in order and throws a
 * NullPointerException naming the first absent one, so a returned binding always carries all four
 * views.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.ShadowContainer;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMyBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowContainer llBank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyBank;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private ActivityMyBankBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowContainer llBank, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMyBank) {
    this.rootView = rootView;
    this.llBank = llBank;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyBank = titleMyBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the optional addView below does the
    // attaching once inflation has finished.
    View root = inflater.inflate(R.layout.activity_my_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBank;
      // A view with this ID that is not a ShadowContainer fails at this assignment with a
      // ClassCastException instead of taking the missing-ID path.
      ShadowContainer llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The root cast requires a RelativeLayout; any other root type fails here after all four
      // lookups pass.
      return new ActivityMyBankBinding((RelativeLayout) rootView, llBank, recyclerView,
          swipeRefreshLayout, titleMyBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
