package com.galletia.ldrefuel.home.ui.fragment

import android.view.View

object TabSelectHandler : (View?, List<View>, Boolean, Boolean) -> Unit {

    /**
     * first() throws NoSuchElementException when selectViewList is empty.
     */
    override fun invoke(
        p1: View?,
        selectViewList: List<View>,
        p3: Boolean,
        p4: Boolean
    ) {
        // Only the first selected tab is read; nothing else is done with it
        selectViewList.first()
    }
}
