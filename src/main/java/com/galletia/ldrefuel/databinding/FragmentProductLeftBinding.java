/*
 * Binds the thirty-one child views of the fragment_product_left layout to final typed fields,
 * among them a Banner, a VerticalRecyclerView from the XPopup widget package and a WebView.
 * Callers either inflate the layout or hand an existing root to bind; both routes end in bind.
 * bind resolves each id in declaration order and stops at the first one not found, throwing a
 * NullPointerException with that resource name. Only when every lookup succeeds does it build the
 * instance, casting the root to RelativeLayout. Nothing here sets listeners or content.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.youth.banner.Banner;
import com.galletia.ldrefuel.R;

/**
 * Instances come only from bind through the private constructor, so every field of a binding holds
 * a non-null view.
 */
public final class FragmentProductLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the Banner widget from com.youth.banner, so the element under R.id.banner must be
     * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView img22;

    @NonNull
    public final ImageView img333;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCollect;

    @NonNull
    public final ImageView imgGWC;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Declared as RelativeLayout, and the layout element under this id must match that type for
     * bind to succeed.
     */
    @NonNull
    public final RelativeLayout llInfo;

    /**
     * Uses the XPopup VerticalRecyclerView class, so a plain RecyclerView under this id would fail
     * the cast in bind.
     */
    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RelativeLayout rlShoppingCar;

    @NonNull
    public final RelativeLayout rlYH;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvGoCar;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvJF;

    @NonNull
    public final TextView tvJFHS;

    @NonNull
    public final TextView tvJFHSRIGHT;

    @NonNull
    public final TextView tvJFLeft;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceYJ;

    @NonNull
    public final TextView tvSCZT;

    @NonNull
    public final TextView tvShoppingCarCount;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXSL;

    @NonNull
    public final WebView webView;

    /**
     * Parameters arrive in the same order bind passes them; many share the TextView type, so
     * swapping two in either place would still compile but mix up the fields.
     */
    private FragmentProductLeftBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView img22, @NonNull ImageView img333, @NonNull ImageView imgBack,
            @NonNull ImageView imgCollect, @NonNull ImageView imgGWC, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout llInfo, @NonNull VerticalRecyclerView recyclerView,
            @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlShoppingCar, @NonNull RelativeLayout rlYH,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvComment, @NonNull TextView tvGoCar, @NonNull TextView tvGoPay, @NonNull TextView tvJF,
            @NonNull TextView tvJFHS, @NonNull TextView tvJFHSRIGHT, @NonNull TextView tvJFLeft,
            @NonNull TextView tvLeft, @NonNull TextView tvPrice, @NonNull TextView tvPriceYJ,
            @NonNull TextView tvSCZT, @NonNull TextView tvShoppingCarCount, @NonNull TextView tvTag,
            @NonNull TextView tvTitle, @NonNull TextView tvXSL, @NonNull WebView webView) {
        this.rootView = rootView;
        this.banner = banner;
        this.img22 = img22;
        this.img333 = img333;
        this.imgBack = imgBack;
        this.imgCollect = imgCollect;
        this.imgGWC = imgGWC;
        this.llBottom = llBottom;
        this.llInfo = llInfo;
        this.recyclerView = recyclerView;
        this.rlComment = rlComment;
        this.rlShoppingCar = rlShoppingCar;
        this.rlYH = rlYH;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvComment = tvComment;
        this.tvGoCar = tvGoCar;
        this.tvGoPay = tvGoPay;
        this.tvJF = tvJF;
        this.tvJFHS = tvJFHS;
        this.tvJFHSRIGHT = tvJFHSRIGHT;
        this.tvJFLeft = tvJFLeft;
        this.tvLeft = tvLeft;
        this.tvPrice = tvPrice;
        this.tvPriceYJ = tvPriceYJ;
        this.tvSCZT = tvSCZT;
        this.tvShoppingCarCount = tvShoppingCarCount;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvXSL = tvXSL;
        this.webView = webView;
    }

    /**
     * Same object passed to bind, returned with its RelativeLayout type so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so no layout params come from a container and the root stays detached until the
     * caller adds it.
     */
    @NonNull
    public static FragmentProductLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent together with attachToParent true fails at addView, so both must be given
     * together.
     */
    @NonNull
    public static FragmentProductLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the root view itself is returned for binding, while parent
        // still supplies its layout params; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_product_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding follows attaching, a missing view throws after the root is already in
        // parent.
        return bind(root);
    }

    /**
     * Accepts any root whose tree contains these ids; findViewById searches the root and its
     * descendants and returns the first match for each id.
     */
    @NonNull
    public static FragmentProductLeftBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        // Any failed lookup leaves this block early; success returns from inside, so the lines
        // after it run only when a view is missing.
        missingId: {
            // Example: with banner present but img22 absent, the first check passes, id is set to
            // R.id.img22, that lookup returns null, and the message names img22 whatever else is
            // missing later.
            id = R.id.banner;
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.img22;
            ImageView img22 = rootView.findViewById(R.id.img22);
            if (img22 == null) {
                break missingId;
            }

            id = R.id.img333;
            ImageView img333 = rootView.findViewById(R.id.img333);
            if (img333 == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCollect;
            ImageView imgCollect = rootView.findViewById(R.id.imgCollect);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.imgGWC;
            ImageView imgGWC = rootView.findViewById(R.id.imgGWC);
            if (imgGWC == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llInfo;
            RelativeLayout llInfo = rootView.findViewById(R.id.llInfo);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlComment;
            RelativeLayout rlComment = rootView.findViewById(R.id.rlComment);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rlShoppingCar;
            RelativeLayout rlShoppingCar = rootView.findViewById(R.id.rlShoppingCar);
            if (rlShoppingCar == null) {
                break missingId;
            }

            id = R.id.rlYH;
            RelativeLayout rlYH = rootView.findViewById(R.id.rlYH);
            if (rlYH == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(R.id.tvComment);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvGoCar;
            TextView tvGoCar = rootView.findViewById(R.id.tvGoCar);
            if (tvGoCar == null) {
                break missingId;
            }

            id = R.id.tvGoPay;
            TextView tvGoPay = rootView.findViewById(R.id.tvGoPay);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tvJF;
            TextView tvJF = rootView.findViewById(R.id.tvJF);
            if (tvJF == null) {
                break missingId;
            }

            id = R.id.tvJFHS;
            TextView tvJFHS = rootView.findViewById(R.id.tvJFHS);
            if (tvJFHS == null) {
                break missingId;
            }

            id = R.id.tvJFHSRIGHT;
            TextView tvJFHSRIGHT = rootView.findViewById(R.id.tvJFHSRIGHT);
            if (tvJFHSRIGHT == null) {
                break missingId;
            }

            id = R.id.tvJFLeft;
            TextView tvJFLeft = rootView.findViewById(R.id.tvJFLeft);
            if (tvJFLeft == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = rootView.findViewById(R.id.tvLeft);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceYJ;
            TextView tvPriceYJ = rootView.findViewById(R.id.tvPriceYJ);
            if (tvPriceYJ == null) {
                break missingId;
            }

            id = R.id.tvSCZT;
            TextView tvSCZT = rootView.findViewById(R.id.tvSCZT);
            if (tvSCZT == null) {
                break missingId;
            }

            id = R.id.tvShoppingCarCount;
            TextView tvShoppingCarCount = rootView.findViewById(R.id.tvShoppingCarCount);
            if (tvShoppingCarCount == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(R.id.tvTag);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvXSL;
            TextView tvXSL = rootView.findViewById(R.id.tvXSL);
            if (tvXSL == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(R.id.webView);
            if (webView == null) {
                break missingId;
            }

            // All thirty-one lookups have succeeded here; a root that is not a RelativeLayout
            // throws ClassCastException instead.
            return new FragmentProductLeftBinding((RelativeLayout) rootView, banner, img22, img333, imgBack,
                    imgCollect, imgGWC, llBottom, llInfo, recyclerView, rlComment, rlShoppingCar, rlYH,
                    swipeRefreshLayout, tv1, tv2, tvComment, tvGoCar, tvGoPay, tvJF, tvJFHS, tvJFHSRIGHT, tvJFLeft,
                    tvLeft, tvPrice, tvPriceYJ, tvSCZT, tvShoppingCarCount, tvTag, tvTitle, tvXSL, webView);
        }
        // Converts the integer id held at the break into its readable package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for a layout lacking a required view; nothing here
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
