/*
 * Adds a new merchant product (type 1) or updates an existing one by id (type 2), with both values
 * read from the fragment arguments. A first-level category spinner is filled from the category
 * index request. In edit mode, the title, subtitle and category are prefilled from the product
 * detail request. The description text, album paths and spec list arrive from elsewhere as
 * MsgEvent codes 48, 50 and 64. Once all three have arrived, onEvent checks them and sends either
 * the add or the update request, then on success posts a sticky event 52 and closes the hosting
 * activity.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.Constant
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.singleClick
import com.galletia.ldrefuel.databinding.FragmentCommoditiesEditorInfoBinding
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.LinShiSpecsBean
import com.galletia.ldrefuel.mine.bean.MerchantProductDetailBean
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommoditiesEditorInfoFragment :
    BaseFragment<FragmentCommoditiesEditorInfoBinding>() {
    var oneName = ""
    var twoName = ""
    /**
     * Parallel to oneIdList: spinner position i maps to the name at i here and the id at i there.
     * Both start with a single placeholder entry whose id is 0, and getOneData replaces both lists
     * wholesale when the categories arrive.
     */
    private val oneNameList = arrayListOf<String>("请选择")
    private val oneIdList = arrayListOf<Int>(0)
    var categoryID1 = 0
    var categoryID2 = 0
    lateinit var data: ProductDetailsBean.Data
    /**
     * Each flag turns true when its event (48, 50 or 64) arrives; submission needs all three.
     */
    var describeFragment = false
    var phoneFragment = false
    var ggFragment = false
    var describe = ""
    var phone: ArrayList<String> = arrayListOf()
    var specsListBean: ArrayList<LinShiSpecsBean> = arrayListOf()
    lateinit var oneAdapter: ArrayAdapter<String>
    lateinit var twoAdapter: ArrayAdapter<String>
    var id: String = ""
    var type = 0

    companion object {
        const val INTENT_KEY_PHONE = "intent_key_phone"
        const val INTENT_KEY_DESCRIBE = "intent_key_describe"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A missing argument becomes the text "null" here, because toString is applied to the
        // nullable result; type 2 later needs this value to parse as an Int.
        id = arguments?.getString("intent_key_id").toString()
        // The !! makes the arguments Bundle mandatory; a Bundle without the key yields 0, which
        // matches neither mode.
        type = arguments?.getInt("intent_key_type", 0)!!
        // The callback refills the same list objects that oneAdapter wraps, so the spinner shows
        // the new entries once notifyDataSetChanged runs.
        getOneData()
        oneAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, oneNameList
        )
        oneAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        binding.spinner1.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                oneName = oneNameList[position]
                categoryID1 = oneIdList[position]
                // The chosen id is posted as a sticky event, so a subscriber that registers later
                // still receives the most recent sticky MsgEvent.
                EventBus.getDefault().postSticky(MsgEvent(63, categoryID1))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                oneName = ""
                categoryID1 = 0
            }
        })
        binding.spinner1.setAdapter(oneAdapter)
        // Edit mode loads the stored product. Add mode requests the category index a second time,
        // to select the first entry and broadcast its id.
        if (type == 2) {
            getInfoData(id.toInt())
        } else if (type == 1) {
            OkHttpUtils.get(URLConstants.productCateIndex)
                .withTag(this)
                .build(object : OkHttpCallback<ProductCateIndexBean> {
                    override fun onSuccess(result: ProductCateIndexBean) {
                        val data = result.data
                        // An empty category list leaves the spinner selection and event 63
                        // untouched; otherwise, for data [{id 7}, {id 9}], position 0 is selected
                        // and 63 carries 7.
                        if (view == null || data.isEmpty()) return
                        oneAdapter.notifyDataSetChanged()
                        binding.spinner1.setSelection(0)
                        EventBus.getDefault().postSticky(
                            MsgEvent(63, data[0].id)
                        )
                    }

                    override fun onError(code: Int, msg: String) {
                    }

                    override fun onFailure(e: Exception) {
                    }
                })
        }
        // Save checks title, subtitle and category, then only broadcasts the request. Submission
        // happens in onEvent, and only after events 48, 50 and 64 have each arrived.
        binding.tvSave.setOnClickListener(SingleClickListener(binding.tvSave, 500, this))
    }

    private fun getInfoData(id: Int) {
        OkHttpUtils.get(URLConstants.getMerchantProductDetail)
            .withTag(this).addBody("id", id)
            .build(object : OkHttpCallback<MerchantProductDetailBean> {
                override fun onSuccess(result: MerchantProductDetailBean) {
                    // Ignores the response once the fragment is no longer added to its activity.
                    if (!isAdded) return
                    val resultData: MerchantProductDetailBean.Data? = result.data
                    if (resultData != null) {
                        binding.edtTitle.setText(resultData.title)
                        // The subtitle field shows the detail's describe value and is sent back as
                        // describe on save; the long description travels separately as content.
                        binding.edtTitleTwo.setText(resultData.describe)
                        // Only the stored category id is kept here; the follow-up category request
                        // is handled by CategoryListCallback, which receives this fragment.
                        categoryID1 =  resultData.cate_1
                        OkHttpUtils.get(URLConstants.productCateIndex)
                            .withTag(this)
                            .build(CategoryListCallback(this@CommoditiesEditorInfoFragment))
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

    private fun getOneData() {
        OkHttpUtils.get(URLConstants.productCateIndex)
            .withTag(this)
            .build(object : OkHttpCallback<ProductCateIndexBean> {
                override fun onSuccess(result: ProductCateIndexBean) {
                    val resultData: ArrayList<ProductCateIndexBean.Data> = result.data
                    // Clearing both lists drops the placeholder, so on an empty result the spinner
                    // ends up with no entries at all.
                    oneNameList.clear()
                    oneIdList.clear()
                    for (i in resultData.indices) {
                        oneNameList.add(resultData[i].title)
                        oneIdList.add(resultData[i].id)
                    }
                    oneAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Runs on the main thread for every MsgEvent, not only the three stored codes, so any event,
     * including 63 and 52 posted by this fragment, reaches the completion check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        val code = messageEvent.code
        when (code) {
            48 -> {
                describe = messageEvent.getData<Any>().toString()
                describeFragment = true
            }

            50 -> {
                // A payload that is not a list is treated as an empty album.
                phone = messageEvent.getData<Any>() as? ArrayList<String> ?: arrayListOf()
                phoneFragment = true
            }

            64 -> {
                // Unlike code 50, a payload of another type throws ClassCastException here.
                specsListBean = messageEvent.getData<Any>() as ArrayList<LinShiSpecsBean>
                ggFragment = true
            }
        }

        // A failed check leaves all three flags set, so the next incoming MsgEvent repeats it with
        // the stored values. Example: with describe "abc" and one photo, type 2 calls
        // updateProduct and then all flags reset; for a type other than 1 or 2 they reset without
        // any request.
        if (describeFragment && phoneFragment && ggFragment) {
            if (describe == "") {
                ToastUtil.showShort("请输入详情描述")
            } else if (phone.size == 0) {
                ToastUtil.showShort("请上传商品相册")
            } else {
                if (type == 1) {
                    addProduct(categoryID1, describe, phone, specsListBean)
                } else if (type == 2) {
                    updateProduct(categoryID1, describe, phone, specsListBean)
                }
                describeFragment = false
                phoneFragment = false
                ggFragment = false
            }
        }
    }

    /**
     * Pairs with the registrations in onViewCreated and onStart; the isRegistered guards avoid
     * registering twice, which EventBus rejects with an exception.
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
     * 修改商品
     */
    private fun updateProduct(
        categoryID1: Int,
        content: String,
        imgPath: ArrayList<String>,
        skus: ArrayList<LinShiSpecsBean>
    ) {
        // The categoryID1 parameter shadows the field. Title and subtitle are read from the edit
        // texts at send time, while content, images and skus come from the collected events.
        OkHttpUtils.post(URLConstants.updateProduct)
            .withTag(this).addBody("id", id)
            .addBody("title", binding.edtTitle.getText().toString())
            .addBody("describe", binding.edtTitleTwo.getText().toString())
            .addBody("cate_1", categoryID1)
            .addBody("content", content)
            .addBody("images", imgPath)
            .addBody("skus", skus)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(result: BaseNullDataBean) {
                    if (!isAdded) return
                    ToastUtil.showShort("修改信息成功")
                    // Being sticky, event 52 stays stored after the activity finishes, so a
                    // subscriber registering afterwards still receives it.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(52))
                    activity?.finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 增加商品
     */
    private fun addProduct(
        categoryID1: Int,
        content: String,
        imgPath: ArrayList<String>,
        skus: ArrayList<LinShiSpecsBean>
    ) {
        // Sends the same fields as updateProduct except id, to the add endpoint.
        OkHttpUtils.post(URLConstants.addProduct)
            .withTag(this).addBody("title", binding.edtTitle.getText().toString())
            .addBody("describe", binding.edtTitleTwo.getText().toString())
            .addBody("cate_1", categoryID1)
            .addBody("content", content)
            .addBody("images", imgPath)
            .addBody("skus", skus)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(result: BaseNullDataBean) {
                    // Skips the toast, the event and finishing the activity once the fragment is
                    // detached.
                    if (!isAdded) return
                    ToastUtil.showShort("添加成功")
                    EventBus.getDefault().postSticky(MsgEvent<Any>(52))
                    activity?.finish()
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
