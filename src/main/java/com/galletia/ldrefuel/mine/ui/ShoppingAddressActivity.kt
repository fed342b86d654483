/*
 * Shows the user's shipping addresses in a pull-to-refresh list that is loaded from the server,
 * where each row can be edited, deleted or, in picking mode, chosen and handed back to the caller.
 * onCreate reads the launch type, builds the adapter over the shared mData list and starts the
 * first load. getAddressListData refills that same list and notifies the adapter, so the adapter
 * always reads the current rows through one list instance. deleteAddress posts the id and reloads
 * the list when it succeeds. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, and two event codes trigger a reload.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityShoppingAddressBinding
import com.galletia.ldrefuel.mine.adapters.ShoppingAddressAdapter
import com.galletia.ldrefuel.mine.bean.AddressListBean
import com.galletia.ldrefuel.mine.bean.AddressListBean.Data.DataX
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.shopping.ui.ConfirmOrderActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingAddressActivity : BaseActivity<ActivityShoppingAddressBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreate only when type is 1 or 2, then read by the load callback to redraw the
     * rows.
     */
    lateinit var listAdapter: ShoppingAddressAdapter
    /**
     * The single list object given to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter never holds a stale reference.
     */
    var mData: ArrayList<DataX> = arrayListOf()
    override fun onRefresh() {
        getAddressListData()
    }

    /**
     * Launch mode read from INTENT_KEY_TYPE, defaulting to 0; only 2 makes a row tap return the
     * address to the caller.
     */
    var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the check prevents that
        // error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        // Opens the address form with type 1 and no prefilled fields.
        binding.rlAddress.singleClick {
            val intent = Intent()
            intent.setClass(this@ShoppingAddressActivity, AddShoppingAddressActivity::class.java)
            intent.putExtra("intent_key_type", 1)
            startActivity(intent)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets the same type value as its own mode, so the rows and this screen agree
        // on which mode is active.
        if (type == 1) {
            listAdapter = ShoppingAddressAdapter(this, mData, 1)
        } else if (type == 2) {
            listAdapter = ShoppingAddressAdapter(this, mData, 2)
        }
        listAdapter.onItemClickListener =
            object : ShoppingAddressAdapter.OnItemClickListener {
                override fun onItemEditorClick(
                    v: View,
                    position: Int,
                    name: String,
                    phone: String?,
                    addressProvince: String,
                    addressCity: String,
                    addressDistrict: String,
                    addressProvinceID: String,
                    addressCityID: String,
                    addressDistrictID: String,
                    address: String,
                    addressId: Int
                ) {
                    // Opens the same form with type 2 and every field prefilled; the id is sent as
                    // a string here, while the pick result below sends it as an int.
                    val intent = Intent()
                    intent.setClass(this@ShoppingAddressActivity, AddShoppingAddressActivity::class.java)
                    intent.putExtra("intent_key_type", 2)
                    intent.putExtra("intent_key_name", name)
                    intent.putExtra("intent_key_phone", phone)
                    intent.putExtra(
                        "intent_key_address_province",
                        addressProvince
                    )
                    intent.putExtra("intent_key_address_city", addressCity)
                    intent.putExtra(
                        "intent_key_address_district",
                        addressDistrict
                    )
                    intent.putExtra(
                        "intent_key_address_province_id",
                        addressProvinceID
                    )
                    intent.putExtra(
                        "intent_key_address_city_id",
                        addressCityID
                    )
                    intent.putExtra(
                        "intent_key_address_district_id",
                        addressDistrictID
                    )
                    intent.putExtra("intent_key_address", address)
                    intent.putExtra("intent_key_address_id", addressId.toString())
                    startActivity(intent)
                }

                override fun onItemDeleteClick(v: View, position: Int, addressId: Int) {
                    deleteAddress(addressId)
                }

                override fun onItemClick(
                    v: View,
                    position: Int,
                    id: Int,
                    name: String,
                    tel: String?,
                    addressProvince: String,
                    addressCity: String,
                    addressDistrict: String,
                    address: String,
                    addressId: Int,
                    provId: String,
                    cityId: String
                ) {
                    // Only picking mode reacts to a row tap; in any other mode the tap does
                    // nothing.
                    if (type == 2) {
                        val intent = Intent(this@ShoppingAddressActivity, ConfirmOrderActivity::class.java)
                        intent.putExtra("intent_key_addaddress_name", name)
                        intent.putExtra("intent_key_addaddress_phone", tel)

                        // The parts are joined with no separator, e.g. province "A", city "B",
                        // district "C" and address "12" give "ABC12".
                        intent.putExtra("intent_key_addaddress_address", "$addressProvince$addressCity$addressDistrict$address")
                        intent.putExtra("intent_key_addaddress_address_id", addressId)
                        intent.putExtra("intent_key_addaddress_prov_id", provId)
                        intent.putExtra("intent_key_addaddress_city_id", cityId)
                        // The intent becomes the result for whichever activity started this one
                        // for a result, and finish returns control to it.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

            }
        binding.recyclerView.adapter = listAdapter
        getAddressListData()
    }

    //查询收货地址
    private fun getAddressListData() {
        // Asks for page 1 with count 999 so that one response holds the whole list; no further
        // pages are requested.
        OkHttpUtils.get(URLConstants.getAddress).withTag(this)
            .addBody("page", 1).addBody("count", 999)
            .addBody("default", 0).build(object : OkHttpCallback<AddressListBean> {
                override fun onSuccess(bean: AddressListBean) {
                    // A response can arrive after the activity is destroyed, and returning early
                    // avoids touching its views.
                    if (isDestroyed) {
                        return
                    }
                    // The spinner is stopped on every outcome, so a pull-to-refresh never stays
                    // stuck spinning.
                    binding.swipeRefreshLayout.isRefreshing = false
                    var data = bean.data
                    mData.clear()
                    // If the response has no data, the cleared list stays empty, so the screen
                    // shows no rows instead of old ones.
                    if (data != null) {
                        mData.addAll(data.data)
                    }
                    listAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    //删除地址
    private fun deleteAddress(addressId: Int) {
        OkHttpUtils.post(URLConstants.deleteAddress).withTag(this)
            .addBody("id", addressId).build(object : OkHttpCallback<BaseNullDataBean> {
                // Same destroyed-activity guard as in the load callbacks.
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("删除成功")
                    // The deleted row disappears only when the reloaded list comes back from the
                    // server; it is not removed locally.
                    getAddressListData()
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    if (isDestroyed) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    /**
     * Unregistering pairs with the registration in onCreate, so the bus stops holding this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes 45 and 10 both reload the list; any other code is ignored.
        when (messageEvent.code) {
            45 -> {
                getAddressListData()
            }
            10 -> {
                getAddressListData()
            }
        }
    }

    companion object {
        /**
         * Key under which callers pass the launch mode; the Add button sends the same literal key
         * string to the form.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"
    }

}
