/*
 * Copies the choice made in DialogReplenishEnergyYQH onto the replenish-energy screen. yzj and gbj
 * go into tvYZJ and tvGBJ with a ￥ prefix, type and childenType become label text, and both ids
 * are stored on the activity.
 */
package com.galletia.ldrefuel.home.ui

import com.galletia.ldrefuel.databinding.ActivityReplenishEnergyBinding
import com.galletia.ldrefuel.widget.DialogReplenishEnergyYQH

class ReplenishEnergyDialogListener(
    private val activity: ReplenishEnergyActivity,
    private val binding: ActivityReplenishEnergyBinding
) : DialogReplenishEnergyYQH.OnEditInputFinishedListener {

    override fun editInputFinished(
        typeId: String,
        type: String,
        childenTypeId: String,
        childenType: String,
        yzj: String,
        gbj: String
    ) {
        // The amounts are shown as received, with no number formatting.
        binding.tvYZJ.text = "￥$yzj"
        binding.tvGBJ.text = "￥$gbj"
        binding.tvYH.text = type
        binding.tvYQH.text = childenType
        activity.cate1 = typeId
        activity.cate2 = childenTypeId
    }
}
