/*
 * Binds the activity_sell_agreement layout, a RelativeLayout root holding a TemplateTitle and a
 * WebView. Inflate always routes through bind, which looks up both children by id and throws
 * naming the first one that is absent.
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

public final class ActivitySellAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.titlePrivacy, the same id constant that ActivityServiceAgreementBinding
   * uses for its title.
   */
  @NonNull
  public final TemplateTitle titlePrivacy;

  @NonNull
  public final WebView webView;

  private ActivitySellAgreementBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySellAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. The view is added to it only when
    // attachToParent is true, which then needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sell_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the throw below with id set to that view's id. titlePrivacy is
    // checked before webView, so when both are missing the title is the one reported.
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

      // The cast checks the root class here, after both children are found, so a root that is not
      // a RelativeLayout throws ClassCastException.
      return new ActivitySellAgreementBinding((RelativeLayout) rootView, titlePrivacy, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
