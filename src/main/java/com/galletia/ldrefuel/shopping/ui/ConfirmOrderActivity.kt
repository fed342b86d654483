/*
 * Shows the order confirmation page and submits the order before payment, for either one product
 * (type 1) or a cart (type 2). onCreate reads the intent extras, fills the price, voucher and
 * quantity labels, wires the voucher switch, loads the address list and wires the pay button. The
 * pay button dispatches to verifyOrderData or generateCartOrder. Both post to the same verifyOrder
 * endpoint, then either show PayShoppingConfirmReceiptDialog when the payable amount is zero or
 * open PaymentOrderActivity and finish. Amounts live only in TextView texts and are parsed back by
 * cutting fixed-length prefixes, so label formats are shared state. EventBus registration spans
 * onCreate to onDestroy.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.disable
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityConfirmOrderBinding
import com.galletia.ldrefuel.home.model.bean.LinShiProductBean
import com.galletia.ldrefuel.home.model.bean.VerifyOrderBean
import com.galletia.ldrefuel.mine.bean.AddressListBean
import com.galletia.ldrefuel.shopping.adapters.ConfirmOrderAdapter
import com.galletia.ldrefuel.shopping.adapters.ConfirmOrderShopAdapter
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderMultiBean
import com.galletia.ldrefuel.shopping.bean.ConfirmOrderShopBean
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import com.galletia.ldrefuel.widget.PayShoppingConfirmReceiptDialog
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the page state as mutable fields filled from the launching intent, the address picker
 * result and the address list response. Which of singleData or multiData is initialised depends on
 * type.
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {
    /**
     * onActivityResult only accepts a result whose request code equals this value.
     */
    val SHOPPING_ADDRESS = 1
    /**
     * The consignee fields are overwritten by an address picker result; addressId may also come
     * from the intent or from the first entry of the address list.
     */
    var addressName: String = ""
    var addressPhone: String = ""
    var addressAddress: String = ""
    var addressId: Int = 0
    var distributionType: String = "请选择"
    var payShoppingDialog: PayShoppingConfirmReceiptDialog? = null

    var useIntegral: Boolean = false
    var count = 0
    var specification = ""
    /**
     * Sent unchanged as the "ids" body field of the cart order request.
     */
    var checkval = "" // 购物车的编号
    /**
     * When true, the page shows the address row and the pay button requires a consignee name; when
     * false, the address row is hidden and no address check is made.
     */
    var isOnline = false
    var productId: Int = 0
    var specPrice: String = ""
    var specIcon: String = ""
    var deductionIntegral: String = ""
    var skuId: String = ""
    /**
     * Only initialised on the type 1 path, and verifyOrderData reads it, so calling that method
     * for a cart order throws UninitializedPropertyAccessException.
     */
    lateinit var singleData: ProductDetailsBean.Data
    /**
     * Only initialised on the type 2 path and forwarded to PaymentOrderActivity by
     * generateCartOrder.
     */
    lateinit var multiData: ConfirmOrderMultiBean.Data
    /**
     * Copy of multiData.list that backs listAdapter; it is cleared before refilling so the list
     * never holds duplicates.
     */
    var mData = arrayListOf<ConfirmOrderMultiBean.Data.DataX>()
    var mShopData = arrayListOf<ConfirmOrderShopBean.DataInfo.Shop>()
    /**
     * Nothing shown reassigns it, so PaymentOrderActivity receives an empty string under
     * intent_key_order_sendshopid.
     */
    var sendShopId = ""
    var isAdmin = false
    var isVIPProduct = false
    /**
     * When true, the voucher deduction row rlDK is hidden; the flag is also forwarded to
     * PaymentOrderActivity by both order paths.
     */
    var isLBZQ = false

    /**
     * Freight, grand total and subtotal strings computed by the caller for a single product; they
     * are shown after a "￥" prefix and never recomputed here.
     */
    var singleYF: String = ""
    var singleHJ: String = ""
    var singleZJ: String = ""

    lateinit var listAdapter: ConfirmOrderAdapter
    lateinit var listShopAdapter: ConfirmOrderShopAdapter
    /**
     * Any other value, including the default 0, fills neither layout, and the pay button then does
     * nothing after the address check.
     */
    var type: Int = 0 // 1 -> 单独购买, 2 -> 购物车
    var provID = ""
    var cityID = ""

    /**
     * Extra keys shared with the activities that start this one; the address keys are also used to
     * read the address picker result in onActivityResult.
     */
    companion object {
        const val INTENT_KEY_CHECKVAL: String = "intent_key_checkval"
        const val INTENT_KEY_SKU_ID: String = "intent_key_sku_id"
        const val INTENT_KEY_IS_ONLINE: String = "intent_key_is_online"
        const val INTENT_KEY_IS_LBZQ: String = "intent_key_is_lbzq"
        const val INTENT_KEY_SINGLE_DATA_DEDUCTION_INTEGRAL: String =
            "intent_key_single_data_deduction_integral"
        const val INTENT_KEY_ADDADDRESS_ADDRESS_ID: String = "intent_key_addaddress_address_id"
        const val INTENT_KEY_ADDADDRESS_PROV_ID: String = "intent_key_addaddress_prov_id"
        const val INTENT_KEY_ADDADDRESS_CITY_ID: String = "intent_key_addaddress_city_id"
        const val INTENT_KEY_ADDADDRESS_NAME: String = "intent_key_addaddress_name"
        const val INTENT_KEY_ADDADDRESS_PHONE: String = "intent_key_addaddress_phone"
        const val INTENT_KEY_ADDADDRESS_ADDRESS: String = "intent_key_addaddress_address"
        const val INTENT_KEY_PRODUCT_ID: String = "intent_key_product_id"
        const val INTENT_KEY_INTO_TYPE: String = "intent_key_into_type"
        const val INTENT_KEY_SPECIFICATION: String = "intent_key_specification"
        const val INTENT_KEY_MULTIDATA: String = "intent_key_addaddress_multidata"
        const val INTENT_KEY_SINGLE_DATA: String = "intent_key_addaddress_single_data"
        const val INTENT_KEY_COUNT: String = "intent_key_count"
        const val INTENT_KEY_IS_VIP_PRODUCT: String = "intent_key_is_vip_product"
        const val INTENT_KEY_SPEC_PRICE: String = "intent_key_spec_price"
        const val INTENT_KEY_SPEC_ICON: String = "intent_key_spec_icon"

        const val INTENT_KEY_YF: String = "intent_key_yf"
        const val INTENT_KEY_ZJ: String = "intent_key_zj"
        const val INTENT_KEY_HJ: String = "intent_key_hj"
    }

    /**
     * Everything the page needs is read from the intent here, so the extras required by the chosen
     * type must be present before the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//加入订阅者
        }

        isVIPProduct = intent.getBooleanExtra(INTENT_KEY_IS_VIP_PRODUCT, false)
        isLBZQ = intent.getBooleanExtra(INTENT_KEY_IS_LBZQ, false)
        type = intent.getIntExtra(INTENT_KEY_INTO_TYPE, 0)
        addressId = intent.getIntExtra(INTENT_KEY_ADDADDRESS_ADDRESS_ID, 0)
        isOnline = intent.getBooleanExtra(INTENT_KEY_IS_ONLINE, false)
        // Picks the delivery mode label and shows or hides the consignee row; the same flag later
        // gates the address check on pay.
        if (isOnline) {
            binding.tvPSFS.text = "物流配送"
            binding.rlAddress.visibility = View.VISIBLE
        } else {
            binding.tvPSFS.text = "店内核销"
            binding.rlAddress.visibility = View.GONE
        }
        if (isLBZQ) {
            binding.rlDK.visibility = View.GONE
        } else {
            binding.rlDK.visibility = View.VISIBLE
        }
        // The single product path shows the static rlOderInfoSingle block instead of the
        // RecyclerView.
        if (type == 1) { // 单独购买
            productId = intent.getIntExtra(INTENT_KEY_PRODUCT_ID, 0)
            // Each cast to String throws if its extra is absent, so the caller must supply all of
            // these extras for type 1.
            specification = intent.getStringExtra(INTENT_KEY_SPECIFICATION) as String
            count = intent.getIntExtra(INTENT_KEY_COUNT, 0)

            singleData =
                intent.getSerializableExtra(INTENT_KEY_SINGLE_DATA) as ProductDetailsBean.Data
            deductionIntegral =
                intent.getStringExtra(INTENT_KEY_SINGLE_DATA_DEDUCTION_INTEGRAL) as String
            skuId = intent.getStringExtra(INTENT_KEY_SKU_ID) as String
            specPrice = intent.getStringExtra(INTENT_KEY_SPEC_PRICE) as String
            specIcon = intent.getStringExtra(INTENT_KEY_SPEC_ICON) as String
            singleYF = intent.getStringExtra(INTENT_KEY_YF) as String
            singleZJ = intent.getStringExtra(INTENT_KEY_ZJ) as String
            singleHJ = intent.getStringExtra(INTENT_KEY_HJ) as String

            binding.recyclerView.visibility = View.GONE
            binding.rlOderInfoSingle.visibility = View.VISIBLE
            // Loads the chosen spec's icon and shows icon_err if loading fails.
            Glide.with(this).load(specIcon).error(R.mipmap.icon_err).into(binding.imgOrderLogo)
            binding.tvTitle.text = singleData.title
            binding.tvXianjin.text = "￥" + specPrice
            binding.tvYF.text = "￥" + singleYF
            binding.tvSumPrice.text = "￥" + singleZJ
            binding.tvSumTotal.text = "￥" + singleHJ
            binding.tvAllXianjin.text = "￥" + singleHJ
            binding.tvAmout.text = "X" + "${count}"
            binding.tvSpecification.text = "规格：" + specification
            binding.tvCountAll.text = "共1件商品"
            binding.tvJFAll.text = ""
            // A zero deduction sets tvJFDKJE to exactly "0.00", the text that the voucher switch
            // listener treats as no deduction available.
            if (deductionIntegral.toDouble() == 0.0) {
                binding.tvJFDK.text = "使用0代金券抵扣￥"
                binding.tvJFDKJE.text = "0.00"
            } else {
                // Shows the smaller of the user's balance and the product's deduction. For
                // example, with deductionIntegral "30" and a balance of 12, the second branch runs
                // and tvJFDKJE shows "12.0".
                if (UserInfoMgr.integral.toDouble() >= deductionIntegral.toDouble()) {
                    binding.tvJFDK.text = "使用${deductionIntegral}代金券抵扣￥"
                    // Dividing by 1 set to scale 0 keeps the scale of BigDecimal.valueOf(double),
                    // so a whole value still prints with one decimal, e.g. 30.0 prints "30.0"
                    // rather than "30.00".
                    binding.tvJFDKJE.text =
                        "${(BigDecimal.valueOf(deductionIntegral.toDouble()).divide(
                            BigDecimal.valueOf(1.0).setScale(0, BigDecimal.ROUND_DOWN)
                        ))}"
                } else {
                    binding.tvJFDK.text = "使用${UserInfoMgr.integral}代金券抵扣￥"
                    binding.tvJFDKJE.text =
                        "${
                            (BigDecimal.valueOf(
                                UserInfoMgr.integral.toDouble()
                            ).divide(
                                BigDecimal.valueOf(1.0).setScale(0, BigDecimal.ROUND_DOWN)
                            ))
                        }"
                }
            }
            binding.tvCount.text = "共1件"

        } else if (type == 2) {
            // The cart path needs the serialised multiData and the cart number string; either cast
            // throws if its extra is missing.
            multiData = intent.getSerializableExtra(INTENT_KEY_MULTIDATA) as ConfirmOrderMultiBean.Data
            checkval = intent.getStringExtra(INTENT_KEY_CHECKVAL) as String

            binding.tvAllXianjin.text = "￥" + multiData.total_amount.toString()
            binding.rlOderInfoSingle.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            // The item count shown below is mData.size, the number of list entries, not the sum of
            // their quantities.
            mData.clear()
            mData.addAll(multiData.list)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            listAdapter = ConfirmOrderAdapter(this, mData)
            binding.recyclerView.adapter = listAdapter

            binding.tvCountAll.text = "共${mData.size}件商品"
            binding.tvJFAll.text = ""
            // Same voucher rule as the single path, but the deduction comes as a Double from
            // multiData, so no string parsing is involved.
            if (multiData.deduction_integral == 0.0) {
                binding.tvJFDK.text = "使用0代金券抵扣￥"
                binding.tvJFDKJE.text = "0.00"
            } else {
                if (UserInfoMgr.integral.toDouble() >= multiData.deduction_integral) {
                    binding.tvJFDK.text = "使用${multiData.deduction_integral}代金券抵扣￥"
                    binding.tvJFDKJE.text =
                        "${(BigDecimal.valueOf(multiData.deduction_integral)
                            .divide(BigDecimal.valueOf(1.0).setScale(0, BigDecimal.ROUND_DOWN)))}"
                } else {
                    binding.tvJFDK.text = "使用${UserInfoMgr.integral}代金券抵扣￥"
                    binding.tvJFDKJE.text = "${
                        (BigDecimal.valueOf(UserInfoMgr.integral.toDouble()).divide(
                            BigDecimal.valueOf(1.0).setScale(0, BigDecimal.ROUND_DOWN)
                        ))
                    }"
                }
            }

            binding.tvCount.text = "共${mData.size}件"
            if (UserInfoMgr.isVip == "1") {
                binding.tvSumPrice.text = "￥" + multiData.total_amount.toString()
                binding.tvSumTotal.text = "￥" + multiData.total_amount.toString()
                binding.tvAllXianjin.text = "￥" + multiData.total_amount.toString()
            } else {
                binding.tvSumPrice.text = "￥" + multiData.total_amount.toString()
                binding.tvSumTotal.text = "￥" + multiData.total_amount.toString()
                binding.tvAllXianjin.text = "￥" + multiData.total_amount.toString()
            }
        }
        // 使用积分
        binding.switchJFDK.setOnCheckedChangeListener { _, checked ->
            if (binding.tvJFDKJE.text.toString() == "0.00") {
                // A zero deduction forces the switch back off and leaves every total label
                // untouched, so the submitted integral stays at the value tvSumJF already holds.
                binding.switchJFDK.isChecked = false
                ToastUtil.showShort("本商品不支持代金券抵扣")
                binding.switchJFDK.disable(0.5f)
                return@setOnCheckedChangeListener
            }
            if (binding.tvJFDKJE.text.toString() == "0.00") {
                ToastUtil.showShort("")
            }

            // Both totals are recomputed from tvSumPrice each time, so toggling on and off
            // repeatedly never subtracts the deduction twice.
            if (checked) {
                // When checked, the total and payable are recomputed as subtotal minus tvJFDKJE.
                // tvSumJF shows tvJFDKJE's text, and that text is what is later sent as
                // "integral".
                binding.tvSumJF.text = "-￥" + binding.tvJFDKJE.text
                // substring(1) removes the leading "￥" before parsing. For example, tvSumPrice
                // "￥100.00" and tvJFDKJE "12.0" give 100.0 − 12.0 = 88.0, shown as "￥88.0".
                binding.tvSumTotal.text = "￥" + BigDecimal.valueOf(
                    (binding.tvSumPrice.text.toString()
                        .substring(1, binding.tvSumPrice.text.toString().length).toDouble())
                ).subtract(
                    BigDecimal.valueOf(binding.tvJFDKJE.text.toString().toDouble())
                )
                binding.tvAllXianjin.text = "￥" + BigDecimal.valueOf(
                    (binding.tvSumPrice.text.toString()
                        .substring(1, binding.tvSumPrice.text.toString().length).toDouble())
                ).subtract(
                    BigDecimal.valueOf(binding.tvJFDKJE.text.toString().toDouble())
                )
            } else {
                // Resetting tvSumJF to "-￥0.00" makes the request bodies send "0.00" as integral
                // after they cut its two-character prefix.
                binding.tvSumJF.text = "-￥0.00"
                binding.tvSumTotal.text = binding.tvSumPrice.text.toString()
                binding.tvAllXianjin.text = binding.tvSumTotal.text.toString()
            }

        }
        // 获取地址列表
        getAddressListData()

        binding.rlAddress.setOnClickListener(ShoppingAddressClickListener(binding.rlAddress, 3000, this))
        // 支付
        binding.tvPay.singleClick(3000) {
            // Only the consignee name text is checked; phone and address are sent as they stand.
            if (isOnline) { // 物流配送
                if (TextUtils.isEmpty(binding.tvConsigneeName.text.toString())) {
                    ToastUtil.showShort("请选择地址")

                    return@singleClick
                }
            }
            // Only types 1 and 2 send a request; the single path goes through verifyOrderData and
            // the cart path through generateCartOrder.
            if (type == 1) { // 单独购买
                if (useIntegral) {
                    ToastUtil.showShort("单个商品不支持使用代金券")
                    return@singleClick
                }
                // A single product order is sent as a one-element product list built from the sku,
                // quantity, title, product id and merchant id.
                val linShiProductList =
                    ArrayList(listOf(LinShiProductBean(skuId, count, singleData.title, productId, singleData.merchant_id)))
                // singleData is updated in place before the request because the same object is
                // later forwarded to PaymentOrderActivity.
                singleData.product_id = productId
                singleData.sku_id = skuId
                verifyOrderData(linShiProductList)
            } else if (type == 2) { // 购物车
                // The cart path passes an empty address id, so PaymentOrderActivity receives ""
                // under intent_key_order_addrees_id for cart orders.
                generateCartOrder("", checkval)
            }
        }

    }

    /**
     * Takes the address chosen in the picker and shows it in the consignee labels in place of the
     * address prefilled from the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the current address unchanged.
        if (requestCode == SHOPPING_ADDRESS && resultCode == RESULT_OK) {
            // A missing string extra becomes the literal text "null", because toString on a null
            // String? in Kotlin returns "null".
            addressName = data?.getStringExtra(INTENT_KEY_ADDADDRESS_NAME).toString()
            addressPhone = data?.getStringExtra(INTENT_KEY_ADDADDRESS_PHONE).toString()
            addressAddress = data?.getStringExtra(INTENT_KEY_ADDADDRESS_ADDRESS).toString()
            // The !! throws if a RESULT_OK result arrives with null data.
            addressId = data?.getIntExtra(INTENT_KEY_ADDADDRESS_ADDRESS_ID, 0)!!
            provID = data?.getStringExtra(INTENT_KEY_ADDADDRESS_PROV_ID).toString()
            cityID = data?.getStringExtra(INTENT_KEY_ADDADDRESS_CITY_ID).toString()

            binding.tvConsigneeName.text = addressName
            binding.tvConsigneeTel.text = addressPhone
            binding.tvConsigneeAddress.text = addressAddress
            binding.tvConsigneeName.visibility = View.VISIBLE
            binding.tvConsigneeTel.visibility = View.VISIBLE
            binding.tvConsigneeAddress.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }

    }

    // 验证订单
    internal fun verifyOrderData(productInfo: ArrayList<LinShiProductBean>) {
        // The flag comes from the switch state alone, while the amount comes from tvSumJF; a
        // checked switch with no deduction available is already forced back off.
        val integral = if (binding.switchJFDK.isChecked) {
            "1"
        } else {
            "0"
        }

        // Amounts are cut out of the labels: total_amount and real_amount drop the one-character
        // "￥", freight drops the first three characters of tvYunFei, and integral drops the
        // two-character "-￥" of tvSumJF. Each label must therefore be long enough for its cut, or
        // substring throws.
        OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.verifyOrder, "POST").withTag(this).addBody(
            "total_amount",
            binding.tvSumPrice.text.toString().substring(1)
        ).addBody("freight", binding.tvYunFei.text.toString().substring(3)).addBody(
            "type", singleData.cate_1
        ).addBody("real_amount", binding.tvAllXianjin.text.toString().substring(1)).addBody(
            "name",
            binding.tvConsigneeName.text.toString()
        ).addBody(
            "phone",
            binding.tvConsigneeTel.text.toString()
        ).addBody(
            "address",
            binding.tvConsigneeAddress.text.toString()
        ).addBody(
            "remark",
            binding.edtBZ.text.toString()
        ).addBody("use_integral", integral).addBody(
            "integral",
            binding.tvSumJF.text.toString().substring(2, binding.tvSumJF.text.toString().length)
        ).addBody("product", productInfo),
            object :
                OkHttpCallback<VerifyOrderBean> {
                // Decides the next step from the payable amount shown on screen, not from a value
                // in the response.
                override fun onSuccess(bean: VerifyOrderBean) {
                    // The response can arrive after the activity is gone, so the callback stops
                    // before touching views or starting activities.
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    bean.data?.let {
                        // A payable amount of zero, e.g. "￥0.0" after a full deduction, parses to
                        // 0.0 and goes to the receipt dialog instead of the payment page.
                        if (binding.tvAllXianjin.text.toString()
                                .substring(1).toDouble() == 0.0
                        ) {
                            payShoppingDialog = PayShoppingConfirmReceiptDialog(this@ConfirmOrderActivity)
                            payShoppingDialog!!.setInfo(3, it.order_id, "", 0, 0, 0, "balance", "", "", "")
                            payShoppingDialog!!.mPasswordCallback = (object :
                                PayShoppingConfirmReceiptDialog.PasswordCallback {
                                override fun onPasswordInputCompleted(password: String?) {
                                }

                                override fun onOrderCodeData(code: String?) {
                                }
                            })
                            payShoppingDialog!!.show()
                        } else {
                            // 获取当前时间
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val sysTimeStr: String = simpleDateFormat.format(Date(System.currentTimeMillis()))
                            // The payment page gets the order id from the response plus the
                            // product, spec, quantity, address id and amount from this page's
                            // fields.
                            val intent = Intent()
                            intent.setClass(this@ConfirmOrderActivity, PaymentOrderActivity::class.java)
                            // Into type 1 marks the single product flow; generateCartOrder sends 2
                            // for the cart flow.
                            intent.putExtra("intent_key_into_type", 1)
                            intent.putExtra("intent_key_time", sysTimeStr)
                            intent.putExtra(
                                "intent_key_order_xianjin",
                                binding.tvAllXianjin.text.toString().substring(1)
                            )

                            intent.putExtra("intent_key_order_product_id", productId)
                            intent.putExtra("intent_key_order_specs", specification)
                            intent.putExtra("intent_key_order_num", count)
                            intent.putExtra("intent_key_order_addrees_id", addressId)
                            intent.putExtra("intent_key_is_lbzq", isLBZQ)
                            intent.putExtra("intent_key_order_sendshopid", sendShopId)
                            // singleData already carries the product_id and sku_id set in the pay
                            // click handler.
                            intent.putExtra("intent_key_order_datainfo", singleData)
                            intent.putExtra("intent_key_order_id", it.order_id)
                            startActivity(intent)
                            // The page is closed after handing off, so going back from the payment
                            // page skips this confirmation.
                            this@ConfirmOrderActivity.finish()
                        }
                    }
                }

                // Server errors only show the server's message; the page stays open so the user
                // can retry.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                // Network failures only show a generic toast, with no retry.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    // 批量商品生成订单
    internal fun generateCartOrder(orderAddressId: String, checkVal: String) {
        // Submits a cart order with the same label-derived amounts as verifyOrderData, but sends
        // an empty type and the cart numbers in place of a product list.
        val integral = if (binding.switchJFDK.isChecked) {
            "1"
        } else {
            "0"
        }
        // Uses the same verifyOrder endpoint as the single path; the server tells the two apart by
        // the ids and product fields.
        OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.verifyOrder, "POST").withTag(this).addBody(
            "total_amount",
            binding.tvSumPrice.text.toString().substring(1)
        ).addBody("freight", binding.tvYunFei.text.toString().substring(3)).addBody(
            "real_amount",
            binding.tvAllXianjin.text.toString().substring(1)
        ).addBody(
            "name",
            binding.tvConsigneeName.text.toString()
        ).addBody(
            "phone",
            binding.tvConsigneeTel.text.toString()
        ).addBody(
            "address",
            binding.tvConsigneeAddress.text.toString()
        ).addBody(
            "remark",
            binding.edtBZ.text.toString()
        ).addBody("type", "").addBody(
            "ids",
            checkVal
        ).addBody("use_integral", integral).addBody(
            "integral",
            binding.tvSumJF.text.toString().substring(2, binding.tvSumJF.text.toString().length)
        ), object :
            OkHttpCallback<VerifyOrderBean> {
            // The cart order's success handling mirrors verifyOrderData's, except for the extras
            // passed to the payment page.
            override fun onSuccess(bean: VerifyOrderBean) {
                if (this@ConfirmOrderActivity.isDestroyed) return
                bean.data.let {
                    // A zero payable amount shows the receipt dialog; any other amount opens the
                    // payment page.
                    if (binding.tvAllXianjin.text.toString()
                            .substring(1).toDouble() == 0.0
                    ) {
                        payShoppingDialog = PayShoppingConfirmReceiptDialog(this@ConfirmOrderActivity)
                        payShoppingDialog!!.setInfo(3, it.order_id, "", 0, 0, 0, "balance", "", "", "")
                        payShoppingDialog!!.mPasswordCallback = (object :
                            PayShoppingConfirmReceiptDialog.PasswordCallback {
                            override fun onPasswordInputCompleted(password: String?) {
                            }

                            override fun onOrderCodeData(code: String?) {
                            }
                        })
                        payShoppingDialog!!.show()
                    } else {
                        // 获取当前时间
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val sysTimeStr: String = simpleDateFormat.format(Date(System.currentTimeMillis()))

                        val intent = Intent()
                        intent.setClass(
                            this@ConfirmOrderActivity,
                            PaymentOrderActivity::class.java
                        )
                        // Into type 2 tells PaymentOrderActivity that it is handling a cart order.
                        intent.putExtra("intent_key_into_type", 2)
                        intent.putExtra("intent_key_time", sysTimeStr)
                        // This is the orderAddressId argument, which the pay handler passes as an
                        // empty string.
                        intent.putExtra("intent_key_order_addrees_id", orderAddressId)
                        intent.putExtra("intent_key_order_id", it.order_id)
                        intent.putExtra("intent_key_is_lbzq", isLBZQ)
                        intent.putExtra(
                            "intent_key_order_xianjin",
                            binding.tvAllXianjin.text.toString().substring(1)
                        )
                        // multiData is forwarded in place of singleData, which is never
                        // initialised on this path.
                        intent.putExtra("intent_key_order_datainfo", multiData)
                        startActivity(intent)
                        // Closing here keeps the confirmed cart order from being submitted again
                        // from this page.
                        this@ConfirmOrderActivity.finish()
                    }

                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    // 获取收货地址列表
    private fun getAddressListData() {
        // Called once from onCreate; its response overwrites the consignee labels, the region ids
        // and addressId with the first saved address.
        OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.getAddress, "POST").withTag(this),
            object :
                OkHttpCallback<AddressListBean> {
                // Ignores a null data field and returns early if the activity has already been
                // destroyed.
                override fun onSuccess(bean: AddressListBean) {
                    if (this@ConfirmOrderActivity.isDestroyed) return
                    bean.data?.let {
                        // With no saved addresses, the consignee labels are hidden and tvEmpty is
                        // shown, and the region ids are cleared.
                        if (it.data.size == 0) {
                            binding.tvConsigneeName.visibility = View.GONE
                            binding.tvConsigneeTel.visibility = View.GONE
                            binding.tvConsigneeAddress.visibility = View.GONE
                            binding.tvEmpty.visibility = View.VISIBLE
                            binding.tvConsigneeAddress.visibility = View.GONE
                            binding.tvConsigneeTel.visibility = View.GONE
                            binding.tvConsigneeName.visibility = View.GONE
                            provID = ""
                            cityID = ""
                        } else {
                            // Only the first entry of the list is used to prefill the form.
                            binding.tvConsigneeName.text = it.data[0].name
                            binding.tvConsigneeTel.text = it.data[0].phone
                            // The address is the province, city, county and details joined with no
                            // separator, and this text is sent as "address" in the order requests.
                            binding.tvConsigneeAddress.text =
                                it.data[0].prov_name + it.data[0].city_name + it.data[0].county_name + it.data[0].details
                            provID = it.data[0].prov_id
                            cityID = it.data[0].city_id
                            // This replaces any addressId taken from the intent in onCreate.
                            addressId = it.data[0].id
                            binding.tvConsigneeAddress.visibility = View.VISIBLE
                            binding.tvConsigneeTel.visibility = View.VISIBLE
                            binding.tvConsigneeName.visibility = View.VISIBLE
                            binding.tvEmpty.visibility = View.GONE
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
        )
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Codes 12, 53 and 65 each close the page; any other code is ignored.
            12 -> this@ConfirmOrderActivity.finish()
            53 -> this@ConfirmOrderActivity.finish()
            65 -> {
                this@ConfirmOrderActivity.finish()
            }
        }
    }

    /**
     * Unregisters from EventBus so the destroyed activity no longer receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check mirrors the guard in onCreate, so unregister is only called for a
        // registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除订阅
        }
    }

}
