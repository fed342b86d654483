/*
 * Binds the item_replenish_energy_record layout: a RelativeLayout root holding four required
 * TextViews. inflate creates the tree and passes the root to bind. bind resolves tvJE, tvNum,
 * tvTime and tvType in that order, casts the root and builds the holder exposed through getRoot.
 */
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

public final class ItemReplenishEnergyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemReplenishEnergyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvJE, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvJE = tvJE;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplenishEnergyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplenishEnergyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. Attachment happens below when requested, and
    // parent must be non-null for it.
    View root = inflater.inflate(R.layout.item_replenish_energy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplenishEnergyRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Order is tvJE, tvNum, tvTime, tvType. If tvNum and tvType are both absent, tvNum is
      // reported.
      id = R.id.tvJE;
      TextView tvJE = rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemReplenishEnergyRecordBinding((RelativeLayout) rootView, tvJE, tvNum, tvTime,
          tvType);
    }
    // The name comes back as package:type/entry, for example com.galletia.ldrefuel:id/tvJE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
