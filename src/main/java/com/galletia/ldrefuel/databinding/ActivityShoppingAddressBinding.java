/*
 * Binds the six views of the activity_shopping_address layout to typed fields through an
 * inflate-then-bind path. inflate builds the view tree, and bind looks each id up under the root,
 * throwing on the first one absent and otherwise building the instance that getRoot and the public
 * fields expose.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.SlideRecyclerView;

public final class ActivityShoppingAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own SlideRecyclerView, so the view under this id must be of that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Holds a NestedScrollView, while swipeRefreshLayout below holds the SwipeRefreshLayout. The
   * names do not follow the types, so go by the declared class.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWithdrawRecord;

  @NonNull
  public final TextView tv2;

  /**
   * Argument order in bind must match this parameter order. Both RelativeLayout-typed values, the
   * root and rlAddress, would still compile if swapped.
   */
  private ActivityShoppingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideRecyclerView recyclerView, @NonNull RelativeLayout rlAddress,
      @NonNull NestedScrollView smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleWithdrawRecord,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleWithdrawRecord = titleWithdrawRecord;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false only shapes the root's LayoutParams. The addView
    // below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to the failing id,
    // which skips the constructor call entirely.
    missingId: {
      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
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

      id = R.id.titleWithdrawRecord;
      TemplateTitle titleWithdrawRecord = rootView.findViewById(id);
      if (titleWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException after
      // every child has been found.
      return new ActivityShoppingAddressBinding((RelativeLayout) rootView, recyclerView, rlAddress,
          smartRefreshLayout, swipeRefreshLayout, titleWithdrawRecord, tv2);
    }
    // For example, if titleWithdrawRecord is absent, the message ends in id/titleWithdrawRecord,
    // and the later lookup of tv2 never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
