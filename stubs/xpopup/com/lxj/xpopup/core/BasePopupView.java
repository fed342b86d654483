// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A popup: its content (the layout of getImplLayoutId, or a view built in code) is shown over the
 * current activity in a full-screen translucent dialog whose dimmed backdrop closes it when touched.
 * onCreate runs once, before the first show; onShow on every show; onDismiss and onDestroy on every
 * dismiss.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true); // touches on the popup itself do not reach the backdrop
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content; by default the layout of getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the popup sits in the screen-filling backdrop. */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (dialog == null) {
            implView = createImplView();
            addView(implView);
            FrameLayout backdrop = new FrameLayout(getContext());
            backdrop.setBackgroundColor(0x80000000);
            backdrop.setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            });
            backdrop.addView(this, getPopupLayoutParams());
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(backdrop);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnCancelListener(d -> dismiss());
        }
        if (!created) {
            created = true;
            onCreate();
        }
        showing = true;
        EditText input = popupInfo.autoOpenSoftInput ? findEditText(this) : null;
        dialog.getWindow().setSoftInputMode(input != null
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (input != null) input.requestFocus();
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        dialog.dismiss();
        onDismiss();
        onDestroy();
    }

    /** Dismisses the popup, then runs the given action. */
    public void dismissWith(Runnable afterDismiss) {
        if (!showing) return;
        dismiss();
        if (afterDismiss != null) afterDismiss.run();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (popupInfo.maxHeight > 0) {
            int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? popupInfo.maxHeight : Math.min(MeasureSpec.getSize(heightMeasureSpec), popupInfo.maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
