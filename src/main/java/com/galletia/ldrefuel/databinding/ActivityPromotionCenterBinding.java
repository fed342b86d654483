/*
 * Wraps the promotion-center layout so callers get typed, non-null references to its required
 * child views instead of calling findViewById themselves. Either inflate overload builds the view
 * tree and passes it to bind, which looks up each required child by ID and then builds the
 * binding, or throws naming the first ID it could not find. The root is kept private and returned
 * by getRoot, for example to hand to setContentView.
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

import com.galletia.ldrefuel.R;

public final class ActivityPromotionCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that succeeded, so it
   * stays non-null for the binding's lifetime.
   */
  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSharePYQ;

  @NonNull
  public final LinearLayout llShareWXHY;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvMyCode;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked for null.
   */
  private ActivityPromotionCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgQRCode, @NonNull LinearLayout llCopy, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSharePYQ, @NonNull LinearLayout llShareWXHY,
      @NonNull RelativeLayout rlMid, @NonNull RelativeLayout rlTop, @NonNull TextView title,
      @NonNull LinearLayout titleBack, @NonNull TextView tvMyCode) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.llCopy = llCopy;
    this.llSave = llSave;
    this.llSharePYQ = llSharePYQ;
    this.llShareWXHY = llShareWXHY;
    this.rlMid = rlMid;
    this.rlTop = rlTop;
    this.title = title;
    this.titleBack = titleBack;
    this.tvMyCode = tvMyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for root.
    // Attaching happens separately through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCenterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path. id always
    // holds the ID that was just searched, so after a break it names the missing view.
    missingId: {
      id = R.id.imgQRCode;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSharePYQ;
      LinearLayout llSharePYQ = rootView.findViewById(id);
      if (llSharePYQ == null) {
        break missingId;
      }

      id = R.id.llShareWXHY;
      LinearLayout llShareWXHY = rootView.findViewById(id);
      if (llShareWXHY == null) {
        break missingId;
      }

      id = R.id.rlMid;
      RelativeLayout rlMid = rootView.findViewById(id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      TextView tvMyCode = rootView.findViewById(id);
      if (tvMyCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityPromotionCenterBinding((RelativeLayout) rootView, imgQRCode, llCopy,
          llSave, llSharePYQ, llShareWXHY, rlMid, rlTop, title, titleBack, tvMyCode);
    }
    // Only the first missing view is reported. If llCopy and llSave were both absent, the break at
    // llCopy fires and the message ends with the package:type/entry name for id/llCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
