/*
 * Shows four merchant order lists as swipeable pages and keeps four tab labels in step with
 * whichever page is visible. onCreate builds the fragments once, puts them in a shared list at
 * indexes 0 to 3, and hands that list to MainPagerAdapter. A tab's page number is its fragment's
 * index in that list. Tapping a tab moves the pager and recolors the labels directly. Swiping
 * reaches onPageSelected, which applies the same coloring, so the current tab is black and the
 * rest are black666.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityMerchantsOrdersBinding
import com.galletia.ldrefuel.home.adapters.MainPagerAdapter
import com.galletia.ldrefuel.mine.adapters.MerchantsOrdersAdapter

class MerchantsOrdersActivity : BaseActivity<ActivityMerchantsOrdersBinding>(),
    ViewPager.OnPageChangeListener {
    private lateinit var pagerAdapter: MainPagerAdapter
    private lateinit var allFragment: MerchantsOrdersAllFragment
    private lateinit var obligationFragment: MerchantsOrdersObligationFragment
    private lateinit var waitdeliverFragment: MerchantsOrdersWaitdeliverFragment
    private lateinit var waitForReceivingFragment: MerchantsOrdersWaitForReceivingFragment
    lateinit var listAdapter: MerchantsOrdersAdapter

    /**
     * Page order comes from insertion order here: 0 is allFragment, 1 obligationFragment, 2
     * waitdeliverFragment, 3 waitForReceivingFragment.
     */
    private val fragments = arrayListOf<BaseFragment<out ViewBinding>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allFragment = MerchantsOrdersAllFragment()
        obligationFragment = MerchantsOrdersObligationFragment()
        waitdeliverFragment = MerchantsOrdersWaitdeliverFragment()
        waitForReceivingFragment = MerchantsOrdersWaitForReceivingFragment()
        // Clearing first keeps the list at exactly four entries, even if onCreate runs again on an
        // instance whose list is already filled.
        fragments.clear()
        fragments.add(0, allFragment)
        fragments.add(1, obligationFragment)
        fragments.add(2, waitdeliverFragment)
        fragments.add(3, waitForReceivingFragment)
        // The adapter is created only after all four fragments are in the list.
        pagerAdapter = MainPagerAdapter(supportFragmentManager, 1, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Registering the activity routes swipe selections to onPageSelected, where the label
        // colors are updated.
        binding.viewPager.addOnPageChangeListener(this)
        // A limit of 3 with four pages keeps every page alive once created. From page 0, pages 1
        // to 3 are within three to the right, and from page 3 the same holds to the left.
        binding.viewPager.setOffscreenPageLimit(3)

        // The first visible page is index 0, allFragment.
        binding.viewPager.currentItem = 0
        // Tab clicks are debounced by singleClick's default interval
        binding.tvAll.singleClick {
            binding.viewPager.currentItem = 0
            binding.tvAll.setTextColor(resources.getColor(R.color.black))
            binding.tvDFH.setTextColor(resources.getColor(R.color.black666))
            binding.tvDFK.setTextColor(resources.getColor(R.color.black666))
            binding.tvDSH.setTextColor(resources.getColor(R.color.black666))
        }
        // tvDFK selects page 1, not 2. Tab positions do not follow the alphabetical order of the
        // view IDs, so check this mapping before reordering fragments.
        binding.tvDFK.singleClick {
            binding.viewPager.currentItem = 1
            binding.tvAll.setTextColor(resources.getColor(R.color.black666))
            binding.tvDFH.setTextColor(resources.getColor(R.color.black666))
            binding.tvDFK.setTextColor(resources.getColor(R.color.black))
            binding.tvDSH.setTextColor(resources.getColor(R.color.black666))

        }
        // tvDFH selects page 2, waitdeliverFragment.
        binding.tvDFH.singleClick {
            binding.viewPager.currentItem = 2
            binding.tvAll.setTextColor(resources.getColor(R.color.black666))
            binding.tvDFH.setTextColor(resources.getColor(R.color.black))
            binding.tvDFK.setTextColor(resources.getColor(R.color.black666))
            binding.tvDSH.setTextColor(resources.getColor(R.color.black666))

        }
        // tvDSH selects page 3, the last page, waitForReceivingFragment.
        binding.tvDSH.singleClick {
            binding.viewPager.currentItem = 3
            binding.tvAll.setTextColor(resources.getColor(R.color.black666))
            binding.tvDFH.setTextColor(resources.getColor(R.color.black666))
            binding.tvDFK.setTextColor(resources.getColor(R.color.black666))
            binding.tvDSH.setTextColor(resources.getColor(R.color.black))

        }
    }

    /**
     * Left empty; the listener interface requires it, and scroll state does not affect the labels.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Each branch repeats the matching click handler's coloring, so a tap and a swipe to the same
     * page leave identical label colors. Any position outside 0 to 3 matches no branch and leaves
     * the labels unchanged.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.viewPager.currentItem = 0
                binding.tvAll.setTextColor(resources.getColor(R.color.black))
                binding.tvDFH.setTextColor(resources.getColor(R.color.black666))
                binding.tvDFK.setTextColor(resources.getColor(R.color.black666))
                binding.tvDSH.setTextColor(resources.getColor(R.color.black666))
            }
            1 -> {
                binding.viewPager.currentItem = 1
                binding.tvAll.setTextColor(resources.getColor(R.color.black666))
                binding.tvDFH.setTextColor(resources.getColor(R.color.black666))
                binding.tvDFK.setTextColor(resources.getColor(R.color.black))
                binding.tvDSH.setTextColor(resources.getColor(R.color.black666))
            }
            2 -> {
                binding.viewPager.currentItem = 2
                binding.tvAll.setTextColor(resources.getColor(R.color.black666))
                binding.tvDFH.setTextColor(resources.getColor(R.color.black))
                binding.tvDFK.setTextColor(resources.getColor(R.color.black666))
                binding.tvDSH.setTextColor(resources.getColor(R.color.black666))
            }
            3 -> {
                binding.viewPager.currentItem = 3
                binding.tvAll.setTextColor(resources.getColor(R.color.black666))
                binding.tvDFH.setTextColor(resources.getColor(R.color.black666))
                binding.tvDFK.setTextColor(resources.getColor(R.color.black666))
                binding.tvDSH.setTextColor(resources.getColor(R.color.black))
            }
        }
    }
}
