/*
 * Collects typed references to the eighteen required child views of the activity_my_bank_add
 * layout under a LinearLayout root. These children are a mix of EditText inputs, TextViews, an
 * ImageView, a RelativeLayout, a SwitchCompat and a TemplateTitle. Callers get an instance from
 * either inflate overload or by passing an existing root to bind. bind resolves each ID in the
 * order the constructor takes its parameters and stops with a NullPointerException at the first
 * missing one, so no partially filled binding is produced. Changes to the layout must keep every
 * one of these IDs present with a compatible view type.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityMyBankAddBinding implements ViewBinding {
  /**
   * Root returned by getRoot; only bind assigns it, after confirming all eighteen children exist.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editIDCardNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTelNum;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final ImageView ivBankType;

  @NonNull
  public final RelativeLayout lytBankType;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TemplateTitle titleAddBank;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvIDCardNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTelCode;

  @NonNull
  public final TextView tvTelNum;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private constructor that only stores its arguments; it performs no checks itself and relies on
   * bind having rejected nulls first.
   */
  private ActivityMyBankAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBankNum, @NonNull EditText editIDCardNum, @NonNull EditText editName,
      @NonNull EditText editTelNum, @NonNull EditText edtTel, @NonNull ImageView ivBankType,
      @NonNull RelativeLayout lytBankType, @NonNull SwitchCompat switchButton,
      @NonNull TemplateTitle titleAddBank, @NonNull TextView tvBankNum,
      @NonNull TextView tvBankTitle, @NonNull TextView tvBankType, @NonNull TextView tvIDCardNum,
      @NonNull TextView tvName, @NonNull TextView tvSubmit, @NonNull TextView tvTelCode,
      @NonNull TextView tvTelNum, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.editBankNum = editBankNum;
    this.editIDCardNum = editIDCardNum;
    this.editName = editName;
    this.editTelNum = editTelNum;
    this.edtTel = edtTel;
    this.ivBankType = ivBankType;
    this.lytBankType = lytBankType;
    this.switchButton = switchButton;
    this.titleAddBank = titleAddBank;
    this.tvBankNum = tvBankNum;
    this.tvBankTitle = tvBankTitle;
    this.tvBankType = tvBankType;
    this.tvIDCardNum = tvIDCardNum;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTelCode = tvTelCode;
    this.tvTelNum = tvTelNum;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone view: no parent is used and nothing is attached.
   */
  @NonNull
  public static ActivityMyBankAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root; attaching is
    // left to the addView call, so the flow matches the detached case.
    View root = inflater.inflate(R.layout.activity_my_bank_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.editBankNum;
      // findViewById is generic over the view type, so a view with this ID but an incompatible
      // class fails at this assignment with a ClassCastException rather than returning null.
      EditText editBankNum = rootView.findViewById(id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.editIDCardNum;
      EditText editIDCardNum = rootView.findViewById(id);
      if (editIDCardNum == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editTelNum;
      EditText editTelNum = rootView.findViewById(id);
      if (editTelNum == null) {
        break missingId;
      }

      // edtTel and editTelNum are distinct IDs looked up separately, and both must be present.
      id = R.id.edtTel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.ivBankType;
      ImageView ivBankType = rootView.findViewById(id);
      if (ivBankType == null) {
        break missingId;
      }

      id = R.id.lytBankType;
      RelativeLayout lytBankType = rootView.findViewById(id);
      if (lytBankType == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleAddBank;
      TemplateTitle titleAddBank = rootView.findViewById(id);
      if (titleAddBank == null) {
        break missingId;
      }

      id = R.id.tvBankNum;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      TextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tvBankType;
      TextView tvBankType = rootView.findViewById(id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tvIDCardNum;
      TextView tvIDCardNum = rootView.findViewById(id);
      if (tvIDCardNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTelCode;
      TextView tvTelCode = rootView.findViewById(id);
      if (tvTelCode == null) {
        break missingId;
      }

      id = R.id.tvTelNum;
      TextView tvTelNum = rootView.findViewById(id);
      if (tvTelNum == null) {
        break missingId;
      }

      id = R.id.tvVerifyCode;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The argument order must match
      // the constructor's parameter list exactly: several neighbouring parameters share the type
      // EditText or TextView, so a swap would compile but bind the wrong view.
      return new ActivityMyBankAddBinding((LinearLayout) rootView, editBankNum, editIDCardNum,
          editName, editTelNum, edtTel, ivBankType, lytBankType, switchButton, titleAddBank,
          tvBankNum, tvBankTitle, tvBankType, tvIDCardNum, tvName, tvSubmit, tvTelCode, tvTelNum,
          tvVerifyCode);
    }
    // With a missing ID such as R.id.tvSubmit, the fourteen lookups before it succeed, the break
    // leaves id at that value, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
