package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

/**
 * The type Item maintenance record binding.
 */
public final class ItemMaintenanceRecordBinding implements ViewBinding {
  /**
   * Set only by the private constructor, so a binding's root is always the exact view that bind()
   * received and checked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvTime;

  private ItemMaintenanceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCPH, @NonNull TextView tvInfo, @NonNull TextView tvSJH,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCPH = tvCPH;
    this.tvInfo = tvInfo;
    this.tvSJH = tvSJH;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item maintenance record binding.
   *
   * @param inflater the inflater
   * @return the item maintenance record binding
   */
  @NonNull
  public static ItemMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item maintenance record binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item maintenance record binding
   */
  @NonNull
  public static ItemMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // false keeps the inflater from attaching, which is done just below instead.
    View root = inflater.inflate(R.layout.item_maintenance_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item maintenance record binding.
   *
   * @param rootView the root view
   * @return the item maintenance record binding
   */
  @NonNull
  public static ItemMaintenanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvCPH;
      TextView tvCPH = rootView.findViewById(id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the checked root is
      // not a RelativeLayout.
      return new ItemMaintenanceRecordBinding((RelativeLayout) rootView, tvCPH, tvInfo, tvSJH,
          tvTime);
    }
    // getResourceName turns the numeric id back into a name, so the message reads like
    // "...:id/tvSJH" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
