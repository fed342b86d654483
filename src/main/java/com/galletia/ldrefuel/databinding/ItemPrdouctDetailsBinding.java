/*
 * Maps the views of the item_prdouct_details layout, under a LinearLayout root, to typed fields.
 * These are an AvatarCircleImageView, five ImageViews named imgCommentStar1 to imgCommentStar5, a
 * BGASortableNinePhotoLayout from the photopicker library and four TextViews. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the eleven children one by
 * one and stops at the first absent id. The private constructor stores them only after all eleven
 * succeed, so no public field is ever null.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.ldrefuel.R;

public final class ItemPrdouctDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCircleImageView acvImg;

  /**
   * The five star images are separate members rather than an array, so code that treats them as a
   * sequence has to list each one.
   */
  @NonNull
  public final ImageView imgCommentStar1;

  @NonNull
  public final ImageView imgCommentStar2;

  @NonNull
  public final ImageView imgCommentStar3;

  @NonNull
  public final ImageView imgCommentStar4;

  @NonNull
  public final ImageView imgCommentStar5;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGG;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemPrdouctDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarCircleImageView acvImg, @NonNull ImageView imgCommentStar1,
      @NonNull ImageView imgCommentStar2, @NonNull ImageView imgCommentStar3,
      @NonNull ImageView imgCommentStar4, @NonNull ImageView imgCommentStar5,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull TextView tvComment,
      @NonNull TextView tvGG, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.acvImg = acvImg;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.photoLayout = photoLayout;
    this.tvComment = tvComment;
    this.tvGG = tvGG;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrdouctDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrdouctDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but never attached by the
    // inflater; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_prdouct_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrdouctDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acvImg;
      AvatarCircleImageView acvImg = rootView.findViewById(id);
      if (acvImg == null) {
        break missingId;
      }

      // The five star lookups run from star1 to star5, so if several are missing, the error names
      // the lowest-numbered one.
      id = R.id.img_comment_star1;
      ImageView imgCommentStar1 = rootView.findViewById(id);
      if (imgCommentStar1 == null) {
        break missingId;
      }

      id = R.id.img_comment_star2;
      ImageView imgCommentStar2 = rootView.findViewById(id);
      if (imgCommentStar2 == null) {
        break missingId;
      }

      id = R.id.img_comment_star3;
      ImageView imgCommentStar3 = rootView.findViewById(id);
      if (imgCommentStar3 == null) {
        break missingId;
      }

      id = R.id.img_comment_star4;
      ImageView imgCommentStar4 = rootView.findViewById(id);
      if (imgCommentStar4 == null) {
        break missingId;
      }

      id = R.id.img_comment_star5;
      ImageView imgCommentStar5 = rootView.findViewById(id);
      if (imgCommentStar5 == null) {
        break missingId;
      }

      // The layout must declare a BGASortableNinePhotoLayout or a subclass at this id; otherwise
      // the assignment fails with ClassCastException.
      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvGG;
      TextView tvGG = rootView.findViewById(id);
      if (tvGG == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every check above and fails at this cast.
      return new ItemPrdouctDetailsBinding((LinearLayout) rootView, acvImg, imgCommentStar1,
          imgCommentStar2, imgCommentStar3, imgCommentStar4, imgCommentStar5, photoLayout,
          tvComment, tvGG, tvNickName, tvTime);
    }
    // getResourceName turns the numeric id back into its package:id/name form, ending in id/tvGG
    // if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
