/*
 * Maps the real-name authentication layout to typed fields for its required child views, including
 * a TemplateTitle and two editable text fields. inflate creates the tree and always ends in bind.
 * bind searches for each ID in a fixed order, stops at the first one that is absent, and otherwise
 * passes every view it found to the private constructor. The result holds no state beyond these
 * references, and the root, returned by getRoot, must be a LinearLayout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityRealNameAuthenticateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned only from views that bind found, so callers can use them
   * without null checks.
   */
  @NonNull
  public final TextView btnIdAuthOcr;

  @NonNull
  public final ImageView ivIdAuthBack;

  @NonNull
  public final ImageView ivIdAuthFront;

  @NonNull
  public final ImageView ivIdAuthPortrait;

  @NonNull
  public final LinearLayout lnrIdAuthBack;

  @NonNull
  public final LinearLayout lnrIdAuthFront;

  @NonNull
  public final LinearLayout lnrIdAuthPortrait;

  @NonNull
  public final TemplateTitle titleTemplate;

  @NonNull
  public final EditText tvIdAuthIdCard;

  @NonNull
  public final EditText tvIdAuthName;

  /**
   * The constructor is private and takes the views in the same order bind finds them, so bind
   * alone controls whether an instance exists.
   */
  private ActivityRealNameAuthenticateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIdAuthOcr, @NonNull ImageView ivIdAuthBack,
      @NonNull ImageView ivIdAuthFront, @NonNull ImageView ivIdAuthPortrait,
      @NonNull LinearLayout lnrIdAuthBack, @NonNull LinearLayout lnrIdAuthFront,
      @NonNull LinearLayout lnrIdAuthPortrait, @NonNull TemplateTitle titleTemplate,
      @NonNull EditText tvIdAuthIdCard, @NonNull EditText tvIdAuthName) {
    this.rootView = rootView;
    this.btnIdAuthOcr = btnIdAuthOcr;
    this.ivIdAuthBack = ivIdAuthBack;
    this.ivIdAuthFront = ivIdAuthFront;
    this.ivIdAuthPortrait = ivIdAuthPortrait;
    this.lnrIdAuthBack = lnrIdAuthBack;
    this.lnrIdAuthFront = lnrIdAuthFront;
    this.lnrIdAuthPortrait = lnrIdAuthPortrait;
    this.titleTemplate = titleTemplate;
    this.tvIdAuthIdCard = tvIdAuthIdCard;
    this.tvIdAuthName = tvIdAuthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters because attachToRoot is false here. When
    // attachToParent is true, addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_real_name_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into a single exit. Because id is reassigned
    // before each lookup, its value at the break identifies the view that was not found.
    missingId: {
      id = R.id.btn_idAuth_ocr;
      TextView btnIdAuthOcr = rootView.findViewById(id);
      if (btnIdAuthOcr == null) {
        break missingId;
      }

      id = R.id.iv_idAuth_back;
      ImageView ivIdAuthBack = rootView.findViewById(id);
      if (ivIdAuthBack == null) {
        break missingId;
      }

      id = R.id.iv_idAuth_front;
      ImageView ivIdAuthFront = rootView.findViewById(id);
      if (ivIdAuthFront == null) {
        break missingId;
      }

      id = R.id.iv_idAuth_portrait;
      ImageView ivIdAuthPortrait = rootView.findViewById(id);
      if (ivIdAuthPortrait == null) {
        break missingId;
      }

      id = R.id.lnr_idAuth_back;
      LinearLayout lnrIdAuthBack = rootView.findViewById(id);
      if (lnrIdAuthBack == null) {
        break missingId;
      }

      id = R.id.lnr_idAuth_front;
      LinearLayout lnrIdAuthFront = rootView.findViewById(id);
      if (lnrIdAuthFront == null) {
        break missingId;
      }

      id = R.id.lnr_idAuth_portrait;
      LinearLayout lnrIdAuthPortrait = rootView.findViewById(id);
      if (lnrIdAuthPortrait == null) {
        break missingId;
      }

      id = R.id.title_template;
      // TemplateTitle is found the same way as the platform widgets. A view with this ID but a
      // different type would throw ClassCastException at this assignment instead of reaching the
      // missing-ID path.
      TemplateTitle titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_idAuth_idCard;
      EditText tvIdAuthIdCard = rootView.findViewById(id);
      if (tvIdAuthIdCard == null) {
        break missingId;
      }

      id = R.id.tv_idAuth_name;
      EditText tvIdAuthName = rootView.findViewById(id);
      if (tvIdAuthName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityRealNameAuthenticateBinding((LinearLayout) rootView, btnIdAuthOcr,
          ivIdAuthBack, ivIdAuthFront, ivIdAuthPortrait, lnrIdAuthBack, lnrIdAuthFront,
          lnrIdAuthPortrait, titleTemplate, tvIdAuthIdCard, tvIdAuthName);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, if
    // tv_idAuth_name is the only missing view, the message ends with id/tv_idAuth_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
