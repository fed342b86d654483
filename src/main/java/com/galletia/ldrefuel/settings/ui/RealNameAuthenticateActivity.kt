/*
 * Lets a user submit a real-name identity check made of a name, an ID card number and three ID
 * photos: front, back and hand-held. When MainActivity.info already holds a real name, the screen
 * only shows the stored, masked data with every input disabled; otherwise each photo area opens an
 * image picker. A picked photo comes back through onActivityResult, which clears that slot's
 * server path, records the file as the slot's pending pick and starts exeImgUpload. Only a
 * successful upload of that same pending file fills the server path. submit() refuses to post
 * until all fields and all three server paths are filled, and on success copies the values into
 * MainActivity.info and closes the screen.
 */
package com.galletia.ldrefuel.settings.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DesensitizedUtils
import com.galletia.common.utils.GlideEngine
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.common.widgets.TemplateTitle
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.UploadImageBean
import com.galletia.ldrefuel.home.ui.MainActivity
import java.io.File
import java.util.HashMap
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 身份认证页
 */
class RealNameAuthenticateActivity :
    AppCompatActivity(),
    View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    private var templateTitle: TemplateTitle? = null
    private var nameEdt: EditText? = null
    private var IDCardEdt: EditText? = null
    private var frontIv: ImageView? = null
    private var backIv: ImageView? = null
    private var portraitIv: ImageView? = null
    /**
     * Server paths returned by the upload call, one per photo slot; empty or null means the slot
     * has no finished upload, and submit() stops at it.
     */
    private var frontServerImg: String? = ""
    private var backServerImg: String? = ""
    private var holderServerImg: String? = ""
    /**
     * Local compressed file most recently picked for each slot; an upload result is kept only if
     * its file still equals this value.
     */
    private var frontPendingImg: String? = null
    private var backPendingImg: String? = null
    private var holderPendingImg: String? = null

    private val FRONT_MSG = "请上传身份证人像面"
    private val BACK_MSG = "请上传身份证国徽照"
    private val HUMAN_MSG = "请上传手持身份证照"

    private var tipDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paints the status bar white in light mode before the layout is inflated.
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        setContentView(R.layout.activity_real_name_authenticate)

        iniWidgets()

    }

    /**
     * Finds the views and chooses editable or read-only mode from MainActivity.info, reading its
     * null fields as empty strings.
     */
    private fun iniWidgets() {
        tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()

        templateTitle = findViewById(R.id.title_template)
        // The title's extra text hides the keyboard and runs submit(); the action is registered in
        // both modes, but the submit label is only set in editable mode.
        templateTitle?.setMoreTextAction {
            Utils.hideSoftInputWindow(this)
            submit()
        }

        nameEdt = findViewById(R.id.tv_idAuth_name)
        IDCardEdt = findViewById(R.id.tv_idAuth_idCard)

        val frontLayout = findViewById<LinearLayout>(R.id.lnr_idAuth_front)
        frontIv = findViewById(R.id.iv_idAuth_front)

        val backLayout = findViewById<LinearLayout>(R.id.lnr_idAuth_back)
        backIv = findViewById(R.id.iv_idAuth_back)

        val portraitLayout = findViewById<LinearLayout>(R.id.lnr_idAuth_portrait)
        portraitIv = findViewById(R.id.iv_idAuth_portrait)

        val idCard = MainActivity.info.idcard ?: ""
        val idFront = MainActivity.info.idcard_image1 ?: ""
        val idBack = MainActivity.info.idcard_image2 ?: ""
        val idPortrait = MainActivity.info.idcard_image3 ?: ""
        val realName = MainActivity.info.realname ?: ""

        // With no stored real name, the photo areas get click handlers and the title shows the
        // submit label; otherwise every input and photo area is disabled and no listeners are
        // attached.
        if (TextUtils.isEmpty(realName)) {
            templateTitle?.setMoreTextContent("提交")
            frontLayout.setOnClickListener(this)
            backLayout.setOnClickListener(this)
            portraitLayout.setOnClickListener(this)
        } else {
            nameEdt?.isEnabled = false
            IDCardEdt?.isEnabled = false
            frontLayout.isEnabled = false
            backLayout.isEnabled = false
            portraitLayout.isEnabled = false
        }

        nameEdt?.setText(realName)
        // Puts the cursor after the prefilled name.
        nameEdt?.setSelection(realName.length)
        nameEdt?.clearFocus()
        // The number is shown through DesensitizedUtils.idCardNum rather than as stored, and
        // submit() later reads whatever text this field holds.
        IDCardEdt?.setText(DesensitizedUtils.idCardNum(idCard))

        // Each slot shows a loading animation while its stored image loads, and a failed load
        // shows that slot's blank template drawable, the same one onActivityResult resets the view
        // to.
        Glide.with(this)
            .load(idFront)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.image_loading_anim)
                    .fallback(R.drawable.pic_idcard)
                    .error(R.drawable.pic_idcard)
            )
            .into(frontIv!!)


        Glide.with(this)
            .load(idBack)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.image_loading_anim)
                    .fallback(R.drawable.pic_idcardfan)
                    .error(R.drawable.pic_idcardfan)
            )
            .into(backIv!!)


        Glide.with(this)
            .load(idPortrait)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.image_loading_anim)
                    .fallback(R.drawable.pic_shouchi)
                    .error(R.drawable.pic_shouchi)
            )
            .into(portraitIv!!)
    }

    /**
     * Reached only in editable mode; each photo area hides the keyboard, then opens the picker for
     * its own slot.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.lnr_idAuth_front -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskFront()
            }
            R.id.lnr_idAuth_back -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskBack()
            }
            R.id.lnr_idAuth_portrait -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskHolder()
            }
            else -> {
            }
        }
    }

    /**
     * 选择身份证人像面
     */
    private fun openImgGalleryFront() {
        // Single-image picker with a camera option and preview, locked to portrait;
        // isSingleDirectReturn returns on the first pick and compresses at quality 80. The request
        // code tells onActivityResult which slot to fill.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCompress(true)
            .isCamera(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .synOrAsy(true)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(CHOOSE_IMG_REQUEST_FRONT)
    }

    /**
     * 选择身份证国徽面
     */
    private fun openImgGalleryBack() {
        // Same picker setup as the front slot, returned under CHOOSE_IMG_REQUEST_BACK.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCompress(true)
            .isCamera(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .synOrAsy(false)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(CHOOSE_IMG_REQUEST_BACK)
    }

    /**
     * 选择手持身份证照
     */
    private fun openImgGalleryHolder() {
        // Same picker setup again, returned under CHOOSE_IMG_REQUEST_HOLDER.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCompress(true)
            .isCamera(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .synOrAsy(false)
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(CHOOSE_IMG_REQUEST_HOLDER)
    }

    /**
     * 提交
     */
    private fun submit() {
        // Trimming with it <= ' ' strips spaces and control characters from both ends.
        val realName = nameEdt!!.text.toString().trim { it <= ' ' }
        val idCard = IDCardEdt!!.text.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showLong("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showLong("请输入身份证号码")
            return
        }
        // Format checking is left to Utils.isIDCardNo; because the checks run in order, only the
        // first missing or invalid item is reported.
        if (!Utils.isIDCardNo(idCard)) {
            ToastUtils.showLong("请输入正确的身份证号")
            return
        }
        // TextUtils.isEmpty treats null and empty alike, so a slot whose upload is unfinished,
        // failed, or reset by a new pick stops here.
        if (TextUtils.isEmpty(frontServerImg)) {
            ToastUtils.showLong("请上传身份证人像面照片")
            return
        }
        if (TextUtils.isEmpty(backServerImg)) {
            ToastUtils.showLong("请上传身份证国徽面照片")
            return
        }
        if (TextUtils.isEmpty(holderServerImg)) {
            ToastUtils.showLong("请先上传手持身份证照")
            return
        }

        // The checks above guarantee the three paths are non-null and non-empty here, so
        // toString() yields the server path itself.
        val map: MutableMap<String, String> = HashMap()
        map["token"] = UserInfoMgr.token
        map["realname"] = realName
        map["idcard"] = idCard
        map["image1"] = frontServerImg.toString()
        map["image2"] = backServerImg.toString()
        map["image3"] = holderServerImg.toString()

        OkHttpUtils.RequestParams(URLConstants.realname, "POST")
            .withTag(this)
            .addBodyAll(map)
            .build(object : OkHttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    Toast.makeText(this@RealNameAuthenticateActivity, bean.msg, Toast.LENGTH_SHORT).show()
                    // The local copy in MainActivity.info is updated before finishing, so
                    // reopening this screen takes the read-only branch because realname is now
                    // set.
                    updateIDCard("1", realName, idCard, frontServerImg, backServerImg, holderServerImg)
                    finish()
                }

                // On error or failure nothing is stored and the screen stays open for another
                // attempt.
                override fun onError(code: Int, msg: String) {
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtils.showLong("网络连接失败")
                }

            })
    }

    /**
     * 刷新身份证信息
     */
    private fun updateIDCard(
        verifyStatus: String,
        realName: String,
        idCard: String,
        image1: String?,
        image2: String?,
        image3: String?
    ) {
        // Writes into the shared MainActivity.info object that iniWidgets reads when the screen
        // opens.
        MainActivity.info.realname = realName
        MainActivity.info.idcard = idCard
        MainActivity.info.idcard_image1 = image1
        MainActivity.info.idcard_image2 = image2
        MainActivity.info.idcard_image3 = image3
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only successful results with data are handled; a cancelled picker leaves the slot's previous
     * image and server path untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                CHOOSE_IMG_REQUEST_FRONT -> {
                    // The view is reset to the template and the server path cleared before the new
                    // upload, so submit() cannot send the old path while the new file uploads or
                    // after its upload fails.
                    frontIv!!.setImageResource(R.drawable.pic_idcard)
                    frontServerImg = ""

                    // Single selection mode means the result list holds one item; its compressPath
                    // is the file both shown and uploaded.
                    val file = PictureSelector.obtainMultipleResult(data)[0].compressPath
                    Glide.with(this)
                        .load(file)
                        .into(frontIv!!)
                    // Recording the pending file before the upload lets exeImgUpload drop late
                    // results. For example, if file A is picked and then file B is picked before
                    // A's upload returns, A's callback sees B as pending and discards its path.
                    frontPendingImg = file
                    exeImgUpload(Type_IMG_FRONT, file)
                }
                CHOOSE_IMG_REQUEST_BACK -> {
                    backIv!!.setImageResource(R.drawable.pic_idcardfan)
                    backServerImg = ""

                    val file = PictureSelector.obtainMultipleResult(data)[0].compressPath
                    Glide.with(this)
                        .load(file)
                        .into(backIv!!)
                    backPendingImg = file
                    exeImgUpload(Type_IMG_BACK, file)
                }
                CHOOSE_IMG_REQUEST_HOLDER -> {
                    portraitIv!!.setImageResource(R.drawable.pic_shouchi)
                    val file = PictureSelector.obtainMultipleResult(data)[0].compressPath
                    Glide.with(this)
                        .load(file)
                        .into(portraitIv!!)
                    // Same steps as the other slots, except the server path is cleared after the
                    // preview load starts; it is still cleared before the upload begins.
                    holderServerImg = ""

                    holderPendingImg = file
                    exeImgUpload(Type_IMG_HOLDER, file)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Uploads one picked file. On success bean.info becomes the server path for the slot named by
     * type, if that file is still the slot's latest pick. On error or failure nothing is stored,
     * so that slot still blocks submit().
     */
    private fun exeImgUpload(type: Int, imgPath: String) {
        OkHttpUtils.uploadFile(
            URLConstants.idcard,
            File(imgPath),
            object : OkHttpCallback<UploadImageBean> {
                override fun onSuccess(bean: UploadImageBean) {
                    // bean.message is shown whether or not the returned path is kept.
                    Toast.makeText(this@RealNameAuthenticateActivity, bean.message, Toast.LENGTH_SHORT).show()

                    val data = bean.info

                    if (type == Type_IMG_FRONT) {
                        if (imgPath == frontPendingImg) frontServerImg = data
                    } else if (type == Type_IMG_BACK) {
                        if (imgPath == backPendingImg) backServerImg = data
                    } else if (type == Type_IMG_HOLDER) {
                        if (imgPath == holderPendingImg) holderServerImg = data
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtils.showLong("网络连接失败")
                }
            }
        )
    }

    /**
     * Checks storage-read and camera permissions through EasyPermissions.
     */
    private fun hasWriteAndCameraPermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, *WRITE_AND_CAMERA)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Entry point from onClick for the front slot; calls openImgGalleryFront directly.
     */
    fun writeAndCameraTaskFront() {
        openImgGalleryFront()
    }

    /**
     * Entry point from onClick for the back slot; calls openImgGalleryBack directly.
     */
    fun writeAndCameraTaskBack() {
        openImgGalleryBack()
    }

    /**
     * Entry point from onClick for the hand-held slot; calls openImgGalleryHolder directly.
     */
    fun writeAndCameraTaskHolder() {
        openImgGalleryHolder()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // The settings dialog appears only when a permission is marked permanently denied; other
        // denials pass without any message.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setRationale("在设置-应用-权限中开启读写与拍照权限，以正常使用功能")
                .build().show()
        }
    }

    /**
     * Request codes 257 to 259 route picker results in onActivityResult, and the Type_IMG values 1
     * to 3 tell exeImgUpload which slot a finished upload belongs to.
     */
    companion object {
        // 动态申请读写SD卡和拍照权限
        private const val REQUEST_CODE_CAMERA = 0x0066
        /**
         * Permission set checked by hasWriteAndCameraPermissions: read access to external storage
         * plus the camera.
         */
        private val WRITE_AND_CAMERA = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        // 打开系统相册或拍照
        private const val CHOOSE_IMG_REQUEST_FRONT = 257
        private const val CHOOSE_IMG_REQUEST_BACK = 258
        private const val CHOOSE_IMG_REQUEST_HOLDER = 259

        private const val Type_IMG_FRONT = 1
        private const val Type_IMG_BACK = 2
        private const val Type_IMG_HOLDER = 3
    }
}
