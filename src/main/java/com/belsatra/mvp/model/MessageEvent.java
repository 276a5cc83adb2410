/*
 * Bundles a string key with an optional int and optional payloads so one object can carry several
 * kinds of notice. The key sits in message, and the public constants supply ready-made key values.
 * Each constructor sets message plus at most one other field, and the rest keep their defaults
 * until a setter fills them. Nothing is checked or copied, so the getters hand back the same
 * references the constructors or setters received.
 */
package com.belsatra.mvp.model;

import com.belsatra.mvp.model.bluetooth.BlueInfo;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;

import java.util.List;

/**
 * 发布事件
 */
public class MessageEvent {
    /**
     * 事件集合
     */
    public static final String ORG_ADD_MEMBER_REFRESH = "org_add_member_refresh";//刷新组织添加成员的页面
    /**
     * Like the key above, every constant from here down holds its own name in lower case, so no
     * two share a value. Because message is a plain String, match it against these constants with
     * equals, since == only holds for the same instance.
     */
    public static final String ORG_ADD_ORG_REFRESH = "org_add_org_refresh";//刷新组织页面
    public static final String PAY_ORDER_LIST_REFRESH = "pay_order_list_refresh";//刷新缴费订单列表
    public static final String PAY_ORDER_DETAIL_REFRESH = "pay_order_detail_refresh";//刷新缴费订单详情
    public static final String BLUETOOTH_INPUT_PARAM = "bluetooth_input_param";//刷新蓝牙设置页面接收参数
    public static final String BLUETOOTH_SELECT_PARAM = "bluetooth_select_param";//刷新蓝牙设在选择页面参数
    public static final String COLL_WIFI_LIST_REFRESH = "coll_wifi_list_refresh";//刷新采集器页面列表
    public static final String ORG_UPDATE_MEMBER_REFRESH = "org_update_member_refresh";//刷新组织成员更新
    public static final String ORG_UPDATE_INFO_REFRESH = "org_update_info_refresh";//组织更新信息
    public static final String SEARCH_REFRESH = "search_refresh";//刷新搜索页面
    public static final String EPM_DETAIL_UPDATE = "epm_detail_update";//更新详情
    public static final String MY_FRAG_REFRESH_NUM = "my_frag_refresh_num";
    public static final String WECHAT_PAY_CODE = "wechat_pay_code";
    public static final String WORK_ORDER_DETAIL_REFRESH = "work_order_detail_refresh";//刷新详情
    public static final String WORK_ORDER_LIST_REFRESH = "work_order_list_refresh";
    public static final String CLEAR_UPDATE_RED_POINT = "clear_update_red_point";
    public static final String COLL_DETAIL_PAY_REFRESH = "coll_detail_pay_refresh";//刷新流量充值页面金额详情
    public static final String DATA_RECHARGE_LIST_REFRESH = "data_recharge_list_refresh";//刷新流量充值页面列表
    public static final String DATA_RECHARGE_LIST_COUNT_PLUS = "data_recharge_list_count_plus";//流量充值加入购物车
    public static final String DATA_RECHARGE_LIST_COUNT_MINUS = "data_recharge_list_count_minus";//流量充值移除购物车
    public static final String DATA_RECHARGE_CART_COUNT_PLUS = "data_recharge_cart_count_plus";//流量充值购物车中加入
    public static final String DATA_RECHARGE_CART_COUNT_MINUS = "data_recharge_cart_count_minus";//流量充值购物车中移除
    public static final String DATA_RECHARGE_SEARCH_LIST_REFRESH = "data_recharge_search_list_refresh";//刷新流量充值搜索的列表
    public static final String DATA_RECHARGE_SEARCH_LIST_COUNT_PLUS = "data_recharge_search_list_count_plus";//流量充值搜索的列表加入购物车
    public static final String DATA_RECHARGE_SEARCH_LIST_COUNT_MINUS = "data_recharge_search_list_count_minus";//流量充值搜索的列表移除购物车
    public static final String DATA_RECHARGE_SEARCH_CART_COUNT_PLUS = "data_recharge_search_cart_count_plus";//流量充值搜索的购物车中加入
    public static final String DATA_RECHARGE_SEARCH_CART_COUNT_MINUS = "data_recharge_search_cart_count_minus";//流量充值搜索的购物车中移除
    public static final String DATA_RECHARGE_EMPTY_SHOPPING_CART = "data_recharge_empty_shopping_cart";//清空购物车



    /**
     * Every constructor assigns this from its first argument, so it is null only when a caller
     * passes null or a setter stores null.
     */
    private String message;
    /**
     * Stays 0 unless the (String, int) constructor or setType sets it, so a receiver cannot tell
     * an explicit 0 from no type at all.
     */
    private int type;

    public OBTParamInfo getParamInfo() {
        return paramInfo;
    }

    public void setParamInfo(OBTParamInfo paramInfo) {
        this.paramInfo = paramInfo;
    }

    private OBTParamInfo paramInfo;  //蓝牙参数

    public List<BlueInfo> getBlueInfoList() {
        return blueInfoList;
    }

    public void setBlueInfoList(List<BlueInfo> blueInfoList) {
        this.blueInfoList = blueInfoList;
    }

    /**
     * No constructor takes this list, so it is null until setBlueInfoList runs. The reference is
     * kept as given, so later changes to the list by its owner show through the getter.
     */
    private List<BlueInfo> blueInfoList;
    public DataRechargeCollInfo getCollInfo() {
        return collInfo;
    }

    public void setCollInfo(DataRechargeCollInfo collInfo) {
        this.collInfo = collInfo;
    }

    private DataRechargeCollInfo collInfo;    //流量充值item响应的页面

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Like blueInfoList, this is reachable only through its setter and is null otherwise.
     */
    private String orgName;  //组织名称

    public MessageEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    /**
     * A bare null as the second argument matches both this overload and the OBTParamInfo one and
     * fails to compile, so cast it to pick one.
     */
    public MessageEvent(String message, DataRechargeCollInfo collInfo){
        this.message = message;
        this.collInfo = collInfo;
    }

    public MessageEvent(String message, OBTParamInfo paramInfo) {
        this.message = message;
        this.paramInfo = paramInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
