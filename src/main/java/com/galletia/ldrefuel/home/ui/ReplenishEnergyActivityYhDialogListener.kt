/*
 * Copies the YH dialog's choice back into ReplenishEnergyActivity: yzj and gbj go into tvYZJ and
 * tvGBJ behind a fixed prefix character, type into tvYH, and id into cate1, which the pay button
 * requires to be non-empty.
 */
package com.galletia.ldrefuel.home.ui

import com.galletia.ldrefuel.widget.DialogReplenishEnergyYH

class ReplenishEnergyActivityYhDialogListener(private val activity: ReplenishEnergyActivity) : DialogReplenishEnergyYH.OnEditInputFinishedListener {
    override fun editInputFinished(id: String, type: String, yzj: String, gbj: String) {
        activity.binding.tvYZJ.text = "\uffe5$yzj"
        activity.binding.tvGBJ.text = "\uffe5$gbj"
        activity.binding.tvYH.text = type
        activity.cate1 = id
    }
}
