/*
 * Shows and edits the signed-in member's profile: nickname, birthday, masked phone number and
 * avatar. On creation it registers with EventBus and fetches the member through getUserInfo. A
 * successful response fills the late-initialised data field and hands off to showText, and both
 * pull-to-refresh and an event with code 66 repeat that fetch. Three rows accept a tap at most
 * once every three seconds: nickname opens a separate editing screen, birthday opens a date picker
 * that posts the chosen date to saveMember, and avatar opens a single-image gallery. The picked
 * image comes back through onActivityResult, is previewed locally, uploaded by exeImgUpload, and
 * its server path is then saved as the member photo.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GlideEngine
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityUserInfoBinding
import com.galletia.ldrefuel.home.model.bean.UserInfoBean
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.ImageBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding?>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled only by a successful getUserInfo response, and showText reads it, so showText must
     * not run before that first response arrives or the lateinit access throws.
     */
    lateinit var data: UserInfoBean.Data;
    var type = ""
    var bankName = ""
    /**
     * Holds the server path of the latest avatar upload. It is cleared when a new picture is
     * chosen, set once the upload returns, then sent as the photo field and copied into
     * UserInfoMgr.
     */
    var HeadimgUrl = ""

    companion object {
        /**
         * Passed to forResult in openImgGalleryFront and matched again in onActivityResult to
         * recognise the gallery result.
         */
        private const val CHOOSE_IMG_REQUEST_HEADIMG = 257

        /**
         * Selects the avatar branch in exeImgUpload's when block, which is the only branch there.
         */
        private const val TYPE_IMG_HEADIMG = 1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // First fetch; data stays uninitialised until it succeeds.
        getUserInfo()


        // Pull-to-refresh reuses the same fetch, and getUserInfo's callbacks turn the spinner off.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            getUserInfo()
        }
        val rlNC = binding!!.rlNC
        rlNC.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap passes only if more than 3000 ms have gone by since the last accepted tap
                // on this row, or if the view is Checkable. For example, taps at 0 ms and 2500 ms
                // open one screen, while a third tap at 3100 ms opens another.
                if (currentTimeMillis - rlNC.lastClickTime > 3000L || rlNC is Checkable) {
                    rlNC.lastClickTime = currentTimeMillis
                    // 防止重复点击
                    val intent = Intent()
                    intent.setClass(
                        this@UserInfoActivity,
                        UserInfoNicknameActivity::class.java
                    )
                    // The nickname is read from the text view, not from data, so it is whatever
                    // the screen currently shows.
                    intent.putExtra("intent_key_data", binding!!.tvNC.text.toString())
                    this@UserInfoActivity.startActivity(intent)

                }
            }
        })

        val rlSR = binding!!.rlSR
        rlSR.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()

                if (currentTimeMillis - rlSR.lastClickTime > 3000L || rlSR is Checkable) {
                    rlSR.lastClickTime = currentTimeMillis
                    // 防止重复点击
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    //获取当前时间
                    val date = Calendar.getInstance()
                    // The placeholder text means no birthday is stored, so the picker starts on
                    // today. The month gets +1 because Calendar.MONTH counts from zero, and parts
                    // without leading zeros still parse under yyyy-MM-dd.
                    if (binding!!.tvSR.text.toString() == "暂未设置生日") {
                        date.time = sdf.parse(
                            date.get(Calendar.YEAR).toString() + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(
                                Calendar.DAY_OF_MONTH
                            )
                        )
                    } else {
                        // Otherwise the displayed birthday is parsed, so it must be in yyyy-MM-dd
                        // form for parse to succeed.
                        date.time = sdf.parse(binding!!.tvSR.text.toString())
                    }

                    val timePickerPopup = TimePickerPopup(this@UserInfoActivity)
                        .setDefaultDate(date)
                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date?, view: View?) {

                                // Formatting with the same sdf keeps the label in the yyyy-MM-dd
                                // form that the next tap parses back.
                                val formatDateTime = sdf.format(date as Date)
                                // The label changes before the request finishes; on success it is
                                // set again to the same value.
                                binding!!.tvSR.setText(formatDateTime)
                                // Sends only the birthday field to saveMember. The error and
                                // failure paths show a toast but leave the label showing the
                                // chosen date.
                                OkHttpUtils.RequestParams(URLConstants.saveMember, "POST")
                                    .withTag(this)
                                    .addBody("birthday", formatDateTime)
                                    .build(object :
                                        OkHttpCallback<BaseNullDataBean> {
                                        override fun onSuccess(bean: BaseNullDataBean) {
                                            ToastUtil.showShort("设置生日成功")
                                            binding!!.tvSR.setText(formatDateTime)
                                            binding!!.swipeRefreshLayout.isRefreshing = false;
                                        }

                                        override fun onError(code: Int, msg: String) {
                                            ToastUtil.showShort(msg)
                                        }

                                        override fun onFailure(e: Exception) {
                                            ToastUtil.showShort("网络连接失败")
                                        }
                                    })
                            }

                            override fun onTimeChanged(date: Date?) {
                            }
                        })
                    // autoOpenSoftInput(false) keeps the keyboard closed while the picker popup is
                    // shown.
                    XPopup.Builder(this@UserInfoActivity).autoOpenSoftInput(false).asCustom(timePickerPopup).show()

                }
            }
        })

        val rlTX = binding!!.rlTX
        rlTX.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - rlTX.lastClickTime > 3000L || rlTX is Checkable) {
                    rlTX.lastClickTime = currentTimeMillis
                    // 防止重复点击
                    // Hides any open keyboard before the gallery opens.
                    Utils.hideSoftInputWindow(this@UserInfoActivity)
                    // Goes straight to the gallery, since writeAndCameraTaskFront only delegates
                    // to openImgGalleryFront.
                    writeAndCameraTaskFront()
                }
            }
        })



    }

    /**
     * Uploads the picked file, then on success makes a second request that saves the returned path
     * as the member photo. The isDestroyed checks skip view updates once the activity is gone.
     * Only TYPE_IMG_HEADIMG has a branch, so any other imgType uploads without saving.
     */
    private fun exeImgUpload(imgType: Int, imgPath: String) {
        OkHttpUtils.uploadFile(URLConstants.upload, File(imgPath),
            object : OkHttpCallback<ImageBean> {
                override fun onSuccess(bean: ImageBean) {
                    if (isDestroyed) return
                    val imgUrl = bean.data.path
                    when (imgType) {
                        TYPE_IMG_HEADIMG -> {
                            HeadimgUrl = imgUrl

                            // Chained after the upload because saveMember is given the server-side
                            // path, not the local file.
                            OkHttpUtils.RequestParams(URLConstants.saveMember, "POST")
                                .withTag(this)
                                .addBody("photo", HeadimgUrl)
                                .build(object :OkHttpCallback<BaseNullDataBean>{
                                    override fun onSuccess(bean: BaseNullDataBean) {
                                        // The local cache is updated only after the server accepts
                                        // the photo, then persisted.
                                        UserInfoMgr.headImg = HeadimgUrl
                                        UserInfoMgr.saveUserInfo()
                                        ToastUtil.showShort("修改头像成功")
                                        //刷新通知
                                        EventBus.getDefault().postSticky(MsgEvent<Any>(61));
                                        // The cache and event updates above still run if the
                                        // activity is gone; only the view work below is skipped.
                                        if (isDestroyed) return

                                        // Reloads the avatar from BASE_IMG_URL plus the stored
                                        // path, replacing the local preview from onActivityResult;
                                        // a failed load shows icon_err.
                                        Glide.with(this@UserInfoActivity).load(URLConstants.BASE_IMG_URL + UserInfoMgr.headImg).error(R.mipmap.icon_err).into(binding!!.ivDialogMsgPayShop)
                                        binding!!.swipeRefreshLayout.isRefreshing = false;
                                    }

                                    override fun onError(code: Int, msg: String) {
                                        ToastUtil.showShort(msg)
                                    }

                                    override fun onFailure(e: Exception) {
                                        ToastUtil.showShort("网络连接失败")
                                    }

                                })
                        }

                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return

                    binding!!.swipeRefreshLayout.isRefreshing = false;
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return

                    binding!!.swipeRefreshLayout.isRefreshing = false
                    ToastUtils.showLong("网络连接失败")
                }
            })
    }

    override fun onRefresh() {
    }

    fun writeAndCameraTaskFront() {
        openImgGalleryFront();
    }


    // 打开相册
    private fun openImgGalleryFront() {
        // Opens a single-select, portrait-locked gallery with a camera entry and preview.
        // isSingleDirectReturn returns as soon as one image is chosen. Compression runs
        // asynchronously at quality 80 and only for images of 100 KB or more, and the result is
        // delivered under CHOOSE_IMG_REQUEST_HEADIMG.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE单选 PictureConfig.MULTIPLE多选
            .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCompress(true)//是否压缩
            .isCamera(true)//是否显示拍照按钮
            .isPreviewImage(true)//是否可预览图片
            .compressQuality(80) //图片压缩后输出质量
            .synOrAsy(true)//异步true 同步false
            .minimumCompressSize(100)//小于多少KB的图片不压缩
            .forResult(CHOOSE_IMG_REQUEST_HEADIMG)//结果回调onActivityResult code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a null intent is ignored, leaving the current avatar in place.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                CHOOSE_IMG_REQUEST_HEADIMG -> {
                    // Cleared so an earlier upload's path is not kept while the new one is in
                    // flight.
                    HeadimgUrl = ""
                    var selectList = PictureSelector.obtainMultipleResult(data);
                    // Selection is single, so only the first entry is read; its compressed path is
                    // both previewed and uploaded.
                    val fileName = selectList.get(0).compressPath
                    // Shows the local file at once; exeImgUpload later replaces it with the server
                    // copy.
                    Glide.with(this@UserInfoActivity).load(fileName).into(binding!!.ivDialogMsgPayShop)
                    exeImgUpload(TYPE_IMG_HEADIMG,fileName)
                }
            }

        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    /**
     * Copies data into the views. A null birthday shows the placeholder text, which the birthday
     * row treats as not set.
     */
    private fun showText() {
        data.let {
            binding!!.tvNC.setText(it.nickname)
            if (it.birthday!=null){
                binding!!.tvSR.setText("${it.birthday}")
            }else{
                binding!!.tvSR.setText("暂未设置生日")
            }

            // A number of exactly 11 characters is masked to its first three and last four, so
            // 12345678901 becomes 123****8901; any other length is shown unmasked.
            if (it.mobile.length != 11) {
                binding!!.tvSJH.text = "${it.mobile}"
            } else {
                val sub1 = "${it.mobile}".substring(0, 3)
                val sub2 = "${it.mobile}".substring(7)
                binding!!.tvSJH.text = "$sub1" + "****" + "$sub2"
            }

            // The avatar path from the response is appended to BASE_IMG_URL, and a failed load
            // shows icon_err.
            Glide.with(this@UserInfoActivity).load(URLConstants.BASE_IMG_URL + it.photo).error(R.mipmap.icon_err).into(binding!!.ivDialogMsgPayShop)

        }

    }


    /**
     * Requests the member from getMember and, on success, stores it in data before rendering. Each
     * callback returns early if the activity has been destroyed, and each one otherwise ends the
     * refresh spinner.
     */
    fun getUserInfo() {
        OkHttpUtils.RequestParams(URLConstants.getMember, "POST")
            .withTag(this)
            .build(object : OkHttpCallback<UserInfoBean> {
                override fun onSuccess(bean: UserInfoBean) {
                    if (isDestroyed) return
                    data = bean.data
                    if (data != null) {
                        showText()
                        binding!!.swipeRefreshLayout.isRefreshing = false;
                    }
                }

                override fun onError(code: Int, msg: String) {
                    if (isDestroyed) return

                    binding!!.swipeRefreshLayout.isRefreshing = false;
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isDestroyed) return

                    binding!!.swipeRefreshLayout.isRefreshing = false;
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Unregisters so EventBus stops delivering events to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread; code 66 triggers a fresh fetch, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            66 -> {
                getUserInfo()
            }
        }
    }


}
