/*
 * Handles tab view selection by taking the first selected view; first() throws if the list is
 * empty.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.view.View

object ClassifyTabSelectListener :
    Function4<View?, List<View>, Boolean, Boolean, Unit> {
    override fun invoke(p1: View?, selectViewList: List<View>, p3: Boolean, p4: Boolean) {
        selectViewList.first()
    }
}
