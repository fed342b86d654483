/*
 * Holds typed references to the dialog_commodities layout under a RelativeLayout root: five
 * EditTexts, a VerticalRecyclerView from the com.lxj.xpopup widget package, an inner
 * RelativeLayout and six TextViews. Both inflate overloads funnel into bind. bind performs
 * thirteen lookups in declaration order inside one labeled block and leaves on the first miss, so
 * only a complete set reaches the constructor. The fields are final and public and are read
 * directly by the dialog code.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.ldrefuel.R;

public final class DialogCommoditiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edYiShou;

  @NonNull
  public final EditText edtKuCun;

  @NonNull
  public final EditText edtMuquan;

  @NonNull
  public final EditText edtXianJin;

  @NonNull
  public final EditText edtYuanJia;

  /**
   * Typed as the library's VerticalRecyclerView, so the cast in bind requires the layout to
   * declare that class or a subclass at this id. A plain RecyclerView there would fail the cast.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAdd;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found. Argument order must match the call in bind: nine parameters share types, and a swap
   * would compile silently.
   */
  private DialogCommoditiesBinding(@NonNull RelativeLayout rootView, @NonNull EditText edYiShou,
      @NonNull EditText edtKuCun, @NonNull EditText edtMuquan, @NonNull EditText edtXianJin,
      @NonNull EditText edtYuanJia, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rrl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.edYiShou = edYiShou;
    this.edtKuCun = edtKuCun;
    this.edtMuquan = edtMuquan;
    this.edtXianJin = edtXianJin;
    this.edtYuanJia = edtYuanJia;
    this.recyclerView = recyclerView;
    this.rrl = rrl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommoditiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommoditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commodities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommoditiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a break, id still holds the value of the failed step, and the code after the block uses
      // it for the message. With thirteen steps, only the first missing view in this order is
      // reported, even if later ones are also absent.
      id = R.id.edYiShou;
      EditText edYiShou = (EditText) rootView.findViewById(id);
      if (edYiShou == null) {
        break missingId;
      }

      id = R.id.edtKuCun;
      EditText edtKuCun = (EditText) rootView.findViewById(id);
      if (edtKuCun == null) {
        break missingId;
      }

      id = R.id.edtMuquan;
      EditText edtMuquan = (EditText) rootView.findViewById(id);
      if (edtMuquan == null) {
        break missingId;
      }

      id = R.id.edtXianJin;
      EditText edtXianJin = (EditText) rootView.findViewById(id);
      if (edtXianJin == null) {
        break missingId;
      }

      id = R.id.edtYuanJia;
      EditText edtYuanJia = (EditText) rootView.findViewById(id);
      if (edtYuanJia == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view of a different class at this id throws ClassCastException here, before the null
      // check. A type mismatch therefore surfaces differently from an absence.
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrl;
      RelativeLayout rrl = (RelativeLayout) rootView.findViewById(id);
      if (rrl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new DialogCommoditiesBinding((RelativeLayout) rootView, edYiShou, edtKuCun, edtMuquan,
          edtXianJin, edtYuanJia, recyclerView, rrl, tv1, tv2, tv3, tv4, tv5, tvAdd);
    }
    // Runs only after a break. The NullPointerException carries the resource name so the crash
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
