/*
 * Debounces taps on a view and, when a tap passes, wires the activity's address dialog and shows
 * it as non-cancellable. A selection fills the region field and the province, city and area codes
 * and names on the activity. The activity owns the dialog and every field written here.
 */
package com.galletia.ldrefuel.mine.ui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import chihane.jdaddressselector.OnAddressSelectedListener
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street
import com.galletia.common.extentions.lastClickTime

class AddressDialogClickListener(private val clickedView: View, private val time: Long, private val activity: AddShoppingAddressActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //判断是否在设定的时间间隔之后
        //这是防抖，没设置间隔也会生效
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTimeMillis
            (clickedView as RelativeLayout).also {

                activity.dialog.setOnAddressSelectedListener(object : OnAddressSelectedListener {
                    override fun onAddressSelected(
                        province: Province?,
                        city: City?,
                        county: County?,
                        street: Street?
                    ) {
                        // With type 2 a selection changes nothing on the activity.
                        if (activity.type != 2){
                            activity.binding.edtSZDQ.setText("${province!!.name}${city?.name ?: ""}${county?.name ?: ""}")

                            // Levels missing from the selection store code 0, and a null city name
                            // becomes the text "null" through toString.
                            activity.areaCode = county?.id ?: 0
                            activity.cityCode = city?.id ?: 0
                            activity.provinceCode = province?.id ?: 0

                            activity.cityName = city?.name.toString()
                            activity.provinceName = province?.name.toString()
                        }
                    }
                })

                activity.dialog.setCancelable(false)
                activity.dialog.show()
            }
        }
    }
}
