/*
 * Shows one shop order's details and lets the merchant ship it. The order id and a type code come
 * from the launching intent. onCreate starts two GET requests: one fills a spinner of express
 * companies through two parallel name and id lists, and one fills the order views. Submitting
 * checks the selection and tracking number, then posts them through sendGoodsData. A successful
 * post broadcasts a sticky MsgEvent(54) and closes the screen. The activity is registered on
 * EventBus from onCreate to onDestroy and also closes itself on MsgEvent(59).
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.TimeUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityMerchantsOrdersDetailsBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.ExpressCompanyBean
import com.galletia.ldrefuel.mine.bean.ShopOrderDetailBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class MerchantsOrdersDetailsActivity : BaseActivity<ActivityMerchantsOrdersDetailsBinding>() {
    companion object {
        /**
         * Read in onCreate with a non-null assertion, so launching without this string extra
         * throws there.
         */
        const val INTENT_KEY_ID = "intent_key_id"
        /**
         * Read as an Int that defaults to 0; type 0 matches none of the branches in onCreate, so
         * ly keeps its layout visibility.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"
    }
    /**
     * Created in onCreate before either request starts, so the express-company callback can always
     * notify it.
     */
    lateinit var merchantsOrdersDetailsAdapter:ArrayAdapter<String>
    //选中的物流公司
    var merchantsOrdersDetailsName="";
    /**
     * Sent as express_id by sendGoodsData; 0 doubles as the placeholder id, which the submit check
     * rejects.
     */
    var merchantsOrdersDetailsId=0;
    //物流公司名字
    private val logisticsNameList = arrayListOf<String>("请选择物流公司")
    //物流公司id
    private val logisticsIdList = arrayListOf<Int>(0)

    var type=0;
    var id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().apply { if (!isRegistered(this@MerchantsOrdersDetailsActivity)) register(this@MerchantsOrdersDetailsActivity) }
        intent.getStringExtra(INTENT_KEY_ID)!!.also { id=it }
        intent.getIntExtra(INTENT_KEY_TYPE, 0).also { type=it }
        // Only type 1 shows ly; types 2 to 4 hide it.
        if(type==1)
        {
            binding.ly.visibility=View.VISIBLE
        }else if(type==2)
        {
            binding.ly.visibility=View.GONE
        }else if(type==3)
        {
            binding.ly.visibility=View.GONE
        }else if(type==4)
        {
            binding.ly.visibility=View.GONE
        }
        binding.tvSub.singleClick {
            // An empty name or the placeholder id 0 means no company has been chosen, so shipping
            // is refused.
            if(merchantsOrdersDetailsName=="" || merchantsOrdersDetailsId==0)
            {
                ToastUtil.showShort("请选择物流")
                return@singleClick
            }
            if(binding.tvLogisticsNum.text.isEmpty())
            {
                ToastUtil.showShort("请输入物流单号")
                return@singleClick
            }
            sendGoodsData(id,binding.tvLogisticsNum.text.toString())
        }
        // The adapter wraps logisticsNameList itself, so refilling that list in getExpressCompany
        // shows up after notifyDataSetChanged.
        merchantsOrdersDetailsAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, logisticsNameList)
        //下拉列表项布局
        merchantsOrdersDetailsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = merchantsOrdersDetailsAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Before the company list loads, position 0 yields the placeholder name with id 0, so
            // submitting is still refused.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                merchantsOrdersDetailsName = logisticsNameList[position]
                merchantsOrdersDetailsId= logisticsIdList[position]
            }

            // Only the name is cleared, and that alone is enough for the submit check to refuse
            // shipping.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                merchantsOrdersDetailsName = ""
            }
        }
        // Both requests run without waiting on each other; one writes only the company lists and
        // the other only the order views, so their replies may arrive in either order.
        getExpressCompany()
        getInfoData(id)
    }

    private fun getExpressCompany() {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.getExpressCompany, "GET")
                .withTag(this)
        val callback = object : OkHttpCallback<ExpressCompanyBean> {
            override fun onSuccess(bean: ExpressCompanyBean) {
                // Replies that arrive after the activity is destroyed are dropped without touching
                // views or adapters.
                if (isDestroyed) return
                val companies = bean.data
                // A null list keeps the placeholder entry, so shipping stays blocked.
                if (companies != null) {
                    logisticsNameList.clear()
                    logisticsIdList.clear()
                    for (company in companies) {
                        logisticsNameList.add(company.name)
                        logisticsIdList.add(company.id)
                    }
                    // Replacing the lists removes the placeholder, so the submitted id is set to
                    // the entry that now sits at position 0, where the spinner stays, or to 0 when
                    // the list is empty.
                    this@MerchantsOrdersDetailsActivity.merchantsOrdersDetailsId=logisticsIdList.firstOrNull() ?: 0
                    merchantsOrdersDetailsAdapter.notifyDataSetChanged()
                }
            }

            // Errors only show a toast; the lists and selection are left unchanged.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    private fun getInfoData(id: String) {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.getShopOrderDetail, "GET")
                .withTag(this)
                .addBody("order_id", id)
        val callback = object : OkHttpCallback<ShopOrderDetailBean> {
            override fun onSuccess(bean: ShopOrderDetailBean) {
                if (isDestroyed) return
                val data = bean.data
                // A null order leaves every view as the layout defines it.
                if (data.order != null) {
                    binding.tvNum.text = data.order.sn
                    binding.tvTime.text= TimeUtils.getTime(data.order.create_time)
                    // Only the first product is shown, even if the order holds several.
                    binding.tvName.text = data.products[0].title
                    binding.tvSpecification.text = data.products[0].spec
                    binding.tvAmount.text = data.products[0].num.toString()
                    binding.tvZXJ.text = data.products[0].price.toString()
                    binding.tvTelName.text = data.order.name
                    binding.tvTel.text = data.order.phone
                    binding.tvAdress.text = data.order.address
                    // Type 1 lets the merchant pick a company. Every other type shows the stored
                    // company name and tracking number. Type 2 also shows rldh.
                    if(type==1)
                    {
                        binding.spinner.visibility=View.VISIBLE
                        binding.tvLogisticsName.visibility=View.GONE
                    }else if(type==2)
                    {
                        binding.spinner.visibility=View.GONE
                        binding.tvLogisticsName.visibility=View.VISIBLE
                        binding.tvLogisticsName.text = data.order.express_Name
                        binding.tvLogisticsNum.setText(data.order.express_code)
                        // Disabled so the stored tracking number is shown but cannot be edited.
                        binding.tvLogisticsNum.setEnabled(false)
                        binding.rldh.visibility=View.VISIBLE
                    }else{
                        binding.spinner.visibility=View.GONE
                        binding.tvLogisticsName.visibility=View.VISIBLE
                        binding.tvLogisticsName.text = data.order.express_Name
                        binding.tvLogisticsNum.setText(data.order.express_code)
                        binding.tvLogisticsNum.setEnabled(false)
                    }
                    // The ship-time and receive-time rows appear only when the order carries those
                    // times.
                    if(data.order.post_time==null)
                    {
                        binding.rlFHSJ.visibility=View.GONE
                    }else{
                        binding.rlFHSJ.visibility=View.VISIBLE
                        binding.tvFHSJ.text=TimeUtils.getTime(data.order.post_time)
                    }
                    if(data.order.receipt_time==null)
                    {
                        binding.rlSHSJ.visibility=View.GONE
                    }else{
                        binding.rlSHSJ.visibility=View.VISIBLE
                        binding.tvSHSJ.text=TimeUtils.getTime(data.order.receipt_time)
                    }

                }
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * The express id is not a parameter; it is read from merchantsOrdersDetailsId, so callers must
     * have a valid spinner selection first, as the submit click ensures.
     */
    internal fun sendGoodsData(orderId: String?, expressCode:String?) {
        val params: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.sendGoods, "POST")
                .withTag(this)
                .addBody("express_id", merchantsOrdersDetailsId)
                .addBody("order_id", orderId)
                .addBody("express_code", expressCode)
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (isDestroyed) return
                ToastUtil.showShort("发货成功")
                // Posted sticky so a subscriber that registers later still receives code 54.
                EventBus.getDefault().postSticky(MsgEvent(54))
                // Called only on success; on error the screen stays open so the merchant can
                // retry.
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * Delivered on the main thread, so calling finish here is allowed; codes other than 59 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        if (messageEvent.code == 59) {
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy stops events from reaching this finished activity;
        // the guard makes a repeated call harmless.
        EventBus.getDefault().apply { if (isRegistered(this@MerchantsOrdersDetailsActivity)) unregister(this@MerchantsOrdersDetailsActivity) }
    }
}
