/*
 * Holds the six TextViews of the include_layout_withdraw_record_details layout. inflate needs a
 * parent and inflates the layout directly into it, then binds on that parent, so getRoot returns
 * the caller's own view group. bind looks up the six ids in a fixed order and, on the first one
 * missing, throws with its resource name. There is no parentless inflate, so the content always
 * lands inside an existing group.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

import java.util.Objects;

public final class IncludeLayoutWithdrawRecordDetailsBinding implements ViewBinding {
  /**
   * Plain View because it is the view passed to bind, which after inflate is the caller's parent
   * rather than a layout created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvWithdrawDetailsBalance;

  @NonNull
  public final TextView tvWithdrawDetailsDes;

  @NonNull
  public final TextView tvWithdrawDetailsFreezeAccount;

  @NonNull
  public final TextView tvWithdrawDetailsMoney;

  @NonNull
  public final TextView tvWithdrawDetailsTime;

  @NonNull
  public final TextView tvWithdrawDetailsTitle;

  private IncludeLayoutWithdrawRecordDetailsBinding(@NonNull View rootView,
      @NonNull TextView tvWithdrawDetailsBalance, @NonNull TextView tvWithdrawDetailsDes,
      @NonNull TextView tvWithdrawDetailsFreezeAccount, @NonNull TextView tvWithdrawDetailsMoney,
      @NonNull TextView tvWithdrawDetailsTime, @NonNull TextView tvWithdrawDetailsTitle) {
    this.rootView = rootView;
    this.tvWithdrawDetailsBalance = tvWithdrawDetailsBalance;
    this.tvWithdrawDetailsDes = tvWithdrawDetailsDes;
    this.tvWithdrawDetailsFreezeAccount = tvWithdrawDetailsFreezeAccount;
    this.tvWithdrawDetailsMoney = tvWithdrawDetailsMoney;
    this.tvWithdrawDetailsTime = tvWithdrawDetailsTime;
    this.tvWithdrawDetailsTitle = tvWithdrawDetailsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link IncludeLayoutWithdrawRecordDetailsBinding} in the root of {@code parent}.
   */
  @NonNull
  public static IncludeLayoutWithdrawRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation, because
    // both the attach and the bind below need a non-null parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views as
    // children of parent, so its return value is ignored.
    inflater.inflate(R.layout.include_layout_withdraw_record_details, parent);
    // Binding on parent means the lookups search all of parent's children, including any views it
    // held before this call; the first id match found is used.
    return bind(parent);
  }

  @NonNull
  public static IncludeLayoutWithdrawRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_withdraw_details_balance;
      TextView tvWithdrawDetailsBalance = rootView.findViewById(id);
      if (tvWithdrawDetailsBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_details_des;
      TextView tvWithdrawDetailsDes = rootView.findViewById(id);
      if (tvWithdrawDetailsDes == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_details_freezeAccount;
      TextView tvWithdrawDetailsFreezeAccount = rootView.findViewById(id);
      if (tvWithdrawDetailsFreezeAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_details_money;
      TextView tvWithdrawDetailsMoney = rootView.findViewById(id);
      if (tvWithdrawDetailsMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_details_time;
      TextView tvWithdrawDetailsTime = rootView.findViewById(id);
      if (tvWithdrawDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_details_title;
      TextView tvWithdrawDetailsTitle = rootView.findViewById(id);
      if (tvWithdrawDetailsTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so no ClassCastException is possible whatever type
      // parent is.
      return new IncludeLayoutWithdrawRecordDetailsBinding(rootView, tvWithdrawDetailsBalance,
          tvWithdrawDetailsDes, tvWithdrawDetailsFreezeAccount, tvWithdrawDetailsMoney,
          tvWithdrawDetailsTime, tvWithdrawDetailsTitle);
    }
    // For example, if the balance, des and freezeAccount views exist but tv_withdraw_details_money
    // does not, id is R.id.tv_withdraw_details_money and the message ends with
    // package:id/tv_withdraw_details_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
