/*
 * Holds typed references to the views of the include_keybord_view layout under a LinearLayout
 * root: keyboard0 through keyboard9, keyboardDelete and keyboardNull, all TextViews. inflate
 * builds the tree and hands its root to bind, which looks up these twelve ids in a fixed order and
 * throws with the name of the first one missing. keyboardLinear is not looked up by id; it is the
 * root itself, so it and getRoot return the same object.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class IncludeKeybordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyboard0;

  @NonNull
  public final TextView keyboard1;

  @NonNull
  public final TextView keyboard2;

  @NonNull
  public final TextView keyboard3;

  @NonNull
  public final TextView keyboard4;

  @NonNull
  public final TextView keyboard5;

  @NonNull
  public final TextView keyboard6;

  @NonNull
  public final TextView keyboard7;

  @NonNull
  public final TextView keyboard8;

  @NonNull
  public final TextView keyboard9;

  @NonNull
  public final TextView keyboardDelete;

  /**
   * Same object as rootView, set from the cast of the root in bind rather than from an id lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout keyboardLinear;

  @NonNull
  public final TextView keyboardNull;

  private IncludeKeybordViewBinding(@NonNull LinearLayout rootView, @NonNull TextView keyboard0,
      @NonNull TextView keyboard1, @NonNull TextView keyboard2, @NonNull TextView keyboard3,
      @NonNull TextView keyboard4, @NonNull TextView keyboard5, @NonNull TextView keyboard6,
      @NonNull TextView keyboard7, @NonNull TextView keyboard8, @NonNull TextView keyboard9,
      @NonNull TextView keyboardDelete, @NonNull LinearLayout keyboardLinear,
      @NonNull TextView keyboardNull) {
    this.rootView = rootView;
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardDelete = keyboardDelete;
    this.keyboardLinear = keyboardLinear;
    this.keyboardNull = keyboardNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKeybordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKeybordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the root to parent; parent only provides
    // layout params, and the addView below performs the attach.
    View root = inflater.inflate(R.layout.include_keybord_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKeybordViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still names the failed
    // lookup for the error message.
    int id;
    missingId: {
      id = R.id.keyboard_0;
      TextView keyboard0 = rootView.findViewById(id);
      if (keyboard0 == null) {
        break missingId;
      }

      id = R.id.keyboard_1;
      TextView keyboard1 = rootView.findViewById(id);
      if (keyboard1 == null) {
        break missingId;
      }

      id = R.id.keyboard_2;
      TextView keyboard2 = rootView.findViewById(id);
      if (keyboard2 == null) {
        break missingId;
      }

      id = R.id.keyboard_3;
      TextView keyboard3 = rootView.findViewById(id);
      if (keyboard3 == null) {
        break missingId;
      }

      id = R.id.keyboard_4;
      TextView keyboard4 = rootView.findViewById(id);
      if (keyboard4 == null) {
        break missingId;
      }

      id = R.id.keyboard_5;
      TextView keyboard5 = rootView.findViewById(id);
      if (keyboard5 == null) {
        break missingId;
      }

      id = R.id.keyboard_6;
      TextView keyboard6 = rootView.findViewById(id);
      if (keyboard6 == null) {
        break missingId;
      }

      id = R.id.keyboard_7;
      TextView keyboard7 = rootView.findViewById(id);
      if (keyboard7 == null) {
        break missingId;
      }

      id = R.id.keyboard_8;
      TextView keyboard8 = rootView.findViewById(id);
      if (keyboard8 == null) {
        break missingId;
      }

      id = R.id.keyboard_9;
      TextView keyboard9 = rootView.findViewById(id);
      if (keyboard9 == null) {
        break missingId;
      }

      id = R.id.keyboard_delete;
      TextView keyboardDelete = rootView.findViewById(id);
      if (keyboardDelete == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout. No
      // null check is needed because rootView is the argument itself.
      LinearLayout keyboardLinear = (LinearLayout) rootView;

      // id is reassigned just before this lookup, so a missing keyboard_null is reported by its
      // own name even though the cast above did not touch id.
      id = R.id.keyboard_null;
      TextView keyboardNull = rootView.findViewById(id);
      if (keyboardNull == null) {
        break missingId;
      }

      return new IncludeKeybordViewBinding((LinearLayout) rootView, keyboard0, keyboard1, keyboard2,
          keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8, keyboard9,
          keyboardDelete, keyboardLinear, keyboardNull);
    }
    // For example, if keyboard_0 through keyboard_4 are found but keyboard_5 is not, id is
    // R.id.keyboard_5 and the message ends with package:id/keyboard_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
