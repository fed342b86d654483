/*
 * Lets the user create a new shipping address or edit an existing one, picking province, city and
 * county in a bottom dialog whose levels are loaded from the server one at a time. onCreate reads
 * the mode from the intent. In edit mode it also reads the stored address from the extras, seeds
 * the region ids and fills the form. setAddressData plugs an AddressProvider into the dialog's
 * selector: each pick stores its id in allprovinceId, allcityId or allcountyId and requests the
 * next level, and the county pick closes the dialog. The submit button sends those ids with the
 * text fields to the add or update endpoint; on success it posts a sticky EventBus message and
 * finishes.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import android.widget.ArrayAdapter

import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.AddressSelector
import chihane.jdaddressselector.BottomDialog
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ReflectionUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.singleClick
import com.galletia.ldrefuel.databinding.ActivityAddShippingAddressBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.CityBean
import com.galletia.ldrefuel.mine.bean.ProvinceBean

import org.greenrobot.eventbus.EventBus

class AddShoppingAddressActivity : BaseActivity<ActivityAddShippingAddressBinding>() {

    /**
     * Read from INTENT_KEY_TYPE in onCreate and set to 0 when that extra is absent; it selects the
     * title and which request the submit button sends.
     */
    var type = 0//1添加  2修改

    var provinceName = ""
    var cityName = ""
    var countyName = ""
    var provinceCode = 0
    var cityCode = 0
    var areaCode = 0

    /**
     * Region ids sent by addAddress and updateAddress. Edit mode seeds them from the id extras,
     * and the provider callbacks overwrite each one when its level is picked, so a level the user
     * does not pick again keeps its earlier value.
     */
    var allprovinceId = ""
    var allcityId = ""
    var allcountyId = ""

    var addressName = ""
    var addressPhone = ""
    var addressAddress = ""
    var addressProvince = ""
    var addressCity = ""
    var addressDistrict = ""
    var addressProvinceID = ""
    var addressCityID = ""
    var addressDistrictID = ""
    var addressId = ""

    lateinit var cityNameAdapter: ArrayAdapter<String>
    lateinit var countyNameAdapter: ArrayAdapter<String>
    lateinit var provinceNameAdapter: ArrayAdapter<String>

    private val provinceNameList: ArrayList<String> = arrayListOf("请选择省份")
    private val cityNameList: ArrayList<String> = arrayListOf("请选择城市")
    private val countyNameList: ArrayList<String> = arrayListOf("请选择服务类型")

    private val provinceIdList: ArrayList<String> = arrayListOf("0")
    private val cityIdList: ArrayList<String> = arrayListOf("0")
    private val countyIdList: ArrayList<String> = arrayListOf("0")

    lateinit var dialog: BottomDialog

    /**
     * Extra keys a caller uses to open this screen. With type 2, every string key here must be
     * supplied, because onCreate casts each read to a non-null String.
     */
    companion object {
        const val INTENT_KEY_TYPE = "intent_key_type"


        const val INTENT_KEY_ADDRESS_ID = "intent_key_address_id"
        const val INTENT_KEY_NAME = "intent_key_name"
        const val INTENT_KEY_PHONE = "intent_key_phone"
        const val INTENT_KEY_ADDRESS = "intent_key_address"
        const val INTENT_KEY_ADDRESS_PROVINCE = "intent_key_address_province"
        const val INTENT_KEY_ADDRESS_CITY = "intent_key_address_city"
        const val INTENT_KEY_ADDRESS_DISTRICT = "intent_key_address_district"
        const val INTENT_KEY_ADDRESS_PROVINCE_ID = "intent_key_address_province_id"
        const val INTENT_KEY_ADDRESS_CITY_ID = "intent_key_address_city_id"

        const val INTENT_KEY_ADDRESS_DISTRICT_ID = "intent_key_address_district_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)

        // Created before setAddressData because the provider callbacks call dialog.dismiss() and
        // need this lateinit to be set.
        dialog = BottomDialog(this)
        // The selector is not exposed by BottomDialog, so it is read reflectively
        val selector = ReflectionUtils.getPrivateField(dialog, "selector") as AddressSelector
        // Installs the provider that feeds every level of the selector from the server.
        setAddressData(selector)

        if (type == 2) {
            binding.titleAddAddress.setTitleText("修改地址")
            // Each cast throws if its extra is missing, so edit mode needs all ten string extras.
            addressId = intent.getStringExtra(INTENT_KEY_ADDRESS_ID) as String
            addressName = intent.getStringExtra(INTENT_KEY_NAME) as String
            addressPhone = intent.getStringExtra(INTENT_KEY_PHONE) as String
            addressProvince = intent.getStringExtra(INTENT_KEY_ADDRESS_PROVINCE) as String
            addressCity = intent.getStringExtra(INTENT_KEY_ADDRESS_CITY) as String
            addressDistrict = intent.getStringExtra(INTENT_KEY_ADDRESS_DISTRICT) as String

            addressProvinceID = intent.getStringExtra(INTENT_KEY_ADDRESS_PROVINCE_ID) as String
            addressCityID = intent.getStringExtra(INTENT_KEY_ADDRESS_CITY_ID) as String
            addressDistrictID = intent.getStringExtra(INTENT_KEY_ADDRESS_DISTRICT_ID) as String
            // Seeds the ids that the submit request sends, so saving without opening the dialog
            // keeps the stored region.
            allprovinceId = addressProvinceID
            allcityId = addressCityID
            allcountyId = addressDistrictID

            addressAddress = intent.getStringExtra(INTENT_KEY_ADDRESS) as String

            // toInt() throws NumberFormatException unless each id extra is a plain decimal integer
            // string; for example "12" gives 12.
            provinceCode = addressProvinceID.toInt()
            cityCode = addressCityID.toInt()
            areaCode = addressDistrictID.toInt()

            binding.edtName.setText(addressName)
            binding.edtPhone.setText(addressPhone)
            // The region field shows the three names joined with no separator; for example "A",
            // "B" and "C" give "ABC".
            binding.edtSZDQ.setText(addressProvince + addressCity + addressDistrict)
            binding.edtAddressDetailed.setText(addressAddress)

        } else {
            binding.titleAddAddress.setTitleText("添加新地址")
        }
        binding.rlAddress.setOnClickListener(AddressDialogClickListener(binding.rlAddress, 3000L, this))

        // Type 1 adds and type 2 updates using the id from the extras. Any other type, including
        // the default 0, sends nothing.
        binding.rlAddressSub.singleClick(3000L) {
            if (type == 1) {
                addAddress()
            } else if (type == 2) {
                //修改
                updateAddress(addressId)
            }

        }
    }

    /**
     * Each callback gets the id picked at the level above, records it in the matching all*Id
     * field, and answers through the receiver that the selector passed in.
     */
    private fun setAddressData(selector: AddressSelector) {
        selector.setAddressProvider(object : AddressProvider {
            override fun provideProvinces(addressReceiver: AddressProvider.AddressReceiver<Province>) {
                initAddressDialog(addressReceiver)
            }

            override fun provideCitiesWith(
                provinceId: Int,
                addressReceiver: AddressProvider.AddressReceiver<City>
            ) {
                // The id is recorded before the request, so it is kept even if loading the cities
                // fails.
                allprovinceId = provinceId.toString()
                getCityListByProvinceCode(provinceId.toString(), addressReceiver)
            }

            override fun provideCountiesWith(
                cityId: Int,
                addressReceiver: AddressProvider.AddressReceiver<County>
            ) {
                allcityId = cityId.toString()
                getAreaListByCityCode(cityId.toString(), addressReceiver)
            }

            override fun provideStreetsWith(
                countyId: Int,
                addressReceiver: AddressProvider.AddressReceiver<Street>
            ) {
                // Streets are not loaded. Recording the county id, sending an empty list and
                // dismissing the dialog make the county pick the last step.
                allcountyId = countyId.toString()

                val data: ArrayList<Street> = ArrayList()
                addressReceiver.send(data)
                dialog.dismiss()
            }
        })
    }

    /**
     * Requests depth-1 regions and maps each entry's area_id and area_name to a Province, keeping
     * server order. On onError or onFailure only a toast is shown and the receiver is not called.
     */
    private fun initAddressDialog(addressReceiver: AddressProvider.AddressReceiver<Province>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.getProv, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("depth", 1),
            object : OkHttpCallback<CityBean> {
                override fun onSuccess(bean: CityBean) {

                    val provinceList: ArrayList<Province> = ArrayList()
                    for (i in 0 until bean.data.size) {
                        val provinceBean = Province()

                        provinceBean.id = bean.data[i].area_id
                        provinceBean.name = bean.data[i].area_name
                        provinceList.add(provinceBean)
                    }
                    addressReceiver.send(provinceList)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)

                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Requests depth-2 regions whose parent_id is the picked province id, and maps them to City
     * entries in the same way as the provinces.
     */
    private fun getCityListByProvinceCode(
        provinceCode: String,
        addressReceiver: AddressProvider.AddressReceiver<City>
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.getCity, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("parent_id", provinceCode)
                .addBody("depth", 2),
            object : OkHttpCallback<ProvinceBean> {
                override fun onSuccess(bean: ProvinceBean) {
                    val cityList: ArrayList<City> = ArrayList()
                    // An empty result closes the dialog, but the empty list is still sent. Picking
                    // then ends with only the province id updated, and the city and county ids
                    // keep their previous values.
                    if (bean.data.size == 0 || bean.data == null) {
                        dialog.dismiss()
                    }
                    for (k in 0 until bean.data.size) {
                        val cityBean = City()
                        cityBean.id = bean.data[k].area_id
                        cityBean.name = bean.data[k].area_name
                        cityList.add(cityBean)
                    }

                    addressReceiver.send(cityList)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })


    }

    /**
     * Requests depth-3 regions under the picked city id and maps them to County entries. Failures
     * only show a toast.
     */
    private fun getAreaListByCityCode(
        cityCode: String,
        addressReceiver: AddressProvider.AddressReceiver<County>
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.getCounty, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("depth", 3)
                .addBody("parent_id", cityCode),
            object : OkHttpCallback<CityBean> {
                override fun onSuccess(bean: CityBean) {

                    // As with cities, an empty result dismisses the dialog, so a city with no
                    // counties ends the selection and leaves allcountyId unchanged.
                    if (bean.data.size == 0 || bean.data == null) {
                        dialog.dismiss()
                    }
                    val countyList: ArrayList<County> = ArrayList()
                    for (k in 0 until bean.data.size) {
                        val countyBean = County()
                        countyBean.id = bean.data[k].area_id
                        countyBean.name = bean.data[k].area_name
                        countyList.add(countyBean)
                    }
                    addressReceiver.send(countyList)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })


    }


    /**
     * 添加地址
     */
    fun addAddress() {
        // prov_id, city_id and county_id come from picks made in the dialog on this screen.
        // In edit mode the id extras seed them first, and also fill provinceCode, cityCode and
        // areaCode, which this request does not send.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.addAddress, "POST")
                .withTag(this)
                .addBody("name", binding.edtName.text.toString())
                .addBody("phone", binding.edtPhone.text.toString())
                .addBody("prov_id", allprovinceId)
                .addBody("city_id", allcityId)
                .addBody("county_id", allcountyId)
                .addBody("details", binding.edtAddressDetailed.text.toString()),
            object : OkHttpCallback<BaseNullDataBean> {
                // postSticky keeps the event cached in EventBus, so a subscriber that registers
                // after this screen has finished still receives MsgEvent(45).
                override fun onSuccess(bean: BaseNullDataBean) {
                    ToastUtil.showShort("添加成功")
                    EventBus.getDefault().postSticky(MsgEvent(45))
                    finish()
                }

                // onError and onFailure only show a toast and leave the screen open, so the form
                // stays filled and can be submitted again.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })


    }


    /**
     * Sends the same body as addAddress plus the record id. On success it posts a sticky
     * MsgEvent(10) instead of 45 and finishes; on errors it only shows a toast and the screen
     * stays open.
     */
    fun updateAddress(addressId: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.updateAddress, "POST")
                .withTag(this)
                .addBody("id", addressId)
                .addBody("name", binding.edtName.text.toString())
                .addBody("phone", binding.edtPhone.text.toString())
                .addBody("prov_id", allprovinceId)
                .addBody("city_id", allcityId)
                .addBody("county_id", allcountyId)
                .addBody("details", binding.edtAddressDetailed.text.toString()),
            object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    ToastUtil.showShort("修改成功")
                    EventBus.getDefault().postSticky(MsgEvent(10))
                    finish()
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
