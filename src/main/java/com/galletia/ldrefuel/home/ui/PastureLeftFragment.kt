/*
 * Shows the details of one pasture item, chosen by the id kept in the fragment arguments, and lets
 * the user reserve it or start paying for it. When the view is created it requests the item
 * details and the agreement text, and a swipe-to-refresh requests the details again. The spinner
 * listener fills the shared `type` field, and `getOnLineAgreement` fills the shared `text` field.
 * The pay button then passes `text`, `type` and `id` to `DialogPastureLeft`. Each network call is
 * tagged with this fragment, and its callbacks update views or show toasts.
 */
package com.galletia.ldrefuel.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentPastureLeftBinding
import com.galletia.ldrefuel.home.model.bean.PastureDetailsBean
import com.galletia.ldrefuel.home.model.bean.PastureLeftBean
import com.galletia.ldrefuel.home.model.bean.PayBaoWenBean
import com.galletia.ldrefuel.home.model.bean.PayStateBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.ui.InvestmentRecordActivity
import com.galletia.ldrefuel.widget.DialogPastureLeft

import org.greenrobot.eventbus.EventBus

class PastureLeftFragment(id: String = "") : BaseFragment<FragmentPastureLeftBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /** Kept in the arguments, which the fragment manager hands back when it restores this fragment. */
    val id: String get() = requireArguments().getString("id", "")
    /**
     * Inside this initializer `id` resolves to the constructor parameter, not to the property
     * above, so the value passed in is what gets stored in the arguments.
     */
    init { arguments = Bundle().apply { putString("id", id) } }


    /**
     * Assigned in onViewCreated before the spinner gets a listener, so getType, which touches this
     * adapter, can only run after that point.
     */
    lateinit var typeAdapter: ArrayAdapter<String>
    /**
     * Backing list of the spinner adapter, which works on this same list. It starts with a single
     * prompt entry, and getType later swaps in the real payment types in place.
     */
    private val typeList = arrayListOf<String>(

        "请选择支付方式"


    )
    /**
     * Payment type currently selected. An empty string blocks the pay button, and the value is
     * also sent as TypeName by getDoPayData.
     */
    var type = ""
    var orderCode = ""
    /**
     * Agreement comment filled by getOnLineAgreement. It stays empty until that request succeeds
     * and is shown through the pay dialog.
     */
    var text = ""


    /**
     * Reloads the details. The swipe layout itself is wired in onViewCreated with a lambda that
     * makes the same call.
     */
    override fun onRefresh() {
        getInfoData(id)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { getInfoData(id) }
        // The details request and the agreement request run independently, and either may finish
        // first.
        getInfoData(id)
        getOnLineAgreement()
        typeAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, typeList)
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = typeAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(

                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // getType refills the list before `position` is read, so position 0 yields the
                // first real payment type rather than the prompt entry.
                getType()
                type = typeList[position]

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing `type` makes the pay button show the selection toast instead of opening
                // the dialog.
                getType()
                type = ""
            }
        }
        binding.tvSubscribe.singleClick {
            getSubscribeData(id)

        }



        binding.tvNowPay.singleClick {
            // Only an empty type is rejected, so any entry picked from the spinner is accepted.
            if (type == "") {
                ToastUtil.showShort("请选择支付方式")

            } else {

                // If the agreement request has not returned yet, the dialog receives an empty
                // `text`.
                XPopup.Builder(requireContext())
                    .asCustom(
                        DialogPastureLeft(
                            requireContext()
                        ).apply {
                            setText(
                                this@PastureLeftFragment.text, this@PastureLeftFragment.type,
                                this@PastureLeftFragment.id
                            )
                        }

                    )
                    .show()

            }

        }
    }

    /**
     * Posts the member id and item id and fills the header views from the result. Every callback
     * first checks isAdded, because a response can arrive after the fragment has left its activity
     * and binding or requireContext would then fail. Every path ends the refresh spinner.
     */
    private fun getInfoData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.getPastureDetail, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("Id", id)
            .build(
                object : OkHttpCallback<PastureDetailsBean> {
                    override fun onSuccess(result: PastureDetailsBean) {
                        if (!isAdded) return

                        binding.swipeRefreshLayout.isRefreshing = false
                        val data = result.data
                        // The image path from the server is appended to BASE_IMG_URL, and icon_err
                        // is shown if loading fails.
                        Glide.with(requireContext()).load(URLConstants.BASE_IMG_URL + data.img)
                            .error(R.mipmap.icon_err)
                            .into(binding.img)
                        binding.tvAmount.text = data.amount.toString()
                        binding.tvDay.text = data.day.toString()
                        binding.tvXiaoNiuBaoMultiple.text = data.inCome.toString()
                        binding.tvInventory.text = data.stock.toString()
                        binding.tvSoldOut.text = data.selled.toString()
                        binding.tvName.text = data.pastureName


                    }

                    override fun onError(code: Int, msg: String) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: java.lang.Exception) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort("网络连接失败")
                    }
                }
            )
    }

    // Replaces the placeholder entry with the available payment types
    fun getType() {
        // Clearing first keeps repeated calls, one per spinner event, from piling up duplicates.
        // The list always ends with the same six entries.
        typeList.clear()
        typeList.add("牧料")

        typeList.add("饲料费")
        typeList.add("肉款")

        typeList.add("支付宝")
        typeList.add("银行卡")
        typeList.add("社区店奖励")

        // Needed because the list was changed directly; without it the spinner would keep showing
        // stale entries.
        typeAdapter.notifyDataSetChanged()
    }


    /**
     * Sends a reservation for the given item. Success only shows a confirmation toast, and the
     * item details are not reloaded.
     */
    fun getSubscribeData(Id: String) {

        OkHttpUtils.RequestParams(URLConstants.subscribe, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("Id", Id)
            .build(
                object : OkHttpCallback<BaseNullDataBean> {
                    override fun onSuccess(result: BaseNullDataBean) {
                        if (!isAdded) return
                        ToastUtil.showShort("预约成功")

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
     * Pays for the item with the given type name and sends an empty AgreementImg. After success,
     * the two external channels get no further handling here.
     */
    private fun getDoPayData(Id: String, type: String) {
        OkHttpUtils.RequestParams(URLConstants.doPay, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .addBody("Id", Id)
            .addBody("TypeName", type)
            .addBody("AgreementImg", "")
            .build(

                object : OkHttpCallback<PayBaoWenBean> {
                    override fun onSuccess(result: PayBaoWenBean) {
                        val beanData = result.data

                        // For example, type "牧料" shows the success toast and opens
                        // InvestmentRecordActivity, while "支付宝" or "银行卡" does neither.
                        if (type != "支付宝" && type != "银行卡") {
                            ToastUtil.showShort("购买成功")

                            Intent().run {
                                setClass(requireContext(), InvestmentRecordActivity::class.java)
                                startActivity(this)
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

    private fun pasturePayState(code: String) {
        // An empty order code means there is no order to check, so no request is sent.
        if (code == "") {
            return
        }



        OkHttpUtils.RequestParams(URLConstants.pasturePayState, "POST")
            .withTag(this)
            .addBody("order_id", code)
            .build(

                object : OkHttpCallback<PayStateBean> {
                    override fun onSuccess(result: PayStateBean) {
                        if (!isAdded) return

                        val beanData = result.data
                        // A data value of 1 is answered with the unpaid-order toast.
                        if (beanData == 1) {
                            ToastUtil.showShort("订单未支付")
                            //未支付
                        } else if (beanData == 1) {
                            ToastUtil.showShort("支付成功")
                            orderCode == ""
                            EventBus.getDefault().postSticky(MsgEvent(58))
                            Intent().run {
                                setClass(requireContext(), InvestmentRecordActivity::class.java)
                                startActivity(this)
                            }
                        }

                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    // Network failures are dropped without any message.
                    override fun onFailure(e: Exception) {

                    }
                }
            )
    }


    /**
     * Posts the user token with a fixed Id of 3 and keeps only the returned comment, storing it in
     * `text` for the pay dialog.
     */
    fun getOnLineAgreement() {
        OkHttpUtils.RequestParams(URLConstants.getOnLineAgreement, "POST")
            .withTag(this)
            .addBody("token", UserInfoMgr.token)
            .addBody("Id", 3)
            .build(
                object : OkHttpCallback<PastureLeftBean> {
                    override fun onSuccess(result: PastureLeftBean) {
                        val data = result.data

                        text = data.comment
                    }

                    // Errors and failures leave `text` unchanged, so the dialog may open with an
                    // empty agreement.
                    override fun onError(code: Int, msg: String) {

                    }

                    override fun onFailure(e: Exception) {
                    }

                }

            )
    }

    /**
     * Only defers to the base class, so details are not reloaded on resume; they refresh only on
     * view creation or a swipe.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }


}
