/*
 * Holds an account amount and an id as strings, plus a list of BillListItem entries. The accessors
 * pass the ArrayList reference through without copying it, so the list is null until setLog runs.
 */
package com.galletia.ldrefuel.bean;

import java.util.ArrayList;

public class MyBillListInfo {

    private String account_money;
    private String shoper_id;
    private ArrayList<BillListItem> log;

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getShoper_id() {
        return shoper_id;
    }

    public void setShoper_id(String shoper_id) {
        this.shoper_id = shoper_id;
    }

    public ArrayList<BillListItem> getLog() {
        return log;
    }

    public void setLog(ArrayList<BillListItem> log) {
        this.log = log;
    }


}
