/*
 * Binds the activity_confirm_order layout to one final field per required view, forty-two in all,
 * plus the private root. Either inflate overload produces the view tree and hands it to bind. bind
 * looks up every ID inside one labeled block, stops at the first null and throws with that ID's
 * name. Otherwise it passes all references to the private constructor in the same order as the
 * fields. The binding only stores references, and reading or setting view state is left to its
 * callers.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same object that bind cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable text view in this binding. It is typed EditText, so the layout must declare
   * an EditText or a subclass under this ID.
   */
  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final ImageView img111;

  /**
   * RoundedImageView comes from an external library, so the layout has to use that class for this
   * ID or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgOrderLogo;

  /**
   * This field's name does not match its resource ID, which bind looks up as
   * iv_dialog_msg_payShop. Searching the layout for the field name will not find the view.
   */
  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlDK;

  @NonNull
  public final RelativeLayout rlOderInfoSingle;

  /**
   * Typed LinearLayout, unlike the RelativeLayout fields around it. The declared type, not the
   * prefix, decides what the layout element must be.
   */
  @NonNull
  public final LinearLayout rlPorductrl;

  /**
   * Both switches are the framework android.widget.Switch. bind requires each to be present under
   * its own ID.
   */
  @NonNull
  public final Switch switchJF;

  @NonNull
  public final Switch switchJFDK;

  @NonNull
  public final TemplateTitle titleConfirmOrder;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tv666;

  @NonNull
  public final TextView tvAllXianjin;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountAll;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJFAll;

  @NonNull
  public final TextView tvJFDK;

  @NonNull
  public final TextView tvJFDKJE;

  @NonNull
  public final TextView tvKYJF;

  @NonNull
  public final TextView tvKYJFJE;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPSFS;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSumJF;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXianjin;

  @NonNull
  public final TextView tvYF;

  @NonNull
  public final TextView tvYunFei;

  /**
   * Takes one argument per field, in exactly the order bind passes them. Many of them are
   * TextViews, so swapping two would still compile but bind the wrong views. Change the field
   * list, this signature and the call in bind together.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBZ,
      @NonNull ImageView img111, @NonNull RoundedImageView imgOrderLogo,
      @NonNull AvatarCircleImageView ivDialogMsgPayShop, @NonNull LinearLayout llInfo,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlDK, @NonNull RelativeLayout rlOderInfoSingle,
      @NonNull LinearLayout rlPorductrl, @NonNull Switch switchJF, @NonNull Switch switchJFDK,
      @NonNull TemplateTitle titleConfirmOrder, @NonNull TextView tv222, @NonNull TextView tv333,
      @NonNull TextView tv444, @NonNull TextView tv555, @NonNull TextView tv666,
      @NonNull TextView tvAllXianjin, @NonNull TextView tvAmout,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneeTel, @NonNull TextView tvCount, @NonNull TextView tvCountAll,
      @NonNull TextView tvEmpty, @NonNull TextView tvJFAll, @NonNull TextView tvJFDK,
      @NonNull TextView tvJFDKJE, @NonNull TextView tvKYJF, @NonNull TextView tvKYJFJE,
      @NonNull TextView tvLeft, @NonNull TextView tvPSFS, @NonNull TextView tvPay,
      @NonNull TextView tvSpecification, @NonNull TextView tvSumJF, @NonNull TextView tvSumPrice,
      @NonNull TextView tvSumTotal, @NonNull TextView tvTitle, @NonNull TextView tvXianjin,
      @NonNull TextView tvYF, @NonNull TextView tvYunFei) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.img111 = img111;
    this.imgOrderLogo = imgOrderLogo;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlDK = rlDK;
    this.rlOderInfoSingle = rlOderInfoSingle;
    this.rlPorductrl = rlPorductrl;
    this.switchJF = switchJF;
    this.switchJFDK = switchJFDK;
    this.titleConfirmOrder = titleConfirmOrder;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tv444 = tv444;
    this.tv555 = tv555;
    this.tv666 = tv666;
    this.tvAllXianjin = tvAllXianjin;
    this.tvAmout = tvAmout;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvCount = tvCount;
    this.tvCountAll = tvCountAll;
    this.tvEmpty = tvEmpty;
    this.tvJFAll = tvJFAll;
    this.tvJFDK = tvJFDK;
    this.tvJFDKJE = tvJFDKJE;
    this.tvKYJF = tvKYJF;
    this.tvKYJFJE = tvKYJFJE;
    this.tvLeft = tvLeft;
    this.tvPSFS = tvPSFS;
    this.tvPay = tvPay;
    this.tvSpecification = tvSpecification;
    this.tvSumJF = tvSumJF;
    this.tvSumPrice = tvSumPrice;
    this.tvSumTotal = tvSumTotal;
    this.tvTitle = tvTitle;
    this.tvXianjin = tvXianjin;
    this.tvYF = tvYF;
    this.tvYunFei = tvYunFei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. This way bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // id tracks the lookup in progress. A break leaves it holding the failed ID, so the code after
    // the block can report it.
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.img111;
      ImageView img111 = rootView.findViewById(id);
      if (img111 == null) {
        break missingId;
      }

      id = R.id.imgOrderLogo;
      RoundedImageView imgOrderLogo = rootView.findViewById(id);
      if (imgOrderLogo == null) {
        break missingId;
      }

      // The lookups are in field-name order. That is why this underscore-style ID sits between
      // imgOrderLogo and llInfo. When several views are missing, the one earliest in this order is
      // reported.
      id = R.id.iv_dialog_msg_payShop;
      AvatarCircleImageView ivDialogMsgPayShop = rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlDK;
      RelativeLayout rlDK = rootView.findViewById(id);
      if (rlDK == null) {
        break missingId;
      }

      id = R.id.rlOderInfoSingle;
      RelativeLayout rlOderInfoSingle = rootView.findViewById(id);
      if (rlOderInfoSingle == null) {
        break missingId;
      }

      id = R.id.rlPorductrl;
      // findViewById is generic and the assignment casts to LinearLayout. If the layout has
      // another view type under this ID, a ClassCastException is thrown here rather than the
      // missing-view error.
      LinearLayout rlPorductrl = rootView.findViewById(id);
      if (rlPorductrl == null) {
        break missingId;
      }

      id = R.id.switchJF;
      // A view with this ID that is not a Switch also fails with ClassCastException at this
      // assignment.
      Switch switchJF = rootView.findViewById(id);
      if (switchJF == null) {
        break missingId;
      }

      id = R.id.switchJFDK;
      Switch switchJFDK = rootView.findViewById(id);
      if (switchJFDK == null) {
        break missingId;
      }

      id = R.id.titleConfirmOrder;
      TemplateTitle titleConfirmOrder = rootView.findViewById(id);
      if (titleConfirmOrder == null) {
        break missingId;
      }

      // These numerically named IDs are checked like all the others. A missing one is reported by
      // its resource name in the same message.
      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv444;
      TextView tv444 = rootView.findViewById(id);
      if (tv444 == null) {
        break missingId;
      }

      id = R.id.tv555;
      TextView tv555 = rootView.findViewById(id);
      if (tv555 == null) {
        break missingId;
      }

      id = R.id.tv666;
      TextView tv666 = rootView.findViewById(id);
      if (tv666 == null) {
        break missingId;
      }

      id = R.id.tvAllXianjin;
      TextView tvAllXianjin = rootView.findViewById(id);
      if (tvAllXianjin == null) {
        break missingId;
      }

      id = R.id.tvAmout;
      TextView tvAmout = rootView.findViewById(id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tvConsigneeAddress;
      TextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = rootView.findViewById(id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvConsigneeTel;
      TextView tvConsigneeTel = rootView.findViewById(id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountAll;
      TextView tvCountAll = rootView.findViewById(id);
      if (tvCountAll == null) {
        break missingId;
      }

      // Like every lookup here, this one only tests for presence. The view's visibility or content
      // is not checked, so a hidden view still satisfies bind.
      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvJFAll;
      TextView tvJFAll = rootView.findViewById(id);
      if (tvJFAll == null) {
        break missingId;
      }

      id = R.id.tvJFDK;
      TextView tvJFDK = rootView.findViewById(id);
      if (tvJFDK == null) {
        break missingId;
      }

      id = R.id.tvJFDKJE;
      TextView tvJFDKJE = rootView.findViewById(id);
      if (tvJFDKJE == null) {
        break missingId;
      }

      id = R.id.tvKYJF;
      TextView tvKYJF = rootView.findViewById(id);
      if (tvKYJF == null) {
        break missingId;
      }

      id = R.id.tvKYJFJE;
      TextView tvKYJFJE = rootView.findViewById(id);
      if (tvKYJFJE == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPSFS;
      TextView tvPSFS = rootView.findViewById(id);
      if (tvPSFS == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvSumJF;
      TextView tvSumJF = rootView.findViewById(id);
      if (tvSumJF == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tvSumTotal;
      TextView tvSumTotal = rootView.findViewById(id);
      if (tvSumTotal == null) {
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

      id = R.id.tvYF;
      TextView tvYF = rootView.findViewById(id);
      if (tvYF == null) {
        break missingId;
      }

      id = R.id.tvYunFei;
      TextView tvYunFei = rootView.findViewById(id);
      if (tvYunFei == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself. All forty-two found views are passed
      // in field order, matching the constructor.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, edtBZ, img111, imgOrderLogo,
          ivDialogMsgPayShop, llInfo, recyclerView, rlAddress, rlDK, rlOderInfoSingle, rlPorductrl,
          switchJF, switchJFDK, titleConfirmOrder, tv222, tv333, tv444, tv555, tv666, tvAllXianjin,
          tvAmout, tvConsigneeAddress, tvConsigneeName, tvConsigneeTel, tvCount, tvCountAll, tvEmpty,
          tvJFAll, tvJFDK, tvJFDKJE, tvKYJF, tvKYJFJE, tvLeft, tvPSFS, tvPay, tvSpecification,
          tvSumJF, tvSumPrice, tvSumTotal, tvTitle, tvXianjin, tvYF, tvYunFei);
    }
    // Reached only after a break. id then holds a lookup ID that returned null, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended. Callers
    // see which ID is absent instead of getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
