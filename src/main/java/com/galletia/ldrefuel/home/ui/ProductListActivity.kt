/*
 * Shows a two-column grid of products from the product index endpoint, filtered by a category id
 * or a search keyword taken from the launching intent and re-sorted by taps on the All, price and
 * sales headers. onCreate reads the launch type and issues the first request, then sets up the
 * grid, item clicks and the three headers. Every request goes through getData, whose success
 * callback clears and refills the info list that was handed to the adapter and then notifies the
 * adapter. The header handlers share the two sort-state fields, so each header remembers its own
 * direction between taps.
 */
package com.galletia.ldrefuel.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityProductListBinding
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity

class ProductListActivity : BaseActivity<ActivityProductListBinding>() {


    private lateinit var gridLayoutManager: GridLayoutManager

    lateinit var adapter : ProductListAdapter

    var categoryId = ""
    var categoryId2 = ""

    /**
     * Set only for a type 3 launch; after that every header tap sends it again.
     */
    var keywords = ""

    /**
     * Each sort state starts as "" and goes to "asc" on the first tap of its header, then
     * alternates between "desc" and "asc". It never returns to "".
     */
    var orderSalesType = ""
    var orderPriceType = ""



    var info = ArrayList<ProductIndexListBean.Data.DataX>()
    /**
     * 1 loads by category and 3 loads by keyword. The default 0 issues no request until a header
     * is tapped.
     */
    var type = 0



    companion object {
        const val INTENT_KEY_TYPE = "intent_key_type"
        const val INTENT_KEY_CATEGORY_ID = "INTENT_KEY_CATEGORY_ID"
        const val INTENT_KEY_Category_ID_2 = "intent_key_category_id_2"
        const val INTENT_KEY_KEYWORDS = "intent_key_keywords"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        if (type == 1){
            // The !! throws if a type 1 launch carries no category id.
            categoryId = intent.getStringExtra(INTENT_KEY_CATEGORY_ID)!!
            getData(categoryId, "", "", "")

        } else if (type == 2){


        } else if (type == 3){
            keywords = intent.getStringExtra(INTENT_KEY_KEYWORDS)!!
            binding.edtSearchGoods.setText(keywords)
            getData("", "", "", keywords)
        }





        // The 2 here is the column count.
        gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ProductListAdapter(R.layout.item_product_list, info)
        binding.recyclerView.adapter = adapter


        adapter.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener{
            override fun onItemClick(v: View?, position: Int, id : Int) {

                var intent = Intent(this@ProductListActivity, ProductDetailsActivity::class.java )
                // The product id reported by the adapter is forwarded, not the list position.
                intent.putExtra("intent_key_id", id)
                startActivity(intent)

            }
        } )



        binding.tvAll.singleClick() {
            // Sort states are not reset, so the next price or sales tap continues its previous
            // cycle. The search keyword is resent.
            getData(categoryId, "", "", keywords)
            binding.tvAll.setTextColor(resources.getColor(R.color.colorAccent))

            binding.tvPrice.setTextColor(resources.getColor(R.color.black))
            binding.imgPrice.setImageResource(R.mipmap.down_arrow)

            binding.tvXSL.setTextColor(resources.getColor(R.color.black))
            binding.imgXSL.setImageResource(R.mipmap.down_arrow)
        }

        // Resets only the look of the sales header and keeps orderSalesType.
        binding.rlPrice.singleClick() {


            binding.tvAll.setTextColor(resources.getColor(R.color.black))

            binding.tvXSL.setTextColor(resources.getColor(R.color.black))
            binding.imgXSL.setImageResource(R.mipmap.down_arrow)

            // Example of three taps on the price header: "asc" with a down arrow, then "desc" with
            // an up arrow, then "asc" with a down arrow again.
            if (orderPriceType == ""){
               orderPriceType = "asc"
                binding.imgPrice.setImageResource(R.mipmap.down_arrow)

            } else if (orderPriceType == "asc"){
                binding.imgPrice.setImageResource(R.mipmap.up_arrow)
                orderPriceType = "desc"
            }  else if (orderPriceType == "desc"){
                binding.imgPrice.setImageResource(R.mipmap.down_arrow)
                orderPriceType = "asc"
            }

            binding.tvPrice.setTextColor(resources.getColor(R.color.colorAccent))
            // Only one sort is sent per request: price sorting sends an empty sales order and the
            // current keyword.
            getData(categoryId, orderPriceType, "", keywords)

        }


        // Mirrors the price handler. The price header is reset to black with a down arrow, but
        // orderPriceType is kept.
        binding.rlXSL.singleClick() {

            binding.tvAll.setTextColor(resources.getColor(R.color.black))

            binding.tvPrice.setTextColor(resources.getColor(R.color.black))
            binding.imgPrice.setImageResource(R.mipmap.down_arrow)


            if (orderSalesType == ""){
                binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                orderSalesType = "asc"

            } else if (orderSalesType == "asc"){
                binding.imgXSL.setImageResource(R.mipmap.up_arrow)
                orderSalesType = "desc"
            }  else if (orderSalesType == "desc"){
                binding.imgXSL.setImageResource(R.mipmap.down_arrow)
                orderSalesType = "asc"
            }

            binding.tvXSL.setTextColor(resources.getColor(R.color.colorAccent))
            getData(categoryId, "", orderSalesType, keywords)

        }



    }


     /**
      * The parameters shadow the fields of the same name, so callers pass every filter explicitly.
      * Empty strings are still added as cate_1, price, sales and keyword.
      */
     fun getData(categoryId : String, orderPriceType : String, orderSalesType : String, keyWords : String){
        OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET")
                .withTag(this@ProductListActivity)
                .addBody("cate_1", categoryId)
                .addBody("price", orderPriceType)
                .addBody("sales", orderSalesType)
                .addBody("keyword", keyWords)
                .build(object: OkHttpCallback<ProductIndexListBean> {
                    override fun onSuccess(bean: ProductIndexListBean) {
                        // The response can arrive after the activity is destroyed. Returning here
                        // keeps the callback away from the adapter and views.
                        if (this@ProductListActivity.isDestroyed) return
                        
                        //加载商品列表数据
                        bean.data.data?.let {
                            // Clearing first stops results from piling up across sorts. If the
                            // response has a null list, this block is skipped and the previous
                            // results stay on screen.
                            info.clear()
                            info.addAll(it)
                            adapter.notifyDataSetChanged()
                        }

                    }

                    override fun onError(code: Int, msg: String) {
                        // The server's message is shown as it is, and the list is left unchanged.
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        // Any transport failure gets this fixed message, and the current list
                        // stays.
                        ToastUtil.showShort("网络连接失败")
                    }

                })
    }




}
