/*
 * Holds nine string fields describing one shop record, each with a plain getter and setter.
 * Nothing validates or converts the values: numeric-looking fields such as collect_money,
 * today_num and account_money stay strings, and any field that was never set reads as null.
 */
package com.galletia.ldrefuel.bean;

public class SellerCentreIndexInfo {

    private String shoper_id;
    /**
     * status and business_status are separate strings, and the class draws no link between them
     * and accepts any text in either.
     */
    private String status;
    private String shop_logo;
    private String shop_nickname;
    private String shop_name;
    /**
     * Money values stay as text, so they keep whatever formatting they arrive with. Parse them
     * before comparing, because string order puts "10" before "9".
     */
    private String collect_money;
    private String business_status;
    private String today_num;
    private String account_money;

    public String getShoper_id() {
        return shoper_id;
    }

    public void setShoper_id(String shoper_id) {
        this.shoper_id = shoper_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_nickname() {
        return shop_nickname;
    }

    public void setShop_nickname(String shop_nickname) {
        this.shop_nickname = shop_nickname;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCollect_money() {
        return collect_money;
    }

    public void setCollect_money(String collect_money) {
        this.collect_money = collect_money;
    }

    public String getBusiness_status() {
        return business_status;
    }

    public void setBusiness_status(String business_status) {
        this.business_status = business_status;
    }

    public String getToday_num() {
        return today_num;
    }

    public void setToday_num(String today_num) {
        this.today_num = today_num;
    }

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }
}
