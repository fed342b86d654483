/*
 * Shows a bottom sheet for choosing an energy category, with a row of tabs for top-level
 * categories above a four-column grid of items. The caller passes the current selection through
 * setInfo before the popup is created. onCreate fills the grid from that preset list and loads the
 * tab titles from the energyCate endpoint. Choosing a tab fetches that category's children by id
 * and swaps in a new adapter. Tapping a grid item reports the parent id and name plus the item's
 * values to OnEditInputFinishedListener, then closes the sheet.
 */
package com.galletia.ldrefuel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.adapters.DialogReplenishEnergyYQHAdapter
import com.galletia.ldrefuel.shopping.bean.EnergyCateBean

/**
 * The only constructor takes a listener, so this view is built in code rather than inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class DialogReplenishEnergyYQH(context: Context, val listener: OnEditInputFinishedListener) :
    BottomPopupView(context) {

    /**
     * Title of the current top-level category; it also decides which tab is selected once the
     * titles arrive, and it is handed to the first adapter.
     */
    var mType = ""
    /**
     * Items shown in the grid before any tab is chosen.
     */
    var mData: ArrayList<EnergyCateBean.Data> = arrayListOf()

    /**
     * Reported as the parent id when an item of the initial list is tapped.
     */
    var mTypeID = ""
    var mChildenID = ""
    /**
     * Handed to every adapter built after a tab change, together with the fetched children.
     */
    var mChilden = ""
    var calssNameList = arrayListOf<String>() //子分类名
    /**
     * Filled in the same loop as calssNameList, so index i of both lists and tab i refer to the
     * same category.
     */
    var calssIdList = arrayListOf<String>() //子分类id


    /**
     * Reassigned on each successful tab load, so it always holds the grid's latest adapter.
     */
    lateinit var adapter: DialogReplenishEnergyYQHAdapter

    override fun getImplLayoutId(): Int = R.layout.dialog_replanish_energy_yqh

    /**
     * Reads mData and mType to build the first adapter, so setInfo has to run before the popup is
     * shown.
     */
    override fun onCreate() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val dynamicTabLayout = findViewById<DslTabLayout>(R.id.dynamicTabLayout)
        val imgDel = findViewById<ImageView>(R.id.imgDel)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = DialogReplenishEnergyYQHAdapter(context, mData, mType)
        adapter.onItemClickListener = object : DialogReplenishEnergyYQHAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View,
                position: Int,
                typeID: String,
                type: String,
                yzj: String,
                gbj: String
            ) {
                // Reports the parent id and name given in setInfo, because the initial list
                // belongs to that category.
                listener.editInputFinished(mTypeID, mType, typeID, type, yzj, gbj)
                // Closing right after the callback means one tap yields exactly one result.
                dismiss()
            }
        }
        recyclerView.adapter = adapter
        imgDel?.singleClick {
            dismiss()
        }
        dynamicTabLayout.configTabLayoutConfig {
            // This request carries no id and its results become the tabs.
            OkHttpUtils.RequestParams(URLConstants.energyCate, "GET")
                .withTag(this)
                .build(object : OkHttpCallback<EnergyCateBean> {
                    override fun onSuccess(bean: EnergyCateBean) {
                        val data = bean.data
                        calssNameList.clear()
                        for (i in data.indices) {
                            calssNameList.add(data[i].title)
                            // Ids are kept as strings so they can be sent directly as the id
                            // parameter of the child request.
                            calssIdList.add(data[i].id.toString())
                        }
                        // Drops any existing tab children, so only the fetched titles remain, one
                        // TextView each, in response order.
                        dynamicTabLayout.removeAllViews()
                        for (s in calssNameList) {
                            //实例化一个TextView ，置于TabLayout中
                            val textView = TextView(dynamicTabLayout.context)
                            textView.text = s
                            textView.gravity = Gravity.CENTER
                            textView.setPadding(30, 0, 0, 16)
                            dynamicTabLayout.addView(textView)
                        }
                        //选中
                        for (i in data.indices) {
                            // For example, titles A, B, C with mType B select tab 1; if no title
                            // matches, no tab is selected here.
                            if (mType == data[i].title) {
                                dynamicTabLayout.setCurrentItem(i)
                            }
                        }
                    }

                    // On a server error the message is shown as a toast and the tabs stay
                    // unchanged.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    // On a network failure a fixed toast is shown and nothing else changes.
                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }

                })


            setOnSelectViewChange { _, selectViewList, _, _ ->
                val selectedView = selectViewList.first()
            }
            // The tab index is used directly as an index into the parallel id and name lists
            // filled in onSuccess above.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val childId = calssIdList[selectIndexList.first()]
                // Captured for the item callback below, so the reported parent is the chosen tab
                // rather than the values from setInfo.
                val childName = calssNameList[selectIndexList.first()]
                // 按选中分类的id加载其子分类
                OkHttpUtils.RequestParams(URLConstants.energyCate, "GET").withTag(this)
                    .addBody("id", childId)
                    .build(object : OkHttpCallback<EnergyCateBean> {
                        override fun onSuccess(bean: EnergyCateBean) {
                            val data = bean.data
                            // A fresh layout manager and adapter replace the previous ones, so the
                            // grid shows only this category's children.
                            recyclerView.layoutManager = GridLayoutManager(dynamicTabLayout.context, 4)
                            adapter = DialogReplenishEnergyYQHAdapter(dynamicTabLayout.context, data, mChilden)
                            adapter.onItemClickListener = object : DialogReplenishEnergyYQHAdapter.OnItemClickListener {
                                override fun onItemClick(
                                    v: View,
                                    position: Int,
                                    typeID: String,
                                    type: String,
                                    yzj: String,
                                    gbj: String
                                ) {
                                    // The parent fields come from the selected tab and the child
                                    // fields come from the tapped item.
                                    listener.editInputFinished(
                                        childId,
                                        childName,
                                        typeID,
                                        type,
                                        yzj,
                                        gbj
                                    )
                                    dismiss()
                                }
                            }
                            recyclerView.adapter = adapter
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    })

            }
        }
    }

    /**
     * Only stores the values and returns this, so the call can be chained while building the
     * popup.
     */
    fun setInfo(
        mTypeID: String,
        mType: String,
        mChildenID: String,
        mChilden: String,
        mData: ArrayList<EnergyCateBean.Data>
    ): DialogReplenishEnergyYQH {
        this.mType = mType
        this.mData = mData
        this.mTypeID = mTypeID
        this.mChildenID = mChildenID
        this.mChilden = mChilden
        return this
    }

    /**
     * Receives one selection: the parent category id and name, then the chosen item's id and name
     * and the yzj and gbj values, exactly as the adapter passes them.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(
            typeId: String,
            type: String,
            childenTypeId: String,
            childenType: String,
            yzj: String,
            gbj: String
        )
    }
}
