// Stand-in for XPopup (com.lxj:xpopup), which the registry does not serve: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm popup with a text field; confirm hands the typed text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {
    private final EditText editText;
    private final OnInputConfirmListener inputListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence hint,
                                 OnInputConfirmListener inputListener) {
        super(context, title, content, null, null, null, null, false);
        this.inputListener = inputListener;
        editText = new EditText(context);
        editText.setHint(hint);
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    void addMiddle(LinearLayout card) {
        card.addView(editText);
    }

    @Override
    void onConfirmClick() {
        if (inputListener != null) inputListener.onConfirm(editText.getText().toString());
    }
}
