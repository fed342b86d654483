/*
 * Holds one entry made of an int code plus a value string and a name string, with plain accessors.
 */
package com.galletia.ldrefuel.bean;

public class CustomerServiceItem {

    /**
     * Nothing checks this code, and an item whose setter was never called reports 0.
     */
    private int connectType;
    private String connectValue;
    private String connectName;

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getConnectValue() {
        return connectValue;
    }

    public void setConnectValue(String connectValue) {
        this.connectValue = connectValue;
    }

    public String getConnectName() {
        return connectName;
    }

    public void setConnectName(String connectName) {
        this.connectName = connectName;
    }
}
