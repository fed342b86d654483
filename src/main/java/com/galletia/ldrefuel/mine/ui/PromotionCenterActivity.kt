/*
 * Shows a promotion code and a QR code built from a share code, both taken from the launching
 * Intent, and lets the user copy the share code, send a screenshot of the page to a WeChat chat or
 * to moments, or save that screenshot under the public DCIM folder. Each share or save button
 * first asks XXPermissions for storage access. Only when every permission is granted does it
 * capture the window's decor view into a bitmap. The share paths compress that bitmap and send it
 * through the IWXAPI created in onCreate, and the save path writes it to a file and registers it
 * with MediaStore.
 */
package com.galletia.ldrefuel.mine.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yzq.zxinglibrary.encode.CodeCreator
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.load
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.FileUtil
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.WeChatUtil
import com.galletia.ldrefuel.databinding.ActivityPromotionCenterBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements both the EasyPermissions callbacks and OnPermissionCallback, but the button handlers
 * pass their own anonymous OnPermissionCallback objects to XXPermissions.
 */
class PromotionCenterActivity : BaseActivity<ActivityPromotionCenterBinding>(), EasyPermissions.PermissionCallbacks,
    OnPermissionCallback {
    /**
     * Set as req.scene in the WeChat SDK, where 1 selects the moments timeline and 0 the chat
     * session used by mTargetSceneHY.
     */
    private val mTargetScenePYQ = 1
    private var mTargetSceneHY = 0
    /**
     * Created in onCreate; shareTimeline and shareSession dereference it with !!, so they must
     * only run after onCreate.
     */
    private var api: IWXAPI? = null
    private var activityBitmap: Bitmap? = null
    private var activityBitmapzip: Bitmap? = null
    /**
     * code is only displayed as text, while sharecode is encoded in the QR image and is what gets
     * copied.
     */
    var code = ""
    var sharecode = ""

    companion object {
        private val PRC_PHOTO_OUT = 1
        private val PRC_PHOTO_IN = 2

        /**
         * 推广码
         */
        const val INTENT_KEY_CODE = "intent_key_code"

        const val INTENT_KEY_SHARE_CODE = "intent_key_share_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

        // Both extras are required; !! throws NullPointerException if the launching Intent lacks
        // either key.
        code = intent.getStringExtra(INTENT_KEY_CODE)!!
        sharecode = intent.getStringExtra(INTENT_KEY_SHARE_CODE)!!

        binding.tvMyCode.text = code

        // Builds a square QR bitmap whose 200 dp side is converted to pixels by getDp, with no
        // logo overlay.
        val bitmap = CodeCreator.createQRCode(sharecode, getDp(200), getDp(200), null)
        binding.imgQRCode.load(bitmap)
        // Returning true consumes the long press, so it does not also fire a normal click.
        binding.imgQRCode.setOnLongClickListener {
            copyToClipboard(sharecode)
            return@setOnLongClickListener true
        }
        binding.llCopy.setOnClickListener {
            copyToClipboard(sharecode)
        }


        binding.titleBack.singleClick {
            finish()
        }

        // All three buttons repeat this request; onGranted acts only when all is true, so a
        // partial grant does nothing and shows no message.
        binding.llShareWXHY.singleClick {
            XXPermissions.with(this@PromotionCenterActivity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            val bitmap = shotWindowToBitmap(this@PromotionCenterActivity)
                            val bmp = FileUtil.inputPicCompressA(bitmap)
                            // Logs the pixel-buffer size in bytes of the compressed bitmap, that
                            // is, bytes per row times row count.
                            Log.e("aaaaaaa", (bmp.rowBytes * bmp.height).toString())
                            shareSession(bmp)
                        }
                    }

                    // never means the permission was permanently denied, so the app settings page
                    // is opened instead of asking again; super then runs the interface's default
                    // handling.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtil.showShort("被永久拒绝授权，请手动授予存储权限")
                            XXPermissions.startPermissionActivity(this@PromotionCenterActivity, permissions)
                        } else {
                            ToastUtil.showShort("获取存储权限失败")
                        }
                        super.onDenied(permissions, never)
                    }

                })
        }
        binding.llSharePYQ.singleClick {
            XXPermissions.with(this@PromotionCenterActivity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            val bitmap = shotWindowToBitmap(this@PromotionCenterActivity)
                            val bmp = FileUtil.inputPicCompressA(bitmap)
                            shareTimeline(bmp)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtil.showShort("被永久拒绝授权，请手动授予存储权限")
                            XXPermissions.startPermissionActivity(this@PromotionCenterActivity, permissions)
                        } else {
                            ToastUtil.showShort("获取存储权限失败")
                        }
                        super.onDenied(permissions, never)
                    }

                })
        }

        // Unlike the share buttons, saving writes the uncompressed screenshot.
        binding.llSave.singleClick {
            XXPermissions.with(this@PromotionCenterActivity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            val bitmap = shotWindowToBitmap(this@PromotionCenterActivity)
                            saveImageToAlbum(bitmap)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtil.showShort("被永久拒绝授权，请手动授予存储权限")
                            XXPermissions.startPermissionActivity(this@PromotionCenterActivity, permissions)
                        } else {
                            ToastUtil.showShort("获取存储权限失败")
                        }
                        super.onDenied(permissions, never)
                    }

                })
        }
    }

    /**
     * An empty string is ignored silently: no clip is set and no toast is shown.
     */
    private fun copyToClipboard(content: String) {
        if (!TextUtils.isEmpty(content)) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", content)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShort("复制成功")
        }
    }

    /**
     * Appends the current millisecond count to the type, for example "img" at 1234 ms gives
     * "img1234"; a null type yields the count alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**分享到朋友圈 */
    fun shareTimeline(bitmap: Bitmap) {
        // Bails out with a toast before building any message when WeChat is not installed.
        if (!api!!.isWXAppInstalled) {
            ToastUtil.showShort("您还没有安装微信")
            return
        }
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is encoded from the same bitmap that is sent as the full image.
        msg.thumbData = WeChatUtil.bmpToByteArray(bitmap, true)

        val req = SendMessageToWX.Req()
        // The transaction string lets a later SDK response be matched to this request.
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = mTargetScenePYQ
        api?.sendReq(req)
    }

    /**分享给好友*/
    fun shareSession(bitmap: Bitmap) {
        // Same flow as shareTimeline except for the scene value, which targets a chat session.
        if (!api!!.isWXAppInstalled) {
            ToastUtil.showShort("您还没有安装微信")
            return
        }
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        msg.thumbData = WeChatUtil.bmpToByteArray(bitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = mTargetSceneHY
        api?.sendReq(req)
    }

    /**
     * 保存图片到相册
     */
    fun saveImageToAlbum(bmp: Bitmap) {
        // mkdir creates only the last path level and its result is not checked; a failure surfaces
        // as FileNotFoundException when the stream opens.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/leyouyou")
        if (!file.exists()) {
            file.mkdir()
        }
        // The name comes from the current time in milliseconds.
        val fileName = System.currentTimeMillis().toString() + ".png"
        val targetFile = File(file, fileName)
        try {
            val out = FileOutputStream(targetFile)
            // Encodes at quality 100. If opening or writing fails, the method returns before
            // MediaStore registration, the scan broadcast and the success toast.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        try {
            // Adds a gallery entry built from the written file. A FileNotFoundException here is
            // only logged, and the broadcast and success toast still run.
            MediaStore.Images.Media.insertImage(this.contentResolver, targetFile.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 通知图库更新
        this.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(targetFile)
            )
        )
        ToastUtil.showShort("保存成功")
    }

    /**
     * Request codes 1 and 2 both produce the same denial toast, and any other code is ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            PRC_PHOTO_OUT -> showToastShort("您拒绝了「图片保存」所需要的相关权限!")
            PRC_PHOTO_IN -> showToastShort("您拒绝了「图片保存」所需要的相关权限!")
        }
    }

    /**
     * Grants need no follow-up because the work is started from the XXPermissions callbacks.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        //成功不做处理
    }

    /**
     * 截图并返回Bitmap
     */
    fun shotWindowToBitmap(activity: Activity): Bitmap {
        // Captures the whole window, including its decorations, through the decor view's drawing
        // cache.
        val view: View = activity.window.decorView
        view.buildDrawingCache()
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val wm = activity.windowManager
        // The crop size is the default display's full width and height, so the drawing cache must
        // be at least that large or createBitmap throws IllegalArgumentException.
        val width = wm.defaultDisplay.width
        val height = wm.defaultDisplay.height
        // Caching is enabled before drawingCache is read, and the cache is destroyed after
        // createBitmap copies the region out.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache, 0, 0, width, height - 0)
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * Empty body that satisfies the class-level OnPermissionCallback interface.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {

    }
}
