/*
 * Collects a claim's choices one field at a time through setters, then travels as one Serializable
 * object. There are no getters, so no Java code reads the fields back; they leave only through
 * serialization or through reflection that reads fields by name. Every field is a String, so
 * numbers go in as text, as in setNum("2"), and any field never set stays null.
 */
package com.caltavio.app.bean;

import java.io.Serializable;

/**
 * A fuel-card claim not yet ordered: the card, package, periods, address and amounts chosen.
 * PayAct sends it to memberbuy/pay, which makes it an order to pay.
 */
public class OrderInfoBean implements Serializable {

    private String oil_id;
    private String price;
    private String amount;
    private String type;
    private String total_periods;
    private String sale;
    private String coupon_id;
    private String integral;
    private String addr_id;
    private String title;
    private String num;
    private String money;
    private String postage;
    /**
     * Set separately from oil_id; nothing here checks one against the other.
     */
    private String oil_item_id;

    public void setOil_id(String oil_id) {
        this.oil_id = oil_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setOil_item_id(String oil_item_id) {
        this.oil_item_id = oil_item_id;
    }
}
