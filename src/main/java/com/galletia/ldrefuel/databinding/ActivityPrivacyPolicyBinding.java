/*
 * Binds a TemplateTitle header and a WebView from the activity_privacy_policy layout, which has a
 * RelativeLayout root. Either inflate method feeds the inflated tree to bind. bind finds both
 * views by id, then builds an immutable holder. It uses the ids R.id.titlePrivacy and
 * R.id.webView, the same ones the privacy-statement binding in this package uses.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titlePrivacy;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateTitle titlePrivacy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titlePrivacy = titlePrivacy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the code below adds the root itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The title is searched first. If it is absent, id stays R.id.titlePrivacy and the WebView is
    // never looked up.
    missingId: {
      id = R.id.titlePrivacy;
      TemplateTitle titlePrivacy = rootView.findViewById(id);
      if (titlePrivacy == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Any other root type throws ClassCastException once both
      // views are found.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, titlePrivacy, webView);
    }
    // Turns the first missing id into its <package>:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
