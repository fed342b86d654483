/*
 * Groups product specifications, each an ID, a name and a list of details; every field is var, so
 * instances stay editable.
 */
package com.galletia.ldrefuel.shopping.bean

import java.util.ArrayList

data class ProductSpecificationBean(
    var ProductSpecificationInfo: ArrayList<Info>
) {
    data class Info (
        var specificationID:String,//规格ID
        var specificationName:String,//规格名称
        var specificationDetails:ArrayList<String>//规格内容
    )
}
