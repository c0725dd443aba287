package com.caltavio.app.bean;

/**
 * A goods' detail; GetOilCardAct only holds a field of this type and never fills it.
 */
public class ProductDetailBean {
}
