/*
 * Collects ten child views of the item_new_message_list layout into typed fields. These include a
 * nested ConstraintLayout, a RadioButton, a SettingBar from the com.galletia.common.widgets
 * package and two plain View fields. A binding is created through bind, either directly or via an
 * inflate overload that first inflates the layout under an optional parent. bind checks all ten
 * lookups in order before the private constructor runs, so every public field is non-null once a
 * binding exists. The binding keeps no other state and does nothing beyond lookup.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.SettingBar;
import com.galletia.ldrefuel.R;

public final class ItemNewMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ConstraintLayout lytMsgContainer;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SettingBar sbShowMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  private ItemNewMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnread, @NonNull ConstraintLayout lytMsgContainer,
      @NonNull RadioButton radioButton, @NonNull SettingBar sbShowMore,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View viewBottomDivider, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivUnread = ivUnread;
    this.lytMsgContainer = lytMsgContainer;
    this.radioButton = radioButton;
    this.sbShowMore = sbShowMore;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_message_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivUnread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      // findViewById assigns the found view to the declared type without checking it, so an id
      // attached to a different view class in the layout fails with ClassCastException rather than
      // the missing-view error.
      id = R.id.lytMsgContainer;
      ConstraintLayout lytMsgContainer = rootView.findViewById(id);
      if (lytMsgContainer == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sbShowMore;
      // The layout entry at this id must be a SettingBar or a subclass of it for this assignment
      // to succeed.
      SettingBar sbShowMore = rootView.findViewById(id);
      if (sbShowMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two divider fields are typed as plain View, so any view class at these ids satisfies
      // the lookup.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so adding a view means updating the
      // field, the constructor and this call together.
      return new ItemNewMessageListBinding((ConstraintLayout) rootView, ivUnread, lytMsgContainer,
          radioButton, sbShowMore, tvContent, tvContentTitle, tvDate, tvTitle, viewBottomDivider,
          viewDivider);
    }
    // With ten lookups, the reported id is the earliest missing one in this order, for example
    // ivUnread when every child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
