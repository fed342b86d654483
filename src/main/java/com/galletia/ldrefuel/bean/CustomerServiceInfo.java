/*
 * Holds three lists of strings, each behind a getter and setter that pass the list reference
 * straight through. Nothing copies or checks the lists, so each one is null until its setter runs.
 */
package com.galletia.ldrefuel.bean;

import java.util.List;

public class CustomerServiceInfo {

    private List<String> qq_service;
    private List<String> wx_service;
    private List<String> tel_service;

    public List<String> getQq_service() {
        return qq_service;
    }

    public void setQq_service(List<String> qq_service) {
        this.qq_service = qq_service;
    }

    public List<String> getWx_service() {
        return wx_service;
    }

    public void setWx_service(List<String> wx_service) {
        this.wx_service = wx_service;
    }

    public List<String> getTel_service() {
        return tel_service;
    }

    public void setTel_service(List<String> tel_service) {
        this.tel_service = tel_service;
    }
}
