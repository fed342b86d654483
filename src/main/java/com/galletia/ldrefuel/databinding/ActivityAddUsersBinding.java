/*
 * Binds the activity_add_users layout, rooted in a LinearLayout, to nine typed view references.
 * inflate creates the tree and forwards its root to bind, which finds every required view by ID
 * before calling the private constructor, or throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Field names do not always match the layout IDs they come from; see the edtAccount lookup in
 * bind.
 */
public final class ActivityAddUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TemplateTitle titleCollect;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * Only bind calls this, after all nine lookups have passed.
   */
  private ActivityAddUsersBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtAccount, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull TemplateTitle titleCollect, @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.titleCollect = titleCollect;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root anywhere.
   */
  @NonNull
  public static ActivityAddUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps LayoutInflater from attaching so the layout root is returned, then adds it to parent
   * only on request; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityAddUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddUsersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ID here is edt_account while the field is edtAccount, so when this view is missing the
      // message ends in com.galletia.ldrefuel:id/edt_account.
      id = R.id.edt_account;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.titleCollect;
      TemplateTitle titleCollect = rootView.findViewById(id);
      if (titleCollect == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityAddUsersBinding((LinearLayout) rootView, btnSubmit, edtAccount, edtCode,
          edtPhone, img1, img2, img3, titleCollect, tvGetVerificationCode);
    }
    // Only the first missing ID is reported, since the block is left as soon as one lookup returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
