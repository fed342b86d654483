/*
 * Binds the activity_add_group layout, whose root is a LinearLayout, to thirteen typed view
 * references. inflate builds the tree and passes its root to bind, and bind finds each required
 * view by ID in a fixed order before calling the private constructor. A missing view stops the
 * process with a NullPointerException naming its ID, so callers either get a binding with every
 * field set or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Fields are public and final, so callers reach the views directly and cannot replace them after
 * bind has run.
 */
public final class ActivityAddGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and never null once construction succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtInvitePerson;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final TemplateTitle ttAddGroup;

  @NonNull
  public final TextView tvGetVerifiCode;

  @NonNull
  public final TextView tvInvitePersonTitle;

  @NonNull
  public final TextView tvNickNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRealNameTitle;

  @NonNull
  public final TextView tvVerifyCodeTitle;

  /**
   * Stores the references exactly as bind found them; it is private so that bind's null checks
   * cannot be skipped.
   */
  private ActivityAddGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtInvitePerson, @NonNull EditText edtNickName, @NonNull EditText edtPhone,
      @NonNull EditText edtRealName, @NonNull EditText edtVerifyCode,
      @NonNull TemplateTitle ttAddGroup, @NonNull TextView tvGetVerifiCode,
      @NonNull TextView tvInvitePersonTitle, @NonNull TextView tvNickNameTitle,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvRealNameTitle,
      @NonNull TextView tvVerifyCodeTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtInvitePerson = edtInvitePerson;
    this.edtNickName = edtNickName;
    this.edtPhone = edtPhone;
    this.edtRealName = edtRealName;
    this.edtVerifyCode = edtVerifyCode;
    this.ttAddGroup = ttAddGroup;
    this.tvGetVerifiCode = tvGetVerifiCode;
    this.tvInvitePersonTitle = tvInvitePersonTitle;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRealNameTitle = tvRealNameTitle;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  /**
   * Returns LinearLayout rather than View, matching the cast applied to the root in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root then has no layout
   * params from a container.
   */
  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the returned view the layout root instead of parent,
   * while parent still shapes its layout params. A true attachToParent with a null parent makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException. A
   * view found under an ID but of a class that does not fit the local variable fails the same way
   * at its assignment.
   */
  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order; example: with btnSubmit absent, the block is left here with id
      // at R.id.btnSubmit and none of the twelve later IDs is searched.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtInvitePerson;
      EditText edtInvitePerson = rootView.findViewById(id);
      if (edtInvitePerson == null) {
        break missingId;
      }

      id = R.id.edtNickName;
      EditText edtNickName = rootView.findViewById(id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRealName;
      EditText edtRealName = rootView.findViewById(id);
      if (edtRealName == null) {
        break missingId;
      }

      id = R.id.edtVerifyCode;
      EditText edtVerifyCode = rootView.findViewById(id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.ttAddGroup;
      TemplateTitle ttAddGroup = rootView.findViewById(id);
      if (ttAddGroup == null) {
        break missingId;
      }

      id = R.id.tvGetVerifiCode;
      TextView tvGetVerifiCode = rootView.findViewById(id);
      if (tvGetVerifiCode == null) {
        break missingId;
      }

      id = R.id.tvInvitePersonTitle;
      TextView tvInvitePersonTitle = rootView.findViewById(id);
      if (tvInvitePersonTitle == null) {
        break missingId;
      }

      id = R.id.tvNickNameTitle;
      TextView tvNickNameTitle = rootView.findViewById(id);
      if (tvNickNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvRealNameTitle;
      TextView tvRealNameTitle = rootView.findViewById(id);
      if (tvRealNameTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeTitle;
      TextView tvVerifyCodeTitle = rootView.findViewById(id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new ActivityAddGroupBinding((LinearLayout) rootView, btnSubmit, edtInvitePerson,
          edtNickName, edtPhone, edtRealName, edtVerifyCode, ttAddGroup, tvGetVerifiCode,
          tvInvitePersonTitle, tvNickNameTitle, tvPhoneTitle, tvRealNameTitle, tvVerifyCodeTitle);
    }
    // The resource name has package:type/entry form, such as com.galletia.ldrefuel:id/btnSubmit,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
