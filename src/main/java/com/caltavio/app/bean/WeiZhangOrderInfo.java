package com.caltavio.app.bean;

import java.io.Serializable;

/**
 * A traffic-fine order handed to PayAct: its number and total.
 */
public class WeiZhangOrderInfo implements Serializable {

    private String price;
    private String orderno;

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
