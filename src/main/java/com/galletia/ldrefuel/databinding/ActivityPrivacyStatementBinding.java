/*
 * Holds the TemplateTitle header and WebView of the activity_privacy_statement layout, which has a
 * RelativeLayout root. Both inflate methods finish in bind, and bind looks each view up by id and
 * builds a holder with final fields. Its ids, titlePrivacy and webView, are shared with the
 * privacy-policy binding, so the two differ here only in the layout each inflates.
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

public final class ActivityPrivacyStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titlePrivacy;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyStatementBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, which calls addView on parent and so needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyStatementBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // With the header missing, the block is left before the WebView lookup, and id names
    // titlePrivacy. With only the WebView missing, it names webView.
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityPrivacyStatementBinding((RelativeLayout) rootView, titlePrivacy, webView);
    }
    // The exception message names the missing view in <package>:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
