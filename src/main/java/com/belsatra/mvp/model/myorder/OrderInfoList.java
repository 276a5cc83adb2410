/*
 * An empty class: it declares no fields and no methods.
 */
package com.belsatra.mvp.model.myorder;

public class OrderInfoList {
}
