/*
 * Shows every top-level shop product category as a swipeable tab, each tab holding a
 * ProductAllFragment for that category's ID. onCreate only starts a POST request for the current
 * member's categories. All tab and pager setup waits for the success callback, so
 * indicatorViewPager stays uninitialized until data arrives. Error and failure callbacks only show
 * a toast and leave the screen without tabs.
 */
package com.galletia.ldrefuel.shopping.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.Indicator
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityProductAllBinding
import com.galletia.ldrefuel.home.model.bean.HomeClassifyBean
import com.galletia.ldrefuel.shopping.adapters.ProductAllPagerAdapter
import com.galletia.ldrefuel.shopping.adapters.ProductSecondAdapter

/**
 * 全部分类一级页面
 *
 */
class ProductAllActivity : BaseActivity<ActivityProductAllBinding>(), ViewPager.OnPageChangeListener {
    var data = ArrayList<HomeClassifyBean.Info.ShopProductCategoryInfo>()
    /**
     * firstNameList and firstIdList are filled in step, so index i holds the name and ID of
     * category i. They are appended to, not cleared, on each successful response.
     */
    var firstNameList = ArrayList<String>()
    var firstIdList = ArrayList<Int>()
    var secondNameList = ArrayList<String>()
    var secondIdList = ArrayList<Int>()
    lateinit var adapter: ProductSecondAdapter
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Holds one fragment per category in server order. It is cleared before refilling so that page
     * i always matches category i.
     */
    private val fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFirstData()
    }

    private fun getFirstData() {
        // The request is tagged with this activity and sends the member ID as the body field
        // MemberId.
        OkHttpUtils.RequestParams(URLConstants.getShopProductCategory, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .build(object : OkHttpCallback<HomeClassifyBean> {
                override fun onSuccess(bean: HomeClassifyBean) {

                    val shopProductCategory = bean.data.shopProductCategory
                    //初始化名称及id集合
                    for (i in 0 until shopProductCategory.size) {
                        firstNameList.add(shopProductCategory[i].name)
                        firstIdList.add(shopProductCategory[i].ID)
                    }
                    binding.scrolledIndicatorView.splitMethod = 0
                    val colorBar = ColorBar(this@ProductAllActivity, resources.getColor(R.color.colorPrimary), 5)
                    // The underline width is 28sp converted to pixels.
                    colorBar.setWidth(DisplayUtils.sp2px(28f))
                    binding.scrolledIndicatorView.scrollBar = colorBar
                    // The selected tab text uses font13 and black333, unselected tabs use font12
                    // and gray_text2, and the listener blends between them while swiping.
                    binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this@ProductAllActivity, R.dimen.font13, R.dimen.font12).setColor(resources.getColor(R.color.black333), resources.getColor(R.color.gray_text2)) as Indicator.OnTransitionListener?)

                    fragments.clear()
                    for (i in 0 until shopProductCategory.size) {
                        fragments.add(ProductAllFragment(shopProductCategory[i].ID))
                    }

                    // A limit equal to the category count keeps every category's fragment alive,
                    // so switching tabs does not recreate them.
                    binding.viewPager.setOffscreenPageLimit(firstNameList.size)
                    binding.viewPager.addOnPageChangeListener(this@ProductAllActivity)
                    // IndicatorViewPager links the indicator and the pager so that tab taps and
                    // swipes stay in sync.
                    indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView as Indicator?, binding.viewPager)
                    // The adapter gets the same category list and fragment list, so tab i and page
                    // i refer to the same category.
                    indicatorViewPager.setAdapter(ProductAllPagerAdapter(supportFragmentManager, this@ProductAllActivity, shopProductCategory, fragments) as IndicatorViewPager.IndicatorPagerAdapter?)
                    //加载的是第一个标题对应的内容
                    binding.viewPager.setCurrentItem(0)
                }

                override fun onError(code: Int, msg: String) {
                    // Shows the server-reported error message unchanged.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // A transport failure shows a fixed network-failure message instead of the
                    // exception text.
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The activity is registered as a page listener, but it reacts to no page events.
     */
    override fun onPageSelected(position: Int) {
    }

}
