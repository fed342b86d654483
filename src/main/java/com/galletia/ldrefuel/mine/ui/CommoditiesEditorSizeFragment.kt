/*
 * Shows a product's specs (SKUs) in a RecyclerView and collects the seller's per-SKU edits for
 * another screen. onViewCreated reads the id and type arguments and attaches an adapter that
 * shares mData. It also records each "save" from a row in linShiSpecs. An EventBus event 63
 * carries a category id and triggers a reload. For type 2 the reload fetches the product detail,
 * then that category's specs, and overlays the product's prices and stock on them. For other types
 * it fetches only the specs. A COMMODITY_DETAILS event publishes linShiSpecs as a sticky event
 * with code 64.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.common.Constant
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentCommoditiesEditorSizeBinding
import com.galletia.ldrefuel.mine.adapters.CommoditiesEditorSizeAdapter
import com.galletia.ldrefuel.mine.bean.LinShiSpecsBean
import com.galletia.ldrefuel.mine.bean.MerchantProductDetailBean
import com.galletia.ldrefuel.mine.bean.SpecsByCategoryBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommoditiesEditorSizeFragment :
    BaseFragment<FragmentCommoditiesEditorSizeBinding>() {
    /**
     * Assigned in onViewCreated. Every success callback calls notifyDataSetChanged on it, so a
     * reload must not finish before the view is created.
     */
    lateinit var listAdapter: CommoditiesEditorSizeAdapter
    /**
     * Read from the arguments, defaulting to 0. Only the value 2 selects the path that merges the
     * product's own SKU values.
     */
    var type = 0
    lateinit var sizeData: SpecsByCategoryBean.Data
    /**
     * The same list instance is handed to the adapter, so reloads clear and refill it in place
     * rather than replacing it.
     */
    var mData = arrayListOf<SpecsByCategoryBean.Data>()
    /**
     * Parsed with toInt only when type is 2 and event 63 arrives.
     */
    var prouctId = ""
    /**
     * Holds at most one entry per sku_id, because a repeat save overwrites the earlier entry.
     */
    var linShiSpecs = arrayListOf<LinShiSpecsBean>()
    /**
     * Stays 0 until event 63 arrives with type 2. While it is 0, getInfoData uses the product's
     * own cate_1.
     */
    private var eventCateId = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart registers too, and EventBus throws if the same subscriber is registered twice,
        // so both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        prouctId = arguments?.getString("intent_key_id").toString()
        type = arguments?.getInt("intent_key_type", 0)!!
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            listAdapter = CommoditiesEditorSizeAdapter(requireContext(), mData)
            listAdapter.onItemClickListener = (object : CommoditiesEditorSizeAdapter.OnItemClickListener{
                override fun onItemSaveClick(
                    v: View,
                    position: Int,
                    yuanjia: String,
                    shoujia: String,
                    kucun: String,id:String
                ) {
                    // The id the adapter passes back becomes the entry's sku_id, which the replace
                    // logic below compares on.
                    val linShiData =
                        LinShiSpecsBean(id,"",yuanjia,shoujia,"",kucun)
                    ToastUtil.showShort("该规格保存成功")
                    //如果不为空，筛选传过来的是否有sku_id相同的，有则替换，不同则加进去
                    if (linShiSpecs.size != 0){
                        // A later save of the same sku_id replaces the earlier entry.
                        var realBol = linShiSpecs.map { it.sku_id }.intersect(arrayListOf(linShiData.sku_id))
                        // Example: the list holds sku_ids ["7","9"] and "9" is saved again. The
                        // intersection is non-empty, indexOfFirst finds index 1, and that entry is
                        // replaced, so the size stays 2.
                        if (realBol.isEmpty()){
                            linShiSpecs.add(linShiData)
                        } else {
                            linShiSpecs[linShiSpecs.indexOfFirst { it.sku_id == linShiData.sku_id }] = linShiData
                        }
                    }else{//否则存到集合里面
                        linShiSpecs.add(linShiData)
                    }
                }

            })
            recyclerView.adapter = listAdapter
        }
    }

    /**
     * 获取商品详情
     */
    private fun getInfoData(id: Int) {
        // The first request fetches the product. The specs request is started only inside its
        // success callback, because the merge needs the product's sku_value.
        val params = OkHttpUtils.RequestParams(URLConstants.getMerchantProductDetail, "GET")
            .withTag(this)
            .addBody("id", id)
        // 发起请求
        val callback: OkHttpCallback<MerchantProductDetailBean> =
            object : OkHttpCallback<MerchantProductDetailBean> {
                override fun onSuccess(bean: MerchantProductDetailBean) {
                    // A response can arrive after the fragment is detached. In that case it is
                    // dropped without touching the adapter.
                    if (!this@CommoditiesEditorSizeFragment.isAdded) {
                        return
                    }
                    val result = bean.data
                    val cate1 = result.cate_1
                    val skuInfo = result.sku_value
                    // Inside this callback object, withTag(this) tags the request with the
                    // callback object rather than the fragment.
                    val params = OkHttpUtils.RequestParams(URLConstants.getSpecsByCategory, "POST")
                        .withTag(this)
                        .addBody("cate_id", if (eventCateId != 0) eventCateId else cate1)
                    // 发起请求
                    val callback: OkHttpCallback<SpecsByCategoryBean> =
                        object : OkHttpCallback<SpecsByCategoryBean> {
                            override fun onSuccess(bean: SpecsByCategoryBean) {
                                if (!this@CommoditiesEditorSizeFragment.isAdded) {
                                    return
                                }
                                val result = bean.data
                                mData.clear()
                                // Every spec row is kept. When a row's sku_id matches one of the
                                // product's SKUs, its price, market_price and stock are copied
                                // over, with stock converted to text. For example, spec sku 3 with
                                // product sku 3 at price 12 shows price 12. Rows with no match
                                // keep the server's values.
                                result.forEach { resultBean ->
                                    for (skuValueBean in skuInfo) {
                                        if (resultBean.sku_id == skuValueBean.sku_id) {
                                            resultBean.price = skuValueBean.price
                                            resultBean.market_price = skuValueBean.market_price
                                            resultBean.stock = skuValueBean.stock.toString()
                                        }
                                    }
                                    mData.add(resultBean)

                                }
                                listAdapter.notifyDataSetChanged()
                            }

                            // On error or failure only a toast is shown, and mData keeps its
                            // previous rows.
                            override fun onError(code: Int, msg: String) {
                                ToastUtil.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                ToastUtil.showShort("网络连接失败")
                            }
                        }
                    params.build(callback)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }

        params.build(callback)
    }


    /**
     * 获取规格
     */
    private fun getSpecsByCategory(id:Int) {
        // 0 means no category was chosen, so no request is sent and the list is unchanged.
        if (id == 0)return
        val params = OkHttpUtils.RequestParams(URLConstants.getSpecsByCategory, "POST")
            .withTag(this)
            .addBody("cate_id", id)
        // 发起请求
        val callback: OkHttpCallback<SpecsByCategoryBean> =
            object : OkHttpCallback<SpecsByCategoryBean> {
                override fun onSuccess(bean: SpecsByCategoryBean) {
                    if (!this@CommoditiesEditorSizeFragment.isAdded) {
                        return
                    }
                    val data = bean.data
                    // Unlike getInfoData, this replaces the rows with the category's specs as
                    // returned, without overlaying any product values.
                    mData.clear()
                    mData.addAll(data)
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        params.build(callback)
    }
    /**
     * Unregisters when the view goes away. onStart or onViewCreated registers the fragment again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread, so the requests start and the adapter is touched from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            // Only one request refills mData per event. For type 2 it is the specs of the event's
            // category merged with the product's values.
            63 -> {
                // The event's data must be an Int, otherwise this cast throws.
                val cate_id = messageEvent.data as Int
                if (type == 2){
                    eventCateId = cate_id
                    getInfoData(prouctId.toInt())
                } else {
                    getSpecsByCategory(cate_id)
                }
            }
            Constant.COMMODITY_DETAILS->{//发送实体类
                // Posted sticky, so a subscriber that registers later still receives the most
                // recent list.
                EventBus.getDefault().postSticky(MsgEvent(64,linShiSpecs))
            }

        }
    }


}
