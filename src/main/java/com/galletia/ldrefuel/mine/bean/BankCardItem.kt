package com.galletia.ldrefuel.mine.bean

import android.os.Parcel
import android.os.Parcelable

/** A bank card as the withdrawal screen holds it; the add-card screen hands a new one back in an Intent. */
class BankCardItem() : Parcelable {
    var id: String = ""
    var bank_name: String = ""
    var bank_num: String = ""
    var bank_phone: String = ""
    var is_default: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(arrayOf(id, bank_name, bank_num, bank_phone, is_default))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankCardItem> {
            override fun createFromParcel(source: Parcel) = BankCardItem().apply {
                val v = source.createStringArray()!!
                id = v[0]; bank_name = v[1]; bank_num = v[2]; bank_phone = v[3]; is_default = v[4]
            }

            override fun newArray(size: Int) = arrayOfNulls<BankCardItem>(size)
        }
    }
}

/** bank/items.html read as the withdrawal screen's cards. */
data class BankCardData(val info: Info?) {
    data class Info(val list: List<BankCardItem>)
}
