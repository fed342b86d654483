/*
 * Shows two swipeable detail pages for one record, each fragment built with the id passed in the
 * intent, plus a pair of tab labels above them. Tab clicks move the pager. Page selections,
 * whether from a click or a swipe, restyle the labels so the highlighted tab matches the visible
 * page. The screen listens on the default EventBus from onCreate until onDestroy and closes itself
 * when a message with code 58 arrives.
 */
package com.galletia.ldrefuel.home.ui

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityPastureDetailsBinding
import com.galletia.ldrefuel.home.adapters.MainPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PastureDetailsActivity : BaseActivity<ActivityPastureDetailsBinding>(),
    ViewPager.OnPageChangeListener{
    /**
     * Page index of the first fragment. Together with PASTURE_DETAILS_RIGHT it must match the
     * order the fragments are added and the positions onPageSelected compares against.
     */
    private var PASTURE_DETAILS_LEFT:Int = 0
    private lateinit var leftFragment: PastureLeftFragment
    private lateinit var rightFragment: PastureRightFragment
    private lateinit var pagerAdapter: MainPagerAdapter
    private var fragments=ArrayList<BaseFragment<out ViewBinding>>()
    private val PASTURE_DETAILS_RIGHT:Int = 1
    var id =""
    var content=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.imgBack.singleClick{
            this.finish()
        }

        // A missing extra falls back to 0, so both fragments then receive the string "0".
        id = intent.getIntExtra(INTENT_KEY_ID,0).toString()
        leftFragment = PastureLeftFragment(id)
        rightFragment = PastureRightFragment(id)

        // Clearing first keeps the list at exactly two entries. Adding at index 0 and then 1 works
        // only in this order, because an insert index may not exceed the current size.
        fragments.clear()
        fragments.add(PASTURE_DETAILS_LEFT, leftFragment)
        fragments.add(PASTURE_DETAILS_RIGHT, rightFragment)

        // With this behavior only the visible fragment reaches the resumed state, while the other
        // stays at most started.
        pagerAdapter =
            MainPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragments
            )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // With only two pages, a limit of 1 keeps both fragments alive while swiping between them.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = PASTURE_DETAILS_LEFT

        // Selects the left page and highlights this label. onPageSelected applies the same styling
        // again when the page actually changes.
        binding.tvLife.singleClick()
        {
            binding.viewPager.currentItem = PASTURE_DETAILS_LEFT
            binding.tvLife.setBackgroundResource(R.drawable.bg_pasture_details_left)
            binding.tvLife.setTextColor(resources.getColor(R.color.white))
            binding.tvRight.setBackgroundColor(resources.getColor(R.color.top))
            binding.tvRight.setTextColor(resources.getColor(R.color.logintext))
        }

        binding.tvRight.singleClick()
        {
            binding.viewPager.currentItem = PASTURE_DETAILS_RIGHT
            binding.tvRight.setBackgroundResource(R.drawable.bg_pasture_details_right)
            binding.tvRight.setTextColor(resources.getColor(R.color.white))
            binding.tvLife.setBackgroundColor(resources.getColor(R.color.top))
            binding.tvLife.setTextColor(resources.getColor(R.color.logintext))
        }

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Runs after swipes as well as tab clicks, so the styling here keeps the labels in step with
     * the page. Positions other than 0 and 1 leave the labels unchanged.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            PASTURE_DETAILS_LEFT -> {
                binding.viewPager.currentItem = PASTURE_DETAILS_LEFT
                binding.tvLife.setBackgroundResource(R.drawable.bg_pasture_details_left)
                binding.tvLife.setTextColor(resources.getColor(R.color.white))
                binding.tvRight.setBackgroundColor(resources.getColor(R.color.top))
                binding.tvRight.setTextColor(resources.getColor(R.color.logintext))
            }
            PASTURE_DETAILS_RIGHT -> {
                binding.viewPager.currentItem = PASTURE_DETAILS_RIGHT
                binding.tvRight.setBackgroundResource(R.drawable.bg_pasture_details_right)
                binding.tvRight.setTextColor(resources.getColor(R.color.white))
                binding.tvLife.setBackgroundColor(resources.getColor(R.color.top))
                binding.tvLife.setTextColor(resources.getColor(R.color.logintext))

            }

        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        const val INTENT_KEY_ID = "intent_key_id"
    }

    /**
     * Pairs with the registration in onCreate so the bus stops delivering events to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@PastureDetailsActivity)) {
            EventBus.getDefault().unregister(this@PastureDetailsActivity)
        }
    }

    /**
     * eventBus接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only code 58 is handled, and every other code is ignored.
        when (messageEvent.code) {
            58 -> {
                Log.e("httppISRrue","1111")
                 finish()

            }
        }
    }
}
