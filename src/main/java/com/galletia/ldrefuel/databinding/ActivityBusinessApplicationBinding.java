/*
 * Binds the business application form layout to thirty-six typed child views under a LinearLayout
 * top. inflate creates the tree from the layout resource and hands its top view to bind. bind
 * looks up every child by id, in the same order as the fields, and jumps to an exception at the
 * first id it cannot find. Only when all are present does it call the private constructor, so each
 * public field of a built instance holds a found view. The binding holds views only: text, images,
 * spinner choices and photos are read and set by the code that uses these fields.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.widget.MySpinner;

public final class ActivityBusinessApplicationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The form's only Button; click handling is attached by callers, not here.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * edtAddress through edtTel are eleven EditText fields; their contents are read by callers, and
   * the binding never validates them.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEndTime;

  @NonNull
  public final EditText edtHYMS;

  @NonNull
  public final EditText edtKHH;

  @NonNull
  public final EditText edtKHHKH;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSJJJ;

  @NonNull
  public final EditText edtSKDW;

  @NonNull
  public final EditText edtStartTime;

  @NonNull
  public final EditText edtTel;

  /**
   * imgDPMT through imgOther are six ImageViews; the binding loads no images into them.
   */
  @NonNull
  public final ImageView imgDPMT;

  @NonNull
  public final ImageView imgDPSN;

  @NonNull
  public final ImageView imgHZSQS;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final ImageView imgLog;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final LinearLayout ll;

  /**
   * photoLayout and photoLayout2 use the photopicker library's sortable grid widget and sit under
   * separate ids, so each is checked on its own.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout2;

  /**
   * The three spinner fields use the app's own MySpinner class, so the lookup result is cast to
   * that type and a plain spinner under the same id would fail.
   */
  @NonNull
  public final MySpinner spinnerQu;

  @NonNull
  public final MySpinner spinnerSheng;

  @NonNull
  public final MySpinner spinnerShi;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TemplateTitle is a shared widget from the common package; only its presence under this id is
   * checked.
   */
  @NonNull
  public final TemplateTitle titleMyBank;

  /**
   * tv through tvZYLM are nine TextViews that the binding holds without setting text.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDPMT;

  @NonNull
  public final TextView tvDPSN;

  @NonNull
  public final TextView tvHYMS;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYYSJ;

  @NonNull
  public final TextView tvZYLM;

  /**
   * Typed as plain View, so any widget under this id is accepted; lookup fails only when the id is
   * absent.
   */
  @NonNull
  public final View vv3;

  /**
   * Many parameters share a type, so a call with arguments out of order would still compile;
   * bind's call must match this order exactly.
   */
  private ActivityBusinessApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtAddress, @NonNull EditText edtEndTime,
      @NonNull EditText edtHYMS, @NonNull EditText edtKHH, @NonNull EditText edtKHHKH,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull EditText edtSJJJ,
      @NonNull EditText edtSKDW, @NonNull EditText edtStartTime, @NonNull EditText edtTel,
      @NonNull ImageView imgDPMT, @NonNull ImageView imgDPSN, @NonNull ImageView imgHZSQS,
      @NonNull ImageView imgLicense, @NonNull ImageView imgLog, @NonNull ImageView imgOther,
      @NonNull LinearLayout ll, @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull BGASortableNinePhotoLayout photoLayout2, @NonNull MySpinner spinnerQu,
      @NonNull MySpinner spinnerSheng, @NonNull MySpinner spinnerShi,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMyBank,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvDPMT,
      @NonNull TextView tvDPSN, @NonNull TextView tvHYMS, @NonNull TextView tvShopStatus,
      @NonNull TextView tvType, @NonNull TextView tvYYSJ, @NonNull TextView tvZYLM,
      @NonNull View vv3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtEndTime = edtEndTime;
    this.edtHYMS = edtHYMS;
    this.edtKHH = edtKHH;
    this.edtKHHKH = edtKHHKH;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSJJJ = edtSJJJ;
    this.edtSKDW = edtSKDW;
    this.edtStartTime = edtStartTime;
    this.edtTel = edtTel;
    this.imgDPMT = imgDPMT;
    this.imgDPSN = imgDPSN;
    this.imgHZSQS = imgHZSQS;
    this.imgLicense = imgLicense;
    this.imgLog = imgLog;
    this.imgOther = imgOther;
    this.ll = ll;
    this.photoLayout = photoLayout;
    this.photoLayout2 = photoLayout2;
    this.spinnerQu = spinnerQu;
    this.spinnerSheng = spinnerSheng;
    this.spinnerShi = spinnerShi;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyBank = titleMyBank;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvDPMT = tvDPMT;
    this.tvDPSN = tvDPSN;
    this.tvHYMS = tvHYMS;
    this.tvShopStatus = tvShopStatus;
    this.tvType = tvType;
    this.tvYYSJ = tvYYSJ;
    this.tvZYLM = tvZYLM;
    this.vv3 = vv3;
  }

  /**
   * Covariant override: callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; layout params from the layout's root element then
   * have no parent to resolve against.
   */
  @NonNull
  public static ActivityBusinessApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the inflated top view rather than the parent, which is
    // what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_business_application, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Thirty-six lookups follow; each stores its id first, so a break carries the failing id to
    // the exception below; for example, if only tvType is absent, every earlier lookup passes and
    // the message names tvType.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtEndTime;
      EditText edtEndTime = rootView.findViewById(id);
      if (edtEndTime == null) {
        break missingId;
      }

      id = R.id.edtHYMS;
      EditText edtHYMS = rootView.findViewById(id);
      if (edtHYMS == null) {
        break missingId;
      }

      id = R.id.edtKHH;
      EditText edtKHH = rootView.findViewById(id);
      if (edtKHH == null) {
        break missingId;
      }

      id = R.id.edtKHHKH;
      EditText edtKHHKH = rootView.findViewById(id);
      if (edtKHHKH == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSJJJ;
      EditText edtSJJJ = rootView.findViewById(id);
      if (edtSJJJ == null) {
        break missingId;
      }

      id = R.id.edtSKDW;
      EditText edtSKDW = rootView.findViewById(id);
      if (edtSKDW == null) {
        break missingId;
      }

      id = R.id.edtStartTime;
      EditText edtStartTime = rootView.findViewById(id);
      if (edtStartTime == null) {
        break missingId;
      }

      id = R.id.edtTel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.imgDPMT;
      ImageView imgDPMT = rootView.findViewById(id);
      if (imgDPMT == null) {
        break missingId;
      }

      id = R.id.imgDPSN;
      ImageView imgDPSN = rootView.findViewById(id);
      if (imgDPSN == null) {
        break missingId;
      }

      id = R.id.imgHZSQS;
      ImageView imgHZSQS = rootView.findViewById(id);
      if (imgHZSQS == null) {
        break missingId;
      }

      id = R.id.imgLicense;
      ImageView imgLicense = rootView.findViewById(id);
      if (imgLicense == null) {
        break missingId;
      }

      id = R.id.imgLog;
      ImageView imgLog = rootView.findViewById(id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.imgOther;
      ImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      // The generic findViewById casts at this assignment; a view of another class under this id
      // throws ClassCastException rather than breaking out.
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoLayout2;
      BGASortableNinePhotoLayout photoLayout2 = rootView.findViewById(id);
      if (photoLayout2 == null) {
        break missingId;
      }

      id = R.id.spinnerQu;
      MySpinner spinnerQu = rootView.findViewById(id);
      if (spinnerQu == null) {
        break missingId;
      }

      id = R.id.spinnerSheng;
      MySpinner spinnerSheng = rootView.findViewById(id);
      if (spinnerSheng == null) {
        break missingId;
      }

      id = R.id.spinnerShi;
      MySpinner spinnerShi = rootView.findViewById(id);
      if (spinnerShi == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMyBank;
      TemplateTitle titleMyBank = rootView.findViewById(id);
      if (titleMyBank == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDPMT;
      TextView tvDPMT = rootView.findViewById(id);
      if (tvDPMT == null) {
        break missingId;
      }

      id = R.id.tvDPSN;
      TextView tvDPSN = rootView.findViewById(id);
      if (tvDPSN == null) {
        break missingId;
      }

      id = R.id.tvHYMS;
      TextView tvHYMS = rootView.findViewById(id);
      if (tvHYMS == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = rootView.findViewById(id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYYSJ;
      TextView tvYYSJ = rootView.findViewById(id);
      if (tvYYSJ == null) {
        break missingId;
      }

      id = R.id.tvZYLM;
      TextView tvZYLM = rootView.findViewById(id);
      if (tvZYLM == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityBusinessApplicationBinding((LinearLayout) rootView, btnSubmit, edtAddress,
          edtEndTime, edtHYMS, edtKHH, edtKHHKH, edtName, edtPhone, edtSJJJ, edtSKDW, edtStartTime,
          edtTel, imgDPMT, imgDPSN, imgHZSQS, imgLicense, imgLog, imgOther, ll, photoLayout,
          photoLayout2, spinnerQu, spinnerSheng, spinnerShi, swipeRefreshLayout, titleMyBank, tv,
          tv1, tvDPMT, tvDPSN, tvHYMS, tvShopStatus, tvType, tvYYSJ, tvZYLM, vv3);
    }
    // Converts the stored numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it; callers see it only at runtime when the
    // layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
