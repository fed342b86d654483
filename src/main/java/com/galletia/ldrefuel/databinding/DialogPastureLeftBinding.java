/*
 * Ties the dialog_pasture_left layout to typed fields: an ImageView, a RelativeLayout, a
 * ScrollView, three TextViews and a WebView, plus the root RelativeLayout exposed twice. bind
 * looks up seven children by id in order and aborts on the first missing one. It reuses the root
 * for the rl field without a lookup. The inflate overloads only create the tree and delegate to
 * bind.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class DialogPastureLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQm;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tvQM and tvQm are separate TextViews whose fields and ids differ only in letter case.
   * R.id.tvQM and R.id.tvQm are distinct constants, so mixing them up compiles and binds the wrong
   * view.
   */
  @NonNull
  public final TextView tvQM;

  @NonNull
  public final TextView tvQm;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final WebView webView;

  private DialogPastureLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgQm,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlbottom, @NonNull ScrollView scrollView,
      @NonNull TextView tvQM, @NonNull TextView tvQm, @NonNull TextView tvSub,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgQm = imgQm;
    this.rl = rl;
    this.rlbottom = rlbottom;
    this.scrollView = scrollView;
    this.tvQM = tvQM;
    this.tvQm = tvQm;
    this.tvSub = tvSub;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPastureLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPastureLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pasture_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPastureLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgQm;
      ImageView imgQm = (ImageView) rootView.findViewById(id);
      if (imgQm == null) {
        break missingId;
      }

      // The root layout itself is the rl view
      RelativeLayout rl = (RelativeLayout) rootView;

      // rl is taken from the root rather than looked up, so it can never trigger the missing-view
      // path; rlbottom is the first lookup after imgQm.
      id = R.id.rlbottom;
      RelativeLayout rlbottom = (RelativeLayout) rootView.findViewById(id);
      if (rlbottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvQM;
      TextView tvQM = (TextView) rootView.findViewById(id);
      if (tvQM == null) {
        break missingId;
      }

      id = R.id.tvQm;
      TextView tvQm = (TextView) rootView.findViewById(id);
      if (tvQm == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The WebView is the last check, reached only when the six earlier lookups succeeded. If it
      // alone is missing, the message names webView.
      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rl, so getRoot() and rl return the same object
      // for every instance.
      return new DialogPastureLeftBinding((RelativeLayout) rootView, imgQm, rl, rlbottom, scrollView,
          tvQM, tvQm, tvSub, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
