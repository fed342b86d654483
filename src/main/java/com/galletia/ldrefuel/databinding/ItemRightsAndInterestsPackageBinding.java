/*
 * Binds the item_rights_and_interests_package layout to five typed children under a RelativeLayout
 * root: one RoundedImageView and four TextViews. inflate builds the tree and delegates to bind.
 * bind resolves img, tv1, tvCopy, tvDHM and tvTitle in order, casts the root and constructs the
 * holder whose getRoot returns that root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemRightsAndInterestsPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with this ID must be that class. Another ImageView type
   * makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDHM;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after each of the five lookups returned a view.
   */
  private ItemRightsAndInterestsPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView tv1, @NonNull TextView tvCopy,
      @NonNull TextView tvDHM, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tv1 = tv1;
    this.tvCopy = tvCopy;
    this.tvDHM = tvDHM;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsAndInterestsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsAndInterestsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below does so when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rights_and_interests_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsAndInterestsPackageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Order is img, tv1, tvCopy, tvDHM, tvTitle. If tv1 and tvDHM are both missing, tv1 is
      // reported.
      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDHM;
      TextView tvDHM = rootView.findViewById(id);
      if (tvDHM == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all lookups succeeded. The cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemRightsAndInterestsPackageBinding((RelativeLayout) rootView, img, tv1, tvCopy,
          tvDHM, tvTitle);
    }
    // The name takes the package:type/entry form, for example com.galletia.ldrefuel:id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
