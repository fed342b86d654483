/*
 * Binds the fragment_wallet layout: a RelativeLayout root holding twelve RelativeLayouts, a
 * SwipeRefreshLayout, a TemplateTitle and twenty-four TextViews. Both inflate overloads hand the
 * new tree to bind. bind looks up the thirty-eight views one by one and throws on the first absent
 * id; otherwise it passes every view to the private constructor. Fields, constructor parameters
 * and lookups all follow one order, and only argument position keeps each field pointing at the
 * right view. Each field is public and final, so callers read views directly and cannot repoint
 * them.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Holds the view bind received; it is exposed only through getRoot, with no separate id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields run in character order of their ids, with digits and capitals before lowercase, which
   * is why r20 precedes rl1 and tvDNBZH precedes tvDaNiuBao. These three and the nine rl fields
   * are all RelativeLayout, so nothing but position tells them apart in the constructor call.
   */
  @NonNull
  public final RelativeLayout r20;

  @NonNull
  public final RelativeLayout r21;

  @NonNull
  public final RelativeLayout r22;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final RelativeLayout rl8;

  @NonNull
  public final RelativeLayout rl9;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleWallet;

  @NonNull
  public final TextView tvDJZH;

  @NonNull
  public final TextView tvDJZHLEFT;

  @NonNull
  public final TextView tvDNBZH;

  @NonNull
  public final TextView tvDaNiuBao;

  @NonNull
  public final TextView tvFGSYJ;

  @NonNull
  public final TextView tvFenGongSi;

  @NonNull
  public final TextView tvGDYJ;

  @NonNull
  public final TextView tvGuDong;

  @NonNull
  public final TextView tvHZSYJ;

  @NonNull
  public final TextView tvHeZuoShe;

  @NonNull
  public final TextView tvJJFZH;

  @NonNull
  public final TextView tvJJFZHLEFT;

  @NonNull
  public final TextView tvMB;

  @NonNull
  public final TextView tvMCZYJ;

  @NonNull
  public final TextView tvMq;

  @NonNull
  public final TextView tvMuBi;

  @NonNull
  public final TextView tvMuChangZhu;

  @NonNull
  public final TextView tvMuQuan;

  @NonNull
  public final TextView tvSJMQ;

  @NonNull
  public final TextView tvShangJiaMuQuan;

  @NonNull
  public final TextView tvXNBZH;

  @NonNull
  public final TextView tvXiaoNiuBao;

  @NonNull
  public final TextView tvYJFZH;

  @NonNull
  public final TextView tvYJFZHLEFT;

  /**
   * Apart from the root, the parameters are twelve RelativeLayouts, one SwipeRefreshLayout, one
   * TemplateTitle and twenty-four TextViews. The compiler cannot catch a swap within the
   * RelativeLayout or TextView runs, so the call in bind must list its arguments in exactly this
   * order.
   */
  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout r20,
      @NonNull RelativeLayout r21, @NonNull RelativeLayout r22, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rl8, @NonNull RelativeLayout rl9,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleWallet,
      @NonNull TextView tvDJZH, @NonNull TextView tvDJZHLEFT, @NonNull TextView tvDNBZH,
      @NonNull TextView tvDaNiuBao, @NonNull TextView tvFGSYJ, @NonNull TextView tvFenGongSi,
      @NonNull TextView tvGDYJ, @NonNull TextView tvGuDong, @NonNull TextView tvHZSYJ,
      @NonNull TextView tvHeZuoShe, @NonNull TextView tvJJFZH, @NonNull TextView tvJJFZHLEFT,
      @NonNull TextView tvMB, @NonNull TextView tvMCZYJ, @NonNull TextView tvMq,
      @NonNull TextView tvMuBi, @NonNull TextView tvMuChangZhu, @NonNull TextView tvMuQuan,
      @NonNull TextView tvSJMQ, @NonNull TextView tvShangJiaMuQuan, @NonNull TextView tvXNBZH,
      @NonNull TextView tvXiaoNiuBao, @NonNull TextView tvYJFZH, @NonNull TextView tvYJFZHLEFT) {
    // The constructor only assigns and does no checking of its own. The non-null guarantee on each
    // field rests on bind having rejected every absent id before calling.
    this.rootView = rootView;
    this.r20 = r20;
    this.r21 = r21;
    this.r22 = r22;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleWallet = titleWallet;
    this.tvDJZH = tvDJZH;
    this.tvDJZHLEFT = tvDJZHLEFT;
    this.tvDNBZH = tvDNBZH;
    this.tvDaNiuBao = tvDaNiuBao;
    this.tvFGSYJ = tvFGSYJ;
    this.tvFenGongSi = tvFenGongSi;
    this.tvGDYJ = tvGDYJ;
    this.tvGuDong = tvGuDong;
    this.tvHZSYJ = tvHZSYJ;
    this.tvHeZuoShe = tvHeZuoShe;
    this.tvJJFZH = tvJJFZH;
    this.tvJJFZHLEFT = tvJJFZHLEFT;
    this.tvMB = tvMB;
    this.tvMCZYJ = tvMCZYJ;
    this.tvMq = tvMq;
    this.tvMuBi = tvMuBi;
    this.tvMuChangZhu = tvMuChangZhu;
    this.tvMuQuan = tvMuQuan;
    this.tvSJMQ = tvSJMQ;
    this.tvShangJiaMuQuan = tvShangJiaMuQuan;
    this.tvXNBZH = tvXNBZH;
    this.tvXiaoNiuBao = tvXiaoNiuBao;
    this.tvYJFZH = tvYJFZH;
    this.tvYJFZHLEFT = tvYJFZHLEFT;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so layout_* attributes
    // on fragment_wallet's root element are ignored until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater resolve the root's layout params against
    // parent while still returning the inflated RelativeLayout that bind casts. Attaching is done
    // separately, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The block ends with a return, so control never falls out of its end. Code after the block
    // runs only through a break, and id then holds the failed lookup.
    missingId: {
      id = R.id.r20;
      RelativeLayout r20 = rootView.findViewById(id);
      if (r20 == null) {
        break missingId;
      }

      id = R.id.r21;
      RelativeLayout r21 = rootView.findViewById(id);
      if (r21 == null) {
        break missingId;
      }

      id = R.id.r22;
      RelativeLayout r22 = rootView.findViewById(id);
      if (r22 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = rootView.findViewById(id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout rl8 = rootView.findViewById(id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout rl9 = rootView.findViewById(id);
      if (rl9 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // TemplateTitle comes from the common widgets package, so the layout must declare that class
      // or a subclass under this id. Otherwise the generic findViewById cast throws
      // ClassCastException.
      id = R.id.titleWallet;
      TemplateTitle titleWallet = rootView.findViewById(id);
      if (titleWallet == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. A view with one of these ids that is not a
      // TextView throws ClassCastException at its assignment instead of reaching the missing-id
      // message.
      id = R.id.tvDJZH;
      TextView tvDJZH = rootView.findViewById(id);
      if (tvDJZH == null) {
        break missingId;
      }

      id = R.id.tvDJZHLEFT;
      TextView tvDJZHLEFT = rootView.findViewById(id);
      if (tvDJZHLEFT == null) {
        break missingId;
      }

      id = R.id.tvDNBZH;
      TextView tvDNBZH = rootView.findViewById(id);
      if (tvDNBZH == null) {
        break missingId;
      }

      id = R.id.tvDaNiuBao;
      TextView tvDaNiuBao = rootView.findViewById(id);
      if (tvDaNiuBao == null) {
        break missingId;
      }

      id = R.id.tvFGSYJ;
      TextView tvFGSYJ = rootView.findViewById(id);
      if (tvFGSYJ == null) {
        break missingId;
      }

      id = R.id.tvFenGongSi;
      TextView tvFenGongSi = rootView.findViewById(id);
      if (tvFenGongSi == null) {
        break missingId;
      }

      id = R.id.tvGDYJ;
      TextView tvGDYJ = rootView.findViewById(id);
      if (tvGDYJ == null) {
        break missingId;
      }

      id = R.id.tvGuDong;
      TextView tvGuDong = rootView.findViewById(id);
      if (tvGuDong == null) {
        break missingId;
      }

      id = R.id.tvHZSYJ;
      TextView tvHZSYJ = rootView.findViewById(id);
      if (tvHZSYJ == null) {
        break missingId;
      }

      id = R.id.tvHeZuoShe;
      TextView tvHeZuoShe = rootView.findViewById(id);
      if (tvHeZuoShe == null) {
        break missingId;
      }

      id = R.id.tvJJFZH;
      TextView tvJJFZH = rootView.findViewById(id);
      if (tvJJFZH == null) {
        break missingId;
      }

      id = R.id.tvJJFZHLEFT;
      TextView tvJJFZHLEFT = rootView.findViewById(id);
      if (tvJJFZHLEFT == null) {
        break missingId;
      }

      id = R.id.tvMB;
      TextView tvMB = rootView.findViewById(id);
      if (tvMB == null) {
        break missingId;
      }

      id = R.id.tvMCZYJ;
      TextView tvMCZYJ = rootView.findViewById(id);
      if (tvMCZYJ == null) {
        break missingId;
      }

      id = R.id.tvMq;
      TextView tvMq = rootView.findViewById(id);
      if (tvMq == null) {
        break missingId;
      }

      id = R.id.tvMuBi;
      TextView tvMuBi = rootView.findViewById(id);
      if (tvMuBi == null) {
        break missingId;
      }

      id = R.id.tvMuChangZhu;
      TextView tvMuChangZhu = rootView.findViewById(id);
      if (tvMuChangZhu == null) {
        break missingId;
      }

      id = R.id.tvMuQuan;
      TextView tvMuQuan = rootView.findViewById(id);
      if (tvMuQuan == null) {
        break missingId;
      }

      id = R.id.tvSJMQ;
      TextView tvSJMQ = rootView.findViewById(id);
      if (tvSJMQ == null) {
        break missingId;
      }

      id = R.id.tvShangJiaMuQuan;
      TextView tvShangJiaMuQuan = rootView.findViewById(id);
      if (tvShangJiaMuQuan == null) {
        break missingId;
      }

      id = R.id.tvXNBZH;
      TextView tvXNBZH = rootView.findViewById(id);
      if (tvXNBZH == null) {
        break missingId;
      }

      id = R.id.tvXiaoNiuBao;
      TextView tvXiaoNiuBao = rootView.findViewById(id);
      if (tvXiaoNiuBao == null) {
        break missingId;
      }

      id = R.id.tvYJFZH;
      TextView tvYJFZH = rootView.findViewById(id);
      if (tvYJFZH == null) {
        break missingId;
      }

      id = R.id.tvYJFZHLEFT;
      TextView tvYJFZHLEFT = rootView.findViewById(id);
      if (tvYJFZHLEFT == null) {
        break missingId;
      }

      // The root is cast, not looked up. If fragment_wallet's root element is not a
      // RelativeLayout, this throws ClassCastException even after all thirty-eight lookups pass.
      return new FragmentWalletBinding((RelativeLayout) rootView, r20, r21, r22, rl1, rl2, rl3,
          rl4, rl5, rl6, rl7, rl8, rl9, swipeRefreshLayout, titleWallet, tvDJZH, tvDJZHLEFT,
          tvDNBZH, tvDaNiuBao, tvFGSYJ, tvFenGongSi, tvGDYJ, tvGuDong, tvHZSYJ, tvHeZuoShe, tvJJFZH,
          tvJJFZHLEFT, tvMB, tvMCZYJ, tvMq, tvMuBi, tvMuChangZhu, tvMuQuan, tvSJMQ, tvShangJiaMuQuan,
          tvXNBZH, tvXiaoNiuBao, tvYJFZH, tvYJFZHLEFT);
    }
    // Example: if every lookup through tvMuQuan succeeds but tvSJMQ is absent, id holds
    // R.id.tvSJMQ here. The exception text is the fixed prefix followed by that id's full resource
    // name in package:type/entry form. The lookups after it never run, so any later absent ids
    // show up only once this view exists.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare a
    // throws clause, and the failure propagates straight to whoever requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
