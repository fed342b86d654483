/*
 * View binding for the activity_login_and_bind layout, whose root is a NestedScrollView. It
 * exposes a FrameLayout container, a RadioGroup and two RadioButtons as public final fields.
 * inflate creates the tree and passes its root to bind, which looks up the four children by id in
 * order and throws on the first one that is missing.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityLoginAndBindBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frLoginBindContainer;

  @NonNull
  public final RadioGroup rGroupLoginAlterBind;

  @NonNull
  public final RadioButton rbLoginBind;

  @NonNull
  public final RadioButton rbRegisterBind;

  private ActivityLoginAndBindBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frLoginBindContainer, @NonNull RadioGroup rGroupLoginAlterBind,
      @NonNull RadioButton rbLoginBind, @NonNull RadioButton rbRegisterBind) {
    this.rootView = rootView;
    this.frLoginBindContainer = frLoginBindContainer;
    this.rGroupLoginAlterBind = rGroupLoginAlterBind;
    this.rbLoginBind = rbLoginBind;
    this.rbRegisterBind = rbRegisterBind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAndBindBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAndBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached below only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_login_and_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAndBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores the id before the lookup; on a miss the break skips the constructor and
    // leaves that id for the error message.
    missingId: {
      id = R.id.fr_login_bind_container;
      FrameLayout frLoginBindContainer = rootView.findViewById(id);
      if (frLoginBindContainer == null) {
        break missingId;
      }

      id = R.id.rGroup_login_alter_bind;
      RadioGroup rGroupLoginAlterBind = rootView.findViewById(id);
      if (rGroupLoginAlterBind == null) {
        break missingId;
      }

      // The radio buttons are searched for from the root, not from the RadioGroup, so they are
      // found wherever they sit under the root.
      id = R.id.rb_login_bind;
      RadioButton rbLoginBind = rootView.findViewById(id);
      if (rbLoginBind == null) {
        break missingId;
      }

      id = R.id.rb_register_bind;
      RadioButton rbRegisterBind = rootView.findViewById(id);
      if (rbRegisterBind == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; any other root type throws ClassCastException.
      return new ActivityLoginAndBindBinding((NestedScrollView) rootView, frLoginBindContainer,
          rGroupLoginAlterBind, rbLoginBind, rbRegisterBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
