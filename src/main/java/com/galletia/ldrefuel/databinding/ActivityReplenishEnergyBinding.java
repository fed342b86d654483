/*
 * Binds the replenish-energy layout to typed fields, so an activity can reach its 42 child views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every view id in a fixed order and throws at the first one that is absent. Only when
 * all 42 are found does it call the private constructor, which stores the root and each view.
 * Instances cannot be built any other way, and each field is set once and never reassigned.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.ldrefuel.R;

/**
 * this class represents a view of a activity binding
 */
public final class ActivityReplenishEnergyBinding implements ViewBinding {

    /**
     * The layout root handed to bind. bind casts it to RelativeLayout only after every child
     * lookup has succeeded, so a root of another type passes all the id checks and then fails with
     * a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only EditText in the layout. Like every public view field here it is final and non-null
     * on any instance, because bind checks each lookup for null before calling the constructor.
     */
    public final EditText edtJE;

    /**
     * First of nine ImageView fields, img through img44, declared in the same order in which bind
     * looks them up.
     */
    public final ImageView img;

    public final ImageView img11;

    public final ImageView img2;

    public final ImageView img22;

    public final ImageView img3;

    public final ImageView img33;

    public final ImageView img333;

    public final ImageView img4;

    public final ImageView img44;

    /**
     * First of ten RelativeLayout fields, ll1 through rlYQH, each looked up by its own id under
     * the root.
     */
    public final RelativeLayout ll1;

    public final RelativeLayout lytBottomBar;

    public final RelativeLayout rlDK;

    public final RelativeLayout rlHJ;

    public final RelativeLayout rlJYJE;

    public final RelativeLayout rlTop;

    public final RelativeLayout rlType;

    public final RelativeLayout rlWXTS;

    public final RelativeLayout rlYH;

    public final RelativeLayout rlYQH;
    
    /**
     * The only Switch. If a view with this id exists but is not a Switch, the typed assignment in
     * bind throws ClassCastException instead of leaving the field null.
     */
    public final Switch switchJF;

    /**
     * First of nineteen TextView fields, running from tv2 to tvYZJ and broken only by the
     * TemplateTitle field.
     */
    public final TextView tv2;

    public final TextView tv22;

    public final TextView tvAllXianjin;

    public final TextView tvGBJ;

    public final TextView tvJYL;

    public final TextView tvKYJF;

    public final TextView tvPay;

    public final TextView tvTag1;

    public final TextView tvTag2;

    public final TextView tvTag3;

    /**
     * The title bar, typed as TemplateTitle from the shared common widgets package. bind requires
     * the view under this id to be that class or a subclass of it.
     */
    public final TemplateTitle tvTitleRelenishEnergy;

    public final TextView tvType;

    public final TextView tvType2;

    public final TextView tvType3;

    public final TextView tvType4;

    public final TextView tvYH;

    public final TextView tvYHL;

    public final TextView tvYQH;

    public final TextView tvYQHL;

    public final TextView tvYZJ;

    /**
     * The WebView is looked up last in bind, so its absence is reported only after all 41 other
     * views have been found.
     */
    public final WebView webView;

    /**
     * Private so that bind is the single path to an instance. It only copies its 43 arguments into
     * fields and performs no checks, since bind has already ruled out null for each of them.
     */
    private ActivityReplenishEnergyBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtJE,
            @NonNull ImageView img, @NonNull ImageView img11, @NonNull ImageView img2,
            @NonNull ImageView img22, @NonNull ImageView img3, @NonNull ImageView img33,
            @NonNull ImageView img333, @NonNull ImageView img4, @NonNull ImageView img44,
            @NonNull RelativeLayout ll1, @NonNull RelativeLayout lytBottomBar,
            @NonNull RelativeLayout rlDK, @NonNull RelativeLayout rlHJ,
            @NonNull RelativeLayout rlJYJE, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlWXTS,
            @NonNull RelativeLayout rlYH, @NonNull RelativeLayout rlYQH, @NonNull Switch switchJF,
            @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tvAllXianjin,
            @NonNull TextView tvGBJ, @NonNull TextView tvJYL, @NonNull TextView tvKYJF,
            @NonNull TextView tvPay, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull TextView tvTag3, @NonNull TemplateTitle tvTitleRelenishEnergy,
            @NonNull TextView tvType, @NonNull TextView tvType2, @NonNull TextView tvType3,
            @NonNull TextView tvType4, @NonNull TextView tvYH, @NonNull TextView tvYHL,
            @NonNull TextView tvYQH, @NonNull TextView tvYQHL, @NonNull TextView tvYZJ,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.edtJE = edtJE;
        this.img = img;
        this.img11 = img11;
        this.img2 = img2;
        this.img22 = img22;
        this.img3 = img3;
        this.img33 = img33;
        this.img333 = img333;
        this.img4 = img4;
        this.img44 = img44;
        this.ll1 = ll1;
        this.lytBottomBar = lytBottomBar;
        this.rlDK = rlDK;
        this.rlHJ = rlHJ;
        this.rlJYJE = rlJYJE;
        this.rlTop = rlTop;
        this.rlType = rlType;
        this.rlWXTS = rlWXTS;
        this.rlYH = rlYH;
        this.rlYQH = rlYQH;
        this.switchJF = switchJF;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tvAllXianjin = tvAllXianjin;
        this.tvGBJ = tvGBJ;
        this.tvJYL = tvJYL;
        this.tvKYJF = tvKYJF;
        this.tvPay = tvPay;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTitleRelenishEnergy = tvTitleRelenishEnergy;
        this.tvType = tvType;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvYH = tvYH;
        this.tvYHL = tvYHL;
        this.tvYQH = tvYQH;
        this.tvYQHL = tvYQHL;
        this.tvYZJ = tvYZJ;
        this.webView = webView;
    }

    /**
     * Returns the same root object that was passed to bind, already cast to RelativeLayout,
     * without any further lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent. The caller must place it, for example by passing getRoot to setContentView.
     */
    @NonNull
    public static ActivityReplenishEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and hands the result to bind, attaching it to parent only when
     * attachToParent is true. parent must be non-null in that case, since it is dereferenced
     * directly.
     */
    @NonNull
    public static ActivityReplenishEnergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, yet it still receives parent, so the root's
        // layout attributes become layout parameters of the parent's type. Attaching is then done
        // separately, so that the root view, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.activity_replenish_energy, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind then throws for a missing id, the inflated view
            // is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required id under rootView in the declared order, keeping the current id in a
     * local so the exit path knows which lookup failed. On success it returns a new binding;
     * otherwise it throws.
     */
    @NonNull
    public static ActivityReplenishEnergyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is overwritten before every lookup, so after a break it still holds the id of the
            // view that came back null, and all later lookups are skipped.
            id = R.id.edtJE;
            EditText edtJE = rootView.findViewById(id);
            if (edtJE == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img11;
            ImageView img11 = rootView.findViewById(id);
            if (img11 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img22;
            ImageView img22 = rootView.findViewById(id);
            if (img22 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img33;
            ImageView img33 = rootView.findViewById(id);
            if (img33 == null) {
                break missingId;
            }

            id = R.id.img333;
            ImageView img333 = rootView.findViewById(id);
            if (img333 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img44;
            ImageView img44 = rootView.findViewById(id);
            if (img44 == null) {
                break missingId;
            }

            id = R.id.ll1;
            RelativeLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.lytBottomBar;
            RelativeLayout lytBottomBar = rootView.findViewById(id);
            if (lytBottomBar == null) {
                break missingId;
            }

            id = R.id.rlDK;
            RelativeLayout rlDK = rootView.findViewById(id);
            if (rlDK == null) {
                break missingId;
            }

            id = R.id.rlHJ;
            RelativeLayout rlHJ = rootView.findViewById(id);
            if (rlHJ == null) {
                break missingId;
            }

            id = R.id.rlJYJE;
            RelativeLayout rlJYJE = rootView.findViewById(id);
            if (rlJYJE == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.rlWXTS;
            RelativeLayout rlWXTS = rootView.findViewById(id);
            if (rlWXTS == null) {
                break missingId;
            }

            id = R.id.rlYH;
            RelativeLayout rlYH = rootView.findViewById(id);
            if (rlYH == null) {
                break missingId;
            }

            id = R.id.rlYQH;
            RelativeLayout rlYQH = rootView.findViewById(id);
            if (rlYQH == null) {
                break missingId;
            }

            id = R.id.switchJF;
            Switch switchJF = rootView.findViewById(id);
            if (switchJF == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = rootView.findViewById(id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tvAllXianjin;
            TextView tvAllXianjin = rootView.findViewById(id);
            if (tvAllXianjin == null) {
                break missingId;
            }

            id = R.id.tvGBJ;
            TextView tvGBJ = rootView.findViewById(id);
            if (tvGBJ == null) {
                break missingId;
            }

            id = R.id.tvJYL;
            TextView tvJYL = rootView.findViewById(id);
            if (tvJYL == null) {
                break missingId;
            }

            id = R.id.tvKYJF;
            TextView tvKYJF = rootView.findViewById(id);
            if (tvKYJF == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvTag1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tvTag3;
            TextView tvTag3 = rootView.findViewById(id);
            if (tvTag3 == null) {
                break missingId;
            }

            id = R.id.tvTitleRelenishEnergy;
            TemplateTitle tvTitleRelenishEnergy = rootView.findViewById(id);
            if (tvTitleRelenishEnergy == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvType2;
            TextView tvType2 = rootView.findViewById(id);
            if (tvType2 == null) {
                break missingId;
            }

            id = R.id.tvType3;
            TextView tvType3 = rootView.findViewById(id);
            if (tvType3 == null) {
                break missingId;
            }

            id = R.id.tvType4;
            TextView tvType4 = rootView.findViewById(id);
            if (tvType4 == null) {
                break missingId;
            }

            id = R.id.tvYH;
            TextView tvYH = rootView.findViewById(id);
            if (tvYH == null) {
                break missingId;
            }

            id = R.id.tvYHL;
            TextView tvYHL = rootView.findViewById(id);
            if (tvYHL == null) {
                break missingId;
            }

            id = R.id.tvYQH;
            TextView tvYQH = rootView.findViewById(id);
            if (tvYQH == null) {
                break missingId;
            }

            id = R.id.tvYQHL;
            TextView tvYQHL = rootView.findViewById(id);
            if (tvYQHL == null) {
                break missingId;
            }

            id = R.id.tvYZJ;
            TextView tvYZJ = rootView.findViewById(id);
            if (tvYZJ == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all 42 lookups returned non-null. The cast requires rootView to be
            // a RelativeLayout.
            return new ActivityReplenishEnergyBinding((RelativeLayout) rootView, edtJE, img, img11,
                    img2, img22, img3, img33, img333, img4, img44, ll1, lytBottomBar, rlDK, rlHJ,
                    rlJYJE, rlTop, rlType, rlWXTS, rlYH, rlYQH, switchJF, tv2, tv22, tvAllXianjin, tvGBJ, tvJYL, tvKYJF,
                    tvPay, tvTag1, tvTag2, tvTag3, tvTitleRelenishEnergy, tvType, tvType2, tvType3,
                    tvType4, tvYH, tvYHL, tvYQH, tvYQHL, tvYZJ, webView);
        }
        // Example: if the layout lacks tvPay, the first 27 lookups succeed and the 28th returns
        // null. id stays R.id.tvPay, and getResourceName turns it into a readable name of the form
        // package:id/tvPay.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException with the resource name appended. A
        // layout that drops or renames any of these ids therefore fails at bind time instead of
        // leaving a null field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
