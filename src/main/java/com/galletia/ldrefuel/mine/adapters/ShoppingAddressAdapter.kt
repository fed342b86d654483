/*
 * Lists shipping addresses, showing the consignee, a masked phone number and the joined address
 * for each entry in data. Row taps, edit taps and delete taps are forwarded to
 * onItemClickListener. Its methods receive the raw fields of the bound entry, so the host can
 * edit, delete or pick an address without looking it up again. The listener must be set before
 * rows are bound, because click handlers are attached only while binding.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.utils.DesensitizedUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.AddressListBean

class ShoppingAddressAdapter(
    private val context: Context,
    private var data: ArrayList<AddressListBean.Data.DataX>,
    private var type: Int
) :
    RecyclerView.Adapter<ShoppingAddressAdapter.ViewHolder>() {
    /**
     * Read at bind time; if it is null, rows are bound with no click handlers.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_shipping_address, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val x = data[position]
        holder.tvAddressConsignee.text = x.name
        // Only the displayed phone is masked; the callbacks below get x.phone unchanged.
        holder.tvAddressPhone.text = DesensitizedUtils.mobilePhone(x.phone)
        // The parts are joined with no separator, so province, city, county and details run
        // together in one string.
        holder.addressDes.text = x.prov_name + x.city_name + x.county_name + x.details

        // position and x are captured when the row is bound, so the callbacks report the position
        // the row had at bind time.
        if (null != onItemClickListener) {
            holder.rlDelete.setOnClickListener {
                onItemClickListener!!.onItemDeleteClick(holder.rlDelete, position, x.id)
            }
            holder.imgEdit.setOnClickListener {
                onItemClickListener!!.onItemEditorClick(
                    holder.imgEdit, position, x.name, x.phone,
                    x.prov_name, x.city_name, x.county_name, x.prov_id, x.city_id, x.county_id, x.details, x.id
                )
            }
            holder.itemView.setOnClickListener {
                onItemClickListener!!.onItemClick(
                    holder.itemView, position, x.id, x.name, x.phone,
                    x.prov_name, x.city_name, x.county_name, x.details, x.id, x.prov_id, x.city_id
                )
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAddressConsignee: TextView = itemView.findViewById(R.id.tvAddressConsignee)
        val tvAddressPhone: TextView = itemView.findViewById(R.id.tvAddressPhone)
        val addressDes: TextView = itemView.findViewById(R.id.addressDes)

        val imgEdit: ImageView = itemView.findViewById(R.id.imgEdit)
        val rlDelete: RelativeLayout = itemView.findViewById(R.id.rlDelete)


    }

    /**
     * Callbacks for the three tap targets of a row; region ids arrive as strings and the address
     * id as an Int.
     */
    interface OnItemClickListener {

        fun onItemEditorClick(
            v: View, position: Int, name: String, phone: String?,
            addressProvince: String, addressCity: String, addressDistrict: String,
            addressProvinceID: String, addressCityID: String, addressDistrictID: String, address: String,
            addressId: Int
        )

        fun onItemClick(
            v: View, position: Int, id: Int, name: String, tel: String?, addressProvince: String,
            addressCity: String, addressDistrict: String, address: String,
            addressId: Int, provId: String, cityId: String,
        )

        fun onItemDeleteClick(v: View, position: Int, id: Int)
    }
}
