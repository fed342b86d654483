/*
 * Binds the activity_hz layout to typed fields: a Button, three EditTexts, a SwipeRefreshLayout, a
 * TemplateTitle and four TextViews, kept together with the RelativeLayout root. The inflate
 * overloads create the tree and pass its root to bind, which resolves all ten children by id in
 * declaration order. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityHzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSub;

  /**
   * edtHYBH, edtJE and edtZFMM use ids distinct from those of the TextViews tvHYBH, tvJE and
   * tvZFMM; each of the six is looked up on its own, and all are required.
   */
  @NonNull
  public final EditText edtHYBH;

  @NonNull
  public final EditText edtJE;

  @NonNull
  public final EditText edtZFMM;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleHZ;

  @NonNull
  public final TextView tvHYBH;

  @NonNull
  public final TextView tvJE;

  /**
   * tvLSJF has no EditText counterpart among the fields, but it is required like the rest.
   */
  @NonNull
  public final TextView tvLSJF;

  @NonNull
  public final TextView tvZFMM;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityHzBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSub,
      @NonNull EditText edtHYBH, @NonNull EditText edtJE, @NonNull EditText edtZFMM,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleHZ,
      @NonNull TextView tvHYBH, @NonNull TextView tvJE, @NonNull TextView tvLSJF,
      @NonNull TextView tvZFMM) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.edtHYBH = edtHYBH;
    this.edtJE = edtJE;
    this.edtZFMM = edtZFMM;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleHZ = titleHZ;
    this.tvHYBH = tvHYBH;
    this.tvJE = tvJE;
    this.tvLSJF = tvLSJF;
    this.tvZFMM = tvZFMM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root; when attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHzBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // If btnSub and the three EditTexts are found but R.id.swipeRefreshLayout is not, id holds
    // that id at the break, and titleHZ and the four TextViews are never looked up.
    missingId: {
      id = R.id.btnSub;
      Button btnSub = (Button) rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.edtHYBH;
      EditText edtHYBH = (EditText) rootView.findViewById(id);
      if (edtHYBH == null) {
        break missingId;
      }

      id = R.id.edtJE;
      EditText edtJE = (EditText) rootView.findViewById(id);
      if (edtJE == null) {
        break missingId;
      }

      id = R.id.edtZFMM;
      EditText edtZFMM = (EditText) rootView.findViewById(id);
      if (edtZFMM == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleHZ;
      TemplateTitle titleHZ = (TemplateTitle) rootView.findViewById(id);
      if (titleHZ == null) {
        break missingId;
      }

      id = R.id.tvHYBH;
      TextView tvHYBH = (TextView) rootView.findViewById(id);
      if (tvHYBH == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = (TextView) rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvLSJF;
      TextView tvLSJF = (TextView) rootView.findViewById(id);
      if (tvLSJF == null) {
        break missingId;
      }

      id = R.id.tvZFMM;
      TextView tvZFMM = (TextView) rootView.findViewById(id);
      if (tvZFMM == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // children were found.
      return new ActivityHzBinding((RelativeLayout) rootView, btnSub, edtHYBH, edtJE, edtZFMM,
          swipeRefreshLayout, titleHZ, tvHYBH, tvJE, tvLSJF, tvZFMM);
    }
    // Reached only through a break, so id is the failed lookup's id, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
