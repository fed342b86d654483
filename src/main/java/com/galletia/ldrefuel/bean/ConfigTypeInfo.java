/*
 * Holds three string-to-string maps, each behind a plain getter and setter pair. The setters store
 * the map reference they are given without copying it, so later changes to that map show through
 * the getter.
 */
package com.galletia.ldrefuel.bean;

import java.util.Map;

public class ConfigTypeInfo {

    /**
     * Stays null until setMsg_type runs, as do the other two maps until their setters run.
     */
    private Map<String, String> msg_type;
    private Map<String, String> points_type;
    private Map<String, String> money_type;

    public Map<String, String> getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(Map<String, String> msg_type) {
        this.msg_type = msg_type;
    }

    public Map<String, String> getPoints_type() {
        return points_type;
    }

    public void setPoints_type(Map<String, String> points_type) {
        this.points_type = points_type;
    }

    public Map<String, String> getMoney_type() {
        return money_type;
    }

    public void setMoney_type(Map<String, String> money_type) {
        this.money_type = money_type;
    }


}
