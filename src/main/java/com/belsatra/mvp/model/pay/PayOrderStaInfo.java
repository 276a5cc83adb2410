package com.belsatra.mvp.model.pay;

public class PayOrderStaInfo {
}
