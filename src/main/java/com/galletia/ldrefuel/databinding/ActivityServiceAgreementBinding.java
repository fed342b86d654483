/*
 * Has the same shape as the sell-agreement binding but inflates activity_service_agreement: a
 * RelativeLayout root with a TemplateTitle and a WebView. Bind finds both and hands them to the
 * private constructor, and a missing child is reported by resource name.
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

public final class ActivityServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titlePrivacy;

  /**
   * bind requires a WebView or subclass at R.id.webView, and a different view class under that id
   * fails the cast in findViewById.
   */
  @NonNull
  public final WebView webView;

  private ActivityServiceAgreementBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run titlePrivacy first, then webView, and whichever fails first leaves its id in id
    // for the message after the block.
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

      return new ActivityServiceAgreementBinding((RelativeLayout) rootView, titlePrivacy, webView);
    }
    // Runs only after a break, and getResourceName turns the int id into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
