// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title, a message and cancel/confirm buttons. */
public class ConfirmPopupView extends CenterPopupView {
    final CharSequence title, content, cancelText, confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    final boolean hideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = Views.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = Views.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    /** Views between the message and the buttons (the input field of InputConfirmPopupView). */
    void addMiddle(LinearLayout card) {
    }

    void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout card = Views.card(context, 0.8f);
        if (!Views.isEmpty(title)) card.addView(Views.text(context, title, 17, 0xFF222222));
        if (!Views.isEmpty(content)) card.addView(Views.text(context, content, 15, 0xFF666666));
        addMiddle(card);
        LinearLayout buttons = new LinearLayout(context);
        LinearLayout.LayoutParams share = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        if (!hideCancel) {
            Button cancel = new Button(context);
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            buttons.addView(cancel, share);
        }
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) dismiss();
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(share));
        card.addView(buttons);
        return card;
    }
}
