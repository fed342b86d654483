/*
 * Gives typed, one-time-resolved access to the eleven child views of an inflated fragment_home
 * tree: search row, notice text, swipe-refresh container, Banner, two RecyclerViews, a CardView, a
 * DslTabLayout and a DragMessageButton. inflate inflates the layout, optionally adds it to a
 * parent and then calls bind. bind searches the root for each ID in a fixed order and constructs
 * the holder only when all are present. Otherwise it stops at the first absent ID and throws a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.DragMessageButton;
import com.galletia.ldrefuel.widget.VerticalTextView;
import com.youth.banner.Banner;

/**
 * Holds the views of fragment_home, looked up once in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytFriendSearch;

  /**
   * Held as a TextView, whatever its name suggests; code using it gets only TextView methods.
   */
  @NonNull
  public final TextView edtSearchGoods;

  @NonNull
  public final ImageView imgBCNL;

  @NonNull
  public final VerticalTextView noticeTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Banner banner;

  /**
   * One of two RecyclerViews in this layout; the other is recyclerView. Each is found by its own
   * ID, so they are never confused.
   */
  @NonNull
  public final RecyclerView typeHomeRecyclerView;

  /**
   * The type is written fully qualified because the field shares the simple name CardView with its
   * own type.
   */
  @NonNull
  public final androidx.cardview.widget.CardView CardView;

  @NonNull
  public final DslTabLayout dynamicTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DragMessageButton fabTest;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lytFriendSearch, @NonNull TextView edtSearchGoods,
      @NonNull ImageView imgBCNL, @NonNull VerticalTextView noticeTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Banner banner,
      @NonNull RecyclerView typeHomeRecyclerView,
      @NonNull androidx.cardview.widget.CardView CardView, @NonNull DslTabLayout dynamicTabLayout,
      @NonNull RecyclerView recyclerView, @NonNull DragMessageButton fabTest) {
    this.rootView = rootView;
    this.lytFriendSearch = lytFriendSearch;
    this.edtSearchGoods = edtSearchGoods;
    this.imgBCNL = imgBCNL;
    this.noticeTextView = noticeTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.banner = banner;
    this.typeHomeRecyclerView = typeHomeRecyclerView;
    this.CardView = CardView;
    this.dynamicTabLayout = dynamicTabLayout;
    this.recyclerView = recyclerView;
    this.fabTest = fabTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, never to attach. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order, from lytFriendSearch to fabTest, each reassigning
    // id first. If noticeTextView and fabTest are both missing, the break happens at
    // noticeTextView, the fourth check, and the remaining seven are never searched. The message
    // then names only noticeTextView.
    missingId: {
      id = R.id.lytFriendSearch;
      RelativeLayout lytFriendSearch = rootView.findViewById(id);
      if (lytFriendSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchGoods;
      TextView edtSearchGoods = rootView.findViewById(id);
      if (edtSearchGoods == null) {
        break missingId;
      }

      id = R.id.imgBCNL;
      ImageView imgBCNL = rootView.findViewById(id);
      if (imgBCNL == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      VerticalTextView noticeTextView = rootView.findViewById(id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.typeHomeRecyclerView;
      RecyclerView typeHomeRecyclerView = rootView.findViewById(id);
      if (typeHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.CardView;
      // The qualified type keeps this local variable's declaration unambiguous next to a variable
      // of the same name.
      androidx.cardview.widget.CardView CardView = rootView.findViewById(id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.dynamicTabLayout;
      DslTabLayout dynamicTabLayout = rootView.findViewById(id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fabTest;
      DragMessageButton fabTest = rootView.findViewById(id);
      if (fabTest == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The root must also be a
      // LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, lytFriendSearch, edtSearchGoods, imgBCNL, noticeTextView, swipeRefreshLayout, banner, typeHomeRecyclerView, CardView, dynamicTabLayout, recyclerView, fabTest);
    }
    // Resolves the ID left in id to a name such as package:id/noticeTextView, so the exception
    // shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
