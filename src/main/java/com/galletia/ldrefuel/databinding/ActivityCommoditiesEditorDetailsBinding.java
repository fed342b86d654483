/*
 * Binds the views of the activity_commodities_editor_details layout to typed final fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * looks up every required ID under the given root and either builds the object through the private
 * constructor or throws when an ID is absent. After it is built, an instance only holds references
 * and changes none of the views.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityCommoditiesEditorDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is typed as the RelativeLayout that bind casts
   * the inflated root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TemplateTitle titleCommodity;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, and only after every view has
   * been found non-null.
   */
  private ActivityCommoditiesEditorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TemplateTitle titleCommodity,
      @NonNull TextView tvDescribe, @NonNull TextView tvInfo, @NonNull TextView tvPhotoAlbum,
      @NonNull TextView tvSize, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.titleCommodity = titleCommodity;
    this.tvDescribe = tvDescribe;
    this.tvInfo = tvInfo;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvSize = tvSize;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommoditiesEditorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoditiesEditorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added below only on request. A
    // non-null parent still supplies layout parameters for the root. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_commodities_editor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommoditiesEditorDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if llTop and viewPager were both missing, only llTop would be reported because it
    // is checked first.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPhotoAlbum;
      TextView tvPhotoAlbum = rootView.findViewById(id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityCommoditiesEditorDetailsBinding((RelativeLayout) rootView, llTop,
          titleCommodity, tvDescribe, tvInfo, tvPhotoAlbum, tvSize, viewPager);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
