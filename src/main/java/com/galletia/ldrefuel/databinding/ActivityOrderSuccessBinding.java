/*
 * Gives typed access to the nine child views of the activity_order_success layout, with the root
 * held as a RelativeLayout. inflate builds the view tree and passes its root to bind. bind
 * searches for each id in declaration order and returns a binding holding all of them. If any id
 * is not found, it throws a NullPointerException with the resource name of the first missing one.
 * The fields are final, so a binding always refers to the tree it was built from.
 */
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TemplateTitle titlePayOrder;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGoing;

  /**
   * Declared as an ImageView, and bind assigns the view found with this id to that type, so the
   * layout must supply an ImageView or a subclass here, or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final TextView tvcheck;

  @NonNull
  public final View vv;

  /**
   * Private; bind is its only caller, and calls it only after every lookup has succeeded.
   */
  private ActivityOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInfo, @NonNull TemplateTitle titlePayOrder, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvGoing,
      @NonNull ImageView tvTag, @NonNull TextView tvcheck, @NonNull View vv) {
    this.rootView = rootView;
    this.rlInfo = rlInfo;
    this.titlePayOrder = titlePayOrder;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGoing = tvGoing;
    this.tvTag = tvTag;
    this.tvcheck = tvcheck;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_success, parent, false);
    // Valid only with a non-null parent. The root is added after inflation, so the value passed to
    // bind is the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the return to the throw, with id left at the id that failed.
    missingId: {
      id = R.id.rlInfo;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.titlePayOrder;
      TemplateTitle titlePayOrder = rootView.findViewById(id);
      if (titlePayOrder == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGoing;
      TextView tvGoing = rootView.findViewById(id);
      if (tvGoing == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ImageView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvcheck;
      TextView tvcheck = rootView.findViewById(id);
      if (tvcheck == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityOrderSuccessBinding((RelativeLayout) rootView, rlInfo, titlePayOrder, tv,
          tv1, tv2, tvGoing, tvTag, tvcheck, vv);
    }
    // Example: if titlePayOrder is missing, rlInfo has already been found, id equals
    // R.id.titlePayOrder, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
