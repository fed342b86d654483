/*
 * Shows the member's merchant voucher balance with its conversion ratio, and the wallet amount,
 * using two POST requests keyed by the logged-in member id. Both requests run on creation and
 * again on each pull-to-refresh. Each callback clears the refresh spinner on its own, so whichever
 * response arrives first stops it. Submit checks the entered amount and hands it, as a BigDecimal,
 * to a confirmation dialog.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityConversionRatioBinding
import com.galletia.ldrefuel.home.model.bean.ShopMuQuanBean
import com.galletia.ldrefuel.home.model.bean.WalletBean
import com.galletia.ldrefuel.widget.ConversionRatioConfirmReceiptDialog
import java.math.BigDecimal

class ConversionRatioActivity : BaseActivity<ActivityConversionRatioBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        getShopMuQuan();
        getWalletData();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pull gesture reloads both panels with the same pair of calls as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getShopMuQuan();
            getWalletData();
        }
        getShopMuQuan();
        getWalletData();
        binding.btnSub.singleClick {
            // Empty input is caught before parsing. Whitespace-only text passes this check, then
            // fails the parse below and shows the same prompt.
            if (TextUtils.isEmpty(binding.edtMuquan.text)) {
                ToastUtil.showShort("请输入商家牧券数量")
            } else {
                val edtMuquan = binding.edtMuquan.text.toString()
                // Text that is not a decimal number shows the same prompt and opens no dialog.
                val amount: BigDecimal? = edtMuquan.toBigDecimalOrNull()
                if (amount == null) {
                    ToastUtil.showShort("请输入商家牧券数量")
                } else {
                    val dialog = ConversionRatioConfirmReceiptDialog(this@ConversionRatioActivity)
                    // The parsed value keeps the scale the user typed, so "12.50" reaches the
                    // dialog as 12.50, not 12.5.
                    dialog.setInfo(amount)
                    dialog.show()
                }
            }
        }
    }

    /**
     * 商家牧券
     */
    private fun getShopMuQuan() {
        // Fills the voucher balance and ratio labels. On error or network failure it shows a toast
        // and leaves the labels unchanged.
        val url = URLConstants.getShopMuQuan
        val params = OkHttpUtils.RequestParams(url, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId);

        val callback = object : OkHttpCallback<ShopMuQuanBean> {
            override fun onSuccess(bean: ShopMuQuanBean) {
                // A response can arrive after the screen is closed. Returning here keeps the
                // callback from touching views of a destroyed activity.
                if (isDestroyed) {
                    return
                }
                // The spinner is cleared before the data is checked, so a reply without data still
                // ends the refresh.
                binding.swipeRefreshLayout.isRefreshing = false;
                // A null data block leaves both labels showing their previous text.
                bean.data?.let {
                    binding.tvShopMuQuan.text = "商家牧券金额：" + it.shopMuQuan
                    binding.tvProportion.text = "转换比例：" + it.transfer
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false;
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false;
                ToastUtil.showShort("网络连接失败")
            }

        }

        params.build(callback)
    }

    /**
     * 钱包数据
     */
    private fun getWalletData() {
        // Fills only the wallet label and follows the same destroyed-check and spinner handling as
        // the voucher request.
        val url = URLConstants.getWallet
        val params = OkHttpUtils.RequestParams(url, "POST")
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId);

        val callback = object : OkHttpCallback<WalletBean> {
            override fun onSuccess(bean: WalletBean) {
                if (isDestroyed) {
                    return
                }
                // This may stop the spinner while the voucher request is still pending, or after
                // it has already finished.
                binding.swipeRefreshLayout.isRefreshing = false;
                bean.data?.let {
                    binding.tvMuLiao.text = "牧料金额：" + it.coins
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false;
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false;
                ToastUtil.showShort("网络连接失败")
            }

        }

        params.build(callback)
    }
}
