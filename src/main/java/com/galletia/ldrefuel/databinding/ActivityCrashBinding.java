/*
 * Binds the activity_crash layout. The inflate overloads build the tree and pass its root to bind,
 * which finds the two AppCompatButtons and the LottieAnimationView by id and stores them in final
 * fields together with the LinearLayout root. A binding is returned only when all three children
 * exist; otherwise bind throws and names the first missing id.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galletia.ldrefuel.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of the layout ids: btnCrashLog is bound from
   * R.id.btn_crash_log and btnCrashRestart from R.id.btn_crash_restart.
   */
  @NonNull
  public final AppCompatButton btnCrashLog;

  @NonNull
  public final AppCompatButton btnCrashRestart;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  private ActivityCrashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCrashLog, @NonNull AppCompatButton btnCrashRestart,
      @NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.btnCrashLog = btnCrashLog;
    this.btnCrashRestart = btnCrashRestart;
    this.lavSplashLottie = lavSplashLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a given parent only supplies layout
    // params, and the manual addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // Lookups run in field order. With both buttons present but lavSplashLottie absent, the break
    // leaves id equal to R.id.lavSplashLottie and the message names that view.
    missingId: {
      id = R.id.btn_crash_log;
      AppCompatButton btnCrashLog = (AppCompatButton) rootView.findViewById(id);
      if (btnCrashLog == null) {
        break missingId;
      }

      id = R.id.btn_crash_restart;
      AppCompatButton btnCrashRestart = (AppCompatButton) rootView.findViewById(id);
      if (btnCrashRestart == null) {
        break missingId;
      }

      id = R.id.lavSplashLottie;
      LottieAnimationView lavSplashLottie = (LottieAnimationView) rootView.findViewById(id);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // children were found.
      return new ActivityCrashBinding((LinearLayout) rootView, btnCrashLog, btnCrashRestart,
          lavSplashLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
