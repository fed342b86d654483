/*
 * Holds a product specification's id and name, plus its list of option strings, which the
 * constructor stores in place of the empty default list.
 */
package com.galletia.ldrefuel.shopping.bean;

import java.util.ArrayList;

public class ProductSpecificationrModel {
    public ProductSpecificationrModel( String id ,String name, ArrayList<String> info) {
        this.id=id;
        this.name=name;
        this.info = info;
    }

    public String id,name;
    private ArrayList<String> info = new ArrayList<>();

    public ArrayList<String> getInfo() {
        return info;
    }
}
