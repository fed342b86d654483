/*
 * Shows the shopping cart as a list with pull-to-refresh, per-row and select-all checkboxes, a
 * running cash total, an edit mode that turns the action button into delete, and a checkout path.
 * Server calls go through OkHttpUtils, and their callbacks return early once the fragment is no
 * longer added. getCart is the one reload path, reached from refresh, after a deletion, after a
 * quantity change and from two EventBus event codes. Selection lives in three places that must
 * stay in step: the isChecked flag on each mData row, the cartIdList of ids, and the text of
 * tvAllXianjin, which also serves as the stored running total. Every successful getCart resets all
 * three, and the text of tvPay decides what the action button does.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentShoppingCarBinding
import com.galletia.ldrefuel.home.adapters.HomeHotAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.shopping.adapters.ShoppingCarAdapter
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import com.galletia.ldrefuel.shopping.bean.GetCarBean
import com.galletia.ldrefuel.shopping.ui.ConfirmOrderActivity

import java.math.BigDecimal
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功    能：购物车
 */
class ShoppingCarFragment : BaseFragment<FragmentShoppingCarBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private var isUncheckedFromItem = false
    /**
     * Sum over every loaded row of num times the unit price (price for VIP, market_price
     * otherwise), not just the checked rows; it is rebuilt on each successful getCart and shown
     * only when select-all is ticked.
     */
    var allXianjin: Double = 0.0
    var allMuquan = ""
    /**
     * Rows of the cart; the same list object is handed to ShoppingCarAdapter and is changed in
     * place with clear and addAll, never reassigned.
     */
    var mData: ArrayList<GetCarBean.Data.DataX> = ArrayList()
    lateinit var listAdapter: ShoppingCarAdapter
    /**
     * Ids of checked rows; it may hold duplicates, which the pay button removes with distinct
     * before building the request string.
     */
    var cartIdList: ArrayList<String> = ArrayList()
    private var gridLayoutManagerHot: GridLayoutManager? = null

    lateinit var hotAdapter: HomeHotAdapter

    /**
     * Registers for EventBus once; the isRegistered check stops a second registration when the
     * view is recreated, and onDestroyView undoes it. It then starts the member request and wires
     * the list, the edit toggle and the button handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //获取个人信息
        getUserInfo()
        binding.swipeRefreshLayout.apply {    //下拉刷新
            // Pull-down runs the same two loads as onRefresh; each load's callback clears the
            // spinner, so whichever finishes first hides it.
            setOnRefreshListener {
                getCart()
                getCarShopData()
            }
        }
        // The current title text is the edit-mode state: Edit switches to Done, hides the total
        // row and turns tvPay into Delete, and Done reverses this. The selection and total are
        // kept across the switch, and tvPay text is set only here, so this toggle alone changes
        // what the pay button does.
        binding.titleShoppingCar.setMoreTextAction {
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
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listAdapter = ShoppingCarAdapter(requireContext(), mData)
        binding.recyclerView.adapter = listAdapter
        listAdapter.onItemClickListener = object : ShoppingCarAdapter.OnItemClickListener {
            override fun onItemRbClick(v: View, position: Int, isClick: Boolean, muquan: String, xianjin: String, cartId: String, count: String) {
                // Checking adds this row's xianjin times count to the number parsed from the label
                // after its one-character ￥ prefix. For example, ￥12.50 with xianjin 3.20 and
                // count 2 becomes ￥18.90, cut to two places with ROUND_DOWN. Unchecking subtracts
                // the same product. A label whose rest does not parse as a number throws here.
                if (isClick) {
                    cartIdList.add(cartId)  //选中
                    mData[position].isChecked = true
                    binding.tvAllXianjin.text =
                        "￥" + (BigDecimal.valueOf(binding.tvAllXianjin.text.toString().substring(1, binding.tvAllXianjin.text.toString().length).toDouble())).add(
                            (BigDecimal.valueOf(xianjin.toDouble()).multiply(BigDecimal.valueOf(count.toDouble())))
                        ).setScale(2, BigDecimal.ROUND_DOWN)
                } else {
                    mData[position].isChecked = false
                    // removeAll drops every copy of this id, including any extra copies added by
                    // select-all.
                    cartIdList.removeAll { it == cartId }
                    cartIdList.remove(",")
                    binding.tvAllXianjin.text = "￥" + (BigDecimal.valueOf(
                        binding.tvAllXianjin.text.toString().substring(
                            1,
                            binding.tvAllXianjin.text.toString().length
                        ).toDouble()
                    )).subtract(
                        (BigDecimal.valueOf(xianjin.toDouble()).multiply(BigDecimal.valueOf(count.toDouble())))
                    ).setScale(2, BigDecimal.ROUND_DOWN)
                }

                // The select-all box reflects whether every row is checked. With an empty mData
                // the loop leaves allChecked true.
                var allChecked = true //只要有一个为false 全选框就不选
                for (x in mData) {
                    allChecked = allChecked && x.isChecked
                }
                binding.cbSelectAll.isChecked = allChecked
                listAdapter.notifyDataSetChanged()
            }

            // Minus and plus both send count as the row's num; the reload that follows clears
            // every selection and resets the total to zero.
            override fun onItemMinusClick(v: View, position: Int, cartId: String, count: String) {
                changeCartProductNum(cartId, count)
            }

            override fun onItemPlusClick(v: View, position: Int, cartId: String, count: String) {
                changeCartProductNum(cartId, count)
            }


        }
        // Select-all appends every id without clearing the list first, so duplicates are expected
        // and removed at submit. The label shows allXianjin with two decimals, so 17.5 shows as
        // "￥17.50".
        binding.cbSelectAll.setOnClickListener {
            if (binding.cbSelectAll.isChecked) {
                for (x in mData) {
                    x.isChecked = true
                    cartIdList.add(x.id.toString())
                }
                // This total uses allXianjin with ROUND_HALF_UP, while row clicks use the
                // adapter's xianjin with ROUND_DOWN, so the two paths can differ in the last
                // digit.
                binding.tvAllXianjin.text = "￥" + BigDecimal.valueOf(allXianjin).setScale(2, BigDecimal.ROUND_HALF_UP)
            } else {
                for (x in mData) {
                    x.isChecked = false
                }
                binding.tvAllXianjin.text = "￥" + "0.00"
                cartIdList.clear()
            }
            listAdapter.notifyDataSetChanged()
        }
        // The action follows the tvPay text. Ids are joined by printing the distinct list and
        // stripping the brackets, so [12, 15] is sent as "12, 15", with a comma and a space. An
        // empty selection does nothing in delete mode and shows a prompt to pick items in checkout
        // mode.
        binding.tvPay.singleClick(3000) {
            if (binding.tvPay.text.toString() == "删除") {  //删除
                val checkVal: List<String> = cartIdList.distinct()
                if (checkVal.size > 0) {
                    var saveCartId = checkVal.toString()
                    saveCartId = saveCartId.replace("[", "")
                    saveCartId = saveCartId.replace("]", "")
                    clearCart(saveCartId)
                }
            } else if (binding.tvPay.text.toString() == "结算") {  //跳订单确认页
                val checkVal: List<String> = cartIdList.distinct()
                if (checkVal.size > 0) {
                    var saveCartId = checkVal.toString()
                    saveCartId = saveCartId.replace("[", "")
                    saveCartId = saveCartId.replace("]", "")
                    verifyCartOrderData(saveCartId)
                } else {
                    ToastUtil.showShort("请选择要结算的商品")
                }
            }
        }
    }
    /**
     * Runs the same two loads as the pull-down listener set in onViewCreated.
     */
    override fun onRefresh() {
        getCart()
        getCarShopData()
    }
    /**
     * Only page 1 is requested, with count 999.
     */
    fun getCart() {
        val params = OkHttpUtils.RequestParams(URLConstants.getCart, "GET")
            .withTag(this@ShoppingCarFragment)
            .addBody("page", 1)
            .addBody("count", 999)
        val callback = object : OkHttpCallback<GetCarBean> {
            override fun onSuccess(bean: GetCarBean) {
                // Callbacks can arrive after the fragment has left its activity; returning early
                // keeps them from touching binding or resources then.
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                val data = bean.data
                // When data is null, only the spinner is cleared; the list, the selection and the
                // total keep their old values.
                if (data != null) {
                    // All selection state is reset before refilling, because the new rows replace
                    // the ones the old selection pointed to.
                    allXianjin = 0.0
                    cartIdList.clear()
                    binding.tvAllXianjin.text = "￥" + "0.00"
                    binding.cbSelectAll.isChecked = false
                    mData.clear()
                    mData.addAll(data.data)
                    // Example: num 2 at price 8.75 adds 17.5 for a VIP. A row with no
                    // product_spec_value stays in the list but adds nothing to the total.
                    for (x in data.data) {
                        if (x.product_spec_value != null) {
                            if (UserInfoMgr.isVip == "1") {
                                allXianjin += x.num * x.product_spec_value.price.toDouble()
                            } else {
                                allXianjin += x.num * x.product_spec_value.market_price.toDouble()
                            }
                        }
                    }
                    // An empty cart shows tvGWCK in place of the list.
                    if (data.data.size == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvGWCK.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvGWCK.visibility = View.GONE
                    }
                    listAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * Requests the product index with pick 1. Every outcome stops the refresh spinner, and errors
     * also show a toast.
     */
    fun getCarShopData() {
        val params = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET")
            .withTag(this@ShoppingCarFragment)
            .addBody("pick", 1)
        val callback = object : OkHttpCallback<ProductIndexListBean> {
            override fun onSuccess(bean: ProductIndexListBean) {
                if (!isAdded) {
                    return
                }

                bean.data?.data

                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * checkVal is the comma-joined id string built by the pay button, sent as ids. Errors only
     * show a toast and leave the list untouched.
     */
    internal fun clearCart(checkVal: String?) {
        val params = OkHttpUtils.RequestParams(URLConstants.clearCart, "POST")
            .withTag(this@ShoppingCarFragment)
            .addBody("ids", checkVal)
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort("删除成功")
                // The displayed list is emptied and then reloaded from the server, which holds the remaining cart.
                mData.clear()
                listAdapter.notifyDataSetChanged()
                getCart()
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * Sends num for one cart row; success reloads through getCart, which also drops any current
     * selection.
     */
    private fun changeCartProductNum(cartId: String, count: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.changeCartProductNum, "POST")
            .withTag(this@ShoppingCarFragment)
            .addBody("id", cartId)
            .addBody("num", count)
        val callback = object : OkHttpCallback<BaseNullDataBean> {
            override fun onSuccess(bean: BaseNullDataBean) {
                if (!isAdded) {
                    return
                }
                getCart()   //重新请求列表数据
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * Sends the chosen ids to the server before checkout. Only a success with non-null data opens
     * ConfirmOrderActivity; a success with null data does nothing and shows no toast.
     */
    internal fun verifyCartOrderData(checkVal: String?) {
        val params = OkHttpUtils.RequestParams(URLConstants.verifyCartOrder, "GET")
            .withTag(this@ShoppingCarFragment)
            .addBody("ids", checkVal)
        val callback = object : OkHttpCallback<ConfirmOrderMultiBean> {
            override fun onSuccess(bean: ConfirmOrderMultiBean) {
                if (!isAdded) {
                    return
                }
                val data = bean.data
                if (data != null) {
                    val intent = Intent()
                    intent.setClass(requireContext(), ConfirmOrderActivity::class.java)
                    // The extras carry the entry type, the same id string and the server's order
                    // data, and is_vip_product is always false on this path.
                    intent.putExtra("intent_key_into_type", 2) //2：从购物车跳
                    intent.putExtra("intent_key_checkval", checkVal) //购物车页 跳时候赋值
                    intent.putExtra("intent_key_addaddress_multidata", data) //购物车页 跳时候赋值
                    intent.putExtra("intent_key_is_vip_product", false)
                    startActivity(intent)
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) {
                    return
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }
    /**
     * The member request has no body, and its result is handled by UserInfoResultCallback.
     */
    fun getUserInfo() {
        //获取个人信息
        val params = OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this@ShoppingCarFragment)
        OkHttpUtils.build(params, UserInfoResultCallback())
    }
    /**
     * Events arrive on the main thread, so views can be touched directly. Codes 46 and 65 both
     * reload the cart, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在主线程运行
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            46 -> {
                getCart()
            }
            65 -> {
                getCart()
            }
        }
    }

    /**
     * Unregistering here pairs with the registration in onViewCreated, so a recreated view
     * registers again only once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {  //解除订阅
            EventBus.getDefault().unregister(this)
        }
    }

}
