package com.caltavio.app.bean;

/**
 * The payment screens keep a field of this type that nothing fills or reads.
 */
public class PayInfo {
}
