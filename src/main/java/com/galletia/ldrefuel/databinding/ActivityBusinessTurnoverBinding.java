/*
 * Binds the activity_business_turnover layout. It inflates that layout or takes an existing root,
 * looks up eight required child views by id, and exposes them as final fields next to a
 * RelativeLayout root. Both inflate overloads end in bind, so every instance has passed the same
 * lookups. bind either returns a fully populated binding or throws a NullPointerException naming
 * the first absent id; it never returns a partly filled object. The fields cannot be reassigned
 * after construction.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityBusinessTurnoverBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleBusinnessTurnover;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountDay;

  @NonNull
  public final TextView tvOrderCountMonth;

  @NonNull
  public final TextView tvTurnoverDay;

  @NonNull
  public final TextView tvTurnoverEMonth;

  @NonNull
  public final TextView tvTurnoverETotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityBusinessTurnoverBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleBusinnessTurnover, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderCountDay, @NonNull TextView tvOrderCountMonth,
      @NonNull TextView tvTurnoverDay, @NonNull TextView tvTurnoverEMonth,
      @NonNull TextView tvTurnoverETotal) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBusinnessTurnover = titleBusinnessTurnover;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountDay = tvOrderCountDay;
    this.tvOrderCountMonth = tvOrderCountMonth;
    this.tvTurnoverDay = tvTurnoverDay;
    this.tvTurnoverEMonth = tvTurnoverEMonth;
    this.tvTurnoverETotal = tvTurnoverETotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is unattached and the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so attaching happens only in the branch below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_business_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTurnoverBinding bind(@NonNull View rootView) {
    // Each id is recorded before lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. The code
    // after the block therefore runs only on failure, while success returns from inside.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBusinnessTurnover;
      TemplateTitle titleBusinnessTurnover = rootView.findViewById(id);
      if (titleBusinnessTurnover == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderCountDay;
      TextView tvOrderCountDay = rootView.findViewById(id);
      if (tvOrderCountDay == null) {
        break missingId;
      }

      id = R.id.tvOrderCountMonth;
      TextView tvOrderCountMonth = rootView.findViewById(id);
      if (tvOrderCountMonth == null) {
        break missingId;
      }

      id = R.id.tvTurnoverDay;
      TextView tvTurnoverDay = rootView.findViewById(id);
      if (tvTurnoverDay == null) {
        break missingId;
      }

      id = R.id.tvTurnoverEMonth;
      TextView tvTurnoverEMonth = rootView.findViewById(id);
      if (tvTurnoverEMonth == null) {
        break missingId;
      }

      id = R.id.tvTurnoverETotal;
      TextView tvTurnoverETotal = rootView.findViewById(id);
      if (tvTurnoverETotal == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityBusinessTurnoverBinding((RelativeLayout) rootView, swipeRefreshLayout,
          titleBusinnessTurnover, tvOrderCount, tvOrderCountDay, tvOrderCountMonth, tvTurnoverDay,
          tvTurnoverEMonth, tvTurnoverETotal);
    }
    // Example: if tvTurnoverDay is absent, the five lookups before it succeed and id equals
    // R.id.tvTurnoverDay. The message ends with a name of the form package:id/tvTurnoverDay, and
    // the two later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
