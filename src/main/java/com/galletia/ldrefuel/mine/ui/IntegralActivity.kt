/*
 * Shows the user's points screen: a points total loaded from the server above a three-tab pager
 * with a sliding indicator. onCreate starts the member-info request first, then styles the
 * indicator, configures the pager and joins them through IndicatorViewPager with
 * IntegralPagerAdapter. When a page is selected, the activity asks the fragment at that index to
 * reload its data. The request's result is written into tvJF only if the activity has not been
 * destroyed.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.widget.Checkable
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityIntegralBinding
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.mine.adapters.IntegralPagerAdapter
import okhttp3.Request

class IntegralActivity : BaseActivity<ActivityIntegralBinding>(), ViewPager.OnPageChangeListener{

    private lateinit var indicatorViewPager : IndicatorViewPager
    /**
     * Tab titles in page order; onPageSelected assumes the same order of fragments.
     */
    private val names = arrayOf("全部", "收入", "支出")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getUserInfo()

        // tabs share the width equally
        binding.scrolledIndicatorView.setSplitMethod(0)
        binding.scrolledIndicatorView.scrollBar = ColorBar(this, resources.getColor(R.color.colorPrimary), 5).apply {
            // The indicator bar is 28sp wide, converted to pixels.
            width = DisplayUtils.sp2px(28f)
        }

        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this,R.dimen.font16,R.dimen.font14).setColor(resources.getColor(R.color.colorAccent), resources.getColor(R.color.logintext)))

        // With three pages, a limit of 2 keeps the other two pages alive while any one is shown.
        binding.viewPager.offscreenPageLimit = 2
        // Registering the activity lets onPageSelected refresh each page as it becomes current.
        binding.viewPager.addOnPageChangeListener (this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)

        indicatorViewPager.setAdapter(IntegralPagerAdapter(supportFragmentManager, this@IntegralActivity, names))


        binding.titleBack.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A second tap within 3000 ms is ignored: a tap at 10000 after one at 8000 differs by
            // 2000 and does nothing, unless the view is Checkable.
            if (currentTime - it.lastClickTime > 3000 || it is Checkable) {
                it.lastClickTime = currentTime
                finish()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The cast relies on the adapter set in onCreate; each branch below casts the fragment at
        // that index to its expected class, and a mismatch throws ClassCastException.
        val adapter = indicatorViewPager.adapter as IntegralPagerAdapter
        when(position){
            0->{
                val leftFragment = adapter.fragments[0] as IntegralLeftFragment
                leftFragment.getData(false)
            }
            1->{
                val midFragment = adapter.fragments[1] as IntegralMidFragment
                midFragment.getData(false)
            }
            2->{
                val rightFragment = adapter.fragments[2] as IntegralRightFragment
                rightFragment.getData(false)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Builds a request tagged with this activity and sends it asynchronously, picking the call by
     * request type.
     */
    private fun getUserInfo(){
        val params : OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.getMember, "POST").withTag(this@IntegralActivity)
        val okHttpCallback: OkHttpCallback<UserInfoBean> = object : OkHttpCallback<UserInfoBean> {

            override fun onSuccess(bean: UserInfoBean) {
                // The response can arrive after the activity is gone, when its views must not be
                // touched.
                if (isDestroyed) return
                val data = bean.data
                if(data.assets != null){
                    binding.tvJF.text = data.assets.integral
                }else{
                    binding.tvJF.text = "0"
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder().url(params.url)
        LogUtil.d(OkHttpUtils.TAG,"build requestType = "+params.requestType)
        // The params are built with "POST", so this branch runs; any type other than POST or GET
        // sends nothing.
        if(params.requestType == "POST"){
            params.getPostCall(builder).enqueue(GetUserInfoPostCallback(okHttpCallback,params))
        }else if(params.requestType == "GET"){
            params.getGetCall(builder).enqueue(GetUserInfoGetCallback(okHttpCallback,params))
        }

    }

}
