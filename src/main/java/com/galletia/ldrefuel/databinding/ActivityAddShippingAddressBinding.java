/*
 * Binds the activity_add_shipping_address layout, rooted in a RelativeLayout, to twelve typed view
 * references. Both inflate overloads inflate the layout and forward its root to bind, which looks
 * up each required view by ID and either builds the binding or throws a NullPointerException
 * naming the first absent one.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * Each public final field points at a view inside the tree held by rootView.
 */
public final class ActivityAddShippingAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot is the only way to read it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAddressDetailed;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  /**
   * Declared as a TextView, not an EditText, despite its prefix, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView edtSZDQ;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAddressSub;

  @NonNull
  public final TemplateTitle titleAddAddress;

  @NonNull
  public final TextView tvAddressDetailed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSZDQ;

  /**
   * Called only from bind once every lookup returned a view.
   */
  private ActivityAddShippingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAddressDetailed, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull TextView edtSZDQ, @NonNull LinearLayout ll, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAddressSub, @NonNull TemplateTitle titleAddAddress,
      @NonNull TextView tvAddressDetailed, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSZDQ) {
    this.rootView = rootView;
    this.edtAddressDetailed = edtAddressDetailed;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSZDQ = edtSZDQ;
    this.ll = ll;
    this.rlAddress = rlAddress;
    this.rlAddressSub = rlAddressSub;
    this.titleAddAddress = titleAddAddress;
    this.tvAddressDetailed = tvAddressDetailed;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSZDQ = tvSZDQ;
  }

  /**
   * Narrowed to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach set to false, LayoutInflater returns the layout root itself; it is added to parent
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twelve IDs in a fixed order inside rootView's subtree. rootView must be a
   * RelativeLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtAddressDetailed;
      EditText edtAddressDetailed = rootView.findViewById(id);
      if (edtAddressDetailed == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      // The layout may declare this view as a TextView or any subclass, EditText included, since
      // the variable is typed TextView.
      id = R.id.edtSZDQ;
      TextView edtSZDQ = rootView.findViewById(id);
      if (edtSZDQ == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlAddressSub;
      RelativeLayout rlAddressSub = rootView.findViewById(id);
      if (rlAddressSub == null) {
        break missingId;
      }

      id = R.id.titleAddAddress;
      TemplateTitle titleAddAddress = rootView.findViewById(id);
      if (titleAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailed;
      TextView tvAddressDetailed = rootView.findViewById(id);
      if (tvAddressDetailed == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSZDQ;
      TextView tvSZDQ = rootView.findViewById(id);
      if (tvSZDQ == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityAddShippingAddressBinding((RelativeLayout) rootView, edtAddressDetailed,
          edtName, edtPhone, edtSZDQ, ll, rlAddress, rlAddressSub, titleAddAddress,
          tvAddressDetailed, tvName, tvPhone, tvSZDQ);
    }
    // Example: if only rlAddressSub is absent, the first six lookups pass, id is left at
    // R.id.rlAddressSub and the message ends in com.galletia.ldrefuel:id/rlAddressSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
