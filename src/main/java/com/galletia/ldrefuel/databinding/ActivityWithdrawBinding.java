/*
 * Binds the activity_withdraw layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which finds each required child by id and hands
 * them all to the private constructor. The root itself must be a LinearLayout, and all sixteen
 * looked-up ids must resolve beneath it; otherwise bind throws and no binding object is created.
 * The fields are final and set once, so a binding holds exactly the views found at bind time.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.ShadowContainer;
import com.galletia.ldrefuel.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdrawExe;

  @NonNull
  public final EditText edtWithdrawMoney;

  /**
   * Refers to the same object as rootView: bind assigns the root to it instead of searching by id,
   * so the layout has no separate view for it.
   */
  @NonNull
  public final LinearLayout lnrWithdraw;

  @NonNull
  public final LinearLayout lnrWithdrawBankCard;

  @NonNull
  public final LinearLayout lnrWithdrawRecord;

  @NonNull
  public final RecyclerView recyclerWithdrawList;

  @NonNull
  public final ShadowContainer scTextBanner;

  @NonNull
  public final TextView tvWithdrawAllGo;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawBankCardNo;

  @NonNull
  public final TextView tvWithdrawBankName;

  @NonNull
  public final TextView tvWithdrawBankNum;

  @NonNull
  public final TextView tvWithdrawFeeMoney;

  @NonNull
  public final TextView tvWithdrawListNoData;

  @NonNull
  public final TextView tvWithdrawScope;

  @NonNull
  public final TextView tvWithdrawThanAll;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * Takes its arguments in the order bind collects them; bind does every null check, so the
   * constructor only stores references.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdrawExe,
      @NonNull EditText edtWithdrawMoney, @NonNull LinearLayout lnrWithdraw,
      @NonNull LinearLayout lnrWithdrawBankCard, @NonNull LinearLayout lnrWithdrawRecord,
      @NonNull RecyclerView recyclerWithdrawList, @NonNull ShadowContainer scTextBanner,
      @NonNull TextView tvWithdrawAllGo, @NonNull TextView tvWithdrawBalance,
      @NonNull TextView tvWithdrawBankCardNo, @NonNull TextView tvWithdrawBankName,
      @NonNull TextView tvWithdrawBankNum, @NonNull TextView tvWithdrawFeeMoney,
      @NonNull TextView tvWithdrawListNoData, @NonNull TextView tvWithdrawScope,
      @NonNull TextView tvWithdrawThanAll, @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.btnWithdrawExe = btnWithdrawExe;
    this.edtWithdrawMoney = edtWithdrawMoney;
    this.lnrWithdraw = lnrWithdraw;
    this.lnrWithdrawBankCard = lnrWithdrawBankCard;
    this.lnrWithdrawRecord = lnrWithdrawRecord;
    this.recyclerWithdrawList = recyclerWithdrawList;
    this.scTextBanner = scTextBanner;
    this.tvWithdrawAllGo = tvWithdrawAllGo;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBankCardNo = tvWithdrawBankCardNo;
    this.tvWithdrawBankName = tvWithdrawBankName;
    this.tvWithdrawBankNum = tvWithdrawBankNum;
    this.tvWithdrawFeeMoney = tvWithdrawFeeMoney;
    this.tvWithdrawListNoData = tvWithdrawListNoData;
    this.tvWithdrawScope = tvWithdrawScope;
    this.tvWithdrawThanAll = tvWithdrawThanAll;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached; the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, while false
    // makes inflate return the layout's own root rather than the parent, and that root is the tree
    // bind must search.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater; parent must be non-null whenever
      // attachToParent is true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the root itself and then its descendants, taking the first match, so a
   * view outside rootView's subtree is never found.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if several views are missing,
    // only the earliest in this order, starting with btn_withdraw_exe, is named in the exception.
    missingId: {
      id = R.id.btn_withdraw_exe;
      // findViewById is generic, so each assignment casts the found view to the variable's type; a
      // view with the right id but the wrong type throws ClassCastException instead of breaking
      // out.
      Button btnWithdrawExe = rootView.findViewById(R.id.btn_withdraw_exe);
      if (btnWithdrawExe == null) {
        break missingId;
      }

      id = R.id.edt_withdraw_money;
      EditText edtWithdrawMoney = rootView.findViewById(R.id.edt_withdraw_money);
      if (edtWithdrawMoney == null) {
        break missingId;
      }

      // The root needs no lookup and sets no id; a root that is not a LinearLayout fails this cast
      // with a ClassCastException before the remaining lookups run.
      LinearLayout lnrWithdraw = (LinearLayout) rootView;

      id = R.id.lnr_withdraw_bankCard;
      LinearLayout lnrWithdrawBankCard = rootView.findViewById(R.id.lnr_withdraw_bankCard);
      if (lnrWithdrawBankCard == null) {
        break missingId;
      }

      id = R.id.lnr_withdraw_record;
      LinearLayout lnrWithdrawRecord = rootView.findViewById(R.id.lnr_withdraw_record);
      if (lnrWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.recycler_withdraw_list;
      RecyclerView recyclerWithdrawList = rootView.findViewById(R.id.recycler_withdraw_list);
      if (recyclerWithdrawList == null) {
        break missingId;
      }

      id = R.id.scTextBanner;
      ShadowContainer scTextBanner = rootView.findViewById(R.id.scTextBanner);
      if (scTextBanner == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_allGo;
      TextView tvWithdrawAllGo = rootView.findViewById(R.id.tv_withdraw_allGo);
      if (tvWithdrawAllGo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = rootView.findViewById(R.id.tv_withdraw_balance);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bankCardNo;
      TextView tvWithdrawBankCardNo = rootView.findViewById(R.id.tv_withdraw_bankCardNo);
      if (tvWithdrawBankCardNo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bankName;
      TextView tvWithdrawBankName = rootView.findViewById(R.id.tv_withdraw_bankName);
      if (tvWithdrawBankName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bankNum;
      TextView tvWithdrawBankNum = rootView.findViewById(R.id.tv_withdraw_bankNum);
      if (tvWithdrawBankNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_feeMoney;
      TextView tvWithdrawFeeMoney = rootView.findViewById(R.id.tv_withdraw_feeMoney);
      if (tvWithdrawFeeMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_listNoData;
      TextView tvWithdrawListNoData = rootView.findViewById(R.id.tv_withdraw_listNoData);
      if (tvWithdrawListNoData == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_scope;
      TextView tvWithdrawScope = rootView.findViewById(R.id.tv_withdraw_scope);
      if (tvWithdrawScope == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_than_all;
      TextView tvWithdrawThanAll = rootView.findViewById(R.id.tv_withdraw_than_all);
      if (tvWithdrawThanAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTitle;
      TextView tvWithdrawTitle = rootView.findViewById(R.id.tvWithdrawTitle);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and lnrWithdraw hold the same
      // LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdrawExe, edtWithdrawMoney,
          lnrWithdraw, lnrWithdrawBankCard, lnrWithdrawRecord, recyclerWithdrawList, scTextBanner,
          tvWithdrawAllGo, tvWithdrawBalance, tvWithdrawBankCardNo, tvWithdrawBankName,
          tvWithdrawBankNum, tvWithdrawFeeMoney, tvWithdrawListNoData, tvWithdrawScope,
          tvWithdrawThanAll, tvWithdrawTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
