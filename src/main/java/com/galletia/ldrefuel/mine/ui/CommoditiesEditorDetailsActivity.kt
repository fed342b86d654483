/*
 * Hosts a four-page commodity editor. It reads a type and, unless the type is 1, an id from the
 * launching intent, then passes both to four fragments through one shared Bundle. Those fragments
 * are shown in a ViewPager. Four header labels switch the pager by index, and every page change,
 * whether from a tap or a swipe, recolors the labels so the current one uses black333 and the rest
 * black666. The activity stays registered on the default EventBus from onCreate to onDestroy and
 * closes itself when a main-thread event with code 52 arrives.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityCommoditiesEditorDetailsBinding
import com.galletia.ldrefuel.home.adapters.MainPagerAdapter
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommoditiesEditorDetailsActivity : BaseActivity<ActivityCommoditiesEditorDetailsBinding>(),
    ViewPager.OnPageChangeListener {
    /**
     * Mode read from INTENT_KEY_TYPE, where 1 builds the "add" variant and any other value,
     * including the default 0, builds the "edit" variant.
     */
    var type = 0
    /**
     * Stays empty in add mode and is filled from INTENT_KEY_ID only in edit mode.
     */
    var id = ""

    /**
     * The index in this list is the page index, and the label click handlers and onPageSelected
     * both rely on it, so reordering it means updating those positions too.
     */
    var fragments = ArrayList<BaseFragment<out ViewBinding>>()
    private lateinit var pagerAdapter: MainPagerAdapter
    private lateinit var infoFragment: CommoditiesEditorInfoFragment
    private lateinit var describeFragment: CommoditiesEditorDescribeFragment
    private lateinit var photoAlbumFragment: CommoditiesEditorPhotoAlbumFragment
    private lateinit var sizeFragment: CommoditiesEditorSizeFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check stops a second register call if the same instance passes through
        // onCreate again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)

        if (type == 1) {
            binding.titleCommodity.setTitleText("新增商品")
            // The four fragments all get this same Bundle instance as their arguments.
            val bundle = Bundle()
            bundle.putInt(INTENT_KEY_TYPE, type)
            infoFragment = CommoditiesEditorInfoFragment()
            describeFragment = CommoditiesEditorDescribeFragment()
            photoAlbumFragment = CommoditiesEditorPhotoAlbumFragment()
            sizeFragment = CommoditiesEditorSizeFragment()
            infoFragment.arguments = bundle
            describeFragment.arguments = bundle
            photoAlbumFragment.arguments = bundle
            sizeFragment.arguments = bundle
        } else {
            binding.titleCommodity.setTitleText("编辑商品")
            // Every non-1 type is treated as editing, so the caller must supply a String under
            // INTENT_KEY_ID, because a missing extra makes this cast throw.
            id = intent.getStringExtra(INTENT_KEY_ID) as String
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_ID, id)
            bundle.putInt(INTENT_KEY_TYPE, type)
            infoFragment = CommoditiesEditorInfoFragment()
            describeFragment = CommoditiesEditorDescribeFragment()
            photoAlbumFragment = CommoditiesEditorPhotoAlbumFragment()
            sizeFragment = CommoditiesEditorSizeFragment()
            infoFragment.arguments = bundle
            describeFragment.arguments = bundle
            photoAlbumFragment.arguments = bundle
            sizeFragment.arguments = bundle
        }


        // Clearing first keeps the list at exactly four entries, in the order info 0, describe 1,
        // album 2, size 3.
        fragments.clear()
        fragments.add(0, infoFragment)
        fragments.add(1, describeFragment)
        fragments.add(2, photoAlbumFragment)
        fragments.add(3, sizeFragment)
        pagerAdapter = MainPagerAdapter(supportFragmentManager, 1, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Registering this activity as the listener routes swipes through onPageSelected, which
        // keeps the label colors in step with the visible page.
        binding.viewPager.addOnPageChangeListener(this)
        // With four pages, a limit of 3 keeps all other pages alive, so the state of every editor
        // fragment is kept while the user moves between tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0

        // Each label handler sets its own page index and highlights only itself. For example,
        // tapping tvPhotoAlbum selects page 2 and turns the other three labels to black666.
        binding.tvInfo.singleClick {
            binding.viewPager.currentItem = 0
            binding.tvInfo.setTextColor(resources.getColor(R.color.black333))
            binding.tvDescribe.setTextColor(resources.getColor(R.color.black666))
            binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black666))
            binding.tvSize.setTextColor(resources.getColor(R.color.black666))
        }

        binding.tvDescribe.singleClick {
            binding.viewPager.currentItem = 1
            binding.tvInfo.setTextColor(resources.getColor(R.color.black666))
            binding.tvDescribe.setTextColor(resources.getColor(R.color.black333))
            binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black666))
            binding.tvSize.setTextColor(resources.getColor(R.color.black666))
        }

        binding.tvPhotoAlbum.singleClick {
            binding.viewPager.currentItem = 2
            binding.tvInfo.setTextColor(resources.getColor(R.color.black666))
            binding.tvDescribe.setTextColor(resources.getColor(R.color.black666))
            binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black333))
            binding.tvSize.setTextColor(resources.getColor(R.color.black666))
        }

        binding.tvSize.singleClick {
            binding.viewPager.currentItem = 3
            binding.tvInfo.setTextColor(resources.getColor(R.color.black666))
            binding.tvDescribe.setTextColor(resources.getColor(R.color.black666))
            binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black666))
            binding.tvSize.setTextColor(resources.getColor(R.color.black333))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Runs for both swipes and programmatic currentItem changes, so the label colors match the
     * page whichever way it was reached. Positions outside 0 to 3 leave the colors unchanged.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.viewPager.currentItem = 0
                binding.tvInfo.setTextColor(resources.getColor(R.color.black333))
                binding.tvDescribe.setTextColor(resources.getColor(R.color.black666))
                binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black666))
                binding.tvSize.setTextColor(resources.getColor(R.color.black666))
            }
            1 -> {
                binding.viewPager.currentItem = 1
                binding.tvInfo.setTextColor(resources.getColor(R.color.black666))
                binding.tvDescribe.setTextColor(resources.getColor(R.color.black333))
                binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black666))
                binding.tvSize.setTextColor(resources.getColor(R.color.black666))
            }
            2 -> {
                binding.viewPager.currentItem = 2
                binding.tvInfo.setTextColor(resources.getColor(R.color.black666))
                binding.tvDescribe.setTextColor(resources.getColor(R.color.black666))
                binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black333))
                binding.tvSize.setTextColor(resources.getColor(R.color.black666))
            }
            3 -> {
                binding.viewPager.currentItem = 3
                binding.tvInfo.setTextColor(resources.getColor(R.color.black666))
                binding.tvDescribe.setTextColor(resources.getColor(R.color.black666))
                binding.tvPhotoAlbum.setTextColor(resources.getColor(R.color.black666))
                binding.tvSize.setTextColor(resources.getColor(R.color.black333))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in onCreate, so the finished activity no
        // longer receives posted events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which lets finish() be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only code 52 has an effect, which is to close the editor, and every other code is
        // ignored.
        when (messageEvent.code) {
            52 -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Both keys are shared by the launching intent and the fragment argument Bundle, so the
         * fragments read the same names.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"
        const val INTENT_KEY_ID = "intent_key_id"
    }
}
