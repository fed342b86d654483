package com.galletia.ldrefuel.home.model.bean

data class PastureListBean(val code: Int, val data: DataInfo, val msg: String) {
    /**
     * pastureList is a mutable ArrayList, so its contents can change even though the property is a
     * val.
     */
    data class DataInfo(val pastureList: ArrayList<Pasture>) {
        data class Pasture(val id: Int, val img: String)
    }
}
