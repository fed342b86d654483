/*
 * Gives typed access to the views of the dialog_select_balance_type layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds ten required children by id, stops at the first missing one, and otherwise builds one
 * instance whose fields never change. getRoot returns the ConstraintLayout at the top of that
 * tree.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogSelectBalanceTypeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type commits the layout's root to
   * being a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View dateHorizontalDivider;

  @NonNull
  public final View dateVerticalDivider;

  @NonNull
  public final GridView gvOrderTypes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrderDetailsTitle;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectTypeTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked every argument
   * for null.
   */
  private DialogSelectBalanceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dateHorizontalDivider, @NonNull View dateVerticalDivider,
      @NonNull GridView gvOrderTypes, @NonNull TextView tvCancel, @NonNull TextView tvEndDate,
      @NonNull TextView tvOrderDetailsTitle, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectTypeTitle, @NonNull TextView tvStartDate,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.dateHorizontalDivider = dateHorizontalDivider;
    this.dateVerticalDivider = dateVerticalDivider;
    this.gvOrderTypes = gvOrderTypes;
    this.tvCancel = tvCancel;
    this.tvEndDate = tvEndDate;
    this.tvOrderDetailsTitle = tvOrderDetailsTitle;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTypeTitle = tvSelectTypeTitle;
    this.tvStartDate = tvStartDate;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML until a
   * container assigns layout params.
   */
  @NonNull
  public static DialogSelectBalanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBalanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the parent only
    // supplies layout params here. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_select_balance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBalanceTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so an early exit from the block can name the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. findViewById searches
    // the root and all its descendants.
    missingId: {
      id = R.id.dateHorizontalDivider;
      View dateHorizontalDivider = rootView.findViewById(id);
      if (dateHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.dateVerticalDivider;
      View dateVerticalDivider = rootView.findViewById(id);
      if (dateVerticalDivider == null) {
        break missingId;
      }

      id = R.id.gvOrderTypes;
      GridView gvOrderTypes = rootView.findViewById(id);
      if (gvOrderTypes == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailsTitle;
      TextView tvOrderDetailsTitle = rootView.findViewById(id);
      if (tvOrderDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectTypeTitle;
      TextView tvSelectTypeTitle = rootView.findViewById(id);
      if (tvSelectTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found; a root of another type throws
      // ClassCastException here.
      return new DialogSelectBalanceTypeBinding((ConstraintLayout) rootView, dateHorizontalDivider,
          dateVerticalDivider, gvOrderTypes, tvCancel, tvEndDate, tvOrderDetailsTitle,
          tvSelectDate, tvSelectTypeTitle, tvStartDate, tvSure);
    }
    // Reached only through a break. If tvCancel is absent, the three lookups before it succeed, id
    // still holds tvCancel's id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
