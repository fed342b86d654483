/*
 * Binds the views of the activity_shop_alliance_details layout to typed final fields so callers
 * can reach them without their own lookups. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up twenty-four ids under that root in a fixed order. It throws on the first id
 * it cannot find; otherwise it hands every view to the private constructor, and getRoot then
 * returns the root, which must be a RelativeLayout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * The constructor is private, so instances come only from bind, and every public field below has
 * passed that method's null check by the time a caller sees it.
 */
public final class ActivityShopAllianceDetailsBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, cast to RelativeLayout, and is reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AvatarCircleImageView imgShoppingLogo;

  /**
   * The four photo layouts share one class and differ only by id. Swapping two of their ids in the
   * layout would swap which field reaches which view, and nothing here would report it.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout2;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout3;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout4;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rr2;

  /**
   * Declared as a NestedScrollView, matching the class the layout puts under this id; go by this
   * type rather than by the field name when calling methods on it.
   */
  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleShoppingDetails;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvDM;

  @NonNull
  public final TextView tvDT;

  @NonNull
  public final TextView tvHZSQS;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvShoppingTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYYZZ;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores each view as given. Parameter order must match the argument order in bind: many
   * parameters share a type, such as the eleven TextViews, so a swap would still compile and
   * silently bind the wrong view to a field.
   */
  private ActivityShopAllianceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull AvatarCircleImageView imgShoppingLogo,
      @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull BGASortableNinePhotoLayout photoLayout2,
      @NonNull BGASortableNinePhotoLayout photoLayout3,
      @NonNull BGASortableNinePhotoLayout photoLayout4,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rl1,
      @NonNull LinearLayout rr2, @NonNull NestedScrollView swipeRefreshLayout,
      @NonNull TemplateTitle titleShoppingDetails, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAdress, @NonNull TextView tvDM, @NonNull TextView tvDT,
      @NonNull TextView tvHZSQS, @NonNull TextView tvMobile, @NonNull TextView tvShoppingName,
      @NonNull TextView tvShoppingTag, @NonNull TextView tvTime, @NonNull TextView tvYYZZ,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgShoppingLogo = imgShoppingLogo;
    this.photoLayout = photoLayout;
    this.photoLayout2 = photoLayout2;
    this.photoLayout3 = photoLayout3;
    this.photoLayout4 = photoLayout4;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rr2 = rr2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleShoppingDetails = titleShoppingDetails;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAdress = tvAdress;
    this.tvDM = tvDM;
    this.tvDT = tvDT;
    this.tvHZSQS = tvHZSQS;
    this.tvMobile = tvMobile;
    this.tvShoppingName = tvShoppingName;
    this.tvShoppingTag = tvShoppingTag;
    this.tvTime = tvTime;
    this.tvYYZZ = tvYYZZ;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes have no container to build LayoutParams
   * from until the root is later added to one.
   */
  @NonNull
  public static ActivityShopAllianceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAllianceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the inflater can build matching
    // LayoutParams for the root, and the addView below does the attaching. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_alliance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views from a root that already exists, as from an inflater, without inflating again.
   * Because findViewById searches the whole subtree under rootView, an id repeated deeper in the
   * tree resolves to whichever match the search reaches first.
   */
  @NonNull
  public static ActivityShopAllianceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed,
      // and the code after the block uses it to build the message.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgShoppingLogo;
      AvatarCircleImageView imgShoppingLogo = rootView.findViewById(id);
      if (imgShoppingLogo == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoLayout2;
      BGASortableNinePhotoLayout photoLayout2 = rootView.findViewById(id);
      if (photoLayout2 == null) {
        break missingId;
      }

      id = R.id.photoLayout3;
      BGASortableNinePhotoLayout photoLayout3 = rootView.findViewById(id);
      if (photoLayout3 == null) {
        break missingId;
      }

      id = R.id.photoLayout4;
      BGASortableNinePhotoLayout photoLayout4 = rootView.findViewById(id);
      if (photoLayout4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rr2;
      LinearLayout rr2 = rootView.findViewById(id);
      if (rr2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      NestedScrollView swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleShoppingDetails;
      TemplateTitle titleShoppingDetails = rootView.findViewById(id);
      if (titleShoppingDetails == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvDM;
      TextView tvDM = rootView.findViewById(id);
      if (tvDM == null) {
        break missingId;
      }

      id = R.id.tvDT;
      TextView tvDT = rootView.findViewById(id);
      if (tvDT == null) {
        break missingId;
      }

      id = R.id.tvHZSQS;
      TextView tvHZSQS = rootView.findViewById(id);
      if (tvHZSQS == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvShoppingName;
      TextView tvShoppingName = rootView.findViewById(id);
      if (tvShoppingName == null) {
        break missingId;
      }

      id = R.id.tvShoppingTag;
      TextView tvShoppingTag = rootView.findViewById(id);
      if (tvShoppingTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYYZZ;
      TextView tvYYZZ = rootView.findViewById(id);
      if (tvYYZZ == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root class throws
      // ClassCastException here even when all twenty-four lookups succeeded.
      return new ActivityShopAllianceDetailsBinding((RelativeLayout) rootView, btnSubmit,
          imgShoppingLogo, photoLayout, photoLayout2, photoLayout3, photoLayout4, recyclerView,
          rl1, rr2, swipeRefreshLayout, titleShoppingDetails, tv2, tv3, tvAdress, tvDM, tvDT,
          tvHZSQS, tvMobile, tvShoppingName, tvShoppingTag, tvTime, tvYYZZ, v1, v2);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if
    // photoLayout3 and tvTime are both absent, the message ends in id/photoLayout3, and tvTime
    // goes unreported because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
