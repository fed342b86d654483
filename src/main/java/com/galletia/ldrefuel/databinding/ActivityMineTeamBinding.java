/*
 * Holds typed references to the views of the activity_mine_team layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root to bind directly. bind
 * looks up fourteen child views by ID in a fixed order. It stops at the first one it cannot find
 * and throws, rather than returning a partial binding. Once built, each field refers to the same
 * view for the lifetime of the binding.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.ldrefuel.R;

public final class ActivityMineTeamBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYJ;

  @NonNull
  public final TextView tvZRS;

  @NonNull
  public final TextView tvZSY;

  @NonNull
  public final View vv2;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null before being stored.
   */
  private ActivityMineTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarCircleImageView ivDialogMsgPayShop, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout llMid,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull LinearLayout titleBack, @NonNull TextView tvName, @NonNull TextView tvYJ,
      @NonNull TextView tvZRS, @NonNull TextView tvZSY, @NonNull View vv2) {
    this.rootView = rootView;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llMid = llMid;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleBack = titleBack;
    this.tvName = tvName;
    this.tvYJ = tvYJ;
    this.tvZRS = tvZRS;
    this.tvZSY = tvZSY;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets it create layout parameters for
   * the root from the parent's type while deferring the attach; addView then attaches only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed and can be named in the exception.
    int id;
    // Breaking out of this block on the first null lookup skips the constructor and falls through
    // to the throw below; for example, if the view with ID recyclerView is absent, the four
    // lookups before it succeed and id still equals R.id.recyclerView when control leaves the
    // block.
    missingId: {
      id = R.id.iv_dialog_msg_payShop;
      AvatarCircleImageView ivDialogMsgPayShop = rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYJ;
      TextView tvYJ = rootView.findViewById(id);
      if (tvYJ == null) {
        break missingId;
      }

      id = R.id.tvZRS;
      TextView tvZRS = rootView.findViewById(id);
      if (tvZRS == null) {
        break missingId;
      }

      id = R.id.tvZSY;
      TextView tvZSY = rootView.findViewById(id);
      if (tvZSY == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of any other type fails
      // here with a ClassCastException after all lookups have passed.
      return new ActivityMineTeamBinding((RelativeLayout) rootView, ivDialogMsgPayShop, ll3, ll4,
          llMid, recyclerView, rlTop, swipeRefreshLayout, title, titleBack, tvName, tvYJ, tvZRS,
          tvZSY, vv2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
