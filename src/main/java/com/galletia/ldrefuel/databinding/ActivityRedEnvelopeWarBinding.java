/*
 * Binds the red-envelope layout, whose ConstraintLayout root holds one required
 * FallingSurfaceView. inflate creates the tree and passes it to bind, which either finds that view
 * or throws naming its ID.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.FallingSurfaceView;

public final class ActivityRedEnvelopeWarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fallingView is non-null once the binding exists, because bind passes it to the constructor
   * only after finding it.
   */
  @NonNull
  public final FallingSurfaceView fallingView;

  private ActivityRedEnvelopeWarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FallingSurfaceView fallingView) {
    this.rootView = rootView;
    this.fallingView = fallingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeWarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. attachToParent leads to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_red_envelope_war, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeWarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single lookup, so a break can only mean fallingView is missing.
    missingId: {
      id = R.id.fallingView;
      FallingSurfaceView fallingView = rootView.findViewById(id);
      if (fallingView == null) {
        break missingId;
      }

      return new ActivityRedEnvelopeWarBinding((ConstraintLayout) rootView, fallingView);
    }
    // Here id is always fallingView's ID, so the message ends with id/fallingView in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
