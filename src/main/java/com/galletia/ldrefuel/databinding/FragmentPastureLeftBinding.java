/*
 * Binds the views of the fragment_pasture_left layout to typed fields, so callers can reach them
 * without looking each one up again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up all twenty-four child views by id in a fixed order. If any is absent it throws a
 * NullPointerException naming the first missing id; otherwise it builds one instance holding every
 * reference. The root must be a RelativeLayout, since bind casts it.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.ldrefuel.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * final, so the bound views never change afterwards.
 */
public final class FragmentPastureLeftBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot with its RelativeLayout type kept.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout ly1;

    @NonNull
    public final LinearLayout ly2;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEarnings;

    @NonNull
    public final TextView tvInventory;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNowPay;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvXiaoNiuBaoMultiple;

    /**
     * Typed as plain View, so bind accepts any view class under this id, and no widget-specific
     * methods are reachable through this field.
     */
    @NonNull
    public final View vv1;

    @NonNull
    public final View vv2;

    /**
     * Only stores references; bind has already rejected every null lookup before calling this,
     * which is what makes the NonNull marks on all parameters hold.
     */
    private FragmentPastureLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout ly1, @NonNull LinearLayout ly2,
            @NonNull Spinner spinner, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvAmount, @NonNull TextView tvDay,
            @NonNull TextView tvEarnings, @NonNull TextView tvInventory, @NonNull TextView tvName,
            @NonNull TextView tvNowPay, @NonNull TextView tvSoldOut, @NonNull TextView tvSubscribe,
            @NonNull TextView tvXiaoNiuBaoMultiple, @NonNull View vv1, @NonNull View vv2) {
        this.rootView = rootView;
        this.img = img;
        this.llBottom = llBottom;
        this.ly1 = ly1;
        this.ly2 = ly2;
        this.spinner = spinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvAmount = tvAmount;
        this.tvDay = tvDay;
        this.tvEarnings = tvEarnings;
        this.tvInventory = tvInventory;
        this.tvName = tvName;
        this.tvNowPay = tvNowPay;
        this.tvSoldOut = tvSoldOut;
        this.tvSubscribe = tvSubscribe;
        this.tvXiaoNiuBaoMultiple = tvXiaoNiuBaoMultiple;
        this.vv1 = vv1;
        this.vv2 = vv2;
    }

    /**
     * Narrows the ViewBinding return type, so callers get a RelativeLayout without casting; it is
     * the same object that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * For a standalone tree: with no parent, the root gets no layout params generated from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static FragmentPastureLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it directly.
     */
    @NonNull
    public static FragmentPastureLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent while still returning the root itself, leaving the attaching to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_pasture_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a layout missing a view throws only after its root was
        // already added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, not only one fresh from inflate; findViewById
     * searches rootView and its descendants and returns the first match.
     */
    @NonNull
    public static FragmentPastureLeftBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with id set to the first missing view.
        int id;
        // Labeled block used as a forward jump: a failed lookup leaves it early and falls to the
        // error path, while full success returns from inside, so the code after the block runs
        // only on failure.
        missingId: {
            // Example: if img and llBottom are found but ly1 is not, id still holds R.id.ly1 at
            // the break, and the message names ly1 even when later views are missing too.
            id = R.id.img;
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ly1;
            LinearLayout ly1 = rootView.findViewById(R.id.ly1);
            if (ly1 == null) {
                break missingId;
            }

            id = R.id.ly2;
            LinearLayout ly2 = rootView.findViewById(R.id.ly2);
            if (ly2 == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = rootView.findViewById(R.id.spinner);
            if (spinner == null) {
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

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(R.id.tv3);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(R.id.tv4);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = rootView.findViewById(R.id.tv5);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = rootView.findViewById(R.id.tv6);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = rootView.findViewById(R.id.tv7);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(R.id.tvAmount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(R.id.tvDay);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvEarnings;
            TextView tvEarnings = rootView.findViewById(R.id.tvEarnings);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tvInventory;
            TextView tvInventory = rootView.findViewById(R.id.tvInventory);
            if (tvInventory == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNowPay;
            TextView tvNowPay = rootView.findViewById(R.id.tvNowPay);
            if (tvNowPay == null) {
                break missingId;
            }

            id = R.id.tvSoldOut;
            TextView tvSoldOut = rootView.findViewById(R.id.tvSoldOut);
            if (tvSoldOut == null) {
                break missingId;
            }

            id = R.id.tvSubscribe;
            TextView tvSubscribe = rootView.findViewById(R.id.tvSubscribe);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tvXiaoNiuBaoMultiple;
            TextView tvXiaoNiuBaoMultiple = rootView.findViewById(R.id.tvXiaoNiuBaoMultiple);
            if (tvXiaoNiuBaoMultiple == null) {
                break missingId;
            }

            id = R.id.vv1;
            View vv1 = rootView.findViewById(R.id.vv1);
            if (vv1 == null) {
                break missingId;
            }

            id = R.id.vv2;
            View vv2 = rootView.findViewById(R.id.vv2);
            if (vv2 == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; a root of another class throws
            // ClassCastException here instead of the missing-view message.
            return new FragmentPastureLeftBinding((RelativeLayout) rootView, img, llBottom, ly1, ly2, spinner,
                    swipeRefreshLayout, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvAmount, tvDay, tvEarnings, tvInventory,
                    tvName, tvNowPay, tvSoldOut, tvSubscribe, tvXiaoNiuBaoMultiple, vv1, vv2);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
