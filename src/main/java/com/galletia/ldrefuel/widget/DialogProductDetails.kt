/*
 * A bottom popup where a shopper picks a spec combination and a quantity before buying or adding
 * to the cart. onCreate fills the header with the product's base price, picture and stock, then
 * builds the spec list. When every group has a choice, getGuiGePrice fetches that combination and
 * SpecPriceUpdateCallback updates the header. specPrice and specStock are shared by the quantity
 * buttons, while skuID and outOfStock gate the final button. That button either requests order
 * totals and closes at once, or posts the cart add and closes only on success.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.shopping.adapters.ProductListAdapter
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import com.galletia.ldrefuel.shopping.bean.ProductInfoBean
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * Spec and quantity popup of the product page. Type 1 buys at once (productInfo, then the order
 * confirmation screen), type 2 adds to the cart (addToCart). setProductInfo must run before show.
 */
class DialogProductDetails(context: Context) : BottomPopupView(context) {

    lateinit var data: ProductDetailsBean.Data
    var type = 1
    var isLBZQ = false

    // Chosen spec names, the sku of the chosen spec, and its price, picture and stock
    var speciName = ""
    /**
     * Stays empty until a spec is chosen; tvGoPay refuses to continue while it is empty for a
     * product that has specs, and it is sent as sku_id.
     */
    var skuID = ""
    var sku_id = ""
    /**
     * Decimal text multiplied by setCount; a value BigDecimal cannot parse throws
     * NumberFormatException there.
     */
    var specPrice = ""
    var specIcon = ""
    /**
     * Upper bound for the plus button; with a stock of 0, every plus tap shows the stock warning.
     */
    var specStock = 0
    var outOfStock = false

    fun setProductInfo(data: ProductDetailsBean.Data, type: Int, isLBZQ: Boolean) {
        this.data = data
        this.type = type
        this.isLBZQ = isLBZQ
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_details
    }

    override fun onCreate() {
        val imgLogo = findViewById<ImageView>(R.id.imgLogo)
        val tvXianJin = findViewById<TextView>(R.id.tvXianJin)
        val tvInventory = findViewById<TextView>(R.id.tvInventory)
        val tvTag = findViewById<TextView>(R.id.tvTag)
        val tvCount = findViewById<TextView>(R.id.tvCount)
        val tvGoPay = findViewById<TextView>(R.id.tvGoPay)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        // Until a spec is chosen the product's own price, picture and stock are shown.
        val price = if (UserInfoMgr.isVip == "1" || isLBZQ) data.price else data.market_price
        // A VIP value of "1" or isLBZQ gets data.price; everyone else sees market_price.
        tvXianJin.text = "￥$price"
        // For example, a base price of 12.50 and three items give setCount a total of 37.50.
        specPrice = price
        specIcon = URLConstants.BASE_IMG_URL + data.icon
        Glide.with(context).load(specIcon).error(R.mipmap.icon_err).into(imgLogo)
        specStock = data.stock
        tvInventory.text = "库存：" + data.stock
        tvTag.text = "选择规格："
        tvCount.text = "1"
        tvGoPay.text = if (type == 1) "立即购买" else "加入购物车"

        // Four parallel lists with one entry per spec group: the group's id, its name, and the ids
        // and titles of its options.
        val ids = ArrayList<String>()
        val names = ArrayList<String>()
        val childIds = ArrayList<ArrayList<String>>()
        val titles = ArrayList<ArrayList<String>>()
        data.spec.forEach { spec ->
            ids.add(spec.id.toString())
            names.add(spec.spec_name)
            childIds.add(ArrayList(spec.child.map { it.id }))
            titles.add(ArrayList(spec.child.map { it.title }))
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = ProductListAdapter(context, ids, names, childIds, titles)
        adapter.onItemClickListener = object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                position: Int,
                specid: ArrayList<String>,
                spec: ArrayList<String>
            ) {
                // The price is asked for once every group has a choice.
                if (specid.contains("")) {
                    return
                }
                // For example, the titles ["Red", "XL"] become "Red XL", with blank titles dropped
                // first.
                speciName = spec.filter { it != "" }.joinToString(" ")
                // Option ids are joined with semicolons, so 3 and 7 become "3;7", and sent as the
                // spec parameter.
                getGuiGePrice(specid.joinToString(";"), tvXianJin, tvCount, imgLogo, tvInventory, tvTag)
            }
        }
        recyclerView.adapter = adapter

        findViewById<View>(R.id.ivMinus).setOnClickListener {
            // The quantity is read back from the label rather than kept in a field; the minus
            // button never goes below 1.
            val count = tvCount.text.toString().toInt()
            if (count > 1) {
                setCount(count - 1, tvCount, tvXianJin)
            }
        }
        findViewById<View>(R.id.ivPlus).setOnClickListener {
            val count = tvCount.text.toString().toInt()
            // The quantity is capped at specStock; with a stock of 3, a tap at 3 only shows the
            // warning.
            if (count < specStock) {
                setCount(count + 1, tvCount, tvXianJin)
            } else {
                ToastUtil.showShort("库存不足")
            }
        }

        tvGoPay.setOnClickListener {
            // A product with no specs skips this check and is sent with an empty skuID.
            if (data.spec.isNotEmpty() && skuID == "") {
                ToastUtil.showShort("请选择规格")
                return@setOnClickListener
            }
            if (outOfStock) {
                ToastUtil.showShort("库存不足")
                return@setOnClickListener
            }
            if (type == 1) {
                productInfo(tvCount)
            } else {
                addToCart(tvCount.text.toString())
            }
        }
    }

    private fun setCount(count: Int, tvCount: TextView, tvXianJin: TextView) {
        tvCount.text = count.toString()
        // The total is unit price times quantity in BigDecimal, so 0.10 × 3 prints 0.30 rather
        // than a floating-point approximation.
        tvXianJin.text = "￥" + BigDecimal(specPrice).multiply(BigDecimal.valueOf(count.toLong())).toString()
    }

    /** Price, picture and stock of the chosen spec; SpecPriceUpdateCallback fills the popup. */
    private fun getGuiGePrice(
        spec: String,
        tvXianJin: TextView,
        tvCount: TextView,
        imgLogo: ImageView,
        tvInventory: TextView,
        tvTag: TextView
    ) {
        val params = OkHttpUtils.RequestParams(URLConstants.getGuiGePrice, "GET")
            .withTag(this)
            .addBody("product_id", data.id)
            .addBody("spec", spec)
        val callback = SpecPriceUpdateCallback(this, tvXianJin, tvCount, imgLogo, tvInventory, tvTag)
        // Unlike the other requests, this call is built and enqueued directly, with
        // ProductSpecPriceRequestCallback wrapping the view-updating callback.
        params.getGetCall(Request.Builder().url(params.url))
            .enqueue(ProductSpecPriceRequestCallback(callback, params))
    }

    /** Totals of a one-product order; ProductInfoCallback opens the order confirmation. */
    private fun productInfo(tvCount: TextView) {
        OkHttpUtils.RequestParams(URLConstants.productInfo, "POST")
            .withTag(this)
            .addBody("product_id", data.id)
            .addBody("sku_id", skuID)
            .addBody("num", tvCount.text.toString())
            .build<ProductInfoBean>(ProductInfoCallback(this, tvCount))
        // The popup closes right after the request is queued, before its reply arrives;
        // ProductInfoCallback receives this popup and tvCount.
        dismiss()
    }

    private fun addToCart(num: String) {
        OkHttpUtils.RequestParams(URLConstants.addToCart, "POST")
            .withTag(this)
            .addBody("product_id", data.id)
            .addBody("sku_id", skuID)
            .addBody("num", num)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    ToastUtil.showShort("加入购物车成功")
                    // 46 reloads the cart and its badge.
                    EventBus.getDefault().post(MsgEvent(46))
                    // Only success closes the popup, so after an error or network failure the
                    // choices stay for another try.
                    dismiss()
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
