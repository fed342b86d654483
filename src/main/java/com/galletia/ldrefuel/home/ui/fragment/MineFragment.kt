/*
 * Shows the signed-in member's profile page: it fetches the member record, fills the header, asset
 * figures and order-status badges, and lets the user pick a new avatar and upload it. Data flows
 * from an OkHttp call through an OkHttpCallback into views reached through the binding. Each
 * callback checks isAdded first, because the response can arrive after the fragment has left its
 * activity. Swipe-to-refresh and certain EventBus message codes both lead back to getUserInfo_2,
 * and the bus subscription is tied to the view's lifecycle. Picking an avatar runs from the picker
 * launch, through onActivityResult, to a file upload.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.GlideEngine
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.APP
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.FragmentMineBinding
import com.galletia.ldrefuel.home.model.bean.OrderCountBean
import com.galletia.ldrefuel.home.model.bean.UserInfoBean

import java.io.File

import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Profile fragment that binds FragmentMineBinding and handles swipe-to-refresh; it keeps the
 * latest member record and derived share values as fields for the rest of the class to read.
 */
class MineFragment : BaseFragment<FragmentMineBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only assigned inside getUserInfo_2's success callback, so reading it before the first
     * successful response throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoBean.Data
    /**
     * Cleared to an empty string each time a new avatar is picked, before the upload starts.
     */
    var HeadimgUrl: String = ""
    var teamLeft = ""
    var teamMiddle = ""
    var teamRight = ""
    /**
     * Set from the member's code on each successful profile load.
     */
    var shareCode = ""
    /**
     * Register link built from BASE_URL plus the member code, e.g. code "AB12" gives BASE_URL +
     * "/index/register/index?code=AB12".
     */
    var codeUrl = ""
    var isVIPPrice = ""


    /**
     * Registers for bus events, wires swipe-to-refresh and all click handlers, and sets the
     * support caption. No data request is made here; the first load comes from a refresh or a bus
     * event.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check matters because onStart registers too. EventBus refuses a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The lambda both reloads the profile and re-binds every click handler. It does not call
        // getOrderCount.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getUserInfo_2()
            initOnClick()
        }
        initOnClick()
        binding.tvJSZC.text = "@云帆网络技术支持"
    }

    /**
     * Gives each tappable row its own listener object, built from that view, 500L and this
     * fragment. Calling it again, as a refresh does, replaces the earlier listener on each view,
     * because setOnClickListener keeps only one listener.
     */
    private fun initOnClick() {
        binding.ivDialogMsgPayShop.setOnClickListener(AvatarClickListener(binding.ivDialogMsgPayShop, 500L, this))
        binding.imgNotice.setOnClickListener(
            MineFragmentNoticeClick(
                binding.imgNotice,
                500L, this
            )
        )
        binding.imgSetting.setOnClickListener(
            MineFragmentSettingClick(
                binding.imgSetting,
                500L, this
            )
        )
        binding.rlSC.setOnClickListener(MineFragmentCollectClick(binding.rlSC, 500L, this))
        binding.rlZJ.setOnClickListener(MineFragmentFootprintClick(binding.rlZJ, 500L, this))
        binding.tvAllOrder.setOnClickListener(
            MineFragmentAllOrdersClick(
                binding.tvAllOrder,
                500L, this
            )
        )
        binding.rlDZF.setOnClickListener(
            MineFragmentUnpaidOrdersClick(
                binding.rlDZF,
                500L, this
            )
        )
        binding.rlDFH.setOnClickListener(
            MineFragmentUnshippedOrdersClick(
                binding.rlDFH,
                500L, this
            )
        )
        binding.rlDSH.setOnClickListener(
            MineFragmentUnreceivedOrdersClick(
                binding.rlDSH,
                500L, this
            )
        )
        binding.rlDPJ.setOnClickListener(
            OrderListClickListener(
                binding.rlDPJ,
                500L, this
            )
        )
        binding.rlYWC.setOnClickListener(
            CompletedOrderListClickListener(
                binding.rlYWC,
                500L, this
            )
        )
        binding.tvAllWallet.setOnClickListener(
            WalletClickListener(
                binding.tvAllWallet,
                500L, this
            )
        )
        binding.rlZHYE.setOnClickListener(
            MineFragmentBalanceClick(
                binding.rlZHYE,
                500L, this
            )
        )
        binding.rlJF.setOnClickListener(MineFragmentIntegralClick(binding.rlJF, 500L, this))
        binding.rlDJQ.setOnClickListener(MineFragmentVoucherClick(binding.rlDJQ, 500L, this))
        binding.rlGXZ.setOnClickListener(MineFragmentCreditClick(binding.rlGXZ, 500L, this))
        binding.rlQYB.setOnClickListener(MineFragmentRightsPackageClick(binding.rlQYB, 500L, this))
        binding.llWDPJ.setOnClickListener(MineFragmentEvaluationClick(binding.llWDPJ, 500L, this))
        binding.llWDTD.setOnClickListener(MineFragmentTeamClick(binding.llWDTD, 500L, this))
        binding.llJTJL.setOnClickListener(MineFragmentAccountDetailClick(binding.llJTJL, 500L, this))
        binding.llJTDH.setOnClickListener(MineFragmentWithdrawInfoClick(binding.llJTDH, 500L, this))
        binding.llYQHY.setOnClickListener(MineFragmentHZClick(binding.llYQHY, 500L, this))
        binding.llBYJL.setOnClickListener(MineFragmentMaintenanceRecordClick(binding.llBYJL, 500L, this))
        binding.llPromotionCenter.setOnClickListener(
            MineFragmentPromotionCenterClick(
                binding.llPromotionCenter,
                500L, this
            )
        )
        binding.rlVip.setOnClickListener(MineFragmentVipClick(binding.rlVip, 500L, this))
    }

    private fun onClick(v: View) {
    }

    /**
     * Does the same reload and re-bind as the lambda given to the swipe layout in onViewCreated.
     */
    override fun onRefresh() {
        getUserInfo_2()
        initOnClick()
    }

    /**
     * Requests the member record from URLConstants.getMember and renders it. The request is tagged
     * with this fragment. The response goes through a wrapping callback into the anonymous
     * OkHttpCallback below, which updates UserInfoMgr and the views and then stops the refresh
     * spinner.
     */
    fun getUserInfo_2() {
        val params = OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
        val callback = object : OkHttpCallback<UserInfoBean> {
            override fun onSuccess(bean: UserInfoBean) {
                // Guard for responses that arrive after the fragment is detached. Touching binding
                // or requireContext then would fail.
                if (!isAdded) return
                // The persisted values are written to UserInfoMgr before any view work, so they
                // are saved even if rendering later throws.
                userInfo = bean.data
                UserInfoMgr.code = userInfo.code
                UserInfoMgr.isVip = "1"
                // assets can be null. In that case the stored integral is left unchanged, and the
                // asset labels further down fall back to zero placeholders.
                if (userInfo.assets != null) {
                    UserInfoMgr.integral = userInfo.assets.integral
                }
                UserInfoMgr.saveUserInfo()
                // Badge rule: 0 hides the badge, 1 to 99 shows the number, and anything above 99
                // shows "99+". For example, 42 shows "42" and 150 shows "99+". A negative count
                // matches no branch and leaves the badge as it was.
                if (userInfo.pay_goods_num == 0) {
                    binding.tvDZFCount.visibility = View.GONE
                } else if (1 <= userInfo.pay_goods_num && userInfo.pay_goods_num < 100) {
                    binding.tvDZFCount.visibility = View.VISIBLE
                    binding.tvDZFCount.text = userInfo.pay_goods_num.toString()
                } else if (userInfo.pay_goods_num > 99) {
                    binding.tvDZFCount.visibility = View.VISIBLE
                    binding.tvDZFCount.text = "99+"
                }
                if (userInfo.send_goods_num == 0) {
                    binding.tvDFHCount.visibility = View.GONE
                } else if (1 <= userInfo.send_goods_num && userInfo.send_goods_num < 100) {
                    binding.tvDFHCount.visibility = View.VISIBLE
                    binding.tvDFHCount.text = userInfo.send_goods_num.toString()
                } else if (userInfo.send_goods_num > 99) {
                    binding.tvDFHCount.visibility = View.VISIBLE
                    binding.tvDFHCount.text = "99+"
                }
                if (userInfo.receive_goods_num == 0) {
                    binding.tvDSHCount.visibility = View.GONE
                } else if (1 <= userInfo.receive_goods_num && userInfo.receive_goods_num < 100) {
                    binding.tvDSHCount.visibility = View.VISIBLE
                    binding.tvDSHCount.text = userInfo.receive_goods_num.toString()
                } else if (userInfo.receive_goods_num > 99) {
                    binding.tvDSHCount.visibility = View.VISIBLE
                    binding.tvDSHCount.text = "99+"
                }
                if (userInfo.comment_goods_num == 0) {
                    binding.tvDPJCount.visibility = View.GONE
                } else if (1 <= userInfo.comment_goods_num && userInfo.comment_goods_num < 100) {
                    binding.tvDPJCount.visibility = View.VISIBLE
                    binding.tvDPJCount.text = userInfo.comment_goods_num.toString()
                } else if (userInfo.comment_goods_num > 99) {
                    binding.tvDPJCount.visibility = View.VISIBLE
                    binding.tvDPJCount.text = "99+"
                }
                shareCode = userInfo.code
                codeUrl = URLConstants.BASE_URL + "/index/register/index?code=" + userInfo.code
                // Sizes the top header to 210dp high and the full screen width. The changed params
                // are assigned back at the rlTop33 line below, and that assignment is what makes
                // the view lay out again.
                var layoutParams: ViewGroup.LayoutParams = binding.rlTop33.layoutParams
                layoutParams.height = DisplayUtils.dp2px(APP.context, 210f)
                layoutParams.width = DisplayUtils.getScreenWidthPixels(requireContext())
                UserInfoMgr.isVip = "1"
                UserInfoMgr.saveUserInfo()
                // An empty agent name hides the label. Any other value is shown as it is.
                if (userInfo.agent_name == "") {
                    binding.tvVIP.visibility = View.GONE
                } else {
                    binding.tvVIP.visibility = View.VISIBLE
                    binding.tvVIP.text = userInfo.agent_name
                }
                binding.rlTop33.layoutParams = layoutParams
                binding.rlVipBS.visibility = View.VISIBLE
                binding.tvName.text = userInfo.nickname
                binding.tvCode.text = userInfo.code
                // The photo is a path appended to BASE_IMG_URL. If loading fails, Glide shows
                // icon_err in the avatar view.
                Glide.with(requireContext()).load(URLConstants.BASE_IMG_URL + userInfo.photo)
                    .error(R.mipmap.icon_err)
                    .into(binding.ivDialogMsgPayShop)
                // Only 11-character numbers are masked: the first three characters, then "****",
                // then characters from index 7. For example, "12345678901" becomes "123****8901".
                // Numbers of any other length are shown unmasked.
                if (userInfo.mobile.length != 11) binding.tvPhone.text = userInfo.mobile else binding.tvPhone.text =
                    userInfo.mobile.substring(0, 3) + "****" + userInfo.mobile.substring(7)
                binding.tvSC.text = userInfo.collect_num.toString() //我的收藏数量
                binding.tvZJ.text = userInfo.footprint_num.toString() //我的足迹数量
                binding.tvLSJF.text =
                    userInfo.surplus_capping.toString()
                // A new listener is attached on every successful load, replacing the previous one.
                binding.tvLSJF.setOnClickListener(UserInfoClickListener(binding.tvLSJF, 500L))
                // Money labels get a "￥" prefix. When assets is missing, every label shows a zero;
                // the credit label shows a plain "0" with no symbol.
                if (userInfo.assets != null) {
                    binding.tvZHYE.text = "￥" + userInfo.assets.balance
                    binding.tvJF.text = userInfo.assets.integral.toString()
                    binding.tvDJQ.text = "￥" + userInfo.assets.voucher
                    binding.tvGXZ.text = "￥" + userInfo.assets.credit_value
                } else {
                    binding.tvZHYE.text = "￥0"
                    binding.tvJF.text = "0"
                    binding.tvDJQ.text = "￥0"
                    binding.tvGXZ.text = "0"
                }
                // Stops the pull-to-refresh spinner only after all views are filled.
                binding.swipeRefreshLayout.isRefreshing = false
            }

            // The server error message is shown as a toast, and the spinner is stopped so the user
            // can pull again.
            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            // Transport failures, such as no network or a timeout, show a fixed "connection
            // failed" toast.
            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        // Builds the OkHttp request by hand instead of through a shared helper, so each request
        // type can get its own wrapping callback.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The params above were created with "POST", so the POST branch is the one taken here.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(UserInfoCallbackWithTrace(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(UserInfoCallbackWithoutTrace(callback, params))
        }
    }

    /**
     * Fetches order counts per status and fills the same four badges that getUserInfo_2 also
     * writes. Whichever response arrives last decides what the badges show.
     */
    fun getOrderCount() {
        val params = OkHttpUtils.RequestParams(URLConstants.getOrderCount, "POST")
            .withTag(this)
        val callback: OkHttpCallback<OrderCountBean> = object : OkHttpCallback<OrderCountBean> {
            override fun onSuccess(bean: OrderCountBean) {
                if (!isAdded) return
                // The badges and the spinner are only touched when data is present.
                val orderCountBean: OrderCountBean.DataInfo? = bean.data
                if (orderCountBean != null) {
                    // Same badge rule as in getUserInfo_2. Here waitCount drives the unpaid badge,
                    // payCount the unshipped one, receiveCount the unreceived one, and
                    // waitEvaluateCount the to-review one.
                    if (orderCountBean.waitCount == 0) {
                        binding.tvDZFCount.visibility = View.GONE
                    } else if (1 <= orderCountBean.waitCount && orderCountBean.waitCount < 100) {
                        binding.tvDZFCount.visibility = View.VISIBLE
                        binding.tvDZFCount.text = orderCountBean.waitCount.toString()
                    } else if (orderCountBean.waitCount > 99) {
                        binding.tvDZFCount.visibility = View.VISIBLE
                        binding.tvDZFCount.text = "99+"
                    }
                    if (orderCountBean.payCount == 0) {
                        binding.tvDFHCount.visibility = View.GONE
                    } else if (1 <= orderCountBean.payCount && orderCountBean.payCount < 100) {
                        binding.tvDFHCount.visibility = View.VISIBLE
                        binding.tvDFHCount.text = orderCountBean.payCount.toString()
                    } else if (orderCountBean.payCount > 99) {
                        binding.tvDFHCount.visibility = View.VISIBLE
                        binding.tvDFHCount.text = "99+"
                    }
                    if (orderCountBean.receiveCount == 0) {
                        binding.tvDSHCount.visibility = View.GONE
                    } else if (1 <= orderCountBean.receiveCount && orderCountBean.receiveCount < 100) {
                        binding.tvDSHCount.visibility = View.VISIBLE
                        binding.tvDSHCount.text = orderCountBean.receiveCount.toString()
                    } else if (orderCountBean.receiveCount > 99) {
                        binding.tvDSHCount.visibility = View.VISIBLE
                        binding.tvDSHCount.text = "99+"
                    }
                    if (orderCountBean.waitEvaluateCount == 0) {
                        binding.tvDPJCount.visibility = View.GONE
                    } else if (1 <= orderCountBean.waitEvaluateCount && orderCountBean.waitEvaluateCount < 100) {
                        binding.tvDPJCount.visibility = View.VISIBLE
                        binding.tvDPJCount.text = orderCountBean.waitEvaluateCount.toString()
                    } else if (orderCountBean.waitEvaluateCount > 99) {
                        binding.tvDPJCount.visibility = View.VISIBLE
                        binding.tvDPJCount.text = "99+"
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(OrderCountCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(OrderCountCallbackWithoutTrace(callback, params))
        }
    }

    /**
     * Opens the image picker directly; no permission request happens in this method.
     */
    fun writeAndCameraTaskFront() {
        openImgGalleryFront()
    }

    /**
     * Opens a single-image picker with the camera option and compression. The picked image comes
     * back through onActivityResult, matched by CHOOSE_IMG_REQUEST_HEADIMG.
     */
    private fun openImgGalleryFront() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
            .isSingleDirectReturn(true) // 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 旋转屏幕方向。ActivityInfo.SCREEN_ORIENTATION_ ...
            .isCompress(true) // 是否压缩
            .isCamera(true) // 是否开启拍照
            .isPreviewImage(true)
            .compressQuality(80) // 压缩图片清晰度 比例,默认1-100
            .synOrAsy(true) // 压缩执行方式 同步异步
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(CHOOSE_IMG_REQUEST_HEADIMG)
    }

    /**
     * Handles only a successful, non-null result for the avatar request code. A cancelled picker
     * or other request codes only reach the super call.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == CHOOSE_IMG_REQUEST_HEADIMG) {
                HeadimgUrl = ""
                // Single-select mode means the first entry is the chosen image. Its compressed
                // file path is used for both the preview and the upload.
                val portraitPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
                // Shows the local file in the avatar view at once, before the upload has finished.
                Glide.with(this).load(portraitPath)
                    .into(binding.ivDialogMsgPayShop)
                // The path is passed to exeImgUpload along with TYPE_IMG_HEADIMG.
                exeImgUpload(TYPE_IMG_HEADIMG, portraitPath)
            }
        }
    }

    /**
     * Uploads the file at imgPath to URLConstants.upload. The type and this fragment are handed to
     * ImageUploadCallback.
     */
    private fun exeImgUpload(type: Int, imgPath: String) {
        OkHttpUtils.uploadFile(
            URLConstants.upload,
            File(imgPath),
            ImageUploadCallback(type, this)
        )
    }

    /**
     * Unregisters when the view is destroyed, so bus events cannot reach a fragment whose binding
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Registers again if the view outlives an earlier unregistration; the check avoids a double
     * registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the reload it starts may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Reload the user info for these event codes
        when (messageEvent.code) {
            // Codes 61, 62, 66 and 71 reload the profile. Any other code is ignored.
            61, 62, 66, 71 -> getUserInfo_2()
        }
    }

    /**
     * Fixed request code and upload type used by the avatar flow.
     */
    companion object {
        /**
         * Must stay the same in forResult and in the check in onActivityResult, or picked images
         * are ignored.
         */
        private const val CHOOSE_IMG_REQUEST_HEADIMG = 0x101
        /**
         * Passed to ImageUploadCallback as the type of the uploaded image.
         */
        private const val TYPE_IMG_HEADIMG = 1
    }
}
