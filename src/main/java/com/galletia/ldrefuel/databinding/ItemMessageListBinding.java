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

import com.galletia.ldrefuel.R;

/**
 * The type Item message list binding.
 */
public final class ItemMessageListBinding implements ViewBinding {
  /**
   * The root of item_message_list is a LinearLayout; bind() casts to it and getRoot() returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested layout that is looked up by id like the text views, so it must also exist in the
   * layout or bind() throws.
   */
  @NonNull
  public final RelativeLayout rlIsReply;

  @NonNull
  public final TextView tvIsReply;

  @NonNull
  public final TextView tvMQ;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvcomment;

  private ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlIsReply, @NonNull TextView tvIsReply, @NonNull TextView tvMQ,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvcomment) {
    this.rootView = rootView;
    this.rlIsReply = rlIsReply;
    this.tvIsReply = tvIsReply;
    this.tvMQ = tvMQ;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvcomment = tvcomment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item message list binding.
   *
   * @param inflater the inflater
   * @return the item message list binding
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item message list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item message list binding
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; the inflater then returns the view without layout params derived
    // from a parent.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item message list binding.
   *
   * @param rootView the root view
   * @return the item message list binding
   */
  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rlIsReply;
      // A view with this id that is not a RelativeLayout throws ClassCastException at this
      // assignment instead of taking the missing-id path.
      RelativeLayout rlIsReply = rootView.findViewById(id);
      if (rlIsReply == null) {
        break missingId;
      }

      id = R.id.tvIsReply;
      TextView tvIsReply = rootView.findViewById(id);
      if (tvIsReply == null) {
        break missingId;
      }

      id = R.id.tvMQ;
      TextView tvMQ = rootView.findViewById(id);
      if (tvMQ == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvcomment;
      TextView tvcomment = rootView.findViewById(id);
      if (tvcomment == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; the root must also be a LinearLayout or
      // the cast throws.
      return new ItemMessageListBinding((LinearLayout) rootView, rlIsReply, tvIsReply, tvMQ,
          tvStart, tvTime, tvTitle, tvcomment);
    }
    // The message names the resource entry, for example "...:id/tvcomment", pointing straight at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
