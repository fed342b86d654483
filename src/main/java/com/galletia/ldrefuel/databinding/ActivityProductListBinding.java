/*
 * Binds the views of the activity_product_list layout, whose root is a RelativeLayout, to
 * twenty-three typed public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind searches the tree for each required view in a fixed order and hands all of them to
 * the private constructor; calling bind directly works on a tree inflated elsewhere. No binding
 * exists unless every view was found, so callers may use any field without null checks.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.ldrefuel.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; every id lookup in bind searches beneath it, and findViewById
   * also checks the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchGoods;

  @NonNull
  public final EditText edtSearchGoodsA;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgXPYX;

  @NonNull
  public final ImageView imgXSL;

  @NonNull
  public final RelativeLayout lytFriendSearch;

  @NonNull
  public final LinearLayout lytab;

  /**
   * Declared as the library's VerticalRecyclerView, so the view with this id must be of that
   * class, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSearchGoods;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlXPYX;

  @NonNull
  public final RelativeLayout rlXSL;

  @NonNull
  public final RelativeLayout rlZH;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXPYX;

  @NonNull
  public final TextView tvXSL;

  @NonNull
  public final TextView tvZH;

  /**
   * Only bind calls this, passing views in the same order as the parameters; each field is
   * assigned once and never changes.
   */
  private ActivityProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchGoods, @NonNull EditText edtSearchGoodsA,
      @NonNull ImageView imgBack, @NonNull ImageView imgPrice, @NonNull ImageView imgSearch,
      @NonNull ImageView imgXPYX, @NonNull ImageView imgXSL,
      @NonNull RelativeLayout lytFriendSearch, @NonNull LinearLayout lytab,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSearchGoods, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlXPYX, @NonNull RelativeLayout rlXSL,
      @NonNull RelativeLayout rlZH, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvXPYX, @NonNull TextView tvXSL, @NonNull TextView tvZH) {
    this.rootView = rootView;
    this.edtSearchGoods = edtSearchGoods;
    this.edtSearchGoodsA = edtSearchGoodsA;
    this.imgBack = imgBack;
    this.imgPrice = imgPrice;
    this.imgSearch = imgSearch;
    this.imgXPYX = imgXPYX;
    this.imgXSL = imgXSL;
    this.lytFriendSearch = lytFriendSearch;
    this.lytab = lytab;
    this.recyclerView = recyclerView;
    this.rlPrice = rlPrice;
    this.rlSearchGoods = rlSearchGoods;
    this.rlTop = rlTop;
    this.rlXPYX = rlXPYX;
    this.rlXSL = rlXSL;
    this.rlZH = rlZH;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvXPYX = tvXPYX;
    this.tvXSL = tvXSL;
    this.tvZH = tvZH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, not the parent; bind needs
    // that root both to find the views and to cast to RelativeLayout. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // Attaching after inflation gives the same tree as attaching during it, but parent must then
    // be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block acting as an early exit: a null result breaks to the throw with id still set
    // to the view just searched. Order matters only for which id is reported. If both imgXSL and
    // tvZH are missing, imgXSL comes first, so the message names it and the search stops there.
    missingId: {
      id = R.id.edtSearchGoods;
      EditText edtSearchGoods = rootView.findViewById(R.id.edtSearchGoods);
      if (edtSearchGoods == null) {
        break missingId;
      }

      id = R.id.edtSearchGoodsA;
      EditText edtSearchGoodsA = rootView.findViewById(R.id.edtSearchGoodsA);
      if (edtSearchGoodsA == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = rootView.findViewById(R.id.imgPrice);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgXPYX;
      ImageView imgXPYX = rootView.findViewById(R.id.imgXPYX);
      if (imgXPYX == null) {
        break missingId;
      }

      id = R.id.imgXSL;
      ImageView imgXSL = rootView.findViewById(R.id.imgXSL);
      if (imgXSL == null) {
        break missingId;
      }

      id = R.id.lytFriendSearch;
      RelativeLayout lytFriendSearch = rootView.findViewById(R.id.lytFriendSearch);
      if (lytFriendSearch == null) {
        break missingId;
      }

      id = R.id.lytab;
      LinearLayout lytab = rootView.findViewById(R.id.lytab);
      if (lytab == null) {
        break missingId;
      }

      // Ids such as recyclerView also appear in other layouts, but the lookup is scoped to
      // rootView, so only this tree is searched.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(R.id.rlPrice);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlSearchGoods;
      RelativeLayout rlSearchGoods = rootView.findViewById(R.id.rlSearchGoods);
      if (rlSearchGoods == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(R.id.rlTop);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlXPYX;
      RelativeLayout rlXPYX = rootView.findViewById(R.id.rlXPYX);
      if (rlXPYX == null) {
        break missingId;
      }

      id = R.id.rlXSL;
      RelativeLayout rlXSL = rootView.findViewById(R.id.rlXSL);
      if (rlXSL == null) {
        break missingId;
      }

      id = R.id.rlZH;
      RelativeLayout rlZH = rootView.findViewById(R.id.rlZH);
      if (rlZH == null) {
        break missingId;
      }

      // If the swipeRefreshLayout lookup fails, all sixteen earlier views were found and then
      // discarded, since nothing is kept until the constructor runs.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXPYX;
      TextView tvXPYX = rootView.findViewById(R.id.tvXPYX);
      if (tvXPYX == null) {
        break missingId;
      }

      id = R.id.tvXSL;
      TextView tvXSL = rootView.findViewById(R.id.tvXSL);
      if (tvXSL == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = rootView.findViewById(R.id.tvZH);
      if (tvZH == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; a root that is not a RelativeLayout
      // fails at this cast even though every child was found.
      return new ActivityProductListBinding((RelativeLayout) rootView, edtSearchGoods,
          edtSearchGoodsA, imgBack, imgPrice, imgSearch, imgXPYX, imgXSL, lytFriendSearch, lytab,
          recyclerView, rlPrice, rlSearchGoods, rlTop, rlXPYX, rlXSL, rlZH, swipeRefreshLayout,
          tvAll, tvPrice, tvTitle, tvXPYX, tvXSL, tvZH);
    }
    // getResourceName maps the id to its full package:id/entry name, so a missing tvTitle gives a
    // message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
