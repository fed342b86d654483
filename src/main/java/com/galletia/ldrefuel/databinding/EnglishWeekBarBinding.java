/*
 * Wraps a view for the english_week_bar layout and exposes no child views. Unlike the other
 * inflate helpers here, inflate adds the layout straight into a parent, which must not be null. It
 * then binds the parent itself as the root, so getRoot returns that parent rather than a view
 * created from the layout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class EnglishWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EnglishWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.english_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static EnglishWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnglishWeekBarBinding(rootView);
  }
}
