/*
 * Binds the fragment_commodities_editor_describe layout to six fields: an EditText, an ImageView,
 * a nested RelativeLayout, a ScrollView, a TextView and a plain View. inflate creates the tree and
 * passes it to bind, which checks each child in turn. bind builds the binding only when all six
 * exist, so callers never receive a binding with a null field.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class FragmentCommoditiesEditorDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView ivEditPic;

  @NonNull
  public final RelativeLayout rrPhone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewEdit1;

  private FragmentCommoditiesEditorDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText content, @NonNull ImageView ivEditPic, @NonNull RelativeLayout rrPhone,
      @NonNull ScrollView scrollView, @NonNull TextView tv, @NonNull View viewEdit1) {
    this.rootView = rootView;
    this.content = content;
    this.ivEditPic = ivEditPic;
    this.rrPhone = rrPhone;
    this.scrollView = scrollView;
    this.tv = tv;
    this.viewEdit1 = viewEdit1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommoditiesEditorDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommoditiesEditorDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params. If
    // attachToParent is true, addView is called afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commodities_editor_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommoditiesEditorDescribeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the first missing
    // view. For example, if only scrollView is absent, content, ivEditPic and rrPhone are found,
    // id holds R.id.scrollView, and tv and viewEdit1 are never searched.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_edit_pic;
      ImageView ivEditPic = rootView.findViewById(id);
      if (ivEditPic == null) {
        break missingId;
      }

      id = R.id.rrPhone;
      RelativeLayout rrPhone = rootView.findViewById(id);
      if (rrPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_edit_1;
      View viewEdit1 = rootView.findViewById(id);
      if (viewEdit1 == null) {
        break missingId;
      }

      return new FragmentCommoditiesEditorDescribeBinding((RelativeLayout) rootView, content,
          ivEditPic, rrPhone, scrollView, tv, viewEdit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
