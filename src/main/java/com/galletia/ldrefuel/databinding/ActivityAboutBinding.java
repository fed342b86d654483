/*
 * Binds the activity_about layout: inflate builds the view tree, and bind looks up ten child views
 * by id and hands them to a private constructor that stores them as final fields. Callers reach
 * the views through those fields and reach the root RelativeLayout through getRoot. bind stops at
 * the first id it cannot find and throws a NullPointerException naming it, so every listed view
 * must exist in the layout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * A view binding for the layout file R.layout.activity_about
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TemplateTitle titleAbout;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tvFWXY;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersions;

  @NonNull
  public final TextView tvYSXY;

  @NonNull
  public final View vv;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgLogo, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLogo, @NonNull TemplateTitle titleAbout, @NonNull TextView tv222,
      @NonNull TextView tvFWXY, @NonNull TextView tvName, @NonNull TextView tvVersions,
      @NonNull TextView tvYSXY, @NonNull View vv) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlBottom = rlBottom;
    this.rlLogo = rlLogo;
    this.titleAbout = titleAbout;
    this.tv222 = tv222;
    this.tvFWXY = tvFWXY;
    this.tvName = tvName;
    this.tvVersions = tvVersions;
    this.tvYSXY = tvYSXY;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the view by hand. This keeps
    // root as the layout's own root so that bind can cast it; inflating with attach set would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break out of this labeled block leaves id
    // pointing at the missing view. The checks run in declaration order and stop at the first
    // null.
    missingId: {
      id = R.id.imgLogo;
      RoundedImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.titleAbout;
      TemplateTitle titleAbout = rootView.findViewById(id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tvFWXY;
      TextView tvFWXY = rootView.findViewById(id);
      if (tvFWXY == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersions;
      TextView tvVersions = rootView.findViewById(id);
      if (tvVersions == null) {
        break missingId;
      }

      id = R.id.tvYSXY;
      TextView tvYSXY = rootView.findViewById(id);
      if (tvYSXY == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and any other root type would fail
      // here with a ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, imgLogo, rlBottom, rlLogo,
          titleAbout, tv222, tvFWXY, tvName, tvVersions, tvYSXY, vv);
    }
    // Resolves the integer id to its resource name, so the message names the view, for example one
    // ending in :id/tvVersions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
