/*
 * Refuel top-up screen: the user types an amount, and the screen shows the estimated liters at the
 * current oil price, a payment method choice and an optional points deduction total. onCreate
 * registers with EventBus and wires the listeners. It also starts asynchronous requests for the
 * price rule, member info and the category list, and the category response chains a second
 * category request. The callbacks write into fields and views that the listeners later read,
 * chiefly the "￥"-prefixed price in tvYZJ and payType. Pay taps go to a separate listener class
 * that receives this activity, and an EventBus message with code 65 closes the screen.
 */
package com.galletia.ldrefuel.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityReplenishEnergyBinding
import com.galletia.ldrefuel.home.model.bean.EnergyIndexBean
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.shopping.bean.EnergyCateBean
import com.galletia.ldrefuel.widget.PayReplenishEnergyDialog

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReplenishEnergyActivity: BaseActivity<ActivityReplenishEnergyBinding>(){

    /**
     * mData collects the category list from getYHData and mHData the list from getYQHData; both
     * callbacks append without clearing.
     */
    var mData = arrayListOf<EnergyCateBean.Data>()
    var mHData = arrayListOf<EnergyCateBean.Data>()

    /**
     * getYHData sets mYH and cate1 to the first category's id; cate2 is not assigned in this
     * class.
     */
    var mYH = ""
    var cate1 = ""
    var cate2 = ""

    var realAmount = ""
    /**
     * Holds "balance", "wechat", "alipay" or "" depending on which of img11 to img44 was tapped
     * last, starting as "balance".
     */
    var payType = "balance"

    var payDialog: PayReplenishEnergyDialog? = null

    /**
     * bdkzje, dkzje and dkjf are read by the points switch as they stand; dqjf and integralBL come
     * from the energyIndex response, and isDL from the member's agent_id.
     */
    var bdkzje: Double = 0.0
    var dkje: Double = 0.0
    var dkjf: Double = 0.0
    var dkzje: Double = 0.0
    var dlbl: Double = 0.0
    var hybl: Double = 0.0
    var dqjf: Double = 0.0
    var integralBL: Double = 1.0
    var isDL: Boolean = false
    var isSYDK: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Both requests are asynchronous, so their callbacks may arrive in either order.
        getEnergyRule()
        getUserInfo()

        binding.tvTitleRelenishEnergy.setMoreTextAction {
            var intent = Intent()
            intent.setClass(this@ReplenishEnergyActivity, ReplenishEnergyRecordActivity::class.java)
            startActivity(intent)
        }

        binding.rlYH.setOnClickListener(ReplenishEnergyActivityYhClickListener(binding.rlYH, 3000L, this))
        binding.rlYQH.setOnClickListener(ReplenishEnergyActivityYqhClickListener(binding.rlYQH, 3000L, this))

        binding.edtJE.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text that does not parse as a number returns early, leaving the previous total
                // and liters on screen.
                if (s.toString().isNotEmpty() && s  != null){
                    var num = s.toString().toDoubleOrNull() ?: return
                    binding.tvAllXianjin.setText("￥$num")
                    var num1 = BigDecimal.valueOf(num)
                    // Relies on getEnergyRule having written "￥" plus the price into tvYZJ;
                    // substring(1) strips that sign before parsing.
                    var oilPrice = binding.tvYZJ.getText().toString().substring(1)
                    // Liters are the amount divided by the price at two decimals, for example 100
                    // / 7.50 = 13.333… giving "13.33L".
                    num1 = num1.divide(BigDecimal.valueOf(oilPrice.toDouble()), 2, BigDecimal.ROUND_HALF_DOWN)
                    binding.tvJYL.setText(num1.toString()+"L")

                }else{
                    binding.edtJE.setHint("请输入加注金额")
                }
            }
        })

        // Each payment icon sets payType, shows the selected icon only on itself and resets the
        // total to the plain cash amount, replacing any points text shown by the switch.
        binding.img11.setOnClickListener{
            this.payType = "balance"
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffsxz).into(binding.img11)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img22)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img33)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img44)
            if (binding.edtJE.text.isEmpty()){
                binding.tvAllXianjin.setText("￥0.00")
            }else{
                binding.tvAllXianjin.setText("￥"+ binding.edtJE.text)
            }
        }

        binding.img22.setOnClickListener{
            this.payType = "wechat"
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img11)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffsxz).into(binding.img22)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img33)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img44)
            if (binding.edtJE.text.isEmpty()){
                binding.tvAllXianjin.setText("￥0.00")
            }else{
                binding.tvAllXianjin.setText("￥"+ binding.edtJE.text)
            }
        }

        binding.img33.setOnClickListener{
            this.payType = "alipay"
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img11)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img22)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffsxz).into(binding.img33)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img44)
            if (binding.edtJE.text.isEmpty()){
                binding.tvAllXianjin.setText("￥0.00")
            }else{
                binding.tvAllXianjin.setText("￥"+ binding.edtJE.text)
            }
        }

        binding.img44.setOnClickListener{
            // The fourth option leaves payType empty rather than naming a method.
            this.payType = ""
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img11)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img22)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffswxz).into(binding.img33)
            Glide.with(this@ReplenishEnergyActivity).load(R.mipmap.ic_zffsxz).into(binding.img44)
            if (binding.edtJE.text.isEmpty()){
                binding.tvAllXianjin.setText("￥0.00")
            }else{
                binding.tvAllXianjin.setText("￥"+ binding.edtJE.text)
            }
        }

        // Called after the listeners are wired so the category title can fill in whenever the
        // response returns.
        getYHData()

        binding.tvPay.setOnClickListener(ReplenishEnergyActivityPayClickListener(binding.tvPay, 3000L, this))

        // Checked shows dkzje plus dkjf points; unchecked shows bdkzje alone. Both are rounded
        // half-down to two places, for example 12.345 becomes 12.34.
        binding.switchJF.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                isSYDK = true
                binding.tvAllXianjin.setText("￥"+ BigDecimal.valueOf(dkzje).setScale(2,BigDecimal.ROUND_HALF_DOWN)+"+消费积分"+BigDecimal.valueOf(dkjf).setScale(2,BigDecimal.ROUND_HALF_DOWN))
            }else{
                isSYDK = false
                binding.tvAllXianjin.setText("￥"+ BigDecimal.valueOf(bdkzje).setScale(2,BigDecimal.ROUND_HALF_DOWN))
            }
        }

    }

    fun getEnergyRule(){
        val params = OkHttpUtils.RequestParams(URLConstants.energyIndex, "POST").withTag(this)
        OkHttpUtils.build(this, params, object : OkHttpCallback<EnergyIndexBean> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(bean: EnergyIndexBean) {
                // Skips view updates if the response arrives after the activity is gone.
                if (isDestroyed) { // 页面已经被销毁了。
                    return
                }
                bean.data.let {
                    // Going through toString() lets the integral parse whatever numeric type the
                    // bean uses.
                    dqjf = it.integral.toString().toDouble()
                    binding.tvYZJ.setText("￥" + it.oil_price)
                    binding.tvGBJ.setText("￥" + it.national_price)
                    integralBL = it.points_price.toDouble()

                    // If the message contains "img", the replace swaps src=\" for the identical
                    // text, so the content passes through unchanged; either way it goes to
                    // getHtmlData.
                    var htmlData = it.oil_price_msg.let { msg ->
                        val layoutParams = binding.webView.layoutParams as RelativeLayout.LayoutParams
                        binding.webView.setLayoutParams(layoutParams)

                        if (msg.toString().contains("img")) {
                            msg.replace("src=\"","src=\"")
                        } else {
                            msg
                        }
                    }.let { content ->
                        getHtmlData(content)
                    }

                    // Loads the HTML with no base URL and no history URL.
                    binding.webView.loadDataWithBaseURL(null, htmlData, "text/html;charset=utf-8", null, null)
                }
            }

            override fun onError(code: Int, message: String) { ToastUtil.showShort(message) }
            override fun onFailure(e: Exception) { ToastUtil.showShort("网络连接失败") }
        })
    }

    fun getUserInfo() {
        val params = OkHttpUtils.RequestParams(URLConstants.getMember,"POST").withTag(this)
        OkHttpUtils.build(this, params, object : OkHttpCallback<UserInfoBean> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(bean: UserInfoBean) {
                if (isDestroyed) { // 页面已经被销毁了。
                    return
                }
                bean.data.let {
                    // An agent_id of 0 clears isDL; any other value sets it.
                    if(it.agent_id == 0){
                        isDL = false
                    }else{
                        isDL = true
                    }
                }
            }

            override fun onError(code: Int, message: String) { ToastUtil.showShort(message) }
            override fun onFailure(e: Exception) { ToastUtil.showShort("网络连接失败") }
        })
    }

    fun getYHData(){

        val params = OkHttpUtils.RequestParams(URLConstants.energyCate, "GET").withTag(this)
        OkHttpUtils.build(this, params, object : OkHttpCallback<EnergyCateBean> {
            override fun onSuccess(bean: EnergyCateBean) {
                // Reads index 0, so it relies on the response holding at least one category; the
                // first one becomes the default selection and its sub-list is fetched next.
                bean.data.let {
                    mData.addAll(it)
                    mYH = mData[0].id
                    cate1 = mData[0].id
                    binding.tvYH.setText(mData.get(0).title)
                    getYQHData(mYH)
                }

            }

            override fun onError(code: Int, message: String) { ToastUtil.showShort(message) }
            override fun onFailure(e: Exception) { ToastUtil.showShort("网络连接失败") }
        })

    }

    fun getYQHData(cateId: String){

        // The chosen category id is passed so the same endpoint returns that category's entries.
        val params = OkHttpUtils.RequestParams(URLConstants.energyCate, "GET").withTag(this)
            .addBody("id",cateId)
        OkHttpUtils.build(this, params, object : OkHttpCallback<EnergyCateBean> {
            override fun onSuccess(bean: EnergyCateBean) {
                bean.data.let {
                    mHData.addAll(it)
                }

            }

            override fun onError(code: Int, message: String) { ToastUtil.showShort(message) }
            override fun onFailure(e: Exception) { ToastUtil.showShort("网络连接失败") }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded registration in onCreate so a destroyed activity gets no more
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 广播接收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only code 65 is handled, by closing this screen; other codes are ignored.
        when (messageEvent.code) {
            65 -> {
                finish()
            }
        }
    }

}
