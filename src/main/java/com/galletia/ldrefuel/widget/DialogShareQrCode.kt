/*
 * Shows a centered popup with a QR code for url, the shop nickname and the invite code, and builds
 * a shareable poster in the background. onCreate sets up the WeChat and QQ API handles, draws the
 * on-screen QR code and calls getImage. getImage fetches the invite-image description, loads its
 * thumb with Glide and draws a second QR code onto it through mergeBitmap, storing the poster in
 * resultBitmap. The share button opens a bottom PopupWindow whose entries route to WeChat chat or
 * timeline, QQ, QQ Zone or a local save. Those paths need item or resultBitmap set by getImage and
 * return early while they are still null.
 */
package com.galletia.ldrefuel.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.yzq.zxinglibrary.encode.CodeCreator
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.load
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ThreadManager
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.common.utils.WeChatUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.InviteImageData
import com.galletia.ldrefuel.bean.InviteImageItem
import com.galletia.ldrefuel.databinding.DialogShareQrCodeBinding

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * url is encoded into both QR codes; inviteCode and shopNickname are only shown as text in the
 * dialog.
 */
class DialogShareQrCode(
    context: Context, val url: String, val inviteCode: String, val shopNickname: String
) : CenterPopupView(context) {

    private var _binding: DialogShareQrCodeBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private var api: IWXAPI? = null
    /**
     * First entry of the invite-image response, assigned in getImage's onSuccess; its string
     * fields give the poster geometry read by mergeBitmap and the WeChat paths.
     */
    var item: InviteImageItem? = null
    private var mTencent: Tencent? = null
    /**
     * Built once on the first showPopWindow call and reused afterwards.
     */
    private var popWindow: PopupWindow? = null
    private val WRITE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Side length in pixels of the WeChat thumbnail; the poster is squeezed to 150x150 whatever
     * its aspect ratio.
     */
    private val THUMB_SIZE = 150
    /**
     * Passed to shareToQQ; every outcome is ignored.
     */
    var qqShareListener: IUiListener = object : IUiListener {
        override fun onCancel() {}
        override fun onComplete(response: Any) {}
        override fun onError(e: UiError) {}
    }
    /**
     * Passed to publishToQzone; every outcome is ignored.
     */
    var qZoneShareListener: IUiListener = object : IUiListener {
        override fun onCancel() {}
        override fun onComplete(response: Any) {}
        override fun onError(e: UiError) {}
    }
    /**
     * Poster built once by getImage and reused by go2QQ, go2QQZone and saveBitmap2Local, which all
     * return early while it is null.
     */
    var resultBitmap: Bitmap? = null

    override fun onCreate() {
        // A new WeChat handle is made on every onCreate, unlike mTencent below.
        api =
            WXAPIFactory.createWXAPI(context as Activity, "YOUR_WX_APP_ID", false)

        // The guard keeps a single Tencent instance if onCreate runs again.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(
                "YOUR_QQ_APP_ID", context as Activity, "com.tencent.qq.fileprovider"
            )
        }
        // popupImplView holds the layout named by getImplLayoutId, so views are reachable only
        // after this bind.
        _binding = DialogShareQrCodeBinding.bind(popupImplView)
        // The on-screen QR is a fixed 167 dp square, independent of the server-sized QR drawn onto
        // the poster.
        val qrCode = CodeCreator.createQRCode(url, getDp(167), getDp(167), null)
        binding.ivQRCode.load(qrCode)
        binding.tvShopName.text = shopNickname
        binding.tvInviteCode.text = "邀请码：$inviteCode"
        // The request is asynchronous, so a share tapped before it finishes finds item or
        // resultBitmap still null and does nothing.
        getImage()
        binding.shareNow.singleClick {
            showPopWindow()
        }
    }

    /**
     * Builds tagged request params and enqueues a POST or GET depending on requestType. Both
     * branches send the response, the InviteImageData class and the callback to
     * OkHttpUtils.handleResult. Because the params are created with "POST", only the first branch
     * runs here.
     */
    private fun getImage() {
        val params = OkHttpUtils.RequestParams(URLConstants.invite_image, "POST").withTag(context)
        val callback = object : OkHttpCallback<InviteImageData> {
            override fun onSuccess(bean: InviteImageData) {
                // Only index 0 is used; an empty info list would throw here.
                item = bean.info[0]
                Glide.with(context).asBitmap().load(item!!.thumb).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // The size fields are strings; a non-numeric value throws
                        // NumberFormatException inside the Glide callback.
                        val bitmap = CodeCreator.createQRCode(
                            url, Integer.parseInt(item!!.width_px),
                            Integer.parseInt(item!!.height_px), null
                        )
                        // After this assignment the QQ, QQ Zone and save paths become usable.
                        resultBitmap = mergeBitmap(resource, bitmap, item!!)
                    }
                })
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls end silently, with no callback.
                    if (call.isCanceled()) return
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp reports on a background thread, so the failure is moved to the main
                    // thread before the callback shows a toast.
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, InviteImageData::class.java, callback)
                    }
                }
            })
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) return
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(params.url, response, InviteImageData::class.java, callback)
                    }
                }
            })
        }
    }

    /**
     * 打开分享弹窗
     */
    fun showPopWindow() {
        // Inflates and wires the menu only once; later calls just show it again.
        if (popWindow == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val view = inflater.inflate(R.layout.popup_invite_share, null)
            val tvClose = view.findViewById<TextView>(R.id.tv_share_close)
            val tvWx = view.findViewById<TextView>(R.id.tv_share_wx)
            val tvFriend = view.findViewById<TextView>(R.id.tv_share_friends)
            val tvQQ = view.findViewById<TextView>(R.id.tv_share_QQ)
            val tvZone = view.findViewById<TextView>(R.id.tv_share_qqZone)
            val tvSave = view.findViewById<TextView>(R.id.tv_share_save)
            //改为保存本地，需要重新设置文字和图标
            tvSave.setText("保存本地")
            //图片大小
            val drawable = resources.getDrawable(R.drawable.icon_share_save)
            // setCompoundDrawables draws the drawable using its own bounds, so without this call
            // the icon would have zero size.
            drawable.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            )
            // The drawable sits in the top slot, which puts the icon above the label.
            tvSave.setCompoundDrawables(null, drawable, null, null)
            // Every entry first dismisses the menu and then starts its action.
            tvClose.setOnClickListener { popWindow!!.dismiss() }
            tvWx.setOnClickListener {
                popWindow!!.dismiss()
                // 分享到微信，并指定为会话
                send2WxChat()
            }
            tvFriend.setOnClickListener {
                popWindow!!.dismiss()
                //分享到微信朋友圈，并指定为朋友圈
                send2WxFriendCircle()
            }
            tvQQ.setOnClickListener {
                popWindow!!.dismiss()
                go2QQ()
            }
            tvZone.setOnClickListener {
                popWindow!!.dismiss()
                go2QQZone()
            }
            tvSave.setOnClickListener {
                popWindow!!.dismiss()
                saveBitmap2Local()
            }

            // Spans the full width and wraps its height, and is anchored to the bottom further
            // down.
            popWindow = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            popWindow!!.isFocusable = true
            popWindow!!.isOutsideTouchable = true
            // A non-null background lets outside touches and back presses dismiss the popup.
            popWindow!!.setBackgroundDrawable(BitmapDrawable())

            //设置pop出入动画
            popWindow!!.animationStyle = R.style.anim_menu_bottombar
            // Restores full window opacity, undoing the 0.8 dim applied when the menu is shown.
            popWindow!!.setOnDismissListener {
                val lp = (context as Activity).window.attributes
                lp.alpha = 1.0f
                (context as Activity).window.attributes = lp
            }
        }
        // Keeps the menu from being shown, and the window dimmed, twice.
        if (!popWindow!!.isShowing) {
            val activity = context as Activity
            val lp = activity.window.attributes
            // Dims the whole activity window behind the menu.
            lp.alpha = 0.8f
            activity.window.attributes = lp
            popWindow!!.showAtLocation(
                activity.window.decorView, Gravity.BOTTOM, 0, 0
            )
            // Closes the QR dialog itself. The menu's handlers still use this object's fields
            // after the dismissal.
            dismiss()
        }
    }

    /**
     * Makes a WeChat transaction id by appending the current milliseconds, e.g. "img" at 1234 ms
     * gives "img1234", or just "1234" when type is null.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 分享到微信，并指定为会话
     */
    fun send2WxChat() {
        // Returns quietly until getImage has stored item.
        if (item == null) return
        // Rebuilds the poster from item instead of reusing resultBitmap; the local resultBitmap
        // below shadows the field.
        Glide.with(this).asBitmap().load(item!!.thumb).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                val bitmap = CodeCreator.createQRCode(
                    url, Integer.parseInt(item!!.width_px),
                    Integer.parseInt(item!!.height_px), null
                )
                val resultBitmap = mergeBitmap(resource, bitmap, item!!)
                val imageObject = WXImageObject(resultBitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObject
                // The thumbnail must be made before recycle, which frees the merged bitmap's
                // pixels.
                val thumbBmp = Bitmap.createScaledBitmap(
                    resultBitmap,
                    THUMB_SIZE,
                    THUMB_SIZE,
                    true
                )
                resultBitmap.recycle()
                // The thumbnail bytes become the message preview; the true flag is passed on to
                // WeChatUtil unchanged.
                msg.thumbData = WeChatUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("img")
                req.message = msg
                // WXSceneSession sends to a chat conversation. With the safe call, nothing is sent
                // if api is null.
                req.scene = SendMessageToWX.Req.WXSceneSession
                api?.sendReq(req)
            }
        })
    }

    /**
     * 分享到微信朋友圈，并指定为朋友圈
     */
    fun send2WxFriendCircle() {
        // Same steps as send2WxChat except for the scene; item must already be loaded.
        if (item == null) return
        Glide.with(this).asBitmap().load(item!!.thumb).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                val bitmap = CodeCreator.createQRCode(
                    url, Integer.parseInt(item!!.width_px),
                    Integer.parseInt(item!!.height_px), null
                )
                val resultBitmap = mergeBitmap(resource, bitmap, item!!)
                val imageObject = WXImageObject(resultBitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imageObject
                val thumbBmp = Bitmap.createScaledBitmap(
                    resultBitmap,
                    THUMB_SIZE,
                    THUMB_SIZE,
                    true
                )
                resultBitmap.recycle()
                msg.thumbData = WeChatUtil.bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("img")
                req.message = msg
                // WXSceneTimeline posts to the timeline. api!! throws if onCreate has not run.
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                api!!.sendReq(req)
            }
        })
    }

    /*
    * 将底部二维码位图合并
    *
    * */
    fun mergeBitmap(backBitmap: Bitmap, forePicture: Bitmap, item: InviteImageItem): Bitmap {
        // The canvas size comes from width_bj and height_bj. RGB_565 has no alpha, so transparent
        // areas turn black. The background is drawn unscaled at the origin and the QR at left_px,
        // top_px. For example, a 750x1334 canvas with a 200x200 QR at 275,1000 covers x 275–475
        // and y 1000–1200. Anything past the canvas edges is clipped.
        val bitmap = Bitmap.createBitmap(
            Integer.parseInt(item.width_bj),
            Integer.parseInt(item.height_bj), Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(backBitmap, 0f, 0f, null)
        canvas.drawBitmap(
            forePicture,
            Integer.parseInt(item.left_px).toFloat(),
            Integer.parseInt(item.top_px).toFloat(), null
        )
        return bitmap
    }

    /** 分享到QQ  */
    fun go2QQ() {
        // Returns quietly until getImage's Glide load has produced the poster.
        if (resultBitmap == null) return
        Observable.create<String> { subscriber: Subscriber<in String> ->
            val dir = File(Utils.getDefaultSharePath())
            // go2QQ, go2QQZone and saveBitmap2Local all write this same file, so each overwrites
            // the last.
            val file = File(dir, "buckleShare.jpg")
            if (file.exists()) {
                file.delete()
            }
            try {
                // use closes the stream even if compress throws. PNG is lossless, so the quality
                // argument 90 has no effect.
                FileOutputStream(file).use { fos ->
                    resultBitmap!!.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                }
                // The path goes through observeOn, so connectQQ runs on the main thread.
                subscriber.onNext(file.absolutePath)
                subscriber.onCompleted()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // The subscriber's onError is empty, so a failed write ends without any message to
                // the user.
                subscriber.onError(e)
                return@create
            } catch (e: IOException) {
                e.printStackTrace()
                subscriber.onError(e)
                return@create
            }
            subscriber.onNext(file.absolutePath)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(s: String) {
                    // Gets the saved file path and starts the QQ share with it.
                    connectQQ(s)
                }
            })
    }

    /**
     * Builds a QQ image-share bundle that points at the local file; the app name is empty and the
     * extra flag is 0.
     */
    fun connectQQ(imagePath: String) {
        val bundle = Bundle()
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, File(imagePath).absolutePath)
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "")
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0)
        doShareToQQ(bundle)
    }

    /**
     * Does nothing while mTencent is null; onCreate normally creates it.
     */
    private fun doShareToQQ(bundle: Bundle) {
        if (null != mTencent) {
            mTencent!!.shareToQQ(context as Activity, bundle, qqShareListener)
        }
    }

    /*分享到QQ空间*/
    fun shareQQZone(imgUrl: String) {
        val params = Bundle()
        val file = File(imgUrl)
        val filePathList = ArrayList<String>()
        filePathList.add(file.absolutePath)
        params.putInt("req_type", 3)
        params.putString("summary", "摘要")
        params.putStringArrayList("imageUrl", filePathList)
        params.putString("videoPath", "本地视频地址")
        mTencent!!.publishToQzone(context as Activity, params, qZoneShareListener)
    }

    private fun doShareToQzone(bundle: Bundle) {
        ThreadManager.getMainHandler().post {
            if (null != mTencent) {
                mTencent!!.shareToQzone(context as Activity, bundle, qZoneShareListener)
            }
        }
    }

    /*保存图片到本地*/
    fun saveBitmap2Local() {
        // Returns quietly until the poster exists.
        if (resultBitmap == null) return
        Observable.create<String> { subscriber ->
            val dir = File(Utils.getDefaultSharePath())
            val file = File(dir, "buckleShare.jpg")
            if (file.exists()) {
                file.delete()
            }
            try {
                FileOutputStream(file).use { fos ->
                    resultBitmap!!.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                }
                subscriber.onNext(file.absolutePath)
                subscriber.onCompleted()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(path: String) {
                    // Only non-empty paths lead to the scan broadcast and the success toast.
                    if (!TextUtils.isEmpty(path)) {
                        // The media-scan broadcast asks the system to index the new file so it
                        // appears in gallery apps.
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://$path")
                            )
                        )
                        Toast.makeText(context, "图片保存图库成功", Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    /*分享到QQ空间*/
    fun go2QQZone() {
        // Writes the poster like go2QQ, then passes the path to shareQQZone on the main thread.
        if (resultBitmap == null) return
        Observable.create<String> { subscriber: Subscriber<in String> ->
            val dir = File(Utils.getDefaultSharePath())
            val file = File(dir, "buckleShare.jpg")
            if (file.exists()) {
                file.delete()
            }
            try {
                FileOutputStream(file).use { fos ->
                    resultBitmap!!.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                }
                subscriber.onNext(file.absolutePath)
                subscriber.onCompleted()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                subscriber.onError(e)
                return@create
            } catch (e: IOException) {
                e.printStackTrace()
                subscriber.onError(e)
                return@create
            }
            subscriber.onNext(file.absolutePath)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(s: String) {
                    // Runs on the main thread because of observeOn.
                    shareQQZone(s)
                }
            })
    }

    /**
     * XPopup inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_qr_code
    }
}
