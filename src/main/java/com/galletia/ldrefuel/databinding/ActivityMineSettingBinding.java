/*
 * Exposes the views of the activity_mine_setting layout as typed fields on top of a LinearLayout
 * root: seven ImageViews, six RelativeLayout rows and two TextViews. Callers get a binding through
 * either inflate method, which passes the new root to bind, or by calling bind on an existing
 * root. bind checks the 15 IDs one after another, and only if all are present does it build the
 * binding, so each field is non-null. A missing ID ends in a NullPointerException whose message
 * carries that ID's resource name.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Private root reached through getRoot. bind casts it to LinearLayout, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img111;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * The six RelativeLayout fields from here down are each found under the ID of the same name.
   * Making any of them a different container in the layout would make bind's cast throw.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBBGX;

  @NonNull
  public final RelativeLayout rlGY;

  @NonNull
  public final RelativeLayout rlLXKF;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvTCDL;

  @NonNull
  public final TextView tvVersions;

  /**
   * Only bind calls this, passing views it has checked for null in the same order as the
   * parameters.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img111, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBBGX,
      @NonNull RelativeLayout rlGY, @NonNull RelativeLayout rlLXKF,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvTCDL, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img111 = img111;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.rlAddress = rlAddress;
    this.rlBBGX = rlBBGX;
    this.rlGY = rlGY;
    this.rlLXKF = rlLXKF;
    this.rlPassword = rlPassword;
    this.rlUserInfo = rlUserInfo;
    this.tvTCDL = tvTCDL;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as a LinearLayout, so layout-specific methods need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root's XML layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, not parent, which is the view
    // bind expects. Passing parent still lets the root take LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // parent must not be null here, since addView is called on it. The view is attached before
    // bind runs, so a missing ID throws with the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suitable for a root inflated elsewhere, for example by a framework call. The 15 lookups search
   * only the subtree under rootView.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still holding the failed lookup. Since
    // img1 is checked first, a layout missing both img1 and tvVersions reports only img1.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img111;
      ImageView img111 = (ImageView) rootView.findViewById(id);
      if (img111 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = (ImageView) rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = (ImageView) rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlBBGX;
      RelativeLayout rlBBGX = (RelativeLayout) rootView.findViewById(id);
      if (rlBBGX == null) {
        break missingId;
      }

      id = R.id.rlGY;
      RelativeLayout rlGY = (RelativeLayout) rootView.findViewById(id);
      if (rlGY == null) {
        break missingId;
      }

      id = R.id.rlLXKF;
      RelativeLayout rlLXKF = (RelativeLayout) rootView.findViewById(id);
      if (rlLXKF == null) {
        break missingId;
      }

      id = R.id.rlPassword;
      RelativeLayout rlPassword = (RelativeLayout) rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvTCDL;
      TextView tvTCDL = (TextView) rootView.findViewById(id);
      if (tvTCDL == null) {
        break missingId;
      }

      id = R.id.tvVersions;
      TextView tvVersions = (TextView) rootView.findViewById(id);
      if (tvVersions == null) {
        break missingId;
      }

      // Reached only when all 15 views were found. The argument order must match the constructor's
      // parameter order, because several parameters share a type and a swap would not be caught at
      // compile time.
      return new ActivityMineSettingBinding((LinearLayout) rootView, img1, img111, img2, img3, img4,
          img5, img6, rlAddress, rlBBGX, rlGY, rlLXKF, rlPassword, rlUserInfo, tvTCDL, tvVersions);
    }
    // getResourceName turns the numeric ID into a name ending in id/ plus the entry, such as
    // id/rlGY, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
