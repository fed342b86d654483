/*
 * Holds a single string, mer_order_num, behind a getter and setter, and it reads null until set.
 */
package com.galletia.ldrefuel.bean;

public class WithdrawSmsInfo {

    private String mer_order_num;

    public String getMer_order_num() {
        return mer_order_num;
    }

    public void setMer_order_num(String mer_order_num) {
        this.mer_order_num = mer_order_num;
    }
}
