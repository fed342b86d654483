/*
 * Binds the activity_user_protocol layout, whose root is a LinearLayout, and exposes the one
 * FrameLayout that bind requires. Calls flow from inflate to bind to the private constructor, and
 * bind throws if the container id is absent.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityUserProtocolBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Non-null after bind; the only child view this binding checks for.
   */
  public final FrameLayout frUserProtocolContainer;

  private ActivityUserProtocolBinding(LinearLayout rootView,
      FrameLayout frUserProtocolContainer) {
    this.rootView = rootView;
    this.frUserProtocolContainer = frUserProtocolContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserProtocolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserProtocolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching, if asked, happens through addView.
    View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserProtocolBinding bind(View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // With a single lookup, a break always means fr_user_protocol_container was not found.
    missingId: {
      id = R.id.fr_user_protocol_container;
      FrameLayout frUserProtocolContainer = rootView.findViewById(id);
      if (frUserProtocolContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityUserProtocolBinding((LinearLayout) rootView, frUserProtocolContainer);
    }
    // The resource name makes the exception show the missing id's name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
