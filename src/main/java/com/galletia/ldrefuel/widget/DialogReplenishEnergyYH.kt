/*
 * Shows a bottom sheet that lists energy categories in a three-column grid. It passes the tapped
 * item to a listener supplied by the caller, then closes. Callers must hand in the list and type
 * through setInfo before the view is created, because onCreate builds the adapter from those
 * fields. getData can then add server results to that same list and refresh the grid.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.adapters.DialogReplenishEnergyYHAdapter
import com.galletia.ldrefuel.shopping.bean.EnergyCateBean

/**
 * The listener lives as long as the popup and receives the chosen cell's id, type, yzj and gbj
 * values.
 */
class DialogReplenishEnergyYH(context: Context,listener: OnEditInputFinishedListener): BottomPopupView(context) {

    lateinit var adapter: DialogReplenishEnergyYHAdapter
    var mData: ArrayList<EnergyCateBean.Data> = arrayListOf()
    var type = ""
    var typeID = ""
    val listener: OnEditInputFinishedListener = listener

    override fun onCreate() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val imgDel: ImageView? = findViewById(R.id.imgDel)
        imgDel?.singleClick {
            dismiss()
        }
        recyclerView.layoutManager = GridLayoutManager(context,3)
        // The adapter keeps whatever list mData points to at this moment, so a later setInfo call
        // that swaps in a new list is not seen by the grid.
        adapter = DialogReplenishEnergyYHAdapter(context, mData, type)
        adapter.onItemClickListener = object : DialogReplenishEnergyYHAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View,
                position: Int,
                typeId: String,
                type: String,
                yzj: String,
                gbj: String
            ) {
                // The choice is forwarded before dismiss, so the caller receives it before the
                // popup starts closing.
                listener.editInputFinished(typeId,type,yzj,gbj)
               dismiss()
            }

        }
        recyclerView.adapter = adapter
    }
    interface OnEditInputFinishedListener{
        fun editInputFinished(id: String,type: String,yzj: String,gbj: String)
    }

    /**
     * Adds the energyCate response to mData instead of replacing it, so calling this twice lists
     * every entry twice. It uses the lateinit adapter, so it must run after onCreate.
     */
    fun getData(){
        OkHttpUtils.RequestParams(URLConstants.energyCate, "GET")
            .withTag(this)
            .build(object : OkHttpCallback<EnergyCateBean> {
                override fun onSuccess(bean: EnergyCateBean) {
                    mData.addAll(bean.data)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                // A transport failure shows a fixed message, while onError shows the server's own
                // msg text.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
    /**
     * Returns this so the call can be chained. The list is stored by reference, so later changes
     * the caller makes to it also reach the grid.
     */
    fun setInfo(type:String,typeID:String,mData:ArrayList<EnergyCateBean.Data>):DialogReplenishEnergyYH{
        this.typeID = typeID
        this.type = type
        this.mData = mData
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_replanish_energy_yh

}
