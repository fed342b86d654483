/*
 * Binds the toolbar layout from R.layout.include_layout_toolbar: back and action text views, a
 * RelativeLayout, a status-bar LinearLayout and a title text view, all found by ID, plus
 * toolbarInclude. bind checks the five looked-up views in order and throws NullPointerException
 * naming the first ID it misses. toolbarInclude needs no lookup because it is the root itself.
 */
package com.galletia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.R;

public final class IncludeLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToolbarBack;

  @NonNull
  public final TextView btnToolbarHandle;

  @NonNull
  public final RelativeLayout rltToolbarLayout;

  @NonNull
  public final LinearLayout statusBar;

  /**
   * Always the same object as rootView, so it is never null once the binding exists.
   */
  @NonNull
  public final LinearLayout toolbarInclude;

  @NonNull
  public final TextView tvToolbarTitle;

  private IncludeLayoutToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToolbarBack, @NonNull TextView btnToolbarHandle,
      @NonNull RelativeLayout rltToolbarLayout, @NonNull LinearLayout statusBar,
      @NonNull LinearLayout toolbarInclude, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarHandle = btnToolbarHandle;
    this.rltToolbarLayout = rltToolbarLayout;
    this.statusBar = statusBar;
    this.toolbarInclude = toolbarInclude;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind casts to LinearLayout; passing
    // parent here would only supply layout params.
    View root = inflater.inflate(R.layout.include_layout_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.btn_toolbar_back;
      TextView btnToolbarBack = rootView.findViewById(id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_handle;
      TextView btnToolbarHandle = rootView.findViewById(id);
      if (btnToolbarHandle == null) {
        break missingId;
      }

      id = R.id.rlt_toolbar_layout;
      RelativeLayout rltToolbarLayout = rootView.findViewById(id);
      if (rltToolbarLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root. id is not updated and still
      // holds R.id.status_bar, whose lookup already passed.
      LinearLayout toolbarInclude = (LinearLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as toolbarInclude, so getRoot() and
      // toolbarInclude return the same LinearLayout.
      return new IncludeLayoutToolbarBinding((LinearLayout) rootView, btnToolbarBack,
          btnToolbarHandle, rltToolbarLayout, statusBar, toolbarInclude, tvToolbarTitle);
    }
    // id is the last ID assigned before the break. For example, a missing title gives
    // R.id.tv_toolbar_title, because toolbarInclude never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
