/*
 * View binding for the activity_change_password layout. inflate creates the view tree and hands
 * its root to bind, which looks up eleven required children by id in a fixed order and stores them
 * in public final fields. bind stops at the first child it cannot find and throws, so a binding
 * that is returned has every field set.
 */
package com.galletia.user.databinding;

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
import com.galletia.user.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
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
   * The tvName fields hold ImageView instances, not TextViews, as the lookups in bind show.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final ImageView tvName2;

  @NonNull
  public final ImageView tvName3;

  @NonNull
  public final ImageView tvName4;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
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
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent without attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false; when it is true the parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block leaves id naming the
    // missing view. If two views are missing, say edtName2 and tvName4, only edtName2 is reported,
    // because the lookups run in declaration order.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches the whole subtree, not just direct children, so nested views are
      // found too.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName1;
      EditText edtName1 = rootView.findViewById(id);
      if (edtName1 == null) {
        break missingId;
      }

      id = R.id.edtName2;
      EditText edtName2 = rootView.findViewById(id);
      if (edtName2 == null) {
        break missingId;
      }

      id = R.id.edtName3;
      EditText edtName3 = rootView.findViewById(id);
      if (edtName3 == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      ImageView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      ImageView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      ImageView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      ImageView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed; the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSubmit, edtName1,
          edtName2, edtName3, edtPhone, titleChangePassword, tvGetVerificationCode, tvName, tvName2,
          tvName3, tvName4);
    }
    // The numeric id is resolved to its full resource name for the message, and callers receive
    // the failure as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
