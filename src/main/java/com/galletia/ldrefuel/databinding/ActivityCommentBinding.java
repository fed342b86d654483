/*
 * Binds the activity_comment layout to a RelativeLayout root and eight required views: an
 * EditText, five ImageViews, a RecyclerView and a TemplateTitle. Several ids use underscores while
 * the fields use camel case, so edt_comment is exposed as edtComment and img_comment_star1 as
 * imgCommentStar1. Both inflate overloads call bind, which checks the ids in a fixed order and
 * throws a NullPointerException naming the first missing one instead of returning a partial
 * binding.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  /**
   * The five star fields are separate references, one per id from img_comment_star1 to
   * img_comment_star5, not a collection. Code that needs them by index must map the number to the
   * field itself.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateTitle titleComment;

  /**
   * Private; its arguments come only from bind's successful lookups.
   */
  private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull ImageView imgCommentStar1, @NonNull ImageView imgCommentStar2,
      @NonNull ImageView imgCommentStar3, @NonNull ImageView imgCommentStar4,
      @NonNull ImageView imgCommentStar5, @NonNull RecyclerView recyclerView,
      @NonNull TemplateTitle titleComment) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.recyclerView = recyclerView;
    this.titleComment = titleComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored only by the addView below, never by the inflater. A true value
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each id is recorded before lookup so a missing view can be reported by name.
    int id;
    // Stars are checked from 1 to 5 after edt_comment, so the lowest-numbered missing star is the
    // one reported.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleComment;
      TemplateTitle titleComment = rootView.findViewById(id);
      if (titleComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivityCommentBinding((RelativeLayout) rootView, edtComment, imgCommentStar1,
          imgCommentStar2, imgCommentStar3, imgCommentStar4, imgCommentStar5, recyclerView,
          titleComment);
    }
    // Example: with img_comment_star3 absent, edt_comment and the first two stars were found and
    // id is R.id.img_comment_star3. The message names it as package:id/img_comment_star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
