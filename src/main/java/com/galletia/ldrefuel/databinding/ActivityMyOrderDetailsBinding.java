/*
 * Wraps an inflated activity_my_order_details layout and exposes each required descendant view as
 * a typed final field. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view tree to bind, and both paths end in bind. bind looks up every required ID
 * in a fixed order and builds the instance through the private constructor. The lookups happen
 * once, so later code reads fields instead of searching the tree again. If any required ID is
 * absent, no binding is created and bind throws, naming the first ID that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Implements ViewBinding, so generic code can get the top-level view through getRoot without
 * knowing this concrete layout type.
 */
public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it with the same view it searched, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final, assigned once in the constructor, and marked NonNull because
   * bind never lets a null lookup result through to the constructor.
   */
  @NonNull
  public final AvatarCircleImageView img250;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final LinearLayout llHXInfo;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Looked up by the ID recyclerView, a name the team layout's binding also uses; bind searches
   * only below its own root, so this field always holds the list inside this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOderInfo;

  @NonNull
  public final RelativeLayout rlWL;

  @NonNull
  public final TemplateTitle titleMyOrderDetails;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tvAllMuquan;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  @NonNull
  public final TextView tvCountAll;

  @NonNull
  public final TextView tvDDBH;

  @NonNull
  public final TextView tvDDMX;

  @NonNull
  public final TextView tvFHSJ;

  @NonNull
  public final TextView tvFHTime;

  @NonNull
  public final TextView tvFKSJ;

  @NonNull
  public final TextView tvFKTime;

  @NonNull
  public final TextView tvHXM;

  @NonNull
  public final TextView tvHXMBootom;

  @NonNull
  public final TextView tvJFAll;

  @NonNull
  public final TextView tvLeftSub;

  @NonNull
  public final TextView tvMJBZ;

  @NonNull
  public final TextView tvMJBZL;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPSFS;

  @NonNull
  public final TextView tvPSType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSQTK;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumJF;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumTotal;

  @NonNull
  public final TextView tvWCSJ;

  @NonNull
  public final TextView tvWCTime;

  @NonNull
  public final TextView tvWLDH;

  @NonNull
  public final TextView tvWLMC;

  @NonNull
  public final TextView tvXDSJ;

  @NonNull
  public final TextView tvXDTime;

  @NonNull
  public final TextView tvYF;

  @NonNull
  public final TextView tvZFFS;

  @NonNull
  public final TextView tvZFTime;

  /**
   * Private, so instances come only from bind, directly or through inflate, which guarantees every
   * argument is a found view. Argument order must match the call at the end of bind exactly: many
   * parameters share the TextView type, so swapping two would still compile but put views in the
   * wrong fields.
   */
  private ActivityMyOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarCircleImageView img250, @NonNull ImageView imgCode,
      @NonNull AvatarCircleImageView ivDialogMsgPayShop, @NonNull LinearLayout llHXInfo,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlOderInfo,
      @NonNull RelativeLayout rlWL, @NonNull TemplateTitle titleMyOrderDetails,
      @NonNull TextView tv111, @NonNull TextView tv222, @NonNull TextView tv333,
      @NonNull TextView tv444, @NonNull TextView tv555, @NonNull TextView tvAllMuquan,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneeTel, @NonNull TextView tvCountAll, @NonNull TextView tvDDBH,
      @NonNull TextView tvDDMX, @NonNull TextView tvFHSJ, @NonNull TextView tvFHTime,
      @NonNull TextView tvFKSJ, @NonNull TextView tvFKTime, @NonNull TextView tvHXM,
      @NonNull TextView tvHXMBootom, @NonNull TextView tvJFAll, @NonNull TextView tvLeftSub,
      @NonNull TextView tvMJBZ, @NonNull TextView tvMJBZL, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPSFS, @NonNull TextView tvPSType, @NonNull TextView tvPayType,
      @NonNull TextView tvSQTK, @NonNull TextView tvShopState, @NonNull TextView tvState,
      @NonNull TextView tvSumJF, @NonNull TextView tvSumPrice, @NonNull TextView tvSumTotal,
      @NonNull TextView tvWCSJ, @NonNull TextView tvWCTime, @NonNull TextView tvWLDH,
      @NonNull TextView tvWLMC, @NonNull TextView tvXDSJ, @NonNull TextView tvXDTime,
      @NonNull TextView tvYF, @NonNull TextView tvZFFS, @NonNull TextView tvZFTime) {
    this.rootView = rootView;
    this.img250 = img250;
    this.imgCode = imgCode;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.llHXInfo = llHXInfo;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlOderInfo = rlOderInfo;
    this.rlWL = rlWL;
    this.titleMyOrderDetails = titleMyOrderDetails;
    this.tv111 = tv111;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tv444 = tv444;
    this.tv555 = tv555;
    this.tvAllMuquan = tvAllMuquan;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvCountAll = tvCountAll;
    this.tvDDBH = tvDDBH;
    this.tvDDMX = tvDDMX;
    this.tvFHSJ = tvFHSJ;
    this.tvFHTime = tvFHTime;
    this.tvFKSJ = tvFKSJ;
    this.tvFKTime = tvFKTime;
    this.tvHXM = tvHXM;
    this.tvHXMBootom = tvHXMBootom;
    this.tvJFAll = tvJFAll;
    this.tvLeftSub = tvLeftSub;
    this.tvMJBZ = tvMJBZ;
    this.tvMJBZL = tvMJBZL;
    this.tvOrderNum = tvOrderNum;
    this.tvPSFS = tvPSFS;
    this.tvPSType = tvPSType;
    this.tvPayType = tvPayType;
    this.tvSQTK = tvSQTK;
    this.tvShopState = tvShopState;
    this.tvState = tvState;
    this.tvSumJF = tvSumJF;
    this.tvSumPrice = tvSumPrice;
    this.tvSumTotal = tvSumTotal;
    this.tvWCSJ = tvWCSJ;
    this.tvWCTime = tvWCTime;
    this.tvWLDH = tvWLDH;
    this.tvWLMC = tvWLMC;
    this.tvXDSJ = tvXDSJ;
    this.tvXDTime = tvXDTime;
    this.tvYF = tvYF;
    this.tvZFFS = tvZFFS;
    this.tvZFTime = tvZFTime;
  }

  /**
   * Returns the view that bind was given, which on the inflate paths is the inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent still supplies layout
    // parameters for the root, but inflate returns the layout root itself rather than the parent,
    // and that root is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    // Adding the root by hand keeps the returned view the layout root in both cases; with
    // attachToParent false the caller stays responsible for adding it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required ID; when attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. rootView must be a RelativeLayout, or the
   * cast in the final constructor call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that came back
    // null, which the error message reports.
    int id;
    // A labelled block replaces nested ifs. Any failed lookup breaks to the code after the block,
    // and full success returns from inside it, so the throw below runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several IDs are absent
      // only the earliest in this sequence is named.
      id = R.id.img250;
      // findViewById checks rootView and its descendants and returns null when nothing matches.
      // The generic return type yields the declared view type without an explicit cast, so an ID
      // carried by a view of another type fails here with ClassCastException, not with the
      // missing-ID error.
      AvatarCircleImageView img250 = rootView.findViewById(id);
      if (img250 == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      // The resource ID name differs from the field name here; renaming the ID in the layout means
      // changing this lookup, not the field.
      id = R.id.iv_dialog_msg_payShop;
      AvatarCircleImageView ivDialogMsgPayShop = rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.llHXInfo;
      LinearLayout llHXInfo = rootView.findViewById(id);
      if (llHXInfo == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlOderInfo;
      RelativeLayout rlOderInfo = rootView.findViewById(id);
      if (rlOderInfo == null) {
        break missingId;
      }

      id = R.id.rlWL;
      RelativeLayout rlWL = rootView.findViewById(id);
      if (rlWL == null) {
        break missingId;
      }

      // Every remaining lookup is a TextView following the same assign, find, check pattern.
      // Adding a required view means adding one more such step and passing its local into the
      // constructor call below.
      id = R.id.titleMyOrderDetails;
      TemplateTitle titleMyOrderDetails = rootView.findViewById(id);
      if (titleMyOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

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

      id = R.id.tvAllMuquan;
      TextView tvAllMuquan = rootView.findViewById(id);
      if (tvAllMuquan == null) {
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

      id = R.id.tvCountAll;
      TextView tvCountAll = rootView.findViewById(id);
      if (tvCountAll == null) {
        break missingId;
      }

      id = R.id.tvDDBH;
      TextView tvDDBH = rootView.findViewById(id);
      if (tvDDBH == null) {
        break missingId;
      }

      id = R.id.tvDDMX;
      TextView tvDDMX = rootView.findViewById(id);
      if (tvDDMX == null) {
        break missingId;
      }

      id = R.id.tvFHSJ;
      TextView tvFHSJ = rootView.findViewById(id);
      if (tvFHSJ == null) {
        break missingId;
      }

      id = R.id.tvFHTime;
      TextView tvFHTime = rootView.findViewById(id);
      if (tvFHTime == null) {
        break missingId;
      }

      id = R.id.tvFKSJ;
      TextView tvFKSJ = rootView.findViewById(id);
      if (tvFKSJ == null) {
        break missingId;
      }

      id = R.id.tvFKTime;
      TextView tvFKTime = rootView.findViewById(id);
      if (tvFKTime == null) {
        break missingId;
      }

      // Example: if the tree lacks tvHXM, every earlier lookup succeeds and id is set to
      // R.id.tvHXM. findViewById then returns null, control breaks to the error code, and the
      // message names tvHXM's resource.
      id = R.id.tvHXM;
      TextView tvHXM = rootView.findViewById(id);
      if (tvHXM == null) {
        break missingId;
      }

      id = R.id.tvHXMBootom;
      TextView tvHXMBootom = rootView.findViewById(id);
      if (tvHXMBootom == null) {
        break missingId;
      }

      id = R.id.tvJFAll;
      TextView tvJFAll = rootView.findViewById(id);
      if (tvJFAll == null) {
        break missingId;
      }

      id = R.id.tvLeftSub;
      TextView tvLeftSub = rootView.findViewById(id);
      if (tvLeftSub == null) {
        break missingId;
      }

      id = R.id.tvMJBZ;
      TextView tvMJBZ = rootView.findViewById(id);
      if (tvMJBZ == null) {
        break missingId;
      }

      id = R.id.tvMJBZL;
      TextView tvMJBZL = rootView.findViewById(id);
      if (tvMJBZL == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPSFS;
      TextView tvPSFS = rootView.findViewById(id);
      if (tvPSFS == null) {
        break missingId;
      }

      id = R.id.tvPSType;
      TextView tvPSType = rootView.findViewById(id);
      if (tvPSType == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSQTK;
      TextView tvSQTK = rootView.findViewById(id);
      if (tvSQTK == null) {
        break missingId;
      }

      id = R.id.tvShopState;
      TextView tvShopState = rootView.findViewById(id);
      if (tvShopState == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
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

      id = R.id.tvWCSJ;
      TextView tvWCSJ = rootView.findViewById(id);
      if (tvWCSJ == null) {
        break missingId;
      }

      id = R.id.tvWCTime;
      TextView tvWCTime = rootView.findViewById(id);
      if (tvWCTime == null) {
        break missingId;
      }

      id = R.id.tvWLDH;
      TextView tvWLDH = rootView.findViewById(id);
      if (tvWLDH == null) {
        break missingId;
      }

      id = R.id.tvWLMC;
      TextView tvWLMC = rootView.findViewById(id);
      if (tvWLMC == null) {
        break missingId;
      }

      id = R.id.tvXDSJ;
      TextView tvXDSJ = rootView.findViewById(id);
      if (tvXDSJ == null) {
        break missingId;
      }

      id = R.id.tvXDTime;
      TextView tvXDTime = rootView.findViewById(id);
      if (tvXDTime == null) {
        break missingId;
      }

      id = R.id.tvYF;
      TextView tvYF = rootView.findViewById(id);
      if (tvYF == null) {
        break missingId;
      }

      id = R.id.tvZFFS;
      TextView tvZFFS = rootView.findViewById(id);
      if (tvZFFS == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means every required ID resolved to a
      // non-null view.
      id = R.id.tvZFTime;
      TextView tvZFTime = rootView.findViewById(id);
      if (tvZFTime == null) {
        break missingId;
      }

      // Reached only when no lookup failed. rootView is cast here rather than checked, so a root
      // of another type fails at this point.
      return new ActivityMyOrderDetailsBinding((RelativeLayout) rootView, img250, imgCode,
          ivDialogMsgPayShop, llHXInfo, llInfo, recyclerView, rlAddress, rlOderInfo, rlWL,
          titleMyOrderDetails, tv111, tv222, tv333, tv444, tv555, tvAllMuquan, tvConsigneeAddress,
          tvConsigneeName, tvConsigneeTel, tvCountAll, tvDDBH, tvDDMX, tvFHSJ, tvFHTime, tvFKSJ,
          tvFKTime, tvHXM, tvHXMBootom, tvJFAll, tvLeftSub, tvMJBZ, tvMJBZL, tvOrderNum, tvPSFS,
          tvPSType, tvPayType, tvSQTK, tvShopState, tvState, tvSumJF, tvSumPrice, tvSumTotal,
          tvWCSJ, tvWCTime, tvWLDH, tvWLMC, tvXDSJ, tvXDTime, tvYF, tvZFFS, tvZFTime);
    }
    // getResourceName turns the numeric ID into its resource name, in package:type/entry form, so
    // the message identifies the view. It throws Resources.NotFoundException if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails as a whole rather than leaving a field null, which keeps the NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
