// Stand-in for XPopupExt (com.lxj:xpopupext), which the registry does not serve: only the members this app calls.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The pickers moved to another date. */
    void onTimeChanged(Date date);

    /** The confirm button was pressed with this date. */
    void onTimeConfirm(Date date, View view);
}
