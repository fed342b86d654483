/*
 * Binds the views of the activity_my_wallet layout to typed final fields, so callers can reach
 * them without repeated lookups. The two inflate methods build the view tree from the layout and
 * pass its root to bind. bind looks up eleven child views by id and either builds the binding or
 * throws, naming the first id it could not find. Every field is fixed at construction and points
 * into the same tree that getRoot returns, so that root must be the one placed on screen for
 * changes to show.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.ldrefuel.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the view it receives to that type; getRoot hands
   * back this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img108;

  @NonNull
  public final LinearLayout ll44;

  @NonNull
  public final RelativeLayout rlTX;

  /**
   * rlTop and rltop are separate ids that differ only in letter case, and bind looks up each one
   * on its own.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvDQJF;

  @NonNull
  public final TextView tvYE;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view passed in has been checked
   * non-null.
   */
  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img108,
      @NonNull LinearLayout ll44, @NonNull RelativeLayout rlTX, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rltop, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TextView title, @NonNull LinearLayout titleBack, @NonNull TextView tvDQJF,
      @NonNull TextView tvYE, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img108 = img108;
    this.ll44 = ll44;
    this.rlTX = rlTX;
    this.rlTop = rlTop;
    this.rltop = rltop;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.title = title;
    this.titleBack = titleBack;
    this.tvDQJF = tvDQJF;
    this.tvYE = tvYE;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated view rather than the parent.
    // The parent is still passed so the root gets layout params that suit it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block is reached only when all eleven lookups succeed; any
    // break skips it and goes to the throw below.
    missingId: {
      id = R.id.img108;
      ImageView img108 = rootView.findViewById(id);
      if (img108 == null) {
        break missingId;
      }

      id = R.id.ll44;
      LinearLayout ll44 = rootView.findViewById(id);
      if (ll44 == null) {
        break missingId;
      }

      id = R.id.rlTX;
      RelativeLayout rlTX = rootView.findViewById(id);
      if (rlTX == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rltop;
      RelativeLayout rltop = rootView.findViewById(id);
      if (rltop == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvDQJF;
      TextView tvDQJF = rootView.findViewById(id);
      if (tvDQJF == null) {
        break missingId;
      }

      id = R.id.tvYE;
      TextView tvYE = rootView.findViewById(id);
      if (tvYE == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; a root of another type fails here
      // with a ClassCastException.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, img108, ll44, rlTX, rlTop,
          rltop, scrolledIndicatorView, title, titleBack, tvDQJF, tvYE, viewPager);
    }
    // Example: if rlTX is absent but img108 and ll44 exist, id is R.id.rlTX and the message ends
    // with its full resource name, of the form package:id/rlTX. Only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
