/*
 * Binds the views of the item_my_evaluation layout, whose root must be a LinearLayout, to typed
 * final fields so callers can reach each child without their own lookups. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up all seventeen child views by id in a fixed order
 * and builds an instance only when every lookup succeeds; otherwise it throws and no instance
 * exists. The private constructor sets each field once and nothing changes it afterwards, so one
 * instance stays tied to one view tree.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.MyRelativeLayout;

public final class ItemMyEvaluationBinding implements ViewBinding {
  /**
   * The root passed to bind. It is not looked up by id, and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCircleImageView acvImg;

  /**
   * Each of the five star fields is found by its own id, img_comment_star1 through
   * img_comment_star5, so any single missing one fails bind on its own.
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
  public final RoundedImageView imgOrderLogo;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

  @NonNull
  public final MyRelativeLayout rlPhotoLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXianjin;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemMyEvaluationBinding(@NonNull LinearLayout rootView, @NonNull AvatarCircleImageView acvImg,
      @NonNull ImageView imgCommentStar1, @NonNull ImageView imgCommentStar2,
      @NonNull ImageView imgCommentStar3, @NonNull ImageView imgCommentStar4,
      @NonNull ImageView imgCommentStar5, @NonNull RoundedImageView imgOrderLogo,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull RelativeLayout rlOderInfo,
      @NonNull RelativeLayout rlOderInfoSingle, @NonNull MyRelativeLayout rlPhotoLayout,
      @NonNull TextView tvComment, @NonNull TextView tvNickName, @NonNull TextView tvSpecification,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvXianjin) {
    this.rootView = rootView;
    this.acvImg = acvImg;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.imgOrderLogo = imgOrderLogo;
    this.photoLayout = photoLayout;
    this.rlOderInfo = rlOderInfo;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.rlPhotoLayout = rlPhotoLayout;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvSpecification = tvSpecification;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXianjin = tvXianjin;
  }

  /**
   * Returns the same object bind was given, typed as LinearLayout because bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root element's layout_ attributes
   * produce no layout params until the view is added somewhere.
   */
  @NonNull
  public static ItemMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent only supplies layout params
    // here, and bind always receives the layout's own root rather than the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.item_my_evaluation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all seventeen ids. findViewById
   * searches the root and its descendants, so if two views share an id, the first one found is
   * bound.
   */
  @NonNull
  public static ItemMyEvaluationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that failed. The block ends in a return, so control reaches the code
    // after it only through a break.
    missingId: {
      // The lookup order decides which id is reported: if both img_comment_star3 and tvTime are
      // absent, img_comment_star3 is named because it is checked first.
      id = R.id.acvImg;
      AvatarCircleImageView acvImg = rootView.findViewById(id);
      if (acvImg == null) {
        break missingId;
      }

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

      id = R.id.imgOrderLogo;
      RoundedImageView imgOrderLogo = rootView.findViewById(id);
      if (imgOrderLogo == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = rootView.findViewById(id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.rlOderInfoSingle;
      RelativeLayout rlOderInfoSingle = rootView.findViewById(id);
      if (rlOderInfoSingle == null) {
        break missingId;
      }

      id = R.id.rlPhotoLayout;
      MyRelativeLayout rlPhotoLayout = rootView.findViewById(id);
      if (rlPhotoLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXianjin;
      TextView tvXianjin = rootView.findViewById(id);
      if (tvXianjin == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemMyEvaluationBinding((LinearLayout) rootView, acvImg, imgCommentStar1,
          imgCommentStar2, imgCommentStar3, imgCommentStar4, imgCommentStar5, imgOrderLogo,
          photoLayout, rlOderInfo, rlOderInfoSingle, rlPhotoLayout, tvComment, tvNickName,
          tvSpecification, tvTime, tvTitle, tvXianjin);
    }
    // getResourceName returns the full package:type/entry name, so a missing img_comment_star3
    // gives a message ending in id/img_comment_star3.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns an absent view into one exception at bind time, instead of a null field
    // that would fail only when it is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
