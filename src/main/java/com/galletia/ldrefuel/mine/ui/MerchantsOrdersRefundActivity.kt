/*
 * Shows a merchant one order's refund request, lets them approve or reject it, and then lets them
 * complete the refund. onCreate reads the order id from the intent, loads the refund details
 * through getInfoData, and sets up a two-entry spinner whose choice is stored in categoryID1. The
 * submit button sends that choice through agreeRefund. The left button gets its action only after
 * getInfoData's response arrives, and only refund status 2 leads to finishRefund. Each network
 * callback returns early once the activity is destroyed, and both successful POSTs close the
 * screen.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityMerchantsOrdersRefundBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.MerchantsOrdersRefundBean

class MerchantsOrdersRefundActivity : BaseActivity<ActivityMerchantsOrdersRefundBinding>(),
    BGASortableNinePhotoLayout.Delegate {

    private val selectedPhotos = ArrayList<String>()

    var type = 0
    var id = ""
    private val oneNameList: ArrayList<String> = arrayListOf("同意", "驳回")
    /**
     * Parallel to oneNameList by index: agree maps to 2 and reject maps to 4. The same numbers are
     * sent as status by agreeRefund and compared with data.status in getInfoData.
     */
    private val oneIdList: ArrayList<Int> = arrayListOf(2, 4)
    lateinit var oneAdapter: ArrayAdapter<String>
    var oneName = ""
    /**
     * The default of 2 matches the first spinner entry, so the approve id is already set even if
     * no selection callback has run.
     */
    var categoryID1 = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null cast fails when the extra is absent, so callers must always put
        // INTENT_KEY_ID.
        id = intent.getStringExtra(INTENT_KEY_ID) as String
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        binding.photoLayout.setDelegate(this)
        // These three calls make the photo layout display-only, with no editing, no add button and
        // no reordering.
        binding.photoLayout.setEditable(false)
        binding.photoLayout.setPlusEnable(false)
        binding.photoLayout.setSortable(false)
        getInfoData(id)
        /*第一个下拉框*/oneAdapter =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, oneNameList)
        oneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner1.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                oneName = oneNameList[position]
                categoryID1 = oneIdList[position]
                // Choosing reject (4) shows ll2, and choosing agree (2) hides it again.
                if (categoryID1 == 4) {
                    binding.ll2.visibility = View.VISIBLE
                } else {
                    binding.ll2.visibility = View.GONE
                }
            }

            // Falls back to the approve pair, matching the initial field values.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                oneName = "同意"
                categoryID1 = 2

            }
        })
        binding.spinner1.setAdapter(oneAdapter)
        binding.tvSub.singleClick {
            // Only a rejection sends the typed reason; an approval sends an empty reject_msg.
            if (categoryID1 == 4) {
                agreeRefund(id, categoryID1, binding.edtBHLY.text.toString())
            } else {
                agreeRefund(id, categoryID1, "")
            }
        }
    }

    private fun getInfoData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.seeRefund, "GET")
            .withTag(this)
            .addBody("order_id", id)
            .build(object : OkHttpCallback<MerchantsOrdersRefundBean> {
                override fun onSuccess(bean: MerchantsOrdersRefundBean) {
                    // The response can arrive after the screen has closed, so the binding is not
                    // touched then.
                    if (isDestroyed) {
                        return
                    }
                    val data = bean.data
                    selectedPhotos.clear()
                    // Only types 1, 2 and 3 have labels; any other value leaves tvRefundReason
                    // unchanged.
                    if (data.type == 1) {
                        binding.tvRefundReason.text = "退货并退款"
                    } else if (data.type == 2) {
                        binding.tvRefundReason.text = "仅退款"
                    } else if (data.type == 3) {
                        binding.tvRefundReason.text = "仅退货"
                    }
                    // Status 2 enables completing the refund, and status 4 (rejected) only shows a
                    // warning. Any other status asks for approval first. Before this response
                    // arrives, no handler is set on tvLeftSub here.
                    if (data.status == 2) {
                        binding.tvLeftSub.singleClick {
                            finishRefund(id)
                        }
                    } else if (data.status == 4) {
                        binding.tvLeftSub.singleClick {
                            ToastUtil.showShort("无法对驳回的订单进行退款")
                        }
                    } else {
                        binding.tvLeftSub.singleClick {
                            ToastUtil.showShort("请先进行审批操作")
                        }
                    }
                    // Shows the content text from the refund details.
                    binding.tvDescribe.text = data.content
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
     * 完成退款
     */
    fun finishRefund(id: String) {
        // The order id is sent under the key "id" here, while getInfoData sends it as "order_id".
        OkHttpUtils.RequestParams(URLConstants.finishRefund, "POST")
            .withTag(this)
            .addBody("id", id)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("完成退款")
                    // Closes the screen after the completion message.
                    finish()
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
     * 提交退款审批（同意或驳回）
     */
    fun agreeRefund(id: String, status: Int, reject_msg: String) {
        // status is 2 or 4, taken from categoryID1 at the moment of the click.
        OkHttpUtils.RequestParams(URLConstants.agreeRefund, "POST")
            .withTag(this)
            .addBody("id", id)
            .addBody("status", status)
            .addBody("reject_msg", reject_msg)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (isDestroyed) {
                        return
                    }
                    // The same message and finish() run whether the status sent was approval or
                    // rejection.
                    ToastUtil.showShort("同意退款")
                    finish()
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
     * The layout is not editable or sortable, so this delegate callback and the three below it
     * have empty bodies.
     */
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {

    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
    }

    companion object {
        /**
         * Intent extra keys; onCreate reads the id as a String and the type as an Int with a
         * default of 0.
         */
        const val INTENT_KEY_ID = "intent_key_id"
        const val INTENT_KEY_TYPE = "intent_key_type"
    }
}
