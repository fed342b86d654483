/*
 * Wraps the views of the activity_conversion_ratio layout so that callers reach each child through
 * a typed final field instead of looking it up themselves. Callers start at one of the inflate
 * overloads, which builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up all eight required children and either
 * returns a binding holding them with the root or throws, so a returned binding never has a null
 * field.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class ActivityConversionRatioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final EditText edtMuquan;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleConversion;

  @NonNull
  public final TextView tvMuLiao;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvShopMuQuan;

  /**
   * tvShopMuQuan and tvShopMuquan differ only in letter case and are bound from two distinct ids,
   * R.id.tvShopMuQuan and R.id.tvShopMuquan, and both must be present in the layout.
   */
  @NonNull
  public final TextView tvShopMuquan;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * for null.
   */
  private ActivityConversionRatioBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSub,
      @NonNull EditText edtMuquan, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleConversion, @NonNull TextView tvMuLiao,
      @NonNull TextView tvProportion, @NonNull TextView tvShopMuQuan,
      @NonNull TextView tvShopMuquan) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.edtMuquan = edtMuquan;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleConversion = titleConversion;
    this.tvMuLiao = tvMuLiao;
    this.tvProportion = tvProportion;
    this.tvShopMuQuan = tvShopMuQuan;
    this.tvShopMuquan = tvShopMuquan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater never attaches the root
    // itself; a non-null parent still supplies the root's layout params. Attaching is done by hand
    // below, which needs parent to be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_conversion_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionRatioBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.btnSub;
      // findViewById searches the root and all its descendants; the cast throws ClassCastException
      // if the view with this id is not a Button.
      Button btnSub = (Button) rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.edtMuquan;
      EditText edtMuquan = (EditText) rootView.findViewById(id);
      if (edtMuquan == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleConversion;
      TemplateTitle titleConversion = (TemplateTitle) rootView.findViewById(id);
      if (titleConversion == null) {
        break missingId;
      }

      id = R.id.tvMuLiao;
      TextView tvMuLiao = (TextView) rootView.findViewById(id);
      if (tvMuLiao == null) {
        break missingId;
      }

      id = R.id.tvProportion;
      TextView tvProportion = (TextView) rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tvShopMuQuan;
      TextView tvShopMuQuan = (TextView) rootView.findViewById(id);
      if (tvShopMuQuan == null) {
        break missingId;
      }

      id = R.id.tvShopMuquan;
      TextView tvShopMuquan = (TextView) rootView.findViewById(id);
      if (tvShopMuquan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityConversionRatioBinding((RelativeLayout) rootView, btnSub, edtMuquan,
          swipeRefreshLayout, titleConversion, tvMuLiao, tvProportion, tvShopMuQuan, tvShopMuquan);
    }
    // Only a break reaches this line, so id names the first missing view in lookup order. For
    // example, if btnSub is found but edtMuquan is not, id is R.id.edtMuquan and getResourceName
    // gives its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
