/*
 * Binds the activity_forget_password layout to typed fields: a submit Button, four EditTexts, a
 * TemplateTitle, a TextView and four ImageViews, all held together with the LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind looks up all eleven children by
 * id in declaration order and returns a binding only when every one exists. A missing id makes
 * bind throw a NullPointerException that names it, so a returned binding never carries a null
 * field.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName1;

  @NonNull
  public final EditText edtName2;

  @NonNull
  public final EditText edtName3;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TemplateTitle titleChangePassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * tvName through tvName4 are ImageView fields, matching the casts in bind, whatever their tv
   * prefix suggests.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final ImageView tvName2;

  @NonNull
  public final ImageView tvName3;

  @NonNull
  public final ImageView tvName4;

  /**
   * Takes the views in the same order as the fields; only bind calls it, after checking each one
   * for null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtName1, @NonNull EditText edtName2, @NonNull EditText edtName3,
      @NonNull EditText edtPhone, @NonNull TemplateTitle titleChangePassword,
      @NonNull TextView tvGetVerificationCode, @NonNull ImageView tvName,
      @NonNull ImageView tvName2, @NonNull ImageView tvName3, @NonNull ImageView tvName4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName1 = edtName1;
    this.edtName2 = edtName2;
    this.edtName3 = edtName3;
    this.edtPhone = edtPhone;
    this.titleChangePassword = titleChangePassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // Eleven lookups, each breaking out on the first null. If btnSubmit and the four EditTexts are
    // found but titleChangePassword is not, id ends as R.id.titleChangePassword and the remaining
    // five views are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName1;
      EditText edtName1 = (EditText) rootView.findViewById(id);
      if (edtName1 == null) {
        break missingId;
      }

      id = R.id.edtName2;
      EditText edtName2 = (EditText) rootView.findViewById(id);
      if (edtName2 == null) {
        break missingId;
      }

      id = R.id.edtName3;
      EditText edtName3 = (EditText) rootView.findViewById(id);
      if (edtName3 == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = (EditText) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = (TemplateTitle) rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = (TextView) rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Casting to ImageView throws ClassCastException if the layout declares another view type
      // under R.id.tvName; the same holds for tvName2 through tvName4.
      ImageView tvName = (ImageView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      ImageView tvName2 = (ImageView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      ImageView tvName3 = (ImageView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      ImageView tvName4 = (ImageView) rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnSubmit, edtName1, edtName2,
          edtName3, edtPhone, titleChangePassword, tvGetVerificationCode, tvName, tvName2, tvName3,
          tvName4);
    }
    // Only a break reaches this line, because a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
