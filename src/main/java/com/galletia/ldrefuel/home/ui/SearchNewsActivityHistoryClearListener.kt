/*
 * Confirm callback: it deletes the internal file info.text through FileSaveUtil, then hides
 * rvSearchHistory.
 */
package com.galletia.ldrefuel.home.ui

import android.view.View
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.galletia.ldrefuel.widget.FileSaveUtil

class SearchNewsActivityHistoryClearListener(private val activity: SearchNewsActivity) :
    OnConfirmListener {


    override fun onConfirm() {
        FileSaveUtil.insideDeleteFile(activity, "info.text")
        activity.binding.rvSearchHistory.visibility = View.GONE
    }

}
