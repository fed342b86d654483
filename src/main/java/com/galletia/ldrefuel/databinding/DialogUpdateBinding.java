/*
 * Holds typed references to the views of the dialog_update layout: a LinearLayout root, a
 * NumberProgressBar and three text views. Both inflate overloads create the view tree and hand it
 * to bind. Callers can also pass an existing tree straight to bind. bind finds each child once by
 * ID and throws rather than returning a partly filled object, so the public fields can be read
 * later without more findViewById calls.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.NumberProgressBar;
import com.galletia.ldrefuel.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar pbUpdateProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpDateTag;

  @NonNull
  public final AppCompatTextView tvUpdateUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar pbUpdateProgress, @NonNull TextView tvName,
      @NonNull TextView tvUpDateTag, @NonNull AppCompatTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
    this.tvName = tvName;
    this.tvUpDateTag = tvUpDateTag;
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
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it. Adding happens separately below, so when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it still names the view
    // that was not found. For example, if tvName is missing, id stays R.id.tvName and the
    // exception message ends with that resource's name.
    missingId: {
      id = R.id.pb_update_progress;
      NumberProgressBar pbUpdateProgress = rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpDateTag;
      TextView tvUpDateTag = rootView.findViewById(id);
      if (tvUpDateTag == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView tvUpdateUpdate = rootView.findViewById(id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, pbUpdateProgress, tvName, tvUpDateTag,
          tvUpdateUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
