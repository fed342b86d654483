/*
 * Binds the activity_search_news layout to one final field per required child view, so callers
 * reach those views without their own lookups. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. Bind finds all 33 views in a fixed
 * order and passes them to the private constructor. If any lookup returns null, bind stops at that
 * view and throws with its resource name, so a binding either exists with every field set or is
 * never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.ldrefuel.R;

public final class ActivitySearchNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchNews;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSearchAllDelete;

  @NonNull
  public final ImageView imgSearchAllHot;

  @NonNull
  public final ImageView imgSearchDelet;

  @NonNull
  public final ImageView imgXSL;

  @NonNull
  public final LinearLayout lytActionBar;

  @NonNull
  public final RelativeLayout lytSearchContent;

  @NonNull
  public final LinearLayout lytSearchHistory;

  @NonNull
  public final LinearLayout lytSearchHot;

  @NonNull
  public final LinearLayout lytab;

  /**
   * Declared as the popup library's VerticalRecyclerView, so the layout must hold that class or a
   * subclass at this id. A plain RecyclerView there fails the cast in bind.
   */
  @NonNull
  public final VerticalRecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSearchData;

  @NonNull
  public final RelativeLayout rlXPYX;

  @NonNull
  public final RelativeLayout rlXSL;

  @NonNull
  public final RelativeLayout rlZH;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  /**
   * Typed as FixedIndicatorView whatever its name suggests, so only that class's API is available
   * through this field.
   */
  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvXPYX;

  @NonNull
  public final TextView tvXSL;

  @NonNull
  public final TextView tvZH;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held as a plain View, so any widget with this id satisfies bind, and callers get only View
   * methods.
   */
  @NonNull
  public final View vv1;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of these fields is ever null. The parameter order must match the argument order in bind.
   */
  private ActivitySearchNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchNews, @NonNull TextView emptyView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPrice, @NonNull ImageView imgSearchAllDelete,
      @NonNull ImageView imgSearchAllHot, @NonNull ImageView imgSearchDelet,
      @NonNull ImageView imgXSL, @NonNull LinearLayout lytActionBar,
      @NonNull RelativeLayout lytSearchContent, @NonNull LinearLayout lytSearchHistory,
      @NonNull LinearLayout lytSearchHot, @NonNull LinearLayout lytab,
      @NonNull VerticalRecyclerView productRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSearchData,
      @NonNull RelativeLayout rlXPYX, @NonNull RelativeLayout rlXSL, @NonNull RelativeLayout rlZH,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchHot,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvPrice, @NonNull TextView tvSearch, @NonNull TextView tvXPYX,
      @NonNull TextView tvXSL, @NonNull TextView tvZH, @NonNull ViewPager viewPager,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.edtSearchNews = edtSearchNews;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgPrice = imgPrice;
    this.imgSearchAllDelete = imgSearchAllDelete;
    this.imgSearchAllHot = imgSearchAllHot;
    this.imgSearchDelet = imgSearchDelet;
    this.imgXSL = imgXSL;
    this.lytActionBar = lytActionBar;
    this.lytSearchContent = lytSearchContent;
    this.lytSearchHistory = lytSearchHistory;
    this.lytSearchHot = lytSearchHot;
    this.lytab = lytab;
    this.productRecyclerView = productRecyclerView;
    this.recyclerView = recyclerView;
    this.rlPrice = rlPrice;
    this.rlSearchData = rlSearchData;
    this.rlXPYX = rlXPYX;
    this.rlXSL = rlXSL;
    this.rlZH = rlZH;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvXPYX = tvXPYX;
    this.tvXSL = tvXSL;
    this.tvZH = tvZH;
    this.viewPager = viewPager;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, and
    // attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here. Adding the view waits for
    // the check below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_search_news layout, or of one with the same
   * ids and classes. A null rootView fails at the first findViewById with a plain
   * NullPointerException, not the named message used for missing children.
   */
  @NonNull
  public static ActivitySearchNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the id of the lookup that just failed. For example, a missing imgBack leaves
    // id at R.id.imgBack, and the views already found are dropped.
    missingId: {
      id = R.id.edtSearchNews;
      // findViewById is generic, so the declared type drives an unchecked cast. A view that exists
      // under this id but has another class throws ClassCastException here instead of the
      // missing-view message.
      EditText edtSearchNews = rootView.findViewById(id);
      if (edtSearchNews == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPrice;
      ImageView imgPrice = rootView.findViewById(id);
      if (imgPrice == null) {
        break missingId;
      }

      // The resource id uses an underscore form while the field is camel case. The R.id constant,
      // not the field name, is what must match the layout.
      id = R.id.img_searchAllDelete;
      ImageView imgSearchAllDelete = rootView.findViewById(id);
      if (imgSearchAllDelete == null) {
        break missingId;
      }

      id = R.id.img_searchAllHot;
      ImageView imgSearchAllHot = rootView.findViewById(id);
      if (imgSearchAllHot == null) {
        break missingId;
      }

      id = R.id.img_searchDelet;
      ImageView imgSearchDelet = rootView.findViewById(id);
      if (imgSearchDelet == null) {
        break missingId;
      }

      id = R.id.imgXSL;
      ImageView imgXSL = rootView.findViewById(id);
      if (imgXSL == null) {
        break missingId;
      }

      id = R.id.lytActionBar;
      LinearLayout lytActionBar = rootView.findViewById(id);
      if (lytActionBar == null) {
        break missingId;
      }

      id = R.id.lytSearchContent;
      RelativeLayout lytSearchContent = rootView.findViewById(id);
      if (lytSearchContent == null) {
        break missingId;
      }

      id = R.id.lytSearchHistory;
      LinearLayout lytSearchHistory = rootView.findViewById(id);
      if (lytSearchHistory == null) {
        break missingId;
      }

      id = R.id.lytSearchHot;
      LinearLayout lytSearchHot = rootView.findViewById(id);
      if (lytSearchHot == null) {
        break missingId;
      }

      id = R.id.lytab;
      LinearLayout lytab = rootView.findViewById(id);
      if (lytab == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      VerticalRecyclerView productRecyclerView = rootView.findViewById(id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Looked up as a plain RecyclerView, unlike productRecyclerView, so any RecyclerView
      // subclass at this id passes.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_searchData;
      RelativeLayout rlSearchData = rootView.findViewById(id);
      if (rlSearchData == null) {
        break missingId;
      }

      id = R.id.rlXPYX;
      RelativeLayout rlXPYX = rootView.findViewById(id);
      if (rlXPYX == null) {
        break missingId;
      }

      id = R.id.rlXSL;
      RelativeLayout rlXSL = rootView.findViewById(id);
      if (rlXSL == null) {
        break missingId;
      }

      id = R.id.rlZH;
      RelativeLayout rlZH = rootView.findViewById(id);
      if (rlZH == null) {
        break missingId;
      }

      id = R.id.rv_searchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_searchHot;
      RecyclerView rvSearchHot = rootView.findViewById(id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Both this and the SwipeRefreshLayout below are required, so the layout has to contain each
      // of them or bind throws.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvXPYX;
      TextView tvXPYX = rootView.findViewById(id);
      if (tvXPYX == null) {
        break missingId;
      }

      id = R.id.tvXSL;
      TextView tvXSL = rootView.findViewById(id);
      if (tvXSL == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = rootView.findViewById(id);
      if (tvZH == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 33 children are found, so a missing
      // child is reported before a wrong root class. Arguments are positional: swapping two of the
      // same type, such as tvXSL and tvZH, would still compile but bind the wrong views.
      return new ActivitySearchNewsBinding((RelativeLayout) rootView, edtSearchNews, emptyView,
          imgBack, imgPrice, imgSearchAllDelete, imgSearchAllHot, imgSearchDelet, imgXSL,
          lytActionBar, lytSearchContent, lytSearchHistory, lytSearchHot, lytab,
          productRecyclerView, recyclerView, rlPrice, rlSearchData, rlXPYX, rlXSL, rlZH,
          rvSearchHistory, rvSearchHot, scrolledIndicatorView, smartRefreshLayout,
          swipeRefreshLayout, tvAll, tvPrice, tvSearch, tvXPYX, tvXSL, tvZH, viewPager, vv1);
    }
    // getResourceName returns the full package:type/entry form, so the message names the failing
    // id, for example ending in id/vv1 when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
