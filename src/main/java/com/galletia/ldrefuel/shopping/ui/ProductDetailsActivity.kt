/*
 * Shows one product's details page. It reads the product id and a flag from the launching Intent
 * and passes them as arguments to a left fragment, which is the only page put into the ViewPager.
 * It then posts a browsing-history record for that id. The public methods open the cart, the spec
 * popup or the full review list, and an EventBus subscriber registered in onCreate closes the page
 * on message code 12.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityProductDetailsBinding
import com.galletia.ldrefuel.home.adapters.MainPagerAdapter
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import com.galletia.ldrefuel.widget.DialogProductDetails
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Holds the int extra converted to text: an extra of 42 becomes "42", and a missing extra
     * becomes "0".
     */
    var id = ""
    /**
     * Assigned in onCreate; tvJiesuan reads from it, so calling tvJiesuan before onCreate would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var leftFragment: ProductLeftFragment
    lateinit var rightFragment: ProductRightFragment
    var isLBZQ = false
    private lateinit var pagerAdapter: MainPagerAdapter
    private var fragments = ArrayList<BaseFragment<out ViewBinding>>()

    /**
     * Also serves as the insertion index into fragments, so it must stay 0 while the list is
     * empty.
     */
    private var SHOPPING_DETAILS_LEFT: Int = 0
    private val SHOPPING_DETAILS_RIGHT: Int = 1

    companion object {
        const val INTENT_KEY_ID = "intent_key_id"
        const val INTENT_KEY_IS_LBZQ = "intent_key_is_lbzq"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check keeps EventBus from registering this activity twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The caller must put an Int under this key; any other extra type falls back to 0.
        id = intent.getIntExtra(INTENT_KEY_ID, 0).toString()
        isLBZQ = intent.getBooleanExtra(INTENT_KEY_IS_LBZQ, false)

        leftFragment = ProductLeftFragment()
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putBoolean("isLBZQ", isLBZQ)
        leftFragment.arguments = bundle
        // Emptying the list first keeps the add at index SHOPPING_DETAILS_LEFT in range.
        fragments.clear()
        fragments.add(SHOPPING_DETAILS_LEFT, leftFragment)
        pagerAdapter = MainPagerAdapter(supportFragmentManager, 1, fragments)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.currentItem = SHOPPING_DETAILS_LEFT

        addFootPrint(id)
    }

    override fun onPageScrolled(
        position: Int,  //当前页面
        positionOffset: Float,  //当前页面滑动比例
        positionOffsetPixels: Int //当前页面滑动像素
    ) {
    }

    /**
     * Sets the pager to the position it already reports; positions other than 0 and 1 do nothing.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            SHOPPING_DETAILS_LEFT -> {
                binding.viewPager.currentItem = SHOPPING_DETAILS_LEFT
            }
            SHOPPING_DETAILS_RIGHT -> {
                binding.viewPager.currentItem = SHOPPING_DETAILS_RIGHT
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun addFootPrint(product_id: String) {
        // Records the page view by posting product_id. The request is tagged with this activity.
        val params = OkHttpUtils.RequestParams(URLConstants.addBrowsingHistory, "POST")
            .withTag(this)
            .addBody("product_id", product_id)

        // A successful response is ignored. A server error shows its own message, and a transport
        // failure shows a fixed network-failure toast.
        val callback = object : OkHttpCallback<BaseBean> {
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onSuccess(bean: BaseBean) {
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build<BaseBean>(callback)
    }

    /**
     * 跳转到购物车界面
     */
    fun jumpShopcar() {
        startActivity(Intent(this, ShoppingCarActivity::class.java))
    }

    /**
     * Opens the spec popup: "1" buys at once, "0" adds to the cart.
     */
    fun tvJiesuan(data: ProductDetailsBean.Data, type: String) {
        val dialog = DialogProductDetails(this)
        // A type of "1" becomes 1, and any other string, "0" included, becomes 2. The flag comes
        // from the fragment, not from this activity's isLBZQ field.
        dialog.setProductInfo(data, if (type == "1") 1 else 2, leftFragment.isLBZQ)
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * 查看所有评价
     */
    fun goAllComment() {
        val intent = Intent(this, ProductCommentActivity::class.java)
        // The id is passed as the same String built in onCreate.
        intent.putExtra(ProductCommentActivity.INTENT_KEY_ID, id)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only code 12 closes this page; every other code is ignored.
        if (messageEvent.code == 12) {
            finish()
        }
    }
}
