package com.galletia.ldrefuel.home.model.bean

data class PastureListBean(val Code: Int, val Data: DataInfo, val Msg: String) {
    /**
     * PastureList is a mutable ArrayList, so its contents can change even though the property is a
     * val.
     */
    data class DataInfo(val PastureList: ArrayList<Pasture>) {
        data class Pasture(val Id: Int, val Img: String)
    }
}
