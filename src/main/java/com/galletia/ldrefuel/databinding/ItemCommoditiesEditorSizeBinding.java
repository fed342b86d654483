/*
 * Inflates the item_commodities_editor_size layout and exposes its RelativeLayout root and ten
 * child views through final public fields, three of them typed as EditText and two only as View.
 * Either inflate overload inflates and then calls bind, which resolves the views in a fixed order
 * and builds the object only when none is missing. Otherwise bind throws a NullPointerException
 * carrying the missing id's resource name. The fields are set once in the private constructor and
 * never change.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ItemCommoditiesEditorSizeBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type, so callers need no cast to reach
   * layout-specific methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGGFL;

  @NonNull
  public final EditText tvKucun;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvShoujia;

  @NonNull
  public final EditText tvYuanjia;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv34;

  private ItemCommoditiesEditorSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvDelete,
      @NonNull TextView tvGGFL, @NonNull EditText tvKucun, @NonNull TextView tvSave,
      @NonNull EditText tvShoujia, @NonNull EditText tvYuanjia, @NonNull View vv2,
      @NonNull View vv34) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvDelete = tvDelete;
    this.tvGGFL = tvGGFL;
    this.tvKucun = tvKucun;
    this.tvSave = tvSave;
    this.tvShoujia = tvShoujia;
    this.tvYuanjia = tvYuanjia;
    this.vv2 = vv2;
    this.vv34 = vv34;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * container layout attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ItemCommoditiesEditorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditiesEditorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; passing true
    // would make the inflater return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.item_commodities_editor_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommoditiesEditorSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.ll1;
      // findViewById checks rootView itself and all its descendants; the generic result is cast to
      // the local's type, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGGFL;
      TextView tvGGFL = rootView.findViewById(id);
      if (tvGGFL == null) {
        break missingId;
      }

      id = R.id.tvKucun;
      EditText tvKucun = rootView.findViewById(id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShoujia;
      EditText tvShoujia = rootView.findViewById(id);
      if (tvShoujia == null) {
        break missingId;
      }

      id = R.id.tvYuanjia;
      EditText tvYuanjia = rootView.findViewById(id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // vv2 and vv34 are bound as plain View, so only View members are available on them without a
      // cast.
      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv34;
      View vv34 = rootView.findViewById(id);
      if (vv34 == null) {
        break missingId;
      }

      return new ItemCommoditiesEditorSizeBinding((RelativeLayout) rootView, ll1, ll2, tvDelete,
          tvGGFL, tvKucun, tvSave, tvShoujia, tvYuanjia, vv2, vv34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
