package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

/**
 * The type Item my bank binding.
 */
public final class ItemMyBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, final and non-null once bind() returns, so setting text or images needs
   * no null check.
   */
  @NonNull
  public final ImageView imgAv;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvExposeNum;

  @NonNull
  public final TextView tvHide1;

  @NonNull
  public final TextView tvHide2;

  @NonNull
  public final TextView tvHide3;

  private ItemMyBankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAv,
      @NonNull TextView tvBankName, @NonNull TextView tvExposeNum, @NonNull TextView tvHide1,
      @NonNull TextView tvHide2, @NonNull TextView tvHide3) {
    this.rootView = rootView;
    this.imgAv = imgAv;
    this.tvBankName = tvBankName;
    this.tvExposeNum = tvExposeNum;
    this.tvHide1 = tvHide1;
    this.tvHide2 = tvHide2;
    this.tvHide3 = tvHide3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item my bank binding.
   *
   * @param inflater the inflater
   * @return the item my bank binding
   */
  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: the parent is null and attachToParent is false, so the add step below
    // is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item my bank binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item my bank binding
   */
  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached; even with attachToParent true it is added afterwards,
    // at the end of the parent's children.
    View root = inflater.inflate(R.layout.item_my_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item my bank binding.
   *
   * @param rootView the root view
   * @return the item my bank binding
   */
  @NonNull
  public static ItemMyBankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // All six ids are required; if one is removed from item_my_bank, every bind() call throws and
    // names that id.
    missingId: {
      id = R.id.imgAv;
      ImageView imgAv = rootView.findViewById(id);
      if (imgAv == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvExposeNum;
      TextView tvExposeNum = rootView.findViewById(id);
      if (tvExposeNum == null) {
        break missingId;
      }

      // tvHide1, tvHide2 and tvHide3 are three separate required views, and each must carry its
      // own id in the layout.
      id = R.id.tvHide1;
      TextView tvHide1 = rootView.findViewById(id);
      if (tvHide1 == null) {
        break missingId;
      }

      id = R.id.tvHide2;
      TextView tvHide2 = rootView.findViewById(id);
      if (tvHide2 == null) {
        break missingId;
      }

      id = R.id.tvHide3;
      TextView tvHide3 = rootView.findViewById(id);
      if (tvHide3 == null) {
        break missingId;
      }

      // Arguments follow the field order; swapping two TextView arguments still compiles but binds
      // the wrong views.
      return new ItemMyBankBinding((RelativeLayout) rootView, imgAv, tvBankName, tvExposeNum,
          tvHide1, tvHide2, tvHide3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
