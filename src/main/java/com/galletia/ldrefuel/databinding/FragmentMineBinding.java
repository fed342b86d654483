/*
 * Binds the widgets of the fragment_mine layout to typed final fields, so callers can reach each
 * one without repeated lookups. A caller either uses one of the inflate overloads, which inflate
 * the layout and pass the tree to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up all eighty-two child views by resource id in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor, which stores each view in its field. A binding
 * holds only these view references; it keeps no other state and makes no further lookups.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.ldrefuel.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which bind casts to RelativeLayout. It is kept private
   * and exposed only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image view fields start here. Like every field of this class, each is non-null once an
   * instance exists, because bind builds an instance only after all of its lookups have returned a
   * view.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img111;

  /**
   * Field names drop the underscores of their resource ids, so this field is filled from
   * R.id.img_bonusRecord. Renaming an id in the layout means changing the matching lookup in bind,
   * or the lookup fails there and bind throws.
   */
  @NonNull
  public final ImageView imgBonusRecord;

  @NonNull
  public final ImageView imgBusinessTurnover;

  @NonNull
  public final ImageView imgCommodityManagement;

  @NonNull
  public final ImageView imgFinsh;

  @NonNull
  public final ImageView imgMyTeam;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView imgRemain;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSettlementRecords;

  @NonNull
  public final ImageView imgUserInfo;

  @NonNull
  public final ImageView imgVIP;

  @NonNull
  public final ImageView imgWaitForPay;

  @NonNull
  public final ImageView imgWaitForReceiving;

  @NonNull
  public final ImageView imgWaitdeliver;

  /**
   * This is the only field typed as AvatarCircleImageView. bind casts the found view to that
   * class, so the layout must declare that widget or a subclass under this id, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  /**
   * Linear layout fields start here. A few of the ll-prefixed fields below are declared with a
   * different class, and in each case the field's type, not its name, decides which cast bind
   * applies.
   */
  @NonNull
  public final LinearLayout ll44;

  @NonNull
  public final LinearLayout llBYJL;

  /**
   * Despite its prefix, this field is a RelativeLayout, and bind casts R.id.llFunction to
   * RelativeLayout. Changing the widget's class in the layout requires changing this field, the
   * constructor parameter and the cast together.
   */
  @NonNull
  public final RelativeLayout llFunction;

  @NonNull
  public final LinearLayout llFunction2;

  @NonNull
  public final LinearLayout llFunction4;

  @NonNull
  public final LinearLayout llJTDH;

  @NonNull
  public final LinearLayout llJTJL;

  @NonNull
  public final LinearLayout llPromotionCenter;

  @NonNull
  public final LinearLayout llPromotionCenter33;

  @NonNull
  public final LinearLayout llQYB;

  @NonNull
  public final LinearLayout llRemain;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llWDPJ;

  @NonNull
  public final LinearLayout llWDTD;

  @NonNull
  public final LinearLayout llWaitForPay;

  @NonNull
  public final LinearLayout llWaitForReceiving;

  @NonNull
  public final LinearLayout llWaitdeliver;

  @NonNull
  public final LinearLayout llYQHY;

  @NonNull
  public final LinearLayout llYWC;

  /**
   * Relative layout fields start here. They are filled from ids that match the field names
   * exactly, with no underscore mapping.
   */
  @NonNull
  public final RelativeLayout rl33;

  @NonNull
  public final RelativeLayout rlDFH;

  @NonNull
  public final RelativeLayout rlDJQ;

  @NonNull
  public final RelativeLayout rlDPJ;

  @NonNull
  public final RelativeLayout rlDSH;

  @NonNull
  public final RelativeLayout rlDZF;

  @NonNull
  public final RelativeLayout rlGXZ;

  @NonNull
  public final RelativeLayout rlJF;

  @NonNull
  public final RelativeLayout rlLSJF;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlQYB;

  @NonNull
  public final RelativeLayout rlSC;

  @NonNull
  public final RelativeLayout rlTop33;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVipBS;

  @NonNull
  public final RelativeLayout rlYWC;

  @NonNull
  public final RelativeLayout rlZHYE;

  @NonNull
  public final RelativeLayout rlZJ;

  /**
   * The SwipeRefreshLayout found under R.id.swipeRefreshLayout. It is looked up like any other
   * child, so it may sit anywhere inside the root tree, not only at the top.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Text view fields start here, running to the end of the field list. Each comes from the id of
   * the same name.
   */
  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvAllWallet;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDFHCount;

  @NonNull
  public final TextView tvDJQ;

  @NonNull
  public final TextView tvDPJCount;

  @NonNull
  public final TextView tvDSHCount;

  @NonNull
  public final TextView tvDZFCount;

  @NonNull
  public final TextView tvGXZ;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvJSZC;

  @NonNull
  public final TextView tvLJSJ;

  @NonNull
  public final TextView tvLSJF;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvSJCHY;

  @NonNull
  public final TextView tvVIP;

  @NonNull
  public final TextView tvYWCCount;

  @NonNull
  public final TextView tvZHYE;

  @NonNull
  public final TextView tvZJ;

  /**
   * The last four text views are the final lookups in bind. If any of them is absent, all earlier
   * lookups have already been done before the exception is thrown.
   */
  @NonNull
  public final TextView tvvv1;

  @NonNull
  public final TextView tvvv11;

  @NonNull
  public final TextView tvvv2;

  @NonNull
  public final TextView tvvv22;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img111, @NonNull ImageView imgBonusRecord,
      @NonNull ImageView imgBusinessTurnover, @NonNull ImageView imgCommodityManagement,
      @NonNull ImageView imgFinsh, @NonNull ImageView imgMyTeam, @NonNull ImageView imgNotice,
      @NonNull ImageView imgPhone, @NonNull ImageView imgPromotion, @NonNull ImageView imgRemain,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSettlementRecords,
      @NonNull ImageView imgUserInfo, @NonNull ImageView imgVIP, @NonNull ImageView imgWaitForPay,
      @NonNull ImageView imgWaitForReceiving, @NonNull ImageView imgWaitdeliver,
      @NonNull AvatarCircleImageView ivDialogMsgPayShop, @NonNull LinearLayout ll44,
      @NonNull LinearLayout llBYJL, @NonNull RelativeLayout llFunction,
      @NonNull LinearLayout llFunction2, @NonNull LinearLayout llFunction4,
      @NonNull LinearLayout llJTDH, @NonNull LinearLayout llJTJL,
      @NonNull LinearLayout llPromotionCenter, @NonNull LinearLayout llPromotionCenter33,
      @NonNull LinearLayout llQYB, @NonNull LinearLayout llRemain, @NonNull LinearLayout llTop1,
      @NonNull LinearLayout llWDPJ, @NonNull LinearLayout llWDTD,
      @NonNull LinearLayout llWaitForPay, @NonNull LinearLayout llWaitForReceiving,
      @NonNull LinearLayout llWaitdeliver, @NonNull LinearLayout llYQHY,
      @NonNull LinearLayout llYWC, @NonNull RelativeLayout rl33, @NonNull RelativeLayout rlDFH,
      @NonNull RelativeLayout rlDJQ, @NonNull RelativeLayout rlDPJ,
      @NonNull RelativeLayout rlDSH, @NonNull RelativeLayout rlDZF,
      @NonNull RelativeLayout rlGXZ, @NonNull RelativeLayout rlJF,
      @NonNull RelativeLayout rlLSJF, @NonNull RelativeLayout rlMyOrder,
      @NonNull RelativeLayout rlQYB, @NonNull RelativeLayout rlSC,
      @NonNull RelativeLayout rlTop33, @NonNull RelativeLayout rlVip,
      @NonNull RelativeLayout rlVipBS, @NonNull RelativeLayout rlYWC,
      @NonNull RelativeLayout rlZHYE, @NonNull RelativeLayout rlZJ,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllOrder,
      @NonNull TextView tvAllWallet, @NonNull TextView tvCode, @NonNull TextView tvDFHCount,
      @NonNull TextView tvDJQ, @NonNull TextView tvDPJCount, @NonNull TextView tvDSHCount,
      @NonNull TextView tvDZFCount, @NonNull TextView tvGXZ, @NonNull TextView tvJF,
      @NonNull TextView tvJSZC, @NonNull TextView tvLJSJ, @NonNull TextView tvLSJF,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSC,
      @NonNull TextView tvSJCHY, @NonNull TextView tvVIP, @NonNull TextView tvYWCCount,
      @NonNull TextView tvZHYE, @NonNull TextView tvZJ, @NonNull TextView tvvv1,
      @NonNull TextView tvvv11, @NonNull TextView tvvv2, @NonNull TextView tvvv22) {
    // The assignments only copy references into final fields. Each field therefore keeps pointing
    // at the same view object for the life of the binding.
    this.rootView = rootView;
    this.img1 = img1;
    this.img111 = img111;
    this.imgBonusRecord = imgBonusRecord;
    this.imgBusinessTurnover = imgBusinessTurnover;
    this.imgCommodityManagement = imgCommodityManagement;
    this.imgFinsh = imgFinsh;
    this.imgMyTeam = imgMyTeam;
    this.imgNotice = imgNotice;
    this.imgPhone = imgPhone;
    this.imgPromotion = imgPromotion;
    this.imgRemain = imgRemain;
    this.imgSetting = imgSetting;
    this.imgSettlementRecords = imgSettlementRecords;
    this.imgUserInfo = imgUserInfo;
    this.imgVIP = imgVIP;
    this.imgWaitForPay = imgWaitForPay;
    this.imgWaitForReceiving = imgWaitForReceiving;
    this.imgWaitdeliver = imgWaitdeliver;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.ll44 = ll44;
    this.llBYJL = llBYJL;
    this.llFunction = llFunction;
    this.llFunction2 = llFunction2;
    this.llFunction4 = llFunction4;
    this.llJTDH = llJTDH;
    this.llJTJL = llJTJL;
    this.llPromotionCenter = llPromotionCenter;
    this.llPromotionCenter33 = llPromotionCenter33;
    this.llQYB = llQYB;
    this.llRemain = llRemain;
    this.llTop1 = llTop1;
    this.llWDPJ = llWDPJ;
    this.llWDTD = llWDTD;
    this.llWaitForPay = llWaitForPay;
    this.llWaitForReceiving = llWaitForReceiving;
    this.llWaitdeliver = llWaitdeliver;
    this.llYQHY = llYQHY;
    this.llYWC = llYWC;
    this.rl33 = rl33;
    this.rlDFH = rlDFH;
    this.rlDJQ = rlDJQ;
    this.rlDPJ = rlDPJ;
    this.rlDSH = rlDSH;
    this.rlDZF = rlDZF;
    this.rlGXZ = rlGXZ;
    this.rlJF = rlJF;
    this.rlLSJF = rlLSJF;
    this.rlMyOrder = rlMyOrder;
    this.rlQYB = rlQYB;
    this.rlSC = rlSC;
    this.rlTop33 = rlTop33;
    this.rlVip = rlVip;
    this.rlVipBS = rlVipBS;
    this.rlYWC = rlYWC;
    this.rlZHYE = rlZHYE;
    this.rlZJ = rlZJ;
    // The refresh container is stored like any other view reference. Its listener or state is not
    // touched here, so callers must configure it after binding.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllOrder = tvAllOrder;
    this.tvAllWallet = tvAllWallet;
    this.tvCode = tvCode;
    this.tvDFHCount = tvDFHCount;
    this.tvDJQ = tvDJQ;
    this.tvDPJCount = tvDPJCount;
    this.tvDSHCount = tvDSHCount;
    this.tvDZFCount = tvDZFCount;
    this.tvGXZ = tvGXZ;
    this.tvJF = tvJF;
    this.tvJSZC = tvJSZC;
    this.tvLJSJ = tvLJSJ;
    this.tvLSJF = tvLSJF;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSC = tvSC;
    this.tvSJCHY = tvSJCHY;
    this.tvVIP = tvVIP;
    this.tvYWCCount = tvYWCCount;
    this.tvZHYE = tvZHYE;
    this.tvZJ = tvZJ;
    this.tvvv1 = tvvv1;
    this.tvvv11 = tvvv11;
    this.tvvv2 = tvvv2;
    this.tvvv22 = tvvv22;
  }

  /**
   * Returns the root that was given to bind, already cast to RelativeLayout, so callers can return
   * it from a fragment's view creation or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, by delegating to the three-argument overload.
   * Because no parent is supplied, the root's layout parameters from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the attach step calls
   * parent.addView. When it is false, parent may be null or non-null; a non-null parent is used
   * only to resolve the root's layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment. With true, LayoutInflater would return the
    // parent instead of the layout's own top view, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the layout's own top view
    // whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, when requested, happens before bind runs. If a lookup then fails, the view
    // remains attached to the parent even though the exception prevents a binding from being
    // returned.
    return bind(root);
  }

  /**
   * Fills a binding from any view tree whose top view is a RelativeLayout that contains every
   * required id. It can be used on views inflated elsewhere, such as by a fragment's own inflater
   * call. It throws NullPointerException for the first id not found, and ClassCastException if a
   * found view, or the root itself, is not of the expected class.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block serves as a single failure exit. Any null lookup breaks out to the code
    // after the block, where id still holds the id that failed. A successful pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      // Lookups run in declaration order. Only the first missing id is reported. For example, if
      // img1 is found but img111 is not, id holds R.id.img111 when the break happens, and the
      // message names that id and no later ones.
      id = R.id.img1;
      // findViewById checks the root itself and then its descendants, returning the first match.
      // If the layout reuses an id, the first view found in that search is the one stored.
      ImageView img1 = (ImageView) rootView.findViewById(id);
      // A null result means no view in the tree carries this id. Breaking immediately skips the
      // remaining lookups, so later views are not looked up after a failure.
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img111;
      ImageView img111 = (ImageView) rootView.findViewById(id);
      if (img111 == null) {
        break missingId;
      }

      // The layout id uses an underscore, R.id.img_bonusRecord, while the local variable and field
      // do not. This mapping of id to field is fixed here, not derived from the names.
      id = R.id.img_bonusRecord;
      ImageView imgBonusRecord = (ImageView) rootView.findViewById(id);
      if (imgBonusRecord == null) {
        break missingId;
      }

      id = R.id.img_businessTurnover;
      ImageView imgBusinessTurnover = (ImageView) rootView.findViewById(id);
      if (imgBusinessTurnover == null) {
        break missingId;
      }

      id = R.id.img_commodityManagement;
      ImageView imgCommodityManagement = (ImageView) rootView.findViewById(id);
      if (imgCommodityManagement == null) {
        break missingId;
      }

      id = R.id.img_finsh;
      ImageView imgFinsh = (ImageView) rootView.findViewById(id);
      if (imgFinsh == null) {
        break missingId;
      }

      id = R.id.img_myTeam;
      ImageView imgMyTeam = (ImageView) rootView.findViewById(id);
      if (imgMyTeam == null) {
        break missingId;
      }

      id = R.id.imgNotice;
      ImageView imgNotice = (ImageView) rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = (ImageView) rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = (ImageView) rootView.findViewById(id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.img_remain;
      ImageView imgRemain = (ImageView) rootView.findViewById(id);
      if (imgRemain == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_settlementRecords;
      ImageView imgSettlementRecords = (ImageView) rootView.findViewById(id);
      if (imgSettlementRecords == null) {
        break missingId;
      }

      id = R.id.img_userInfo;
      ImageView imgUserInfo = (ImageView) rootView.findViewById(id);
      if (imgUserInfo == null) {
        break missingId;
      }

      id = R.id.imgVIP;
      ImageView imgVIP = (ImageView) rootView.findViewById(id);
      if (imgVIP == null) {
        break missingId;
      }

      id = R.id.img_waitForPay;
      ImageView imgWaitForPay = (ImageView) rootView.findViewById(id);
      if (imgWaitForPay == null) {
        break missingId;
      }

      id = R.id.img_waitForReceiving;
      ImageView imgWaitForReceiving = (ImageView) rootView.findViewById(id);
      if (imgWaitForReceiving == null) {
        break missingId;
      }

      id = R.id.img_waitdeliver;
      ImageView imgWaitdeliver = (ImageView) rootView.findViewById(id);
      if (imgWaitdeliver == null) {
        break missingId;
      }

      // The cast to AvatarCircleImageView happens before the null check, but casting null does not
      // throw. A present view of another class, however, raises ClassCastException here instead of
      // the named missing-view error.
      id = R.id.iv_dialog_msg_payShop;
      AvatarCircleImageView ivDialogMsgPayShop = (AvatarCircleImageView) rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.ll44;
      LinearLayout ll44 = (LinearLayout) rootView.findViewById(id);
      if (ll44 == null) {
        break missingId;
      }

      id = R.id.llBYJL;
      LinearLayout llBYJL = (LinearLayout) rootView.findViewById(id);
      if (llBYJL == null) {
        break missingId;
      }

      // The id's prefix suggests a linear layout, but the cast is to RelativeLayout. The layout
      // must therefore declare R.id.llFunction as a RelativeLayout or a subclass of it.
      id = R.id.llFunction;
      RelativeLayout llFunction = (RelativeLayout) rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llFunction2;
      LinearLayout llFunction2 = (LinearLayout) rootView.findViewById(id);
      if (llFunction2 == null) {
        break missingId;
      }

      id = R.id.llFunction4;
      LinearLayout llFunction4 = (LinearLayout) rootView.findViewById(id);
      if (llFunction4 == null) {
        break missingId;
      }

      id = R.id.llJTDH;
      LinearLayout llJTDH = (LinearLayout) rootView.findViewById(id);
      if (llJTDH == null) {
        break missingId;
      }

      id = R.id.llJTJL;
      LinearLayout llJTJL = (LinearLayout) rootView.findViewById(id);
      if (llJTJL == null) {
        break missingId;
      }

      id = R.id.llPromotionCenter;
      LinearLayout llPromotionCenter = (LinearLayout) rootView.findViewById(id);
      if (llPromotionCenter == null) {
        break missingId;
      }

      id = R.id.llPromotionCenter33;
      LinearLayout llPromotionCenter33 = (LinearLayout) rootView.findViewById(id);
      if (llPromotionCenter33 == null) {
        break missingId;
      }

      id = R.id.llQYB;
      LinearLayout llQYB = (LinearLayout) rootView.findViewById(id);
      if (llQYB == null) {
        break missingId;
      }

      id = R.id.llRemain;
      LinearLayout llRemain = (LinearLayout) rootView.findViewById(id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.llTop1;
      LinearLayout llTop1 = (LinearLayout) rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.llWDPJ;
      LinearLayout llWDPJ = (LinearLayout) rootView.findViewById(id);
      if (llWDPJ == null) {
        break missingId;
      }

      id = R.id.llWDTD;
      LinearLayout llWDTD = (LinearLayout) rootView.findViewById(id);
      if (llWDTD == null) {
        break missingId;
      }

      id = R.id.llWaitForPay;
      LinearLayout llWaitForPay = (LinearLayout) rootView.findViewById(id);
      if (llWaitForPay == null) {
        break missingId;
      }

      id = R.id.llWaitForReceiving;
      LinearLayout llWaitForReceiving = (LinearLayout) rootView.findViewById(id);
      if (llWaitForReceiving == null) {
        break missingId;
      }

      id = R.id.llWaitdeliver;
      LinearLayout llWaitdeliver = (LinearLayout) rootView.findViewById(id);
      if (llWaitdeliver == null) {
        break missingId;
      }

      id = R.id.llYQHY;
      LinearLayout llYQHY = (LinearLayout) rootView.findViewById(id);
      if (llYQHY == null) {
        break missingId;
      }

      id = R.id.llYWC;
      LinearLayout llYWC = (LinearLayout) rootView.findViewById(id);
      if (llYWC == null) {
        break missingId;
      }

      id = R.id.rl33;
      RelativeLayout rl33 = (RelativeLayout) rootView.findViewById(id);
      if (rl33 == null) {
        break missingId;
      }

      id = R.id.rlDFH;
      RelativeLayout rlDFH = (RelativeLayout) rootView.findViewById(id);
      if (rlDFH == null) {
        break missingId;
      }

      id = R.id.rlDJQ;
      RelativeLayout rlDJQ = (RelativeLayout) rootView.findViewById(id);
      if (rlDJQ == null) {
        break missingId;
      }

      id = R.id.rlDPJ;
      RelativeLayout rlDPJ = (RelativeLayout) rootView.findViewById(id);
      if (rlDPJ == null) {
        break missingId;
      }

      id = R.id.rlDSH;
      RelativeLayout rlDSH = (RelativeLayout) rootView.findViewById(id);
      if (rlDSH == null) {
        break missingId;
      }

      id = R.id.rlDZF;
      RelativeLayout rlDZF = (RelativeLayout) rootView.findViewById(id);
      if (rlDZF == null) {
        break missingId;
      }

      id = R.id.rlGXZ;
      RelativeLayout rlGXZ = (RelativeLayout) rootView.findViewById(id);
      if (rlGXZ == null) {
        break missingId;
      }

      id = R.id.rlJF;
      RelativeLayout rlJF = (RelativeLayout) rootView.findViewById(id);
      if (rlJF == null) {
        break missingId;
      }

      id = R.id.rlLSJF;
      RelativeLayout rlLSJF = (RelativeLayout) rootView.findViewById(id);
      if (rlLSJF == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rlQYB;
      RelativeLayout rlQYB = (RelativeLayout) rootView.findViewById(id);
      if (rlQYB == null) {
        break missingId;
      }

      id = R.id.rlSC;
      RelativeLayout rlSC = (RelativeLayout) rootView.findViewById(id);
      if (rlSC == null) {
        break missingId;
      }

      id = R.id.rlTop33;
      RelativeLayout rlTop33 = (RelativeLayout) rootView.findViewById(id);
      if (rlTop33 == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = (RelativeLayout) rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rlVipBS;
      RelativeLayout rlVipBS = (RelativeLayout) rootView.findViewById(id);
      if (rlVipBS == null) {
        break missingId;
      }

      id = R.id.rlYWC;
      RelativeLayout rlYWC = (RelativeLayout) rootView.findViewById(id);
      if (rlYWC == null) {
        break missingId;
      }

      id = R.id.rlZHYE;
      RelativeLayout rlZHYE = (RelativeLayout) rootView.findViewById(id);
      if (rlZHYE == null) {
        break missingId;
      }

      id = R.id.rlZJ;
      RelativeLayout rlZJ = (RelativeLayout) rootView.findViewById(id);
      if (rlZJ == null) {
        break missingId;
      }

      // The refresh container is looked up by id like the other children, so bind does not depend
      // on where it sits in the hierarchy.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllOrder;
      TextView tvAllOrder = (TextView) rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvAllWallet;
      TextView tvAllWallet = (TextView) rootView.findViewById(id);
      if (tvAllWallet == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDFHCount;
      TextView tvDFHCount = (TextView) rootView.findViewById(id);
      if (tvDFHCount == null) {
        break missingId;
      }

      id = R.id.tvDJQ;
      TextView tvDJQ = (TextView) rootView.findViewById(id);
      if (tvDJQ == null) {
        break missingId;
      }

      id = R.id.tvDPJCount;
      TextView tvDPJCount = (TextView) rootView.findViewById(id);
      if (tvDPJCount == null) {
        break missingId;
      }

      id = R.id.tvDSHCount;
      TextView tvDSHCount = (TextView) rootView.findViewById(id);
      if (tvDSHCount == null) {
        break missingId;
      }

      id = R.id.tvDZFCount;
      TextView tvDZFCount = (TextView) rootView.findViewById(id);
      if (tvDZFCount == null) {
        break missingId;
      }

      id = R.id.tvGXZ;
      TextView tvGXZ = (TextView) rootView.findViewById(id);
      if (tvGXZ == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = (TextView) rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvJSZC;
      TextView tvJSZC = (TextView) rootView.findViewById(id);
      if (tvJSZC == null) {
        break missingId;
      }

      id = R.id.tvLJSJ;
      TextView tvLJSJ = (TextView) rootView.findViewById(id);
      if (tvLJSJ == null) {
        break missingId;
      }

      id = R.id.tvLSJF;
      TextView tvLSJF = (TextView) rootView.findViewById(id);
      if (tvLSJF == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = (TextView) rootView.findViewById(id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvSJCHY;
      TextView tvSJCHY = (TextView) rootView.findViewById(id);
      if (tvSJCHY == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      TextView tvVIP = (TextView) rootView.findViewById(id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.tvYWCCount;
      TextView tvYWCCount = (TextView) rootView.findViewById(id);
      if (tvYWCCount == null) {
        break missingId;
      }

      id = R.id.tvZHYE;
      TextView tvZHYE = (TextView) rootView.findViewById(id);
      if (tvZHYE == null) {
        break missingId;
      }

      id = R.id.tvZJ;
      TextView tvZJ = (TextView) rootView.findViewById(id);
      if (tvZJ == null) {
        break missingId;
      }

      id = R.id.tvvv1;
      TextView tvvv1 = (TextView) rootView.findViewById(id);
      if (tvvv1 == null) {
        break missingId;
      }

      id = R.id.tvvv11;
      TextView tvvv11 = (TextView) rootView.findViewById(id);
      if (tvvv11 == null) {
        break missingId;
      }

      id = R.id.tvvv2;
      TextView tvvv2 = (TextView) rootView.findViewById(id);
      if (tvvv2 == null) {
        break missingId;
      }

      // This is the last check. Passing it means all eighty-two lookups returned a view, which is
      // the only way execution reaches the constructor call below.
      id = R.id.tvvv22;
      TextView tvvv22 = (TextView) rootView.findViewById(id);
      if (tvvv22 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all child lookups. A root of
      // the wrong class therefore passes every lookup and then fails with ClassCastException
      // instead of the missing-view message.
      return new FragmentMineBinding((RelativeLayout) rootView, img1, img111, imgBonusRecord,
          imgBusinessTurnover, imgCommodityManagement, imgFinsh, imgMyTeam, imgNotice, imgPhone,
          imgPromotion, imgRemain, imgSetting, imgSettlementRecords, imgUserInfo, imgVIP,
          imgWaitForPay, imgWaitForReceiving, imgWaitdeliver, ivDialogMsgPayShop, ll44, llBYJL,
          llFunction, llFunction2, llFunction4, llJTDH, llJTJL, llPromotionCenter,
          llPromotionCenter33, llQYB, llRemain, llTop1, llWDPJ, llWDTD, llWaitForPay,
          llWaitForReceiving, llWaitdeliver, llYQHY, llYWC, rl33, rlDFH, rlDJQ, rlDPJ, rlDSH,
          rlDZF, rlGXZ, rlJF, rlLSJF, rlMyOrder, rlQYB, rlSC, rlTop33, rlVip, rlVipBS, rlYWC,
          rlZHYE, rlZJ, swipeRefreshLayout, tvAllOrder, tvAllWallet, tvCode, tvDFHCount, tvDJQ,
          tvDPJCount, tvDSHCount, tvDZFCount, tvGXZ, tvJF, tvJSZC, tvLJSJ, tvLSJF, tvName, tvPhone,
          tvSC, tvSJCHY, tvVIP, tvYWCCount, tvZHYE, tvZJ, tvvv1, tvvv11, tvvv2, tvvv22);
    }
    // This is reached only through a break, so id holds the failing resource id. getResourceName
    // turns it into its full package, type and entry name for the message, and it throws
    // Resources.NotFoundException instead if the id cannot be resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a layout lacking a required view fails at bind time,
    // with the view's name, rather than later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
