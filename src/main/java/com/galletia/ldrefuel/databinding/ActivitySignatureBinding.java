/*
 * Wraps the activity_signature layout so callers reach its two buttons and the LinePathView
 * through typed fields instead of repeated lookups. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or hand an already inflated root to bind
 * directly. bind resolves every field once, and the instance then only holds the references.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.LinePathView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mBtnClear;

  @NonNull
  public final Button mBtnSave;

  @NonNull
  public final LinePathView mPathView;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull Button mBtnClear,
      @NonNull Button mBtnSave, @NonNull LinePathView mPathView) {
    this.rootView = rootView;
    this.mBtnClear = mBtnClear;
    this.mBtnSave = mBtnSave;
    this.mPathView = mPathView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only supplies layout parameters and the
    // attaching is done by hand below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mBtnClear;
      Button mBtnClear = rootView.findViewById(id);
      if (mBtnClear == null) {
        break missingId;
      }

      id = R.id.mBtnSave;
      Button mBtnSave = rootView.findViewById(id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mPathView;
      LinePathView mPathView = rootView.findViewById(id);
      if (mPathView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivitySignatureBinding((LinearLayout) rootView, mBtnClear, mBtnSave, mPathView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
