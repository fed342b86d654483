/*
 * Inflates the item_comment_submit layout and holds its RelativeLayout root plus eleven child
 * views in final public fields. Both inflate overloads end in bind, which looks up each view by id
 * and calls the private constructor only once every lookup has succeeded, so an instance never
 * holds a null field. A layout missing any of these ids makes bind throw a NullPointerException
 * naming that id rather than return a partial binding. Each call yields a new object, and
 * instances share no state.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.ldrefuel.R;

public final class ItemCommentSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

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
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemCommentSubmitBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull ImageView imgCommentStar1, @NonNull ImageView imgCommentStar2,
      @NonNull ImageView imgCommentStar3, @NonNull ImageView imgCommentStar4,
      @NonNull ImageView imgCommentStar5, @NonNull RoundedImageView imgOrderLogo,
      @NonNull LinearLayout ll1, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOderInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.imgOrderLogo = imgOrderLogo;
    this.ll1 = ll1;
    this.recyclerView = recyclerView;
    this.rlOderInfo = rlOderInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the inflated root rather than parent, while parent
   * can still supply layout params; attaching is then done by hand. With attachToParent true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // A break leaves id holding the resource that failed, so the code after the block can name it;
    // reaching the return means all eleven lookups found a view.
    missingId: {
      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      // Example: if edtComment is found but this lookup returns null, id is R.id.img_comment_star1
      // at the break, so the exception names that id and no later views are searched.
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

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = rootView.findViewById(id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root class would throw
      // ClassCastException here, after all lookups have passed.
      return new ItemCommentSubmitBinding((RelativeLayout) rootView, edtComment, imgCommentStar1,
          imgCommentStar2, imgCommentStar3, imgCommentStar4, imgCommentStar5, imgOrderLogo, ll1,
          recyclerView, rlOderInfo, tvTitle);
    }
    // Converts the numeric id into its package-qualified resource name, so the message shows which
    // view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
