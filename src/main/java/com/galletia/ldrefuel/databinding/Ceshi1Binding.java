/*
 * Binds the ceshi1 layout, rooted in a RelativeLayout, to nine typed views: an EditText, five star
 * ImageViews, a BGASortableNinePhotoLayout, a RecyclerView and a TemplateTitle. inflate builds the
 * tree and passes its root to bind. bind resolves each id in a fixed order and either builds the
 * binding with all nine views or throws, naming the first id that was not found. No state is kept
 * beyond the final view fields.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class Ceshi1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  /**
   * The five star views are held in five separate fields with no array, so any loop over them has
   * to list the fields one by one.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateTitle titleCommentSubmit;

  private Ceshi1Binding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull ImageView imgCommentStar1, @NonNull ImageView imgCommentStar2,
      @NonNull ImageView imgCommentStar3, @NonNull ImageView imgCommentStar4,
      @NonNull ImageView imgCommentStar5, @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull RecyclerView recyclerView, @NonNull TemplateTitle titleCommentSubmit) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.photoLayout = photoLayout;
    this.recyclerView = recyclerView;
    this.titleCommentSubmit = titleCommentSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ceshi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ceshi1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, and false keeps the
    // returned view as the layout root so bind searches the right tree; attaching happens only if
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.ceshi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ceshi1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null: with img_comment_star2 and photoLayout both absent, id is
    // left at img_comment_star2, and that is the name reported.
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(R.id.edtComment);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.img_comment_star1;
      ImageView imgCommentStar1 = rootView.findViewById(R.id.img_comment_star1);
      if (imgCommentStar1 == null) {
        break missingId;
      }

      id = R.id.img_comment_star2;
      ImageView imgCommentStar2 = rootView.findViewById(R.id.img_comment_star2);
      if (imgCommentStar2 == null) {
        break missingId;
      }

      id = R.id.img_comment_star3;
      ImageView imgCommentStar3 = rootView.findViewById(R.id.img_comment_star3);
      if (imgCommentStar3 == null) {
        break missingId;
      }

      id = R.id.img_comment_star4;
      ImageView imgCommentStar4 = rootView.findViewById(R.id.img_comment_star4);
      if (imgCommentStar4 == null) {
        break missingId;
      }

      id = R.id.img_comment_star5;
      ImageView imgCommentStar5 = rootView.findViewById(R.id.img_comment_star5);
      if (imgCommentStar5 == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      // The generic findViewById casts to the variable's type, so a view with this id that is not
      // a BGASortableNinePhotoLayout throws ClassCastException instead of reaching the
      // missing-view message.
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(R.id.photoLayout);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView is an app-wide id also bound in activity_withdraw_record_info, but the
      // search covers only this root's subtree, so the two layouts do not clash.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleCommentSubmit;
      TemplateTitle titleCommentSubmit = rootView.findViewById(R.id.titleCommentSubmit);
      if (titleCommentSubmit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children are found.
      return new Ceshi1Binding((RelativeLayout) rootView, edtComment, imgCommentStar1,
          imgCommentStar2, imgCommentStar3, imgCommentStar4, imgCommentStar5, photoLayout,
          recyclerView, titleCommentSubmit);
    }
    // Reached only through a break, so id names the view that failed; its resource name gives
    // package, type and entry so the layout can be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
