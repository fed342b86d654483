/*
 * Binds the dialog_random_pay layout to typed fields: five TextViews, two Buttons, a ProgressBar,
 * a LinearLayout child, a GridPasswordView from the jungly library, and the root itself. inflate
 * creates the tree and delegates to bind. bind looks up each child by id in order and throws on
 * the first one absent, so an instance exists only with every field filled. Unlike the other
 * fields, randomLinear is not looked up: it is the root view, so randomLinear and getRoot refer to
 * the same object.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jungly.gridpasswordview.GridPasswordView;
import com.galletia.ldrefuel.R;

/**
 * A view binding class for the layout file: dialog_random_pay.xml
 */
public final class DialogRandomPayBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot. bind casts the incoming view to LinearLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billRandomCoupon;

    @NonNull
    public final TextView billRandomMoney;

    @NonNull
    public final Button btnRandomInputPwdClose;

    @NonNull
    public final TextView cashRandomName;

    @NonNull
    public final LinearLayout linearRandomPay;

    @NonNull
    public final ProgressBar progressLoading;

    /**
     * Declared with the GridPasswordView type, so the layout element with this id must be that
     * class or extend it.
     */
    @NonNull
    public final GridPasswordView pvInputPwd;

    /**
     * The same object as rootView, because bind assigns the root to it instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout randomLinear;

    @NonNull
    public final TextView shoperNameRandom;

    /**
     * Typed as a Button despite its tv prefix, so bind fails with ClassCastException if the layout
     * holds a plain TextView under this id.
     */
    @NonNull
    public final Button tvRandomPayForgetPayPsw;

    @NonNull
    public final TextView tvRandomPwdError;

    /**
     * Private, so only bind creates instances, and every argument has already passed its null
     * check or is the root itself.
     */
    private DialogRandomPayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView billRandomCoupon, @NonNull TextView billRandomMoney,
            @NonNull Button btnRandomInputPwdClose, @NonNull TextView cashRandomName,
            @NonNull LinearLayout linearRandomPay, @NonNull ProgressBar progressLoading,
            @NonNull GridPasswordView pvInputPwd, @NonNull LinearLayout randomLinear,
            @NonNull TextView shoperNameRandom, @NonNull Button tvRandomPayForgetPayPsw,
            @NonNull TextView tvRandomPwdError) {
        this.rootView = rootView;
        this.billRandomCoupon = billRandomCoupon;
        this.billRandomMoney = billRandomMoney;
        this.btnRandomInputPwdClose = btnRandomInputPwdClose;
        this.cashRandomName = cashRandomName;
        this.linearRandomPay = linearRandomPay;
        this.progressLoading = progressLoading;
        this.pvInputPwd = pvInputPwd;
        this.randomLinear = randomLinear;
        this.shoperNameRandom = shoperNameRandom;
        this.tvRandomPayForgetPayPsw = tvRandomPayForgetPayPsw;
        this.tvRandomPwdError = tvRandomPwdError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRandomPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes go unused
        // until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRandomPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while not attaching lets it create layout params of the
        // parent's type for the root. Adding the root, if requested, happens separately below.
        View root = inflater.inflate(R.layout.dialog_random_pay, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and then parent must be non-null because
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRandomPayBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order. For example, if pv_input_pwd is absent after
        // progressLoading was found, the block exits with id equal to R.id.pv_input_pwd, and the
        // later views are never searched.
        missingId: {
            id = R.id.bill_random_coupon;
            TextView billRandomCoupon = rootView.findViewById(id);
            if (billRandomCoupon == null) {
                break missingId;
            }

            id = R.id.bill_random_money;
            TextView billRandomMoney = rootView.findViewById(id);
            if (billRandomMoney == null) {
                break missingId;
            }

            id = R.id.btn_random_inputPwd_close;
            Button btnRandomInputPwdClose = rootView.findViewById(id);
            if (btnRandomInputPwdClose == null) {
                break missingId;
            }

            id = R.id.cash_random_name;
            TextView cashRandomName = rootView.findViewById(id);
            if (cashRandomName == null) {
                break missingId;
            }

            id = R.id.linear_random_pay;
            LinearLayout linearRandomPay = rootView.findViewById(id);
            if (linearRandomPay == null) {
                break missingId;
            }

            id = R.id.progressLoading;
            ProgressBar progressLoading = rootView.findViewById(id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.pv_input_pwd;
            GridPasswordView pvInputPwd = rootView.findViewById(id);
            if (pvInputPwd == null) {
                break missingId;
            }

            // Taken from the root rather than found by id, so there is no null check here and id
            // keeps its previous value. A missing shoperName_random still reports its own id,
            // because id is reassigned on the next step.
            LinearLayout randomLinear = (LinearLayout) rootView;

            id = R.id.shoperName_random;
            TextView shoperNameRandom = rootView.findViewById(id);
            if (shoperNameRandom == null) {
                break missingId;
            }

            id = R.id.tv_random_pay_forgetPayPsw;
            Button tvRandomPayForgetPayPsw = rootView.findViewById(id);
            if (tvRandomPayForgetPayPsw == null) {
                break missingId;
            }

            id = R.id.tv_random_pwd_error;
            TextView tvRandomPwdError = rootView.findViewById(id);
            if (tvRandomPwdError == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast requires the view passed to bind
            // to be a LinearLayout.
            return new DialogRandomPayBinding((LinearLayout) rootView, billRandomCoupon,
                    billRandomMoney, btnRandomInputPwdClose, cashRandomName, linearRandomPay,
                    progressLoading, pvInputPwd, randomLinear, shoperNameRandom,
                    tvRandomPayForgetPayPsw, tvRandomPwdError);
        }
        // Converts the failing numeric id into its package:type/entry resource name, so the
        // exception message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
