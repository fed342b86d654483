/*
 * Binds the activity_add_bank layout to typed view references. bind looks up every required view
 * under a given root by resource ID, in a fixed order, and passes them all to the private
 * constructor, which keeps them in final fields. Both inflate overloads build the view tree from
 * the layout and then hand its root to bind, so every way of getting an instance goes through the
 * same checks. The first absent view ends the lookup with a NullPointerException that names it, so
 * a partly filled binding is never returned.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.MySpinner;

/**
 * Holds one reference per required view plus the root. None of them change after construction, so
 * a binding stays tied to the single tree it was built from.
 */
public final class ActivityAddBankBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCKR;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtSFZH;

  @NonNull
  public final EditText edtSJHM;

  @NonNull
  public final EditText edtYHKH;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final MySpinner spinner1;

  @NonNull
  public final TemplateTitle titleAddAddress;

  @NonNull
  public final TextView tvAddressDetailed;

  @NonNull
  public final TextView tvCardNume;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSZDQ;

  /**
   * Only bind calls this, after every argument has passed its null check; the argument order here
   * must match the call at the end of bind.
   */
  private ActivityAddBankBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCKR,
      @NonNull EditText edtCode, @NonNull EditText edtSFZH, @NonNull EditText edtSJHM,
      @NonNull EditText edtYHKH, @NonNull LinearLayout ll, @NonNull RelativeLayout rlBank,
      @NonNull MySpinner spinner1, @NonNull TemplateTitle titleAddAddress,
      @NonNull TextView tvAddressDetailed, @NonNull TextView tvCardNume, @NonNull TextView tvCode,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSZDQ) {
    this.rootView = rootView;
    this.edtCKR = edtCKR;
    this.edtCode = edtCode;
    this.edtSFZH = edtSFZH;
    this.edtSJHM = edtSJHM;
    this.edtYHKH = edtYHKH;
    this.ll = ll;
    this.rlBank = rlBank;
    this.spinner1 = spinner1;
    this.titleAddAddress = titleAddAddress;
    this.tvAddressDetailed = tvAddressDetailed;
    this.tvCardNume = tvCardNume;
    this.tvCode = tvCode;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSZDQ = tvSZDQ;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so LayoutInflater returns the layout's own root rather
   * than parent, while parent still supplies layout params; the root is added by hand afterwards.
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree, rootView included, for each of the sixteen required IDs. rootView
   * must be a RelativeLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtCKR;
      EditText edtCKR = rootView.findViewById(id);
      if (edtCKR == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtSFZH;
      EditText edtSFZH = rootView.findViewById(id);
      if (edtSFZH == null) {
        break missingId;
      }

      id = R.id.edtSJHM;
      EditText edtSJHM = rootView.findViewById(id);
      if (edtSJHM == null) {
        break missingId;
      }

      id = R.id.edtYHKH;
      EditText edtYHKH = rootView.findViewById(id);
      if (edtYHKH == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlBank;
      RelativeLayout rlBank = rootView.findViewById(id);
      if (rlBank == null) {
        break missingId;
      }

      // The layout must declare this view as MySpinner or a subclass, otherwise the implicit cast
      // on this assignment throws ClassCastException; the same holds for every typed lookup here.
      id = R.id.spinner1;
      MySpinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.titleAddAddress;
      TemplateTitle titleAddAddress = rootView.findViewById(id);
      if (titleAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailed;
      TextView tvAddressDetailed = rootView.findViewById(id);
      if (tvAddressDetailed == null) {
        break missingId;
      }

      id = R.id.tvCardNume;
      TextView tvCardNume = rootView.findViewById(id);
      if (tvCardNume == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSZDQ;
      TextView tvSZDQ = rootView.findViewById(id);
      if (tvSZDQ == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityAddBankBinding((RelativeLayout) rootView, edtCKR, edtCode, edtSFZH,
          edtSJHM, edtYHKH, ll, rlBank, spinner1, titleAddAddress, tvAddressDetailed, tvCardNume,
          tvCode, tvGetVerificationCode, tvName, tvPhone, tvSZDQ);
    }
    // getResourceName turns the integer ID into package:type/entry form. Example: if edtCKR is
    // found but edtCode is not, id still holds R.id.edtCode and the message ends in
    // com.galletia.ldrefuel:id/edtCode; later views are never looked up, so only the first missing
    // one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
