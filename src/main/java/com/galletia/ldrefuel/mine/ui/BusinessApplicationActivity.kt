/*
 * Drives a merchant application form. On start it fetches the applicant's current application
 * status and the merchant category list. It also wires three cascading province, city and county
 * spinners whose name and id lists are refilled by network responses. When a status record exists,
 * its values fill the form, the spinner choices are restored by matching names, and the status
 * code sets the submit button and status text. Each of six image slots opens a single-image
 * picker; the picked image is shown locally and uploaded, and the returned server path is kept in
 * a field. submitData geocodes the typed address and posts the form with those paths, ids and
 * texts.
 */
package com.galletia.ldrefuel.mine.ui

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.FileUtil
import com.galletia.common.utils.GlideEngine
import com.galletia.common.utils.MapUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.common.utils.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityBusinessApplicationBinding
import com.galletia.ldrefuel.home.model.bean.ShopStatusBean
import com.galletia.ldrefuel.mine.bean.CityBean
import com.galletia.ldrefuel.mine.bean.CountyBean
import com.galletia.ldrefuel.mine.bean.ImageBean
import com.galletia.ldrefuel.mine.bean.MerchantClassifyBean
import com.galletia.ldrefuel.mine.bean.ProvinceBean

import java.io.File

import okhttp3.Request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Screen for filling in and tracking a merchant application. It listens for swipe refresh, image
 * taps and permission results, and subscribes to EventBus while it is alive.
 */
class BusinessApplicationActivity :
    BaseActivity<ActivityBusinessApplicationBinding>(),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Screen mode read from INTENT_KEY_TYPE: 1 hides the status text and 2 shows it. The status
     * response sets it to 4 on a rejected application. The province spinner asks the city list to
     * restore its choice only while the mode is 1 or 2.
     */
    var type = 0
    /**
     * Server-side image paths for the six slots, filled either from the status record or from an
     * upload response and posted unchanged by submitData. Glide shows them by prefixing
     * BASE_IMG_URL.
     */
    var logoImgUrl = ""
    var licenseImgUrl = ""
    var otherImgUrl = ""
    private var authorizationImgUrl = ""
    var outIntoImgUrl = ""
    var inIntoImgUrl = ""
    /**
     * Business form code, sent as type. It is -1 until set; the status record uses 0 for 实体 and 1
     * for 线上, matching ztName and ztID.
     */
    var isChooseType = -1
    /**
     * Category id, sent as classify_id. It is -1 until chosen or restored from the status record.
     */
    var isChooseShopType = -1
    /**
     * The three adapters are lateinit, and every list response dereferences them, so they must be
     * assigned before any province, city or county response is handled.
     */
    lateinit var provinceNameAdapter: ArrayAdapter<String>
    lateinit var cityNameAdapter: ArrayAdapter<String>
    lateinit var countyNameAdapter: ArrayAdapter<String>
    /**
     * Parallel lists: ztName[i] is the label and ztID[i] its code. For example, index 1 gives 线上
     * and 1.
     */
    var ztName = ArrayList<String>()
    var ztID = ArrayList<Int>()
    /**
     * Category data from getShopType. shopTypeName and shopTypeId are rebuilt alongside it, so
     * index i refers to the same category in all three.
     */
    private var shopTypeList = ArrayList<MerchantClassifyBean.Data>()
    var shopTypeName = ArrayList<String>()
    var shopTypeId = ArrayList<Int>()
    private val selectedPhotos = ArrayList<String>() // 图片
    private val selectedPhotos2 = ArrayList<String>() // 图片
    var idList = ArrayList<Int>()
    var outList = ArrayList<String>()
    var inList = ArrayList<String>()
    /**
     * Names taken from the status record. List responses in restore mode select the spinner entry
     * whose text equals these.
     */
    var addressProvince = ""
    var addressCity = ""
    var addressDistrict = ""
    /**
     * shoppingId and shopId both hold the status record's id as text. xiaofeiJE holds the fee from
     * every successful status response.
     */
    var shoppingId = ""
    var xiaofeiJE = ""
    var shopId = ""
    /**
     * Each name list starts with one prompt entry, paired with id "0" in the matching id list
     * below. The first list response clears both, so the prompt is gone once data arrives. Names
     * and ids must stay index-aligned because a spinner position indexes both.
     */
    private val provinceNameList= arrayListOf("请选择省份")//省
    private val cityNameList=arrayListOf("请选择城市")//市
    private val countyNameList= arrayListOf("请选择区县")//县

    private val provinceIdList = arrayListOf("0")
    private val cityIdList = arrayListOf("0")
    private val countyIdList = arrayListOf("0")

    var provinceName = ""
    var cityName = ""
    var countyName = ""
    /**
     * Ids posted by submitData when neither a spinner selection nor the status record overwrites
     * them. onNothingSelected sets an id and its name to empty strings.
     */
    var provinceId = "1"
    var cityId ="10000"
    var countyId = "110001"

    companion object {

        /**
         * Extra key for the screen mode that is read into type.
         */
        const val INTENT_KEY_TYPE = "intent_key_type"

        private const val RC_CHOOSE_PHOTO = 0x01 // 选择图片
        private const val RC_PHOTO_PREVIEW = 0x02 // 图片预览
        private const val PRC_PHOTO_OUT = 0x03
        private const val PRC_PHOTO_IN = 0x04
        /**
         * Request codes for the six PictureSelector launches. onActivityResult maps each one back
         * to its image view and its TYPE_IMG_ slot.
         */
        private const val CHOOSE_IMG_REQUEST_LOGO: Int = 257
        private const val CHOOSE_IMG_REQUEST_LICENSE: Int = 258
        private const val CHOOSE_IMG_REQUEST_OTHER: Int = 259
        private const val CHOOSE_IMG_REQUEST_AUTHORIZATION: Int = 260
        private const val CHOOSE_IMG_REQUEST_OUTINTO: Int = 261
        private const val CHOOSE_IMG_REQUEST_ININTO: Int = 262
        /**
         * Slot keys passed to exeImgUpload. They index latestImg and choose which path field an
         * upload fills.
         */
        private const val TYPE_IMG_LOGO = 1
        private const val TYPE_IMG_LICENSE = 2
        private const val TYPE_IMG_OTHER = 3
        private const val TYPE_IMG_AUTHORIZATION = 4
        private const val TYPE_IMG_OUTINTO = 5
        private const val TYPE_IMG_ININTO = 6

    }

    /**
     * Swipe refresh re-reads the application status. onCreate also installs a lambda listener that
     * does the same for modes 1 and 2.
     */
    override fun onRefresh() {
        getShopStatusData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (type == 1) {
            getProvinceData(1)
        }
        // Status is requested on every start, and its response refills the form if an application
        // exists.
        getShopStatusData()
        /**
         * 省
         */
        provinceNameAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, provinceNameList)
        provinceNameAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSheng!!.adapter = provinceNameAdapter
        // Selecting a province reloads the province list without restoring a choice, stores the
        // chosen name and id by position, and requests that province's cities. It then empties the
        // city and county lists so the previous province's entries disappear. A selection set from
        // code, as in the restore path, also runs this listener.
        binding.spinnerSheng!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                getProvinceData(2)
                provinceName = provinceNameList[position].toString()
                provinceId = provinceIdList[position].toString()
                //查询市
                if (type == 2 || type == 1) {
                    // Passing 1 asks the city response to reselect addressCity; passing 2 only
                    // refills the list.
                    getCityData(provinceId, 1)
                } else {
                    getCityData(provinceId, 2)
                }

                //清空城市数据
                if(cityNameList.size>0){
                    cityNameList.clear()
                    cityIdList.clear()
                    cityNameAdapter!!.notifyDataSetChanged()
                }

                countyNameList.clear()
                countyIdList.clear()
                countyNameAdapter!!.notifyDataSetChanged()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                provinceName = ""
                provinceId = ""
            }
        }

        /**
         * 市
         */
        cityNameAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, cityNameList)
        cityNameAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinnerShi!!.adapter = cityNameAdapter
        binding.spinnerShi!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Picking a city records its name and id by position and loads that city's counties in
            // restore mode, so addressDistrict is reselected when it is in the list.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cityName = cityNameList[position]
                cityId = cityIdList[position].toString()

                //查询县
                getCountyData(cityId, 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                cityName = ""
                cityId = ""
            }
        }

        /**
         * 区
         */
        countyNameAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, countyNameList)
        countyNameAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinnerQu!!.adapter = countyNameAdapter
        binding.spinnerQu!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The county choice only updates the name and the id that submitData posts as
            // county_id.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                countyName = countyNameList[position]
                countyId = countyIdList[position].toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                countyName = ""
                countyId = ""
            }
        }

        // Fixed business form options, index-aligned with their codes.
        ztName.add("实体")
        ztName.add("线上")
        ztID.add(0)
        ztID.add(1)
        getShopType()

        // type stays 0 when the extra is absent; then neither branch below runs and no refresh
        // lambda is attached.
        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        if (type == 1) {
            binding.swipeRefreshLayout.setOnRefreshListener { getShopStatusData() }
            binding.tvShopStatus.visibility = View.GONE // 不显示
        } else if (type == 2) {
            binding.tvShopStatus.visibility = View.VISIBLE
            binding.swipeRefreshLayout.setOnRefreshListener { getShopStatusData() }
        }
        // Type, category and submit taps use their own listener classes built with this activity.
        // The six image views go through onClick.
        binding.tvType.setOnClickListener(ShopTypePickerClickListener(binding.tvType, 500L, this))
        binding.tvZYLM.setOnClickListener(MainCategoryPickerClickListener(binding.tvZYLM, 500L, this))
        binding.btnSubmit.setOnClickListener(SubmitClickListener(binding.btnSubmit, 500L, this))

        binding.imgLog.setOnClickListener(this)
        binding.imgLicense.setOnClickListener(this)
        binding.imgOther.setOnClickListener(this)
        binding.imgHZSQS.setOnClickListener(this)
        binding.imgDPMT.setOnClickListener(this)
        binding.imgDPSN.setOnClickListener(this)
    }

    private fun getShopType() {
        // GET the merchant categories; the response replaces all three category lists.
        val params = OkHttpUtils.RequestParams(URLConstants.getMerchantClassify, "GET").withTag(this)

        val callback = object : OkHttpCallback<MerchantClassifyBean> {
            override fun onSuccess(bean: MerchantClassifyBean) {
                // Clearing first keeps a repeated load from appending duplicates.
                shopTypeList.clear()
                shopTypeName.clear()
                shopTypeId.clear()
                shopTypeList.addAll(bean.data)
                for (data in shopTypeList) {
                    shopTypeName.add(data.name)
                    shopTypeId.add(data.id)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    /***
     *账号状态
     */
    private fun getShopStatusData() {
        // POST for the current application; the response fills the form when a record exists.
        val params = OkHttpUtils.RequestParams(URLConstants.shopStatus, "POST").withTag(this)

        val callback = object : OkHttpCallback<ShopStatusBean> {

            override fun onSuccess(bean: ShopStatusBean) {
                // Responses that arrive after the screen is destroyed are dropped before they
                // touch any view.
                if (this@BusinessApplicationActivity.isDestroyed) {
                    return
                }

                binding.swipeRefreshLayout.isRefreshing = false

                val shopStatusInfo = bean.data.info
                // The fee is asked of a new applicant too, who has no application yet.
                xiaofeiJE = bean.data.price
                // A null info means no application exists yet. Only the fee is kept and the form
                // stays empty.
                if (shopStatusInfo != null) {

                    shopId = bean.data.info.id.toString()

                    // Stored paths are relative, so BASE_IMG_URL is prefixed for display. icon_err
                    // is shown when a load fails.
                    Glide.with(this@BusinessApplicationActivity)
                        .load(URLConstants.BASE_IMG_URL + shopStatusInfo.photo)
                        .error(R.mipmap.icon_err)
                        .into(binding.imgLog)
                    Glide.with(this@BusinessApplicationActivity).load(URLConstants.BASE_IMG_URL + shopStatusInfo.business_license)
                        .error(R.mipmap.icon_err)
                        .into(binding.imgLicense)
                    Glide.with(this@BusinessApplicationActivity).load(URLConstants.BASE_IMG_URL + shopStatusInfo.door_head_photo)
                        .error(R.mipmap.icon_err)
                        .into(binding.imgDPMT)
                    Glide.with(this@BusinessApplicationActivity).load(URLConstants.BASE_IMG_URL + shopStatusInfo.indoor_photo)
                        .error(R.mipmap.icon_err)
                        .into(binding.imgDPSN)
                    Glide.with(this@BusinessApplicationActivity).load(URLConstants.BASE_IMG_URL + shopStatusInfo.other_certificate)
                        .error(R.mipmap.icon_err)
                        .into(binding.imgOther)
                    Glide.with(this@BusinessApplicationActivity).load(URLConstants.BASE_IMG_URL + shopStatusInfo.agreement)
                        .error(R.mipmap.icon_err)
                        .into(binding.imgHZSQS)
                    // Type code 1 shows 线上 and 0 shows 实体; any other value leaves the label
                    // unchanged.
                    if (shopStatusInfo.type == 1) {
                        binding.tvType.text = "线上"
                    } else if (shopStatusInfo.type == 0) {
                        binding.tvType.text = "实体"
                    }

                    // Reloads the three lists in restore mode so each spinner can reselect the
                    // recorded name. The city and county lists are keyed by the record's province
                    // id and city id.
                    getProvinceData(1)
                    getCityData(shopStatusInfo.prov_id.toString(), 1)
                    getCountyData(shopStatusInfo.city_id.toString(), 1)

                    // These ids and names are what submitData posts and what the restore step
                    // matches. A resubmission therefore keeps the recorded location unless the
                    // user changes it.
                    provinceId = shopStatusInfo.prov_id.toString()
                    cityId = shopStatusInfo.city_id.toString()
                    countyId = shopStatusInfo.county_id.toString()
                    addressProvince = shopStatusInfo.prov_name
                    addressCity = shopStatusInfo.city_name
                    addressDistrict = shopStatusInfo.county_name

                    // Keeping the recorded paths lets a resubmission send the existing images
                    // without uploading them again.
                    logoImgUrl = shopStatusInfo!!.photo
                    licenseImgUrl = shopStatusInfo!!.business_license
                    otherImgUrl = shopStatusInfo!!.other_certificate
                    authorizationImgUrl = shopStatusInfo!!.agreement
                    outIntoImgUrl = shopStatusInfo!!.door_head_photo
                    inIntoImgUrl = shopStatusInfo!!.indoor_photo
                    isChooseShopType = shopStatusInfo!!.classify_id
                    isChooseType = shopStatusInfo!!.type

                    shoppingId = shopStatusInfo!!.id.toString()

                    binding.edtName.setText(shopStatusInfo!!.name)
                    binding.edtHYMS.setText(shopStatusInfo!!.industry_desc)
                    binding.tvZYLM.setText(shopStatusInfo!!.classify_name)
                    binding.edtTel.setText(shopStatusInfo!!.contact)
                    binding.edtPhone.setText(shopStatusInfo!!.telephone)
                    binding.edtStartTime.setText(shopStatusInfo!!.start_date)
                    binding.edtEndTime.setText(shopStatusInfo!!.end_date)
                    binding.edtAddress.setText(shopStatusInfo!!.details)
                    binding.edtSJJJ.setText(shopStatusInfo!!.intro)
                    binding.edtSKDW.setText(shopStatusInfo!!.receiving_unit)
                    binding.edtKHH.setText(shopStatusInfo!!.bank_name)
                    binding.edtKHHKH.setText(shopStatusInfo!!.bank_number)

                    // Status codes: 0 shows only a fee notice, and 1 shows the button as 支付. Codes
                    // 2 and 3 hide the button. Code 4 shows it with the rejection reason and
                    // switches type to 4. Any other code changes nothing here.
                    if (shopStatusInfo.status == 0) {
                        XPopup.Builder(this@BusinessApplicationActivity)
                            .asConfirm("提示", "申请商家入驻需要缴纳费用") {
                            }
                            .show()
                    } else if (shopStatusInfo.status == 1) {// 待付款
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.btnSubmit.text = "支付"
                        binding.tvShopStatus.text = "待付款"
                    } else if (shopStatusInfo.status == 2) {// 审核中
                        binding.btnSubmit.visibility = View.GONE
                        binding.tvShopStatus.text = "正在审核中"
                    } else if (shopStatusInfo.status == 3) {// 通过
                        binding.btnSubmit.visibility = View.GONE
                        binding.tvShopStatus.text = "申请已通过"
                    } else if (shopStatusInfo.status == 4) {// 驳回
                        binding.btnSubmit.visibility = View.VISIBLE
                        binding.tvShopStatus.text = "申请已驳回:" + shopStatusInfo.reject_msg
                        type = 4
                    }
                }
            }

            // Errors and failures stop the refresh indicator and show a toast, again only while
            // the screen exists.
            override fun onError(code: Int, msg: String) {
                if (this@BusinessApplicationActivity.isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@BusinessApplicationActivity.isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    /**
     * Geocodes the address and posts the whole form on Dispatchers.IO. Any exception is caught and
     * printed, so no request is sent and a short message is shown.
     */
    fun submitData() {
        // launch runs on the IO dispatcher, so geocoding and request building happen off the main
        // thread. The toast in the catch block is posted back through runOnUiThread.
        launch(Dispatchers.IO) {
            try {
                val coordinate = MapUtils.getCoordinate(binding.edtAddress.text.toString())
                // The coordinate string is split on commas, with the first part sent as lng and
                // the second as lat. For example, "116.4,39.9" posts lng 116.4 and lat 39.9. A
                // string without a comma makes list[1] throw, which lands in the catch block.
                val list = coordinate.split(",")
                // Body keys match the status record's field names, so a restored form posts back
                // the values it loaded unless the user edits them.
                val params = OkHttpUtils.RequestParams(URLConstants.merchantSettled, "POST")
                    .withTag(this)
                    .addBody("type", isChooseType)
                    .addBody("name", binding.edtName.text.toString())
                    .addBody("photo", logoImgUrl)
                    .addBody("door_head_photo", outIntoImgUrl)
                    .addBody("indoor_photo", inIntoImgUrl)
                    .addBody("industry_desc", binding.edtHYMS.text.toString())
                    .addBody("classify_id", isChooseShopType)
                    .addBody("business_license", licenseImgUrl)
                    .addBody("agreement", authorizationImgUrl)
                    .addBody("contact", binding.edtTel.text.toString())
                    .addBody("telephone", binding.edtPhone.text.toString())
                    .addBody("start_date", binding.edtStartTime.text.toString())
                    .addBody("end_date", binding.edtEndTime.text.toString())
                    .addBody("details", binding.edtAddress.text.toString())
                    .addBody("intro", binding.edtSJJJ.text.toString())
                    .addBody("receiving_unit", binding.edtSKDW.text.toString())
                    .addBody("bank_name", binding.edtKHH.text.toString())
                    .addBody("bank_number", binding.edtKHHKH.text.toString())
                    .addBody("other_certificate", otherImgUrl)
                    .addBody("prov_id", provinceId)
                    .addBody("city_id", cityId)
                    .addBody("county_id", countyId)
                    .addBody("lng", list[0])
                    .addBody("lat", list[1])

                val callback = object : OkHttpCallback<Any> {
                    override fun onSuccess(bean: Any) {
                        getShopStatusData()
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                }

                // The request is enqueued with a SubmitDataOkHttpCallback that wraps a
                // SubmitDataCallback for this activity, together with the built params.
                params.getPostCall(Request.Builder().url(params.url)).enqueue(SubmitDataOkHttpCallback(SubmitDataCallback(this@BusinessApplicationActivity), params))
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { ToastUtil.showShort("提交失败,请检查地址") }
            }
        }.invokeOnCompletion { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers and missing data are ignored. Each branch takes the first item's
        // compressed path, previews it in its slot and uploads it under the matching TYPE_IMG_
        // key. The pairs are LOGO to imgLog, LICENSE to imgLicense, OTHER to imgOther,
        // AUTHORIZATION to imgHZSQS, OUTINTO to imgDPMT and ININTO to imgDPSN.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                CHOOSE_IMG_REQUEST_LOGO -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val imgPath = selectList.get(0).getCompressPath()
                    Glide.with(this)
                        .load(imgPath)
                        .into(binding.imgLog)
                    exeImgUpload(TYPE_IMG_LOGO, imgPath)
                }
                CHOOSE_IMG_REQUEST_LICENSE -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val imgPath = selectList.get(0).getCompressPath()
                    Glide.with(this)
                        .load(imgPath)
                        .into(binding.imgLicense)
                    exeImgUpload(TYPE_IMG_LICENSE, imgPath)
                }
                CHOOSE_IMG_REQUEST_OTHER -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val imgPath = selectList.get(0).getCompressPath()
                    Glide.with(this)
                        .load(imgPath)
                        .into(binding.imgOther)
                    exeImgUpload(TYPE_IMG_OTHER, imgPath)
                }
                CHOOSE_IMG_REQUEST_AUTHORIZATION -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val imgPath = selectList.get(0).getCompressPath()
                    Glide.with(this)
                        .load(imgPath)
                        .into(binding.imgHZSQS)
                    exeImgUpload(TYPE_IMG_AUTHORIZATION, imgPath)
                }
                CHOOSE_IMG_REQUEST_OUTINTO -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val imgPath = selectList.get(0).getCompressPath()
                    Glide.with(this)
                        .load(imgPath)
                        .into(binding.imgDPMT)
                    exeImgUpload(TYPE_IMG_OUTINTO, imgPath)
                }
                CHOOSE_IMG_REQUEST_ININTO -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val imgPath = selectList.get(0).getCompressPath()
                    Glide.with(this)
                        .load(imgPath)
                        .into(binding.imgDPSN)
                    exeImgUpload(TYPE_IMG_ININTO, imgPath)
                }
            }
        }
    }

    /**
     * 打开相册
     */
    private fun openImgGalleryLogo() {
        // Opens a picker for a single image, returned as soon as it is picked, with camera and
        // preview on and compression at quality 80. This is why onActivityResult reads the
        // compressed path of item 0. The other five pickers differ only in their request code and
        // in passing false to synOrAsy.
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
            .minimumCompressSize(100)
            .forResult(CHOOSE_IMG_REQUEST_LOGO)
    }

    private fun openImgGalleryLicense() {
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
            .minimumCompressSize(100)
            .forResult(CHOOSE_IMG_REQUEST_LICENSE)
    }

    private fun openImgGalleryOther() {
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
            .minimumCompressSize(100)
            .forResult(CHOOSE_IMG_REQUEST_OTHER)
    }


    private fun openImgGalleryAuthorization() {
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
            .minimumCompressSize(100)
            .forResult(CHOOSE_IMG_REQUEST_AUTHORIZATION)
    }

    private fun openImgGalleryOut() {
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
            .minimumCompressSize(100)
            .forResult(CHOOSE_IMG_REQUEST_OUTINTO)
    }

    private fun openImgGalleryIn() {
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
            .minimumCompressSize(100)
            .forResult(CHOOSE_IMG_REQUEST_ININTO)
    }

    /**
     * Hides the keyboard first, then opens the picker for the tapped image slot. Taps on other
     * views are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgLog -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskLogo()
            }
            R.id.imgLicense -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskLincense()
            }
            R.id.imgOther -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskOther()
            }
            R.id.imgHZSQS -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskAuthorization()
            }
            R.id.imgDPMT -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskOut()
            }
            R.id.imgDPSN -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskIn()
            }
            else -> {
            }
        }
    }

    /**
     * Opens the picker directly; no permission check is made on this path.
     */
    fun writeAndCameraTaskLogo() {
        openImgGalleryLogo()
    }

    fun writeAndCameraTaskLincense() {
        openImgGalleryLicense()
    }

    fun writeAndCameraTaskOther() {
        openImgGalleryOther()
    }

    fun writeAndCameraTaskAuthorization() {
        openImgGalleryAuthorization()
    }

    fun writeAndCameraTaskOut() {
        openImgGalleryOut()
    }

    fun writeAndCameraTaskIn() {
        openImgGalleryIn()
    }

    fun getCate1Info() {
    }

    fun getCate2Info() {
    }

    fun getCate3Info() {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Do nothing
    }


    /**
     * type is one of the TYPE_IMG_ values and selects the field to write. Any other value drops
     * the returned path. Every outcome stops the refresh spinner unless the screen is destroyed.
     */
    // The latest picked image of each slot; an earlier pick's late upload does not replace it.
    private val latestImg = HashMap<Int, String>()

    /**
     * Example: the logo slot gets image A, then B, so latestImg[1] is B. If A's upload finishes
     * last, its path is ignored and logoImgUrl keeps B's path. The refresh indicator is stopped
     * before that check, so stale responses still stop it.
     */
    private fun exeImgUpload(type: Int, imgPath: String) {
        latestImg[type] = imgPath
        val callback = object : OkHttpCallback<ImageBean> {

            override fun onSuccess(bean: ImageBean) {
                if (this@BusinessApplicationActivity.isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false
                if (latestImg[type] != imgPath) return

                val path = bean.data.path

                if (type == TYPE_IMG_LOGO) {
                    logoImgUrl = path
                } else if (type == TYPE_IMG_LICENSE) {
                    licenseImgUrl = path
                } else if (type == TYPE_IMG_OTHER) {
                    otherImgUrl = path
                } else if (type == TYPE_IMG_AUTHORIZATION) {
                    authorizationImgUrl = path
                } else if (type == TYPE_IMG_OUTINTO) {
                    outIntoImgUrl = path
                } else if (type == TYPE_IMG_ININTO) {
                    inIntoImgUrl = path
                }
            }

            override fun onError(code: Int, msg: String) {
                if (this@BusinessApplicationActivity.isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false

                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@BusinessApplicationActivity.isDestroyed) {
                    return
                }
                binding.swipeRefreshLayout.isRefreshing = false

                ToastUtils.showLong("网络连接失败")
            }
        }

        // The local compressed file is uploaded, and the response's data.path becomes the slot's
        // path field.
        OkHttpUtils.uploadFile(URLConstants.upload, File(imgPath), callback)
    }

    @AfterPermissionGranted(PRC_PHOTO_OUT)
    private fun choicePhotoWrapper() {
        val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            val takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")
            val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(binding.photoLayout.maxItemCount - binding.photoLayout.itemCount)
                .selectedPhotos(selectedPhotos)
                .pauseOnScroll(false)
                .build()
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO)
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_OUT, *perms)
        }
    }

    // pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks 授权被拒绝回调
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only the two photo permission request codes produce a toast; all others are ignored.
        when (requestCode) {
            PRC_PHOTO_OUT, PRC_PHOTO_IN -> showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    //获取省份
    private fun getProvinceData(type: Int) {

        val params = OkHttpUtils.RequestParams(URLConstants.getProv, "GET").withTag(this)

        val callback = object : OkHttpCallback<ProvinceBean> {
            override fun onSuccess(bean: ProvinceBean) {
                val provinceBean = bean.data
                provinceNameList.clear()
                provinceIdList.clear()
                for (data in provinceBean) {
                    provinceNameList.add(data.area_name)
                    provinceIdList.add(data.area_id.toString())
                }
                provinceNameAdapter!!.notifyDataSetChanged()
                // Mode 1 reselects the entry equal to addressProvince after the rebuild; mode 2
                // only rebuilds. The loop sets the selection for every equal name, so with
                // duplicate names the last one wins.
                if (type == 1) {
                    for (i in provinceNameList.indices) {
                        if (addressProvince == provinceNameList[i]) {
                            provinceNameAdapter!!.notifyDataSetChanged()
                            // A changed selection fires the province listener from onCreate, which
                            // requests cities and empties the city and county lists.
                            binding.spinnerSheng!!.setSelection(i)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    //获取城市
    private fun getCityData(provinceCode: String, type: Int) {

        // parent_id carries the province id, so the response holds only that province's cities.
        val params = OkHttpUtils.RequestParams(URLConstants.getCity, "GET")
            .withTag(this)
            .addBody("parent_id", provinceCode)

        val callback = object : OkHttpCallback<CityBean> {
            override fun onSuccess(bean: CityBean) {
                val cityBean = bean.data
                // Names and ids are cleared and refilled in the same order so that name i and id i
                // stay paired. The prompt entry is not re-added.
                cityNameList.clear()
                cityIdList.clear()
                for (data in cityBean) {
                    cityNameList.add(data.area_name)
                    cityIdList.add(data.area_id.toString())
                }
                cityNameAdapter!!.notifyDataSetChanged()
                // In mode 1 the city equal to addressCity is reselected, which in turn fires the
                // city listener and loads its counties.
                if (type == 1) {
                    for (i in cityNameList.indices) {
                        if (addressCity == cityNameList[i]) {
                            cityNameAdapter!!.notifyDataSetChanged()
                            binding.spinnerShi!!.setSelection(i)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    //获取区县
    private fun getCountyData(cityId: String, type: Int) {

        // parent_id carries the city id, so the response holds only that city's counties.
        val params = OkHttpUtils.RequestParams(URLConstants.getCounty, "GET")
            .withTag(this)
            .addBody("parent_id", cityId)

        val callback = object : OkHttpCallback<CountyBean> {
            override fun onSuccess(bean: CountyBean) {
                val countyBean = bean.data
                countyNameList.clear()
                countyIdList.clear()
                for (data in countyBean) {
                    countyNameList.add(data.area_name)
                    countyIdList.add(data.area_id.toString())
                }
                countyNameAdapter!!.notifyDataSetChanged()
                // In mode 1 the county equal to addressDistrict is reselected, which updates
                // countyName and countyId through the county listener.
                if (type == 1) {
                    for (i in countyNameList.indices) {
                        if (addressDistrict == countyNameList[i]) {
                            countyNameAdapter!!.notifyDataSetChanged()
                            binding.spinnerQu!!.setSelection(i)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    /**
     * Delivered on the main thread. An event with code 62 closes this screen, and any other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        if (messageEvent.code == 62) {
            finish()
        }
    }

    /**
     * Span that opens PrivacyStatementActivity when tapped and draws its text in #FF7B02.
     */
    inner class TextClick : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(this@BusinessApplicationActivity, PrivacyStatementActivity::class.java)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF7B02")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, pairing with the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
