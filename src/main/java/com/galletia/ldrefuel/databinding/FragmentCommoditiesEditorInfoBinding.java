/*
 * Holds the nine views of the fragment_commodities_editor_info layout under a RelativeLayout root:
 * two EditTexts, two RelativeLayouts, a MySpinner and four TextViews. The inflate overloads
 * produce the tree and hand it to bind, which finds each child once by ID. The binding is created
 * only after all nine are found, so its final fields stay non-null for its lifetime. Callers read
 * and change the views through these fields instead of searching the tree again.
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

import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.MySpinner;

public final class FragmentCommoditiesEditorInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtTitleTwo;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final MySpinner spinner1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSave;

  private FragmentCommoditiesEditorInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTitle, @NonNull EditText edtTitleTwo, @NonNull RelativeLayout r1,
      @NonNull RelativeLayout r2, @NonNull MySpinner spinner1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.edtTitleTwo = edtTitleTwo;
    this.r1 = r1;
    this.r2 = r2;
    this.spinner1 = spinner1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommoditiesEditorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommoditiesEditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null, it only provides layout params during inflation. Adding the root to
    // it happens afterwards and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_commodities_editor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommoditiesEditorInfoBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups in sequence, id tracks the current one so that any break reports the right
    // view. For example, if tv2 is missing, the six lookups before it succeed, id equals R.id.tv2,
    // and the message names that resource.
    missingId: {
      id = R.id.edtTitle;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtTitleTwo;
      EditText edtTitleTwo = rootView.findViewById(id);
      if (edtTitleTwo == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      MySpinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCommoditiesEditorInfoBinding((RelativeLayout) rootView, edtTitle,
          edtTitleTwo, r1, r2, spinner1, tv1, tv2, tv3, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
