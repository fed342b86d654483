/*
 * Binds the fourteen views of the activity_sign_in layout to typed final fields. inflate builds
 * the tree from the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each id under the root in a fixed order, throwing NullPointerException with the
 * resource name of the first id it cannot find. On success, the private constructor stores every
 * view, and getRoot returns the root cast to RelativeLayout.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galletia.ldrefuel.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * Both calendar views come from the com.haibin.calendarview library. This class only finds them
   * and sets nothing on them, so any calendar setup has to happen after bind returns.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  /**
   * Bound from the id month_year_text_view. Like iv_next, iv_pre and title_back, this snake_case
   * id maps to a camelCase field, so renaming the id in the layout means changing the lookup in
   * bind as well.
   */
  @NonNull
  public final TextView monthYearTextView;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * rlTop, rlTop33, rlltop and rltop22 are four RelativeLayouts with near-identical names. Each is
   * matched only by its exact id, and because they share a type, a mixed-up id still compiles and
   * binds the wrong view.
   */
  @NonNull
  public final RelativeLayout rlTop33;

  @NonNull
  public final RelativeLayout rlltop;

  @NonNull
  public final RelativeLayout rltop22;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvQDRQ;

  /**
   * Parameter order must track the argument order in bind. Five RelativeLayouts, three ImageViews
   * and three TextViews share types here, so a misordered argument compiles and binds silently.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignIn,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView imgTop, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull TextView monthYearTextView, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTop33, @NonNull RelativeLayout rlltop, @NonNull RelativeLayout rltop22,
      @NonNull LinearLayout titleBack, @NonNull TextView tvJF, @NonNull TextView tvQDRQ) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imgTop = imgTop;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.monthYearTextView = monthYearTextView;
    this.rlTop = rlTop;
    this.rlTop33 = rlTop33;
    this.rlltop = rlltop;
    this.rltop22 = rltop22;
    this.titleBack = titleBack;
    this.tvJF = tvJF;
    this.tvQDRQ = tvQDRQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the root LayoutParams from that parent.
    // The addView below attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so the single exit after the block always knows which
    // id failed.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      // The id is iv_next, not ivNext, so this lookup and the layout must use the same snake_case
      // name.
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.month_year_text_view;
      TextView monthYearTextView = rootView.findViewById(id);
      if (monthYearTextView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTop33;
      RelativeLayout rlTop33 = rootView.findViewById(id);
      if (rlTop33 == null) {
        break missingId;
      }

      id = R.id.rlltop;
      RelativeLayout rlltop = rootView.findViewById(id);
      if (rlltop == null) {
        break missingId;
      }

      id = R.id.rltop22;
      RelativeLayout rltop22 = rootView.findViewById(id);
      if (rltop22 == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvQDRQ;
      TextView tvQDRQ = rootView.findViewById(id);
      if (tvQDRQ == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other class throws ClassCastException here
      // after all fourteen lookups have passed.
      return new ActivitySignInBinding((RelativeLayout) rootView, btnSignIn, calendarLayout,
          calendarView, imgTop, ivNext, ivPre, monthYearTextView, rlTop, rlTop33, rlltop, rltop22,
          titleBack, tvJF, tvQDRQ);
    }
    // For example, if title_back is absent, the message ends in id/title_back, which is the
    // layout's id rather than the field name titleBack. tvJF and tvQDRQ are not checked after that
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
