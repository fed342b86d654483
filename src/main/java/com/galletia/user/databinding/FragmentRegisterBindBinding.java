/*
 * Binds the fragment_register_bind layout, exposing a button, a checkbox, a LinearLayout and a
 * text view as typed fields. inflate builds the tree from that layout and calls bind; bind looks
 * up the four ids in order and creates the binding only when all are present. The three
 * registerbind_protocol ids are also looked up by ActivityLoginBinding and
 * ActivityRegisterBinding, so each layout that uses these bindings must declare them.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class FragmentRegisterBindBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Like the other public fields, final and non-null once bind returns, since bind checks each
   * lookup before construction.
   */
  public final Button btnRegisterExeBind;

  public final CheckBox chkRegisterbindProtocol;

  public final LinearLayout lnrRegisterbindProtocol;

  public final TextView tvRegisterbindProtocol;

  /**
   * Private so no instance can hold a null view; bind is the only caller.
   */
  private FragmentRegisterBindBinding(LinearLayout rootView, Button btnRegisterExeBind,
      CheckBox chkRegisterbindProtocol, LinearLayout lnrRegisterbindProtocol,
      TextView tvRegisterbindProtocol) {
    this.rootView = rootView;
    this.btnRegisterExeBind = btnRegisterExeBind;
    this.chkRegisterbindProtocol = chkRegisterbindProtocol;
    this.lnrRegisterbindProtocol = lnrRegisterbindProtocol;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRegisterBindBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded; the parent is passed only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_register_bind, parent, false);
    // Attaching calls addView on parent, so parent cannot be null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to the parent.
    return bind(root);
  }

  public static FragmentRegisterBindBinding bind(View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // id is updated before each search, so a break always leaves it naming the view that was
    // missing. If btn_register_exeBind and chk_registerbind_protocol are found but
    // lnr_registerbind_protocol is not, the text view is never searched.
    missingId: {
      id = R.id.btn_register_exeBind;
      Button btnRegisterExeBind = rootView.findViewById(id);
      if (btnRegisterExeBind == null) {
        break missingId;
      }

      id = R.id.chk_registerbind_protocol;
      CheckBox chkRegisterbindProtocol = rootView.findViewById(id);
      if (chkRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.lnr_registerbind_protocol;
      LinearLayout lnrRegisterbindProtocol = rootView.findViewById(id);
      if (lnrRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.tv_registerbind_protocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentRegisterBindBinding((LinearLayout) rootView, btnRegisterExeBind,
          chkRegisterbindProtocol, lnrRegisterbindProtocol, tvRegisterbindProtocol);
    }
    // Reached only through a break; getResourceName yields the full "package:id/name" text used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
