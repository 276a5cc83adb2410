/*
 * Groups the app's shared constant values into nested static classes by area. The areas are
 * analytics event ids, values exchanged with the scan screen, push-message types, language and
 * role codes, and server result codes. The rest are status codes for work orders, recharges,
 * invoices, orders, data migration and inverter control. Nothing here holds state or runs logic:
 * callers compare their own data against these fields, so each value is a code that other code,
 * and often the server, must agree on. Every field is a compile-time constant, so Java copies its
 * value into each class that reads it, and changing one means rebuilding those callers.
 */
package com.belsatra.constant;

public class Constants {
    /**
     * Only a number is stored here; the unit comes from the network code that reads it.
     * DEFAULT_TIMEOUT1 below doubles it, from 15 to 30, for requests the code marks as slow.
     */
    public final static long DEFAULT_TIMEOUT = 15;//网络请求默认超时时间


    public static final long DEFAULT_TIMEOUT1 = 30;//慢请求
    /**
     * 5*60 folds to the constant 300 at compile time. As with the timeouts, the code that reads it
     * decides the unit.
     */
    public static final long REFRESH = 5*60;//通过刷新获取token

    /**友盟事件id**/
    public static class UmEvent {
        public static final String TOOL_CLICK = "tool_click";

        public static final String PLANT_ENTER = "plant_enter";
        public static final String PLANT_DETAIL_ENTER = "plant_detail_enter";//进入电站详情
        public static final String PLANT_DETAIL_OVERVIEW_CLICK = "plant_detail_overview_click";//电站详情-总览
        public static final String PLANT_DETAIL_DEVICE_CLICK = "plant_detail_device_click";//电站详情-设备
        public static final String PLANT_DETAIL_PROFILE_CLICK = "plant_detail_profile_click";//电站详情-配置
        public static final String PLANT_DETAIL_ALARM_CLICK = "plant_detail_alarm_click";//电站详情-告警
        public static final String ALARM_ENTER = "alarm_enter";//进入告警
        public static final String ALL_ALARM_CLICK = "all_alarm_click";//全部告警
        public static final String UNPROCESSED_ALARM_CLICK = "unprocessed_alarm_click";//未处理告警
        public static final String PROCESSED_ALARM_CLICK = "processed_alarm_click";//已处理告警
        public static final String MARK_READ_CLICK = "processed_alarm_click";//标记已读
        public static final String ALARM_SEARCH_CLICK = "alarm_search_click";//告警筛选-搜索
        public static final String FILTER_CONFIRM_CLICK = "filter_confirm_click";//筛选-确定
        public static final String PLANT_ALARM_HANDLE_CLICK = "plant_alarm_handle_click";//电站告警-处理
        public static final String RECOVER_ALARM_CLICK = "recover_alarm_click";//恢复告警
        public static final String ALARM_SET_CLICK = "alarm_set_click";//告警设置
        public static final String PLANT_OFFLINE_HANDLE_CLICK = "plant_offline_handle_click";//离线电站-处理
        public static final String ARTICLE_ENTER = "article_enter";//进入资讯详情
        public static final String ADD_PLANT_TP = "add_plant_tp";//新加电站页
        public static final String PLANT_MAP_CLICK = "plant_map_click";//电站地图
        public static final String GUIDE_ENTRANCE_CLICK = "guide_entrance_click";//电站设置-向导入口
        public static final String PLANT_FILTER_CLICK = "plant_filter_click";//电站筛选
        public static final String FILTER_PLANT_CONFIRM_CLICK = "filter_plant_confirm_click";//电站筛选-确定
        public static final String SHARE_OVERVIEW_PLANTS_CLICK = "share_overview_plants_click";//交流电站总览页面的分享
        public static final String ADD_PLANT_COMPLETE_CLICK = "add_plant_complete_click";//新加电站-完成
        public static final String ADD_COLLECTOR_CLICK = "add_collector_click";//添加采集器
        public static final String INVERTER_DETAIL_ENTER = "inverter_detail_enter";//进入逆变器界面
        public static final String INVERTER_CONTROL_CLICK = "inverter_control_click";//设备控制
        public static final String FILTER_INVERTER_CONFIRM_CLICK = "filter_inverter_confirm_click";
        public static final String EXPORT_INVERTER_REPORT_CLICK = "export_inverter_report_click";//导出逆变器报表
        public static final String OVERVIEW_PLANTS_OFFLINE_CLICK = "overview_plants_offline_click";
        public static final String OVERVIEW_PLANTS_ALARM_CLICK = "overview_plants_alarm_click";
        public static final String COLLECTOR_REPLACE_CLICK = "collector_replace_click";
        public static final String COLLECTOR_REMOVE_CLICK = "collector_remove_click";


        public static final String COLLECTOR_DETAIL_ENTER = "collector_detail_enter";//进入采集器详情
        public static final String REMOVE_INVERTER_CLICK = "remove_inverter_click";//移除逆变器
        public static final String COLLECTOR_TAB_CLICK = "collector_tab_click";//采集器标签页
        public static final String SHARE_PLANT_CLICK = "share_plant_click";//个体电站分享
        public static final String DELETE_PLANT_CLICK = "delete_plant_click";//删除个体电站
        public static final String FILTER_COLLECTOR_CONFIRM_CLICK ="filter_collector_confirm_click";
        public static final String ALARM_DETAIL_ENTER = "alarm_detail_enter";//告警详情
        /**
         * The _1_ and _2_ variants are distinct ids, so each place that fires one is counted apart
         * from the other.
         */
        public static final String EDIT_PLANT_1_CLICK = "edit_plant_1_click";//修改电站
        public static final String EDIT_PLANT_2_CLICK = "edit_plant_2_click";//修改电站
        public static final String SCAN_IT_CLICK = "scan_it_click";//扫码
        public static final String ALARM_NOTIFICATION_1_CLICK = "alarm_notification_1_click";
        public static final String ALARM_NOTIFICATION_2_CLICK = "alarm_notification_2_click";

        public static final String LOG_IN_WECHAT_CLICK ="log_in_wechat_click";//微信登录
        public static final String LOG_IN_CLICK = "log_in_click";//登录
        public static final String ABOUT_CLICK = "about_click";//关于
        public static final String TEMPERATURE_UNIT = "temperature_unit";//温度单位
        public static final String LANGUAGE_SET_1_CLICK = "language_set_1_click";
        public static final String LANGUAGE_SET_CLICK = "language_set_click";
        public static final String GENERAL_CLICK = "general_click";//通用
        public static final String WIFI_SET_1_CLICK = "wifi_set_1_click";
        public static final String WIFI_SET_2_CLICK = "wifi_set_2_click";
        public static final String WIFI_SET_3_CLICK = "wifi_set_3_click";
        public static final String SETTING_CLICK = "setting_click";
        public static final String HELP_AND_FEEDBACK_CLICK = "help_and_feedback_click";//帮助与反馈
        public static final String LOG_OUT_CLICK = "log_out_click";//登出
        public static final String DATA_MIGRATE_1_CLICK = "data_migrate_1_click";
        public static final String SIGN_UP_TP = "sign_up_tp";//注册
        public static final String SIGN_UP_CLICK = "sign_up_click";//注册
        public static final String FORGET_PWD_CLICK = "forget_pwd_click";//忘记密码
        public static final String DATA_MIGRATE_2_CLICK = "data_migrate_2_click";
        public static final String EDIT_AVATAR_CLICK = "edit_avatar_click";//修改头像
        public static final String VIEW_AVATAR_CLICK = "view_avatar_click";//查看头像
        public static final String MY_DATA_CLICK = "my_data_click";//我的资料

        public static final String SEARCH_CONFIRM_CLICK = "search_confirm_click";//搜索确定
        public static final String SEARCH_HOME_CLICK ="search_home_click";//个人中心-搜索
        /**
         * Unlike its neighbours, this value starts with an upper-case W. Ids are case-sensitive
         * strings, so it is reported exactly as written.
         */
        public static final String WARRANTY_SEARCH_CLICK = "Warranty_search_click";//质保查询
        public static final String SIM_DIAGNOSIS_CLICK = "sim_diagnosis_click";//SIM诊断
        public static final String VIDEO_GUIDE_CLICK ="video_guide_click";//视频指导
        public static final String BEGINNER_GUIDE_CLICK ="beginner_guide_click";//新手指导

        public static final String STOCK_IN_CLICK = "stock_in_click";

        public static final String WORK_ORDER_CLICK = "work_order_click";//工单


    }
    /**扫码页面传值**/
    public static class ZxingSendValue{
        public static final String HOME_ADD_COLL = "home_add_coll";//安装库存中添加收集器
        public static final String ZXING = "zxing";//扫码
        public static final String PLANT = "plant";//电站列表扫码
        public static final String PLANT_DETAIL_LOCAL = "plant_detail_local";//电站详情添加采集器扫码
        /**
         * The value does not match the field name, so callers should reference the constant rather
         * than rebuild the string from the name.
         */
        public static final String PLANT_DETAIL_ADD_COLL = "stacoll";
        public static final String PLANT_DETAIL_ID = "plant_detail_id";
        //采集器更换
        public static final String COLL_CHANGE = "coll_change";
        public static final String COLL_CHANGE_OLD_SN = "coll_change_old_sn";
        public static final String COLL_CHANGE_COLL_ID = "coll_change_coll_id";

        public static final String ALL_SEARCH = "all_search";

    }

    /**工商银行流程**/
    public static class ICBCCard {
        /**
         * String markers for the bank-card flow and its two roles. User below holds numeric codes
         * "301" and "302" under the same role names, and the two sets are separate values.
         */
        public static final String ICBC = "icbc";
        public static final String ICBC_MANAGER = "icbc_manager";
        public static final String ICBC_REPORTER = "icbc_reporter";
    }

    /**
     * Push message type codes held as strings "1" to "6", so incoming types must be compared with
     * equals, not by number.
     */
    public static class JPushMsg {
        public static final String PUSH_ALARM = "1";//告警信息
        public static final String PUSH_WORK   = "2"; //工单信息
        public static final String PUSH_SIM = "3"; //网络信息
        public static final String PUSH_ZB_COLL = "4"; //zigbee通信模块告警
        public static final String PUSH_ZB_INVER = "5";//zigbee 逆变器告警
        public static final String PUSH_INVOICE = "6";

    }

    /**
     * Page keys are four-digit strings from "1001" to "1005", compared as whole strings.
     */
    public static class BluePageKey {
        public static final String BLUE_INVERTER = "1001";//逆变器
        public static final String BLUE_BATTERY = "1002";//电池电量
        public static final String BLUE_GRID = "1003";//电网电量
        public static final String BLUE_LOAD = "1004";//负载电量
        public static final String BLUE_BATTERY_INVERTER = "1005";//电池及逆变器
    }

    /**
     * The int codes here are reused across groups. 1 is both a station kind and my station, 2 is
     * both an outside station and a collector, and 4 is both an inner station and a meter, so a
     * value only has meaning next to the field it came from.
     */
    public static class App {
        //支付方式
        public static final int TYPE_ALIPAY = 0;
        public static final int TYPE_WECHAT_PAY = 1;

        //微信支付 -2取消 -1错误 0成功
        public static final int WX_PAY_CANCEL = -2;
        public static final int WX_PAY_ERROR = -1;
        public static final int WX_PAY_SUCCESS = 0;

        //电站类型
        public static final int TYPE_ALL_STATIONS                  = 0;//全部电站
        public static final int TYPE_STATION    = 1; //我的电站或者内部电站
        public static final int TYPE_OUTSIDE_STATION                  = 2; // 其他电站或者外部电站
        /**
         * Listed before the visitor type but numbered 4, one past it, so the station codes do not
         * run in listed order.
         */
        public static final int TYPE_INNER_STATION                  = 4; // 内部电站
        public static final int TYPE_VISITOR_STATION                  = 3; // 访客电站
        /**
         * TYPE_MY_STATION equals TYPE_STATION (1) and TYPE_OTHERS_STATION equals
         * TYPE_OUTSIDE_STATION (2). Two case labels in one switch that use a matching pair will
         * not compile.
         */
        public static final int TYPE_MY_STATION                  = 1; // 我的电站
        public static final int TYPE_OTHERS_STATION                  = 2; // 其他电站
        public static final int TYPE_INVERTER   = 3;//逆变器
        public static final int TYPE_COLLECTOR  = 2;//采集器
        public static final int TYPE_EPM            = 4;//电表

        /**
         * Message kinds: 0 is system and 1 is business, kept apart from the station and device
         * codes above.
         */
        public static final int MSG_SYSTEM = 0;//系统消息
        public static final int MSG_SERVICE  = 1;//业务消息
    }

    /**
     * Codes run from "1" to "10" as strings. Compare whole values, because "10" also begins with
     * "1", so a prefix check would confuse Chinese with Italian.
     */
    public static class Language{
        public static final String CHINA = "1";
        public static final String ENGLISH = "2";
        public static final String SPAIN = "3";
        public static final String POLSKIE ="4";
        public static final String DEUTSCHE ="5";
        public static final String FRENCH ="6";
        public static final String KOREAN ="7";
        public static final String DUTCH = "8";
        public static final String PORTUGAL = "9";
        public static final String ITALIAN = "10";
    }

    public static class Http{
        /**
         * The success code is the string "0", not an int, and the error codes carry letter
         * prefixes such as "R0001" and "B0025", so every result check is a string equality.
         */
        public static final String HTTP_SUCCESS = "0";
        public static final String HTTP_NOPERMISSION = "R0001";
        public static final String HTTP_MSGSENDERROR = "B0025";//信息发送失败
        public static final String HTTP_EXIST_SUB_ORG = "B0080";//存在子级属组
        /**
         * Stored as a bare int, 180000, with the unit left to the timer code that reads it.
         */
        public static final int AUTO_REFRESH_TIME = 180000; //自动刷新时间
        /**
         * Fixed number of items asked for per page in paged lists.
         */
        public static final int PAGE_SIZE = 20;
    }

    public static class Org{
        /**
         * Login flags are not numbered in workflow order: 0 is under review, 1 normal, 2 stopped,
         * 3 refused. Checks must test exact values rather than ranges such as "greater than 0".
         */
        public static final int LOGIN_FLAG_NORMAL = 1;//正常登录
        public static final int LOGIN_FLAG_UN_CHECK = 0;//正在审核
        public static final int LOGIN_FLAG_REFUSE = 3;//拒绝打回
        public static final int LOGIN_FLAG_STOP = 2;//强制停用
        /**
         * String keys for passing org and member values between screens, kept apart from the int
         * flags around them.
         */
        public static final String KEY_ORG_ID = "key_org_id";
        public static final String EUSERTYPE = "1";
        public static final String CHANGEUSERTYPE = "userType";
        public static final String USER_ID = "userId";
        public static final String MEMBER_ID = "id";
        public static final String MEMBER_NAME = "name";
        /**
         * 1 and 0 here are result codes, not flags, and they overlap with the org type pairs
         * below.
         */
        public static final int UPDATE_LOGO = 1;
        public static final int KILL_PAGE = 0;
        /**
         * Two independent 0/1 pairs: ORG_INNER/ORG_LIMIT and ORG_NORMAL/ORG_OUTER each use 0 and
         * 1, so a value must be read against its own pair.
         */
        public static final int ORG_INNER =0;
        public static final int ORG_LIMIT =1;
        public static final int ORG_NORMAL=0;
        public static final int ORG_OUTER=1;
    }
    public static class User{
        /**
         * Role codes are strings in blocks: "0" to "7", "101" to "107", "201" to "206" and "301"
         * to "302". Compare them with equals.
         */
        public static final String OWNER = "0";//业主
        public static final String LEADER = "1";//电厂经理
        public static final String ADMIN = "2";//电站管理员
        public static final String MAINTENANCE_MANAGER = "3";//运维主管
        public static final String MAINTENANCE_MAN = "4";//运维人员
        public static final String INSTALLER = "5";//安装人员
        public static final String COMMON_USER = "6";//普通用户
        public static final String MARKETER = "7";//市场人员
        public static final String SUPER_ADMIN = "201";//超级管理员
        public static final String AGING = "202";//老化员
        public static final String TECHNICAL_SUPPORTER = "203";//技术支持
        public static final String AFTER_MARKETER = "204";//售后人员
        public static final String SALESMAN = "205";//商务人员
        public static final String DEMOACCOUNT = "206";//demo人员

        /**
         * Each GIN_ code is the matching plain code plus 100: LEADER "1" gives "101", and MARKETER
         * "7" gives "107". OWNER "0" has no counterpart. These are strings, so any arithmetic
         * needs parsing first.
         */
        public static final String GIN_LEADER = "101";
        public static final String GIN_ADMIN = "102";
        public static final String GIN_MAINTENANCE_MANAGER = "103";
        public static final String GIN_MAINTENANCE_MAN = "104";
        public static final String GIN_INSTALLER = "105";
        public static final String GIN_COMMON_USER = "106";
        public static final String GIN_MARKETER = "107";

        public static final String ICBC_MANAGER = "301";//工商银行管理员
        public static final String ICBC_REPORTER = "302";//工商银行记录员
    }

    public static class BlueTooth{
        /**
         * Key for passing the chosen model between screens.
         */
        public static final String KEY_SELECT_MODEL = "key_select_model";

        /**
         * Setting-page types run from 0 to 5, while the parameter widget types below run from 0 to
         * 7. The ranges overlap, so the same int means different things in each group.
         */
        public static final int TYPE_INVERTER_SETTING = 0;//逆变器设置
        public static final int TYPE_CHARGE_DISCHARGE_SETTING = 1;//充放电设置
        public static final int TYPE_COMMUNICATION_SETTINGS = 2;//通信设置
        public static final int TYPE_COMPENSATION_SETTINGS = 3;//补偿设置
        public static final int TYPE_DEBUG_SETTINGS = 4;//调试设置
        public static final int TYPE_OTHERS_SETTINGS = 5;//其它设置

        /**
         * Each value picks how one parameter row is shown or sent: select box, content display,
         * input, switch, direct send, time, system time, or clear history.
         */
        public static final int TYPE_PARAM_SELECT = 0;//参数设置--选择框
        public static final int TYPE_PARAM_CONTENT =1;//参数设置--内容显示
        public static final int TYPE_PARAM_INPUT_VALUE = 2;//参数设置-输入／筛选
        public static final int TYPE_PARAM_SWITCH = 3;//参数设置-开关
        public static final int TYPE_PARAM_DIRECTLY_SEND = 4;//参数设置--直接发送
        public static final int TYPE_PARAM_TIME_SETTING = 5;//参数设置--时间设置
        public static final int TYPE_PARAM_SYSTEM_TIME_SETTING = 6;//参数设置--系统时间设置
        public static final int TYPE_PARAM_CLEAR_HISTORY_DATA = 7;//参数设置--清除历史数据设置
    }

    public static class WorkOrder{
        /**
         * Work order states run from 0 to 4. TYPE_ALL, set to 5 after them, stands for every state
         * rather than one of them.
         */
        public static final int TYPE_PENDING = 0 ; //待派工
        public static final int TYPE_DISAPPEARING = 1 ; //待完工
        public static final int TYPE_COMPLETED = 2 ; //已完工
        public static final int TYPE_RETURNED = 3 ; //已退回
        public static final int TYPE_CLOSED = 4 ; //已关闭
        public static final int TYPE_ALL = 5 ; //全部

        /**
         * Key under which the chosen work order type is passed between screens.
         */
        public static final String KEY_WORK_ORDER_TYPE = "key_work_order_type";
    }

    public static class GridConnection{
        //并网开关
        public static final String GRID_SWITCH_OPEN = "1";//开
        public static final String GRID_SWITCH_CLOSE = "0";//关
        //工作模式
        public static final String OFF_GRID = "2";//不并网，离线模式
        public static final String FULL_INTERNET_ACCESS = "0";//全部上网
        public static final String SELF_USE_BALANCE_ONLINE = "1";//自用余电上网
    }

    public static class Recharge{
        /**
         * SIM recharge states run from 0 to 6. SHOPPING_CART, set to 7, follows them but stands
         * for the cart rather than a card state.
         */
        public static final int SIM_NOT_ASSOCIATED = 0;//SIM卡未关联
        public static final int UNABLE_GET_DATA_TIME = 1;//无法获取到期时间
        public static final int DUE_MORE_THAN_FIVE_YEAR = 2;//到期时间5年以上
        public static final int NOT_OVERDUE = 3;//未到期
        public static final int EXPIRED_WITHIN_ONE_MONTH = 4;//一个月内到期
        public static final int OVERDUE = 5;//已过期
        public static final int ACCOUNT_CANCELLED = 6;//已注销
        public static final int SHOPPING_CART = 7;//购物车

        /**
         * Key under which the cart list is passed between screens.
         */
        public static final String KEY_CART_LIST = "key_cart_list";
    }

    public static class Invoice{
        /**
         * Invoice states run from 0 to 4, from not invoiced through to an issued electronic or
         * paper invoice.
         */
        public static final int TYPE_NOT_INVOICED = 0;//未开票
        public static final int TYPE_INVOICING = 1;//开票中
        public static final int TYPE_TO_BE_MAILED = 2;//待邮寄
        public static final int TYPE_ELECTRONIC_INVOICE_ISSUED = 3;//电子发票已开具
        public static final int TYPE_PAPER_INVOICE_ISSUED = 4;//纸质发票已开具
    }

    public static class MyOrder{
        /**
         * Order states run from 0 to 3, and TYPE_ALL, set to 4, stands for all of them. These
         * overlap with the product types below, which are a separate group.
         */
        public static final int TYPE_PENDING_PAYMENT = 0;//待付款
        public static final int TYPE_PAID = 1;//已付款
        public static final int TYPE_CANCELLED = 2;//已取消
        public static final int TYPE_REFUNDED = 3;//已退款
        public static final int TYPE_ALL = 4;//全部

        /**
         * Product type codes are not in listed order: flow orders are 1 and collector warranty is
         * 2, so match on the constants rather than on their position.
         */
        public static final int TYPE_INVERTER_EXTENDED_WARRANTY = 0;//逆变器延保
        public static final int TYPE_COLLECTOR_EXTENDED_WARRANTY = 2;//采集器延保
        public static final int TYPE_COLLECTOR_FLOW = 1;//流量订单
    }

    public  static class DataMoveMsg{
        /**
         * Migration results are three-character zero-padded strings: success is "000", not "0".
         * Parsing to an int or comparing unpadded strings would fail to match.
         */
        public static final String MOVE_000="000";//Move Success.
        public static final String MOVE_001="001";//Please Try Again Later.
        public static final String MOVE_002="002";//Please input the right user name and password.
        public static final String MOVE_003="003";//User Name和password不匹配
        public static final String MOVE_004="004";//Sever Error.
        public static final String MOVE_005="005";//Plant Information Not Find.
        public static final String MOVE_006="006";//You need to perfect your email information
        public static final String MOVE_007="007";//Service Not Found
        public static final String MOVE_008="008";//Please fill in the password and verify the user name and password.
        public static final String MOVE_009="009";//Please input your verify code.
        public static final String MOVE_010="010";//Collector SN not find,today you can’t migrate
        /**
         * "100" stands apart from the "0xx" series.
         */
        public static final String MOVE_100="100";//err_start  ,Sever Error.
    }

    public static class InverterControl{
        /**
         * Each value is an inverter field name, and several differ from their constant names; for
         * example, TYPE_E_YESTODAY is "eyestoday". Reference the constant instead of typing the
         * string, since the names are case-sensitive.
         */
        public static final String TYPE_INVERTER_ID = "inverterId";//SN
        public static final String TYPE_INVERTER_DATA_TIME = "inverterDataTime";//最后通讯时间
        public static final String TYPE_AT_COMMAND = "atCommand";//AT指令
        public static final String TYPE_E_LAST_MONTH = "elastmonth";//上月电量
        public static final String TYPE_E_LAST_YEAR = "elastyear";//去年电量
        public static final String TYPE_E_MONTH = "emonth";//本月电量
        public static final String TYPE_E_TODAY = "etoday";//今日电量
        public static final String TYPE_E_TOTAL = "etotal";//总电量
        public static final String TYPE_E_YEAR = "eyear";//年电量
        public static final String TYPE_E_YESTODAY = "eyestoday";//昨日电量
        public static final String TYPE_E_LEAKAGE = "eleakage";//漏电流
        public static final String TYPE_INSULATION_RESISTANCE = "insulationResistance";//绝缘阻抗
        /**
         * The value is the lower-case string "afci", even though the comment and field name use
         * upper case.
         */
        public static final String TYPE_AFCI = "afci";//AFCI
        public static final String TYPE_OVER_CURRENT_10_MIN = "overCurrent10min";//10分钟过流
        public static final String TYPE_FAC_MAX = "facMax";//电网频率最大值
        public static final String TYPE_FAC_MIN = "facMin";//电网频率最小值
        public static final String TYPE_V_MAX = "vMax";//电网电压最大值
        public static final String TYPE_V_MIN = "vMin";//电网电压最小值
        public static final String TYPE_NATIONAL_STANDARD = "nationalStandard";//国家标准
        public static final String TYPE_P_LIMIT_SET = "pLimitSet";//有功功率限制设置
        public static final String TYPE_P_REACTIVE_LIMIT_SET = "pReactiveLimitSet";//无功功率限制设置
        public static final String TYPE_P_FACTOR_LIMIT_SET = "pFactorLimitSet";//功率因数设置
        /**
         * Field name for the device power switch, listed last among the control fields.
         */
        public static final String TYPE_DEVICE_SWITCH = "deviceSwitch";//设备开关
    }
}
