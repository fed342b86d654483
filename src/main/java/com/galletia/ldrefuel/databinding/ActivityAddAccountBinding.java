/*
 * Binds the activity_add_account layout, whose root is a LinearLayout. inflate creates the view
 * tree, and bind finds twenty-one child views by id and passes them with the root to a private
 * constructor that keeps them as public final fields. Among them are two EditTexts, two Spinners,
 * a CheckBox, a Button, a SwipeRefreshLayout and eleven TextViews. bind throws a
 * NullPointerException carrying the resource name of the first id it cannot find, so the layout
 * must keep every one of these ids.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * A view binding for the layout file R.layout.activity_add_account
 */
public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdrawSumb;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LinearLayout llBankShow;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final Spinner spNum;

  @NonNull
  public final Spinner spType;

  /**
   * Exposed only as a field: refresh listeners and spinner adapters are set by whoever holds the
   * binding, not here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDaNiuNum;

  @NonNull
  public final TextView tvFenGongSiNum;

  @NonNull
  public final TextView tvGuDongNum;

  @NonNull
  public final TextView tvHeZuoSheNum;

  @NonNull
  public final TextView tvJJJE;

  @NonNull
  public final TextView tvMBJE;

  @NonNull
  public final TextView tvMuChangZhuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPopUp;

  /**
   * The constructor is private, so instances come only from bind, which has found every argument
   * in the view tree before construction.
   */
  private ActivityAddAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdrawSumb,
      @NonNull CheckBox checkbox, @NonNull EditText edtNumber, @NonNull EditText edtPassword,
      @NonNull LinearLayout llBankShow, @NonNull RelativeLayout rl1, @NonNull Spinner spNum,
      @NonNull Spinner spType, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMyBank, @NonNull TextView tvBankName, @NonNull TextView tvCode,
      @NonNull TextView tvDaNiuNum, @NonNull TextView tvFenGongSiNum, @NonNull TextView tvGuDongNum,
      @NonNull TextView tvHeZuoSheNum, @NonNull TextView tvJJJE, @NonNull TextView tvMBJE,
      @NonNull TextView tvMuChangZhuNum, @NonNull TextView tvName, @NonNull TextView tvNoPopUp) {
    this.rootView = rootView;
    this.btnWithdrawSumb = btnWithdrawSumb;
    this.checkbox = checkbox;
    this.edtNumber = edtNumber;
    this.edtPassword = edtPassword;
    this.llBankShow = llBankShow;
    this.rl1 = rl1;
    this.spNum = spNum;
    this.spType = spType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyBank = titleMyBank;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvDaNiuNum = tvDaNiuNum;
    this.tvFenGongSiNum = tvFenGongSiNum;
    this.tvGuDongNum = tvGuDongNum;
    this.tvHeZuoSheNum = tvHeZuoSheNum;
    this.tvJJJE = tvJJJE;
    this.tvMBJE = tvMBJE;
    this.tvMuChangZhuNum = tvMuChangZhuNum;
    this.tvName = tvName;
    this.tvNoPopUp = tvNoPopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards by hand. Inflating with the attach flag set
    // would hand back the parent instead of the layout root, and the cast in bind relies on
    // getting the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so breaking out of the labeled block leaves id
    // set to the failing view. For example, if spNum were missing, the lookups for btnWithdrawSumb
    // through rl1 would succeed, id would hold R.id.spNum, and the later lookups would never run.
    missingId: {
      id = R.id.btnWithdrawSumb;
      Button btnWithdrawSumb = rootView.findViewById(id);
      if (btnWithdrawSumb == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.llBankShow;
      LinearLayout llBankShow = rootView.findViewById(id);
      if (llBankShow == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.spNum;
      Spinner spNum = rootView.findViewById(id);
      if (spNum == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      // Looked up under rootView like the rest, so this SwipeRefreshLayout may sit at any depth
      // inside the root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMyBank;
      TemplateTitle titleMyBank = rootView.findViewById(id);
      if (titleMyBank == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDaNiuNum;
      TextView tvDaNiuNum = rootView.findViewById(id);
      if (tvDaNiuNum == null) {
        break missingId;
      }

      id = R.id.tvFenGongSiNum;
      TextView tvFenGongSiNum = rootView.findViewById(id);
      if (tvFenGongSiNum == null) {
        break missingId;
      }

      id = R.id.tvGuDongNum;
      TextView tvGuDongNum = rootView.findViewById(id);
      if (tvGuDongNum == null) {
        break missingId;
      }

      id = R.id.tvHeZuoSheNum;
      TextView tvHeZuoSheNum = rootView.findViewById(id);
      if (tvHeZuoSheNum == null) {
        break missingId;
      }

      id = R.id.tvJJJE;
      TextView tvJJJE = rootView.findViewById(id);
      if (tvJJJE == null) {
        break missingId;
      }

      id = R.id.tvMBJE;
      TextView tvMBJE = rootView.findViewById(id);
      if (tvMBJE == null) {
        break missingId;
      }

      id = R.id.tvMuChangZhuNum;
      TextView tvMuChangZhuNum = rootView.findViewById(id);
      if (tvMuChangZhuNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoPopUp;
      TextView tvNoPopUp = rootView.findViewById(id);
      if (tvNoPopUp == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout root has that type. Calling bind on
      // another kind of view would throw ClassCastException instead of the missing-id error.
      return new ActivityAddAccountBinding((LinearLayout) rootView, btnWithdrawSumb, checkbox,
          edtNumber, edtPassword, llBankShow, rl1, spNum, spType, swipeRefreshLayout, titleMyBank,
          tvBankName, tvCode, tvDaNiuNum, tvFenGongSiNum, tvGuDongNum, tvHeZuoSheNum, tvJJJE,
          tvMBJE, tvMuChangZhuNum, tvName, tvNoPopUp);
    }
    // Turns the stored integer id into its resource name, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
