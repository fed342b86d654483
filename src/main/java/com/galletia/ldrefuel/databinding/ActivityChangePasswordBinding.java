/*
 * Binds the activity_change_password layout to a LinearLayout root and nine required child views,
 * among them one Button, three EditTexts and three ImageViews. The no-parent inflate overload
 * delegates to the three-argument one, which inflates and then calls bind, so all construction
 * passes through bind's lookups. bind checks ids in alphabetical order of their names and stops at
 * the first that findViewById cannot resolve, reporting it in a NullPointerException. The fields
 * are final, so a binding always refers to the views found at bind time.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtName2;

  @NonNull
  public final EditText edtName3;

  @NonNull
  public final TemplateTitle titleChangePassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final ImageView tvName;

  @NonNull
  public final ImageView tvName2;

  @NonNull
  public final ImageView tvName3;

  /**
   * Private; reached only from bind after all nine lookups have returned non-null views.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtName, @NonNull EditText edtName2, @NonNull EditText edtName3,
      @NonNull TemplateTitle titleChangePassword, @NonNull TextView tvForgetPassword,
      @NonNull ImageView tvName, @NonNull ImageView tvName2, @NonNull ImageView tvName3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.edtName2 = edtName2;
    this.edtName3 = edtName3;
    this.titleChangePassword = titleChangePassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false supplies parent's layout parameters without attaching. The
    // explicit addView below attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before lookup so a missing view can be reported by name.
    int id;
    // The search stops at the first null, so only one missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      id = R.id.titleChangePassword;
      TemplateTitle titleChangePassword = rootView.findViewById(id);
      if (titleChangePassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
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

      // Once every lookup has passed, a ClassCastException from this cast is the only failure bind
      // can still raise.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSubmit, edtName,
          edtName2, edtName3, titleChangePassword, tvForgetPassword, tvName, tvName2, tvName3);
    }
    // Example: with edtName2 and tvName3 both absent, the block exits at edtName2. The message
    // names edtName2 (as package:id/edtName2), and tvName3 is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
