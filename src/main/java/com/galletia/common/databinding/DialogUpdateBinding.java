/*
 * Binds the update dialog layout from R.layout.dialog_update: ten child views, among them the
 * module's NumberProgressBar, a ScrollView, a plain divider View and several AppCompatTextView and
 * TextView fields. bind looks them up one by one in field order, keeping the current ID in id.
 * Only when all ten are non-null does it call the private constructor; the first miss leaves the
 * block and throws NullPointerException with that ID's resource name. Both inflate overloads end
 * in bind, so the same checks apply however the binding is made.
 */
package com.galletia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.R;
import com.galletia.common.widgets.NumberProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NumberProgressBar pbUpdateProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvNewFeature;

  @NonNull
  public final TextView tvUpDateTag;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateSize;

  @NonNull
  public final AppCompatTextView tvUpdateUpdate;

  /**
   * Private, so every instance has passed bind's null checks for all ten views.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull NumberProgressBar pbUpdateProgress, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvNewFeature,
      @NonNull TextView tvUpDateTag, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull TextView tvUpdateName, @NonNull TextView tvUpdateSize,
      @NonNull AppCompatTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.divider = divider;
    this.pbUpdateProgress = pbUpdateProgress;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvNewFeature = tvNewFeature;
    this.tvUpDateTag = tvUpDateTag;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateSize = tvUpdateSize;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root handed to bind, not parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    missingId: {
      // Held as a plain View, so a view of any class with this ID is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      NumberProgressBar pbUpdateProgress = rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Declared as AppCompatTextView, so a view with this ID that is not one throws
      // ClassCastException at this assignment rather than reaching the null check.
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNewFeature;
      TextView tvNewFeature = rootView.findViewById(id);
      if (tvNewFeature == null) {
        break missingId;
      }

      id = R.id.tvUpDateTag;
      TextView tvUpDateTag = rootView.findViewById(id);
      if (tvUpDateTag == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = rootView.findViewById(id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_size;
      TextView tvUpdateSize = rootView.findViewById(id);
      if (tvUpdateSize == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView tvUpdateUpdate = rootView.findViewById(id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root class throws ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, divider, pbUpdateProgress, scrollView,
          tvCancel, tvNewFeature, tvUpDateTag, tvUpdateContent, tvUpdateName, tvUpdateSize,
          tvUpdateUpdate);
    }
    // For example, if only tv_update_size is missing, the first eight lookups pass, id equals
    // R.id.tv_update_size, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
