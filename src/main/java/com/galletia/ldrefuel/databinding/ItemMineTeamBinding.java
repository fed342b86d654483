package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.ldrefuel.R;

/**
 * The type Item mine team binding.
 */
public final class ItemMineTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Widget type from com.galletia.common.widgets; bind() requires the view with id img to be this
   * class.
   */
  @NonNull
  public final AvatarCircleImageView img;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYJ;

  private ItemMineTeamBinding(@NonNull RelativeLayout rootView, @NonNull AvatarCircleImageView img,
      @NonNull TextView tvLv, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime, @NonNull TextView tvYJ) {
    this.rootView = rootView;
    this.img = img;
    this.tvLv = tvLv;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvYJ = tvYJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item mine team binding.
   *
   * @param inflater the inflater
   * @return the item mine team binding
   */
  @NonNull
  public static ItemMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item mine team binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item mine team binding
   */
  @NonNull
  public static ItemMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, not the item; passing false
    // ensures bind() always receives the inflated item root.
    View root = inflater.inflate(R.layout.item_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item mine team binding.
   *
   * @param rootView the root view
   * @return the item mine team binding
   */
  @NonNull
  public static ItemMineTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookup order only affects reporting: the first absent id, starting from img, is the one
    // named in the exception.
    missingId: {
      id = R.id.img;
      // The assignment checks the found view's type, so a plain ImageView under id img fails with
      // ClassCastException rather than the missing-view error.
      AvatarCircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvLv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYJ;
      TextView tvYJ = rootView.findViewById(id);
      if (tvYJ == null) {
        break missingId;
      }

      // The cast assumes the top element of item_mine_team is a RelativeLayout.
      return new ItemMineTeamBinding((RelativeLayout) rootView, img, tvLv, tvName, tvPhone, tvTime,
          tvYJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
