/*
 * Shows the user's shopping cart as a list, keeps a running price total for the ticked lines, and
 * sends the ticked cart ids either to checkout or to deletion. getCart fills mData, which the
 * ShoppingCarAdapter displays. The adapter's callbacks tick lines, change cartIdList and update
 * the total label, or send a quantity change that ends in another getCart. The title's more-text
 * switches the screen between normal mode (pay button checks out) and edit mode (pay button
 * deletes), and tvPay reads that same text to choose what to do. EventBus registration in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityShoppingCarBinding
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.GetMyInfoBean
import com.galletia.ldrefuel.shopping.adapters.ShoppingCarAdapter
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import com.galletia.ldrefuel.shopping.bean.GetCarBean

import java.math.BigDecimal
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购物车
 *
 */
class ShoppingCarActivity : BaseActivity<ActivityShoppingCarBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var listAdapter: ShoppingCarAdapter
    var allMuquan: String = ""
    /**
     * Sum over every cart line with a spec, ticked or not, recomputed by getCart; the select-all
     * box uses it to show the full total at once.
     */
    var allXianjin:Double=0.0

    /**
     * Cart lines handed to the adapter at creation; getCart refills this same list with clear and
     * addAll rather than assigning a new one.
     */
    var mData = ArrayList<GetCarBean.Data.DataX>()
    /**
     * Ids of the ticked lines; joined with commas into the ids value sent to verifyCartOrder or
     * clearCart, for example "3,7".
     */
    var cartIdList = ArrayList<String>()       //用于保存购物车id集合
    private var isUncheckedFromItem: Boolean = false

    /**
     * Runs the same two requests as the swipe listener set in onCreate.
     */
    override fun onRefresh() {
        getCart()
        getCarShopData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if a subscriber that is already registered registers again, so
        // registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Cart and user info load in parallel, so the VIP flag read inside getCart is whatever
        // UserInfoMgr holds when the cart response arrives.
        getCart()
        getUserInfo()

        binding.swipeRefreshLayout.setOnRefreshListener {
            getCart()
            getCarShopData()
        }

        binding.titleShoppingCar.setMoreTextAction {
            Log.e("eeee", "eeeeeee")
            Log.e("aaaa", binding.titleShoppingCar.moreText.text.toString())
            // The current mode is read back from the title text: "编辑" means normal mode, so
            // tapping enters edit mode, hides the total row and turns the pay button into "删除".
            // Tapping again restores "结算".
            if (binding.titleShoppingCar.moreText.text.toString() == "编辑") {
                binding.titleShoppingCar.setMoreTextContent("完成")
                binding.titleShoppingCar.setMoreTextColor(resources.getColor(R.color.colorAccent))
                binding.rlHJ.visibility = View.GONE
                binding.tvPay.text = "删除"
                binding.tvPay.setBackgroundResource(R.drawable.bg_shopping_car_btn)
            } else {
                binding.titleShoppingCar.setMoreTextContent("编辑")
                binding.titleShoppingCar.setMoreTextColor(resources.getColor(R.color.app_color_black))
                binding.rlHJ.visibility = View.VISIBLE
                binding.tvPay.text = "结算"
                binding.tvPay.setBackgroundResource(R.drawable.bg_address_btn)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = ShoppingCarAdapter(this, mData)
        binding.recyclerView.adapter = listAdapter
        listAdapter.onItemClickListener = object : ShoppingCarAdapter.OnItemClickListener {
            override fun onItemRbClick(
                v: View,
                position: Int,
                isClick: Boolean,
                muquan:String,
                xianjin:String,
                cartId:String,
                count:String,
            ) {
                // isClick true means the line was just ticked. The price times count is added to
                // or taken from the figure shown in tvAllXianjin, so the label itself holds the
                // running total.
                if (isClick) {
                    cartIdList.add(cartId)
                    mData[position].isChecked = true

                    // Drops the leading "￥" and parses the rest. For example, label "￥10.00",
                    // xianjin "3.5" and count "2" give 10.0 + 7.0 = 17.0, truncated to two places,
                    // so the label becomes "￥17.00".
                    binding.tvAllXianjin.text ="￥"+ (BigDecimal.valueOf(binding.tvAllXianjin.text.toString().substring(1,binding.tvAllXianjin.text.toString().length).toDouble())
                            .add(BigDecimal.valueOf(xianjin.toDouble()).multiply(BigDecimal.valueOf(count.toDouble())))
                            .setScale(2,BigDecimal.ROUND_DOWN))

                } else {
                    cartIdList.remove(cartId)
                    cartIdList.remove(",")
                    mData[position].isChecked = false

                    binding.tvAllXianjin.text ="￥"+ (BigDecimal.valueOf(binding.tvAllXianjin.text.toString().substring(1,binding.tvAllXianjin.text.toString().length).toDouble())
                            .subtract(BigDecimal.valueOf(xianjin.toDouble()).multiply(BigDecimal.valueOf(count.toDouble())))
                            .setScale(2,BigDecimal.ROUND_DOWN))
                }
                // 全部选中时才勾选全选框
                var ifAll = mData.isNotEmpty()
                for (x in  mData){
                    ifAll = ifAll && x.isChecked
                }
                binding.cbSelectAll.isChecked = ifAll
                listAdapter.notifyDataSetChanged()

            }

            override fun onItemMinusClick(
                v: View,
                position: Int,
                cartId:String,
                count:String
            ) {
                // The count from the adapter is sent as the new quantity; the reload that follows
                // resets all ticks and the total.
                changeCartProductNum(cartId,count)
            }

            override fun onItemPlusClick(v: View, position: Int, cartId:String, count:String) {
                changeCartProductNum(cartId,count)
            }

        }
        binding.cbSelectAll.setOnClickListener {
            // Ticking select-all rebuilds cartIdList from every line and shows allXianjin.
            // Unticking empties the list and the total.
            if (binding.cbSelectAll.isChecked){
                cartIdList.clear()
                for (x in mData){
                    x.isChecked = true
                    cartIdList.add(x.id.toString())
                }
                // allXianjin is shown with two decimals, so a total of 12.5 shows as "￥12.50".
                binding.tvAllXianjin.text = "￥" + BigDecimal.valueOf(allXianjin).setScale(2, BigDecimal.ROUND_HALF_UP)
            }else{
                for (x in mData){
                    x.isChecked = false
                }
                binding.tvAllXianjin.text = "￥0.00"
                cartIdList.clear()
            }
            listAdapter.notifyDataSetChanged()
        }

        binding.tvPay.singleClick {
            // In normal mode a total of "￥0.00" is treated as nothing selected and only shows a
            // toast. In edit mode the ticked ids go straight to deletion.
            if (binding.titleShoppingCar.moreText.text.toString() == "编辑") {
                if (binding.tvAllXianjin.text.toString()=="￥0.00"){
                    ToastUtil.showShort("可选商品为空，请检查购物车")
                }else{
                    verifyCartOrderData(cartIdList.joinToString (","))
                }

            } else {
                clearCart(cartIdList.joinToString (","))
            }

        }
    }

    /**
     * Fetches up to 999 cart lines from page 1. On success it replaces mData and clears every
     * tick, the id list and the shown total, because the old selection no longer matches the new
     * list. It also recomputes allXianjin and switches between the list and the empty-cart view.
     * All three callbacks stop the refresh spinner; errors show the server message or a network
     * toast.
     */
    fun getCart() {


        OkHttpUtils
            .get(URLConstants.getCart)
            .withTag(this)
            .addBody("page", 1)
            .addBody("count", 999)
            .build(object : OkHttpCallback<GetCarBean> {

                override fun onSuccess(bean: GetCarBean) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false  //网络请求结束停止圆形加载框
                    // A response with null data leaves the list, selection and totals as they
                    // were.
                    bean.data?.let { it ->
                        allXianjin=0.0
                        mData.clear()
                        mData.addAll(it.data)
                        cartIdList.clear()
                        binding.cbSelectAll.isChecked = false
                        binding.tvAllXianjin.text = "￥0.00"
                        for (x in it.data) {
                            // Lines without a spec value add nothing. VIP users ("1") are charged
                            // price, others market_price. For example, num 2 at price "9.9" adds
                            // 19.8.
                            if (x.product_spec_value!=null){
                                //1位vip,0不是vip
                                if (UserInfoMgr.isVip == "1") {
                                    allXianjin = allXianjin+x.num*x.product_spec_value.price.toDouble()
                                } else {
                                    allXianjin =  allXianjin+x.num*x.product_spec_value.market_price.toDouble()
                                }
                            }

                        }

                        if (it.data.size ==0){
                            binding.recyclerView.visibility =View.GONE
                            binding.tvGWCK.visibility =View.VISIBLE
                        }else{
                            binding.recyclerView.visibility =View.VISIBLE
                            binding.tvGWCK.visibility =View.GONE
                        }
                        listAdapter.notifyDataSetChanged()

                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false  //网络请求结束停止圆形加载框
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false  //网络请求结束停止圆形加载框
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    /**
     * Requests the product index list with pick=1. On success its only visible effect is stopping
     * the refresh spinner.
     */
    fun getCarShopData(){


        OkHttpUtils
            .get(URLConstants.getProductIndexList)
            .withTag(this)
            .addBody("pick", 1)
            .build(object : OkHttpCallback<ProductIndexListBean> {

                override fun onSuccess(bean: ProductIndexListBean) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    bean.data?.let { it ->
                        it.data
                    }
                    binding.swipeRefreshLayout.isRefreshing = false  //网络请求结束停止圆形加载框
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false  //网络请求结束停止圆形加载框
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false  //网络请求结束停止圆形加载框
                    ToastUtil.showShort("网络连接失败")
                }

            })

    }

    /**
     * Posts the comma-joined ids for deletion and, on success, shows a toast.
     */
    fun clearCart(checkVal: String) {


        OkHttpUtils
            .post(URLConstants.clearCart)
            .withTag(this)
            .addBody("ids", checkVal)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort("删除成功")
                    // After a successful delete, the cart is reloaded from the server.
                    getCart()
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    //修改商品数量
    private fun changeCartProductNum(cartId:String,count:String) {


        // Posts the cart id with its new quantity. On success the whole cart is reloaded; the
        // shown total is not adjusted locally.
        OkHttpUtils
            .post(URLConstants.changeCartProductNum)
            .withTag(this)
            .addBody("id", cartId)
            .addBody("num", count)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    getCart()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    /**
     * Asks the server to verify the ticked ids. If the response carries data, it opens
     * ConfirmOrderActivity with entry type 2, the same id string, the returned data and a non-VIP
     * product flag. Null data opens nothing.
     */
    fun verifyCartOrderData(checkVal: String) {


        OkHttpUtils
            .get(URLConstants.verifyCartOrder)
            .withTag(this)
            .addBody("ids", checkVal)
            .build(object : OkHttpCallback<ConfirmOrderMultiBean> {
                override fun onSuccess(bean: ConfirmOrderMultiBean) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    bean.data?.let { it ->
                        val intent = Intent()
                        intent.setClass(this@ShoppingCarActivity, ConfirmOrderActivity::class.java)
                        intent.putExtra("intent_key_into_type", 2)
                        intent.putExtra("intent_key_checkval", checkVal)
                        intent.putExtra("intent_key_addaddress_multidata", it)

                        intent.putExtra("intent_key_is_vip_product", false)
                        startActivity(intent)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) {
                        // 界面已销毁，取消网络请求后续的 UI 操作
                        return
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    //获取用户信息
    fun getUserInfo() {
        // Copies the member profile into UserInfoMgr, including isVip, which getCart later uses
        // for pricing. Errors and failures change nothing and show nothing.
        OkHttpUtils
                .post(URLConstants.getMember)
                .withTag(this@ShoppingCarActivity)
                .build(object : OkHttpCallback<GetMyInfoBean> {
                    override fun onSuccess(bean: GetMyInfoBean) {
                        // This guard checks isFinishing, whereas the other callbacks in this class
                        // check isDestroyed.
                        if (isFinishing) {
                            return
                        }
                        bean?.data?.let {
                            UserInfoMgr.address = it.address
                            UserInfoMgr.age = it.age
                            UserInfoMgr.headImg = it.avatarpic
                            UserInfoMgr.createAt = it.createAt
                            UserInfoMgr.email = it.email
                            UserInfoMgr.expireAt = it.expireAt
                            UserInfoMgr.forbid = it.forbid
                            UserInfoMgr.groupId = it.groupId
                            UserInfoMgr.memberId = it.id
                            UserInfoMgr.isExpire = it.isExpire
                            UserInfoMgr.isVip = it.isVip
                            UserInfoMgr.nickName = it.nickname
                            UserInfoMgr.mobile = it.mobile.toString()
                            UserInfoMgr.sex = it.sex
                        }
                    }

                    override fun onError(code: Int, msg: String) {

                    }

                    override fun onFailure(e: Exception) {

                    }
                })
    }

    /**
     * Delivered on the main thread so it can touch the views and finish the activity. Code 46
     * reloads the cart; codes 53 and 12 close this screen; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            53 -> {
                finish()
            }
            46 -> {
                getCart()
            }
            12->{
                finish()
            }
        }
    }

    /**
     * Unregistering here stops EventBus from holding this activity or delivering events to it
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
