/*
 * Shows one alliance merchant's details and product grid, and offers navigation to the merchant
 * through an external map app. onCreate reads the merchant id, wires the submit button to a
 * navigation dialog, then starts two independent GET requests: getData fills the logo, text fields
 * and up to four photo sections, and getProductData builds a two-column product grid. Each success
 * handler returns early once the activity is destroyed. The dialog's handlers read back the
 * address text that getData wrote, minus its label, so navigation depends on that request having
 * filled the field.
 */
package com.galletia.ldrefuel.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityShopAllianceDetailsBinding
import com.galletia.ldrefuel.home.adapters.ShopAllianceDetailsAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.home.model.bean.ShopAllianceDetailsBean
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.ldrefuel.widget.NavigationDialog
import java.net.URISyntaxException

class ShopAllianceDetailsActivity : BaseActivity<ActivityShopAllianceDetailsBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned only when a product response arrives with non-null data; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShopAllianceDetailsAdapter
    /**
     * Like adapter, set only inside the product success handler.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Kept as text because both requests pass it as a body value; onCreate fills it from the Int
     * extra.
     */
    var allianceId = ""

    companion object {
        /**
         * The extra holds an Int. The same literal is used as the key when opening
         * ProductDetailsActivity.
         */
        const val INTENT_KEY_ID = "intent_key_id"
    }

    /**
     * Reloads only the merchant details with the stored id; the product grid is not requested
     * again.
     */
    override fun onRefresh() {
        getData(allianceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one stored under another type such as String or Long, yields the
        // default 0, so the id becomes "0"; an id of 17 becomes "17".
        allianceId = intent.getIntExtra(INTENT_KEY_ID, 0).toString()
        val btnSubmit = binding.btnSubmit
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = v.lastClickTime
                // A click counts only if more than 3000 ms have passed since the last accepted
                // one, e.g. last at 10000, a click at 12500 is ignored and one at 13001 is
                // accepted. Checkable views bypass the wait.
                if (currentTime - lastClickTime > 3000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    //防止快速重复点击
                    // Type 1 opens the route in the navigation app checked by checkBaiduMap, and
                    // type 2 uses checkGaodeMap. Any other type does nothing.
                    val dialog = NavigationDialog(this@ShopAllianceDetailsActivity,
                        object : NavigationDialog.OnEditInputFinishedListener {
                            override fun editInputFinished(type: Int) {
                                //去掉“商家地址：”前缀
                                when (type) {
                                    1 ->{
                                        // Drops the first five characters, which are the
                                        // five-character "商家地址：" prefix that getData writes into
                                        // tvAdress. If that label changes length, change this
                                        // offset with it. Before getData has filled the field, the
                                        // text is shorter and drop leaves what remains, possibly empty.
                                        checkBaiduMap(binding.tvAdress.text.toString().drop(5))
                                    }

                                    // Same label stripping as type 1, passed to the other map app.
                                    2 ->{
                                        checkGaodeMap(binding.tvAdress.text.toString().drop(5))
                                    }
                                }
                            }
                        })
                    // autoOpenSoftInput(false) keeps the keyboard from opening when the custom
                    // dialog appears.
                    XPopup.Builder(this@ShopAllianceDetailsActivity)
                        .autoOpenSoftInput(false)
                        .asCustom(dialog).show()
                }
            }
        })
        getData(allianceId)
        getProductData(allianceId)
    }

    /**
     * Asks for page 1 with a count of 999, so every product up to 999 arrives in one response and
     * no further pages are requested.
     */
    private fun getProductData(shopId: String) {
        val callback = object : OkHttpCallback<ProductIndexListBean> {
            override fun onSuccess(bean: ProductIndexListBean) {
                // The response can arrive after the activity has finished; returning here avoids
                // touching its views or starting activities from it.
                if (isDestroyed) {
                    return
                }
                // When data is null nothing is set up, leaving the grid empty and adapter
                // uninitialized. A later success replaces both the layout manager and the adapter.
                bean.data?.also {
                    gridLayoutManager = GridLayoutManager(this@ShopAllianceDetailsActivity, 2)
                    binding.recyclerView.layoutManager = gridLayoutManager
                    binding.recyclerView.itemAnimator = DefaultItemAnimator()
                    adapter = ShopAllianceDetailsAdapter(R.layout.item_shopping_alliance_details, it.data)
                    binding.recyclerView.adapter = adapter
                    adapter.onItemClickListener = object : ShopAllianceDetailsAdapter.OnItemClickListener {
                        override fun onItemClick(v: View?, position: Int) {
                            val intent = Intent(this@ShopAllianceDetailsActivity, ProductDetailsActivity::class.java)
                            // position indexes the same list given to the adapter, so the id
                            // belongs to the tapped item.
                            intent.putExtra("intent_key_id", it.data.get(position).id)
                            startActivity(intent)
                        }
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
        val builder = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET").withTag(this)
                .addBody("page", 1)
                .addBody("count", 999)
                .addBody("merchant_id", shopId)
        builder.build(callback)
    }

    /**
     * Fetches one merchant by id and writes each field into its view behind a fixed Chinese label.
     * Called from onCreate and again from onRefresh, so it must fully overwrite what a previous
     * response showed.
     */
    private fun getData(allianceId: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.getAllianceDetail, "GET").withTag(this)
                .addBody("id", allianceId)

        val callback = object : OkHttpCallback<ShopAllianceDetailsBean> {
            override fun onSuccess(bean: ShopAllianceDetailsBean) {
                if (isDestroyed) {
                    return
                }
                // Unlike the product request, data is used without a null check.
                bean.data.also {
                    Glide.with(this@ShopAllianceDetailsActivity).load(URLConstants.BASE_IMG_URL + it.photo).error(R.mipmap.icon_err).into(binding.imgShoppingLogo)
                    binding.tvShoppingName.text = it.name
                    binding.tvShoppingTag.text = "店铺简介：" + it.intro
                    binding.tvTime.text = "营业时间：" + it.start_date + " - " + it.end_date
                    binding.tvMobile.text = "商家电话：" + it.telephone
                    // Province, city, county and street details are joined with no separator. The
                    // dialog later strips the five-character label and hands the rest to the map
                    // app as the search keyword.
                    binding.tvAdress.text = "商家地址：" + it.prov_name + it.city_name + it.county_name + it.details
                    // Each of the four optional images follows one pattern: null hides the photo
                    // grid and its caption, otherwise a one-item list with the image base URL
                    // prefixed is shown read-only. Setting visibility in both branches matters on
                    // refresh, where an earlier response may have shown a photo that is now null.
                    if (it.door_head_photo == null) {
                        binding.photoLayout.visibility = View.GONE
                        binding.tvDM.visibility = View.GONE
                    } else {
                        val strings =  arrayListOf<String>()
                        strings.add(URLConstants.BASE_IMG_URL + it.door_head_photo)
                        binding.photoLayout.visibility = View.VISIBLE
                        binding.tvDM.visibility = View.VISIBLE
                        binding.photoLayout.setEditable(false) //设置是否可以编辑
                        binding.photoLayout.setPlusEnable(false) //设置可以添加
                        binding.photoLayout.setSortable(false) //设置是否可以排序
                        binding.photoLayout.data = strings
                    }

                    if (it.indoor_photo == null) {
                        binding.photoLayout2.visibility = View.GONE
                        binding.tvDT.visibility = View.GONE
                    } else {
                        val strings =  arrayListOf<String>()
                        strings.add(URLConstants.BASE_IMG_URL + it.indoor_photo)
                        binding.photoLayout2.visibility = View.VISIBLE
                        binding.tvDT.visibility = View.VISIBLE
                        binding.photoLayout2.setEditable(false) //设置是否可以编辑
                        binding.photoLayout2.setPlusEnable(false) //设置可以添加
                        binding.photoLayout2.setSortable(false) //设置是否可以排序
                        binding.photoLayout2.data = strings
                    }

                    if (it.business_license == null) {
                        binding.photoLayout3.visibility = View.GONE
                        binding.tvYYZZ.visibility = View.GONE
                    } else {
                        val strings =  arrayListOf<String>()
                        strings.add(URLConstants.BASE_IMG_URL + it.business_license)
                        binding.photoLayout3.visibility = View.VISIBLE
                        binding.tvYYZZ.visibility = View.VISIBLE
                        binding.photoLayout3.setEditable(false) //设置是否可以编辑
                        binding.photoLayout3.setPlusEnable(false) //设置可以添加
                        binding.photoLayout3.setSortable(false) //设置是否可以排序
                        binding.photoLayout3.data = strings
                    }

                    if (it.agreement == null) {
                        binding.photoLayout4.visibility = View.GONE
                        binding.tvHZSQS.visibility = View.GONE
                    } else {
                        val strings =  arrayListOf<String>()
                        strings.add(URLConstants.BASE_IMG_URL + it.agreement)
                        binding.photoLayout4.visibility = View.VISIBLE
                        binding.tvHZSQS.visibility = View.VISIBLE
                        binding.photoLayout4.setEditable(false) //设置是否可以编辑
                        binding.photoLayout4.setPlusEnable(false) //设置可以添加
                        binding.photoLayout4.setSortable(false) //设置是否可以排序
                        binding.photoLayout4.data = strings
                    }
                }
            }

            // Guarded like onSuccess so a late error does not show a toast for a finished screen;
            // the server's message is shown as is.
            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        params.build(callback)
    }

    /**
     * If the map package is installed, opens its keyword navigation with the encoded address. A
     * URISyntaxException is caught and ignored, so a malformed URI does nothing. Otherwise it
     * shows a toast and opens the app's store page through a market URI.
     */
    fun checkGaodeMap(address: String?) {
        if (Utils.isInstallApk(this, "com.autonavi.minimap")) {
            try {
                // Uri.encode escapes spaces and Chinese characters so the whole address stays one
                // keyword parameter.
                val intent = Intent.getIntent("androidamap://keywordNavi?keyword=${Uri.encode(address)}&style=2")
                startActivity(intent) //启动调用
            } catch (e: URISyntaxException) {
            }
        } else {
            Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.autonavi.minimap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * Same installed-or-store flow as checkGaodeMap, but the URI is in intent: form.
     * Intent.getIntent reads the fragment between #Intent and end to set the bdapp scheme and the
     * target package, so the intent goes to that app with the encoded address as destination.
     */
    fun checkBaiduMap(address: String?) {
        if (Utils.isInstallApk(this, "com.baidu.BaiduMap")) {
            try {
                val intent = Intent.getIntent("intent://map/direction?destination=${Uri.encode(address)}&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
                startActivity(intent)
            } catch (e: URISyntaxException) {
            }
        } else {
            Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}
