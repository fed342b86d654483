/*
 * A bottom popup collects one new specification for a product and submits it. The adapter's item
 * clicks keep specsInfo up to date as an underscore-joined selection. Tapping add throttles repeat
 * taps and checks the selection and the price, points and stock fields, then calls addSpecs.
 * addSpecs posts the form with the member id, shows a toast with the result, and on success posts
 * a sticky event and closes the popup. productAdapter and productData are lateinit, so they must
 * be assigned before onCreate and before add is tapped, or reading them throws.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.GetProductBean
import com.galletia.ldrefuel.mine.bean.SpecsByCategoryBean
import com.galletia.ldrefuel.shopping.adapters.ProductListAdapter
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class DialogCommodities(context: Context) : BottomPopupView(context) {

    var type = 0
    var specificationNameData = ArrayList<String>()

    var specsCount = 0

    var specs = ""

    var idList = ArrayList<String>()
    var nameList = ArrayList<String>()
    var itemList = ArrayList<String>()
    var itemNameList = ArrayList<ArrayList<String>>()
    /**
     * Starts as a single space so that, before any item is clicked, splitting it yields [" "] and
     * the add check reports an incomplete selection.
     */
    var specsInfo = " "

    var productId = ""


    lateinit var productData: GetProductBean.DataInfo
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_commodities
    }

    override fun onCreate() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val edtYuanJia = findViewById<EditText>(R.id.edtYuanJia)
        val edtMuquan = findViewById<EditText>(R.id.edtMuquan)
        val edtXianJin = findViewById<EditText>(R.id.edtXianJin)
        val edtKuCun = findViewById<EditText>(R.id.edtKuCun)
        val tvAdd = findViewById<TextView>(R.id.tvAdd)


        recyclerView.layoutManager = LinearLayoutManager(context)
        productAdapter.onItemClickListener = (object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(
                v: View?,
                position: Int,
                specificationName: ArrayList<String>,
                spec: ArrayList<String>
            ) {
                // Builds the submitted Specs value: the list [Red, XL] prints as "[Red, XL]" and
                // becomes "Red_ XL", keeping the space that followed each comma.
                specsInfo = specificationName.toString().replace("[", "")
                    .replace("]", "")
                    .replace(",","_")
            }
        })
        recyclerView.adapter = productAdapter

        tvAdd.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // Accepts a tap only if more than 3000 ms have passed since the last accepted one,
            // whose time is stored on the view itself; a Checkable view skips this throttle.
            if (currentClickTime - tvAdd.getLastClickTime() > 3000L || tvAdd is Checkable) {
                tvAdd.setLastClickTime(currentClickTime)

                //判断规格
                val split = specsInfo.split("_")
                // Any part that is exactly one space counts as an unselected specification and
                // stops the submit before any field is checked.
                for (item in split) {
                    if (item == " ") {
                         ToastUtil.showShort("请选择完整规格")
                        return@setOnClickListener
                    }
                }

                // Original price, points and stock must be non-empty; the edtMuquan field is not
                // checked, so its text may be sent as an empty string.
                if (TextUtils.isEmpty(edtYuanJia.text)) {
                    ToastUtil.showShort("请输入原价")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(edtXianJin.text)) {
                    ToastUtil.showShort("请输入消费积分")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(edtKuCun.text)) {
                    ToastUtil.showShort("请输入库存")
                    return@setOnClickListener
                }
                addSpecs(
                    productId,
                    specsInfo,
                    productData.CategoryID2.toString(),
                    edtYuanJia.text.toString(),
                    edtKuCun.text.toString(),
                    edtMuquan.text.toString(),
                    edtXianJin.text.toString()
                )
            }

        }


    }

    fun setInfo(
        data: SpecsByCategoryBean.Data,
        productData: ProductDetailsBean.Data,
        productId: String
    ): DialogCommodities {
        return this
    }

    lateinit var productAdapter: ProductListAdapter

    fun addSpecs(
        id: String, //商品ID
        specs: String,//规格
        categoryId2: String,//商品二级分类ID
        yPrice: String,//原价（元）
        stock: String,//库存
        muQuan: String,//消费木券
        money: String,//消费积分
    ) {

        // Every field is sent as a string exactly as typed, with no numeric parsing here; MemberId
        // comes from the current user.
        OkHttpUtils.RequestParams(URLConstants.addSpecs, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("ProductId", id)
            .addBody("Specs", specs)
            .addBody("CategoryId2", categoryId2)
            .addBody("YPrice", yPrice)
            .addBody("Stock", stock)
            .addBody("MuQuan", muQuan)
            .addBody("Money", money)
            .build(
                object : OkHttpCallback<BaseNullDataBean> {
                    override fun onSuccess(bean: BaseNullDataBean) {
                        ToastUtil.showShort("添加规格成功")
                        // Sticky, so a subscriber that registers later still receives code 51;
                        // dismiss runs only here, so the popup closes only after a successful add.
                        EventBus.getDefault().postSticky(MsgEvent(51))
                        dismiss()
                    }
                    // Server errors show the returned message and leave the popup open with its
                    // inputs, so the user can try again.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }
                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
    }
}
