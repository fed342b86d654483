/*
 * Gives typed handles to the nineteen views of the activity_payment_order layout, whose root is a
 * RelativeLayout. The views are eight ImageViews, two RelativeLayouts, a TemplateTitle and eight
 * TextViews. Inflation and direct binding both end in bind. bind resolves every id in the order
 * the fields are declared and stops at the first one it cannot find. The private constructor
 * copies the resolved views into final public fields, so a holder is tied to the one tree it came
 * from.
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

public final class ActivityPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight image fields are paired by name (img/img11 through img4/img44), and each is bound
   * only to the view with the matching id.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img44;

  /**
   * The two RelativeLayout fields are found by id inside the tree, and they are separate from
   * rootView, which is the tree's own root.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TemplateTitle titlePayOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvXianjin;

  @NonNull
  public final TextView tvZFTime;

  /**
   * The arguments are positional and many share a type. Swapping two ImageViews or two TextViews
   * in the call from bind would still compile but would wire fields to the wrong views.
   */
  private ActivityPaymentOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img22,
      @NonNull ImageView img3, @NonNull ImageView img33, @NonNull ImageView img4,
      @NonNull ImageView img44, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlType,
      @NonNull TemplateTitle titlePayOrder, @NonNull TextView tvPay, @NonNull TextView tvTag,
      @NonNull TextView tvType, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull TextView tvXianjin, @NonNull TextView tvZFTime) {
    this.rootView = rootView;
    this.img = img;
    this.img11 = img11;
    this.img2 = img2;
    this.img22 = img22;
    this.img3 = img3;
    this.img33 = img33;
    this.img4 = img4;
    this.img44 = img44;
    this.rlInfo = rlInfo;
    this.rlType = rlType;
    this.titlePayOrder = titlePayOrder;
    this.tvPay = tvPay;
    this.tvTag = tvTag;
    this.tvType = tvType;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvXianjin = tvXianjin;
    this.tvZFTime = tvZFTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step below rather than the inflater. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // There are nineteen lookups in a row, and the first null ends them. For example, with img,
    // img11 and img2 found but img22 absent, id holds R.id.img22, and none of the later fields are
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = rootView.findViewById(id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = rootView.findViewById(id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      // The lookup result is assigned to a RelativeLayout local, so a view under this id with
      // another layout type throws ClassCastException here rather than a missing-view error.
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.titlePayOrder;
      // The header must be the TemplateTitle widget from com.galletia.common.widgets for this
      // assignment to succeed.
      TemplateTitle titlePayOrder = rootView.findViewById(id);
      if (titlePayOrder == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvType4;
      TextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      // The text fields from tvPay to tvZFTime are looked up in declaration order, so the message
      // always names the earliest absent one.
      id = R.id.tvXianjin;
      TextView tvXianjin = rootView.findViewById(id);
      if (tvXianjin == null) {
        break missingId;
      }

      id = R.id.tvZFTime;
      TextView tvZFTime = rootView.findViewById(id);
      if (tvZFTime == null) {
        break missingId;
      }

      // Argument order here must follow the constructor's parameter order exactly. The cast
      // requires the root view to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPaymentOrderBinding((RelativeLayout) rootView, img, img11, img2, img22,
          img3, img33, img4, img44, rlInfo, rlType, titlePayOrder, tvPay, tvTag, tvType, tvType2,
          tvType3, tvType4, tvXianjin, tvZFTime);
    }
    // Reports the missing view by its <package>:id/name string, which is easier to match against
    // the layout than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
