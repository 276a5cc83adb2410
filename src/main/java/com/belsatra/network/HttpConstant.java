/*
 * Gathers the server endpoint paths used by the network layer as string constants, along with one
 * changeable server root and one format template. Apart from the two absolute URLs, each value is
 * a relative path of slash-separated segments with no leading slash. Every field except BASEURL is
 * a static final String set from a literal, so it is a compile-time constant. The Java compiler
 * copies such constants into each class that reads them, so a changed value only reaches callers
 * once they are recompiled. Several differently named constants hold identical strings; they stay
 * separate fields rather than aliases.
 */
package com.belsatra.network;

/**
 * Has only static members and declares no constructor, so the compiler adds a public no-argument
 * one; callers read the fields straight off the class.
 */
public class HttpConstant {
    /**
     * This is the only field that is not final, so any code can reassign it at run time. Because
     * it is not a compile-time constant, each read gets the current value rather than a copy fixed
     * at compile time. It ends with a slash and the relative paths start without one, so BASEURL +
     * USER_LOGIN would put a single separator before user/login1.
     */
    public static       String BASEURL     = "https://www.cloud-portal.example:13333/";
    /**
     * Ends with a slash, so it works as a prefix. Appending "1", "2" or "9" gives exactly the
     * strings in UPLOAD_IMPORT_FILE_1, UPLOAD_IMPORT_FILE_V2 and UPLOAD_IMPORT_FILE_V9.
     */
    public static final String UPLOAD_IMPORTFILE       = "upload/importFile/";
    /**
     * An absolute address that does not use BASEURL, so reassigning BASEURL leaves it unchanged.
     * It has one %s placeholder for String.format: formatting with an argument x gives
     * .../privacy_x.html, while formatting with no argument throws MissingFormatArgumentException.
     */
    public static final String PRIVACY_URL         = "https://www.cloud-portal.example/privacy_%s.html";

    /**
     * 用户管理
     **/
    // 用户登录
    public static final String USER_LOGIN                   = "user/login1";
    /**
     * Sits beside USER_LOGIN (user/login1) and LOGIN (user/login), and all three are different
     * server paths. Swapping one for another changes which endpoint is called, not just which name
     * is used.
     */
    public static final String USER_LOGIN2                  = "user/login2";
    //二维码登录
    public static final String USER_QRCODELOGIN             = "user/qrcodeLogin";
    //发送消息
    public static final String REGISTER_MESSAGE             = "register/sendMessage";
    // 邮箱注册
    public static final String REGISTER                     = "user/register";
    /**
     * Paired with REGISTER_APPVALIDATE, which uses the appValidate action under the same register
     * segment.
     */
    public static final String REGISTER_VALIDATE            = "register/validate";
    // 注册用户
    public static final String REGISTER_USER                = "register/user";

    /**
     * Differs from REGIS_VSENDCODE and REGISTER_VSENDCODE only in the action segment, sendCode
     * versus vSendCode.
     */
    public static final String REGISTER_SENDCODE             = "register/sendCode";
    /**
     * Holds the same string as REGISTER_VSENDCODE. Both are literals, so Java interns them: equals
     * and even == between the two fields return true.
     */
    public static final String REGIS_VSENDCODE              = "register/vSendCode";
    // 忘记密码
    public static final String FORGET_PASSWORD              = "register/forgetPassword";
    //app忘记密码
    public static final String FORGET_APPPASSWORD           = "register/appForgetPassword";
    // 修改密码
    public static final String MODIFY_PASSWORD              = "register/modifyPassword";
    //查询所有国家
    public static final String SYSTEM_FINDCOUNTRY           = "system/findCountry";
    //获取app版本信息
    public static final String INFO_VERSION                 = "system/ver";

    /**
     * Uses the action cityM, which makes it a different endpoint from ADDRESS_NAMELIST's
     * system/city despite the shared prefix.
     */
    public static final String SYSTEM_CITYM                 = "system/cityM";
    //修改邮箱
    public static final String MODIFY_EMAIL                 = "register/modifyEmail";
    //修改手机号码
    public static final String MODIFY_MOBILE                = "register/modifyMobile";
    //绑定子账号
    public static final String USER_BINDPARTYS              = "user/bind3party1";
    //删除子账号
    public static final String USER_DELPARTYS               = "user/del3party";
    /**
     * Counterpart to REGISTER_VALIDATE, under the same register segment but with the appValidate
     * action.
     */
    public static final String REGISTER_APPVALIDATE          = "register/appValidate";

    //升级及安装商申请
    public static final String REGISTER_INSTALLERAPPLY      = "register/installerApply";
    /**
     * The second field whose value is register/vSendCode, next to REGIS_VSENDCODE. Editing one
     * leaves the other, and every caller of it, on the old path.
     */
    public static final String REGISTER_VSENDCODE           = "register/vSendCode";
    // 伪注册
    public static final String USER_TEMP                    = "user/temp";
    // APP 用户申请升级
    public static final String USER_APPLY                   = "user/apply";
    /**
     * Shares the notice segment with NOTICE_DETAIL; only the action list versus detail differs.
     */
    public static final String NOTICE_LIST                  = "notice/list";
    // 详情
    public static final String NOTICE_DETAIL                = "notice/detail";
    // 用户列表
    public static final String USER_LIST                    = "user/list";
    // APP 升级后的终端用户姓名列表
    public static final String USER_NAMELIST                = "user/nameList";
    // APP 终端用户申请升级，则通过此接口为其选择机构；可前往此接口查看数据结构 :GET  user/nameList 机构
    public static final String REGISTER_UPGRADE             = "register/upgrade";



    // wifi 列表
    public static final String COLLECTOR_WIFI_LIST          = "collector/wifiList";
    //更新设备wifi状态
    public static final String COLLECTOR_WIFIUPDATE         = "collector/wifiUpdateState";
    /**
     * Sits under the user segment with the other single-action user paths such as USER_CHANGELANG
     * and USER_CHANGETIMEZONE.
     */
    public static final String USER_UPDATEPHOTO             = "user/updatePhoto";
    //更新用户语言
    public static final String USER_CHANGELANG              = "user/changeLang";
    //更新时区
    public static final String USER_CHANGETIMEZONE          = "user/changeTimeZone";
    //校验登录CODE
    public static final String USER_VALIDATE                = "user/validate";
    //上传推送token
    public static final String USER_FCM_PUSH_TOKEN          = "user/fcm";
    //删除推送token
    public static final String USER_FCM_DEL_TOKEN           = "user/fcmDel";
    //绑定第三方登陆
    public static final String USER_BINDPARTY               = "user/bind3party";
    //校验第三方登陆账户
    public static final String USER_FINDPARTY               = "user/find3party";
    //用户反馈
    public static final String USER_SUGGEST_ADD             = "userSuggest/add";
    /**
     * With USER_SUGGEST_ADD and USER_SUGGEST_DETAIL, these are the only three paths under
     * userSuggest. They differ just in the add, list and detail action.
     */
    public static final String USER_SUGGEST_LIST            = "userSuggest/list";
    public static final String USER_SUGGEST_DETAIL          = "userSuggest/detail";

    /**
     * 地址
     **/
    // 查询电站所属区域
    public static final String STATION_GETSTATIONAREA       = "station/getStationArea";
    //查询电站所属区域-国标
    public static final String STATION_GET_AREA_NATIONAL = "station/getStationAreaNational";
    // 获取省份信息集合
    public static final String ZONE_NAMELIST                = "system/zone";
    // 获取城市信息集合
    public static final String ADDRESS_NAMELIST             = "system/city";
    /**
     * 安装商计费版
     **/
    //代理商查询机构
    public static final String ORG_FIND_LOW                 = "userOrg/findLowOrg";
    //代理商查询机构客户
    public static final String ORGANIZATION_USER_LIST       = "userOrg/orgUserList";
    //代理商机构停用启用
    public static final String ORG_STOP                     = "userOrg/stopOrg";
    //代理商机构删除
    public static final String ORG_DEL                      = "userOrg/delOrg";
    //代理商删除机构客户
    public static final String ORG_DELETE_MEMBER            = "userOrg/delOrg";

    //计费版首页按站查询电站列表
    public static final String STATION_LIST_CONNECT         = "station/list/connect";
    /**
     * 电站
     **/

    // 创建电站
    public static final String STATION_UPDATE               = "station/update";
    // 创建子电站
    public static final String STATION_UPDATEVISTOR         = "station/updateVisitorV2";
    // 查询某用户下的所有电站
    public static final String STATION_FINDBINDCOLLECTOR    = "station/findBindCollector";
    // 电站列表
    public static final String STATION_LIST                 = "station/list";
    // 按id查询电站
    public static final String STATION_FINDBYID             = "station/findById";
    // 首页轮播图
    public static final String STATION_BANNER               = "system/banner";
    //电站管理面积往下拉取相匹配的电站
    public static final String SYSTEM_INVERTERNATIONAL      = "system/inveterNational";
    //电站影像
    public static final String SYSTEM_IMAGE                 = "system/image";

    /**
     * A different endpoint from STATION_DETAILMIX and STATION_FINDBYID, which reach the same
     * station segment through other actions.
     */
    public static final String STATION_DETAIL               = "station/detail";
    //通过逆变器编码查电站详情
    public static final String INVERTER_SAMEMODEL           = "inverter/sameModel";
    // 电站下机器详情
    public static final String STATION_DETAILMIX            = "station/detailMix";
    /**
     * The detail action under collector; COLLECTOR_QUERYDEVICEDETAIL is a separate path under the
     * same segment.
     */
    public static final String COLLECTOR_DETAIL             = "collector/detail";
    //视频列表
    public static final String VIDEO_LIST_EXAMPLE           = "system/ginlongVideo";
    // 挂接机器到指定的电站
    public static final String COLLECTOR_UPDATE             = "collector/update";
    /**
     * Uses collector as both the first and second segment, giving three segments in all.
     * INVERTER_INVERTER_DAY follows the same doubled form.
     */
    public static final String COLLECTOR_COLLECTOR_DAY      = "collector/collector/day";
    //生成租户电站的sn二维码的链接
    public static final String SYSTEM_QRURL                 = "system/qrUrl";
    //查询监控管理管理员
    public static final String COLLECTOR_ADMIN_LIST         = "collector/admin/list";
    // 通过邮箱添加用户
    public static final String User_ADD                     = "user/add";
    // 添加电站接口-通过采集器SN绑定
    public static final String COLLECTOR_BIND               = "collector/bind";
    //查询collector_nominee表
    public static final String COLLECTOR_NOMINEE            = "collector/nominee";
    //绑定设备的分销商管理
    public static final String DISTRIBUTOR_COLLECTOR        = "distributor/collector";
    //查询分销商信息
    public static final String DISTRIBUTOR_FIND             = "distributor/find";
    // 获取机器状态-有问题的增加、总数、正常的
    public static final String INVERTER_COUNT             = "inverter/count";
    // 删除电站
    public static final String STATION_DEL                  = "station/del";
    /**
     * One of six distributor paths, along with DISTRIBUTOR_COLLECTOR, DISTRIBUTOR_FIND,
     * DISTRIBUTOR_ADD, DISTRIBUTOR_ASSIGN and DISTRIBUTOR_DETAIL. Each uses a different action.
     */
    public static final String DISTRIBUTOR_MAP              = "distributor/map";
    // 重新绑定分销商
    public static final String DISTRIBUTOR_ADD              = "distributor/add";
    // 电站详情-包括区域、经纬度的实时数据
    public static final String STATION_REALTIME             = "station/realtime";
    // 电站详情-pv
    public static final String STATION_REALTIMEU            = "station/realtimeU";
    /**
     * Not the same path as STATION_UPDATESTATIONUSER, which ends in updateStationUser. Also not
     * the same as USERORG_UPDATEUSER, whose updateUser action sits under userOrg.
     */
    public static final String STATION_UPDATEUSER           = "station/updateUser";
    /**
     * Its action, updateForwardRule under collector, is used by no other constant in this class.
     */
    public static final String COLLECTOR_UPDATEFORWARDRULE  = "collector/updateForwardRule";
    // 绑定采集器时，需要调用此接口验证采集器是否存在
    public static final String COLLECTOR_CHECKEXIST1        = "collector/checkExist1";
    /**
     * Holds the same collector/list string as COLLECTOR_LIST, declared further down. The two are
     * independent fields whose equal literal values are interned.
     */
    public static final String COLLECTOR_LIST1              = "collector/list";

    /**
     * 采集器
     **/
    //实时数据
    public static final String COLLECTOR_REALTIME           = "collector/realtime";
    //采集器统计-包括逆变器总数，故障速度等参数
    public static final String COLLECTOR_LIST               = "collector/list";
    /**
     * The plural form of COLLECTOR_DEL (collector/del). The two differ only by a trailing s, so
     * mixing them up quietly targets the other endpoint.
     */
    public static final String COLLECTOR_DELS               = "collector/dels";
    // 取采集器名称和地址
    public static final String COLLECTOR_UPDATANAME         = "collector/updateName";
    //修改采集器sn
    public static final String COLLECTOR_UPDATACOLLSN       = "collector/updateCollectorSn";
    //上下架
    public static final String COLLECTOR_SHELFTIME          = "collector/shelfTime";
    // 删除采集器
    public static final String COLLECTOR_DEL                = "collector/del";
    // 查询设备详情
    public static final String COLLECTOR_QUERYDEVICEDETAIL  = "collector/queryDeviceDetail";
    /**
     * 逆变器
     **/
     //AT CHECK回调
     public static final String INVERTER_ATCOMMANDNEW       = "inverter/atCommandNew";
     /**
      * Shares the inverter segment with INVERTER_ATCOMMANDNEW and INVERTER_CONTROL_V3, each a
      * separate action.
      */
     public static final String INVERTER_AT_CHECK           = "inverter/atCheck";
     //新逆变器设备控制-ARM_ID
     public static final String INVERTER_CONTROL_V3         = "inverter/atCommandV3";
    // 上下架
    public static final String INVERTER_SHELFTIME           = "inverter/shelfTime";
    // 逆变器详情
    public static final String INVERTER_REALTIME           = "inverter/realtime";
    // 获取逆变器详情列表
    public static final String INVERTER_INDEX_LIST         = "inverter/index/list";
    /**
     * Declared among the inverter paths, but its value is under the station segment. The field
     * name ends in an underscore and must be written exactly so.
     */
    public static final String STATION_SHARINGDEL_          = "station/sharingDel";
    // 取逆变器名称和地址
    public static final String INVERTER_UPDATENAME          = "inverter/updateName";
    // 获取机器详情 检测机器sn是否存在/逆变器列表
    public static final String INVERTER_LIST                = "inverter/list";
    // inverter更新
    public static final String INVERTER_UPDATE              = "inverter/update";
    /**
     * Differs from INVERTER_DEVSTATUS only in the action, devControl versus devStatus.
     */
    public static final String INVERTER_DEVCONTROL          = "inverter/devControl";
    // 设备状态
    public static final String INVERTER_DEVSTATUS           = "inverter/devStatus";
    /**
     * 接口数据更新-机构名称展示
     **/
    // 登录
    public static final String LOGIN                            = "user/login";
    /**
     * Uses the logout1 action under user, alongside the login1 action held by USER_LOGIN.
     */
    public static final String USER_LOGOUT1                     = "user/logout1";
    // 更新用户
    public static final String USER_UPDATEUSERNAME          = "user/updateUserName";
    // 查询用户详情-----包括 用户id,机构信息,用户信息
    public static final String USER_FIND                    = "user/find";
    // 订阅默认用户为客户
    public static final String USERORG_ADDUSERINSTATION     = "userOrg/addUserInStation";
    // 订阅默认用户为安装商
    public static final String USERORG_ADDUSERINSTATION1    = "userOrg/addUserInStation1";
    // 创建子用户，机构
    public static final String USERORG_ADDORG               = "userOrg/addOrg";

    // 检测机器sn是否存在
    public static final String COLLECTOR_CHECKEXIST         = "collector/checkExist";
    //登颖真平台
    public static final String YINGZHEN_YINGZHANLOGIN      = "yingZhen/yingZhenLogin";
    /**
     * YINGZHEN_TRANS and YINGZHEN_TRANSNO differ only by the No suffix on the action segment, so
     * each names its own endpoint.
     */
    public static final String YINGZHEN_TRANS              = "yingZhen/trans";
    //英真平台自动登录接口
    public static final String YINGZHEN_VALIDATELOGIN       = "yingZhen/validateLogin";
    //登陆英真平台自动登录
    public static final String YINGZHEN_VALIDATELOGIN1      = "yingZhen/validateLogin1";
    /**
     * Shares the yingZhen segment with the login and trans paths above it; only the transNo action
     * sets it apart.
     */
    public static final String YINGZHEN_TRANSNO             = "yingZhen/transNo";
    /**
     * 导入
     **/
    public static final String STATION_SHARED_LIST          = "station/shared/list";
    // 文件路径
    public static final String UPLOAD_IMPORT_FILE_1         = "upload/importFile/1";
    /**
     * Picks import variant 9 by its last segment. It equals UPLOAD_IMPORTFILE with "9" appended.
     */
    public static final String UPLOAD_IMPORT_FILE_V9        = "upload/importFile/9";
    // 文件路径
    public static final String UPLOAD_IMPORT_FILE_V2        = "upload/importFile/2";
    /*
     * 报警
     */
    //查询单体报警
    public static final String ALARM_LIST                   = "alarm/list";
    //存储报警（保存或者忽略）
    public static final String ALARM_UPDATE                 = "alarm/update";
    /**
     * The detail action under alarm, separate from ALARM_LIST and ALARM_ALARMBYINVER.
     */
    public static final String ALARM_DETAIL                 = "alarm/detail";
    //多点故障点清
    public static final String ALARM_IGNORE                 = "alarm/ignore";
    // 删除多个报警
    public static final String ALARM_DELETE                 = "alarm/del";
    //上传消息推送有- 报警级别设置
    public static final String PUSH_UPDATELEVEL             = "alarm/alarmUpdateLevel";
    /**
     * The read counterpart of PUSH_UPDATELEVEL. Both sit under alarm even though their names start
     * with PUSH.
     */
    public static final String PUSH_FINDLEVEL               = "alarm/findLevel";
    //查询用户message list
    public static final String MSG_LIST                     = "message/list";
    //查询用户message detail
    public static final String MSG_DETAIL                   = "message/detail";
    //查询用户消息推送实时消息
    public static final String MSG_REAL_TIME                = "message/realtime";
    //消息红点
    public static final String MSG_APP_POINT                = "message/appPoint";
    public static final String ALARM_FIXSTATIONALARM        = "alarm/fixStationAlarm";
    //全部设为已读
    public static final String ALARM_ISREADALL              = "alarm/alarmReadAll";
    public static final String ALARM_UPDATAMMPT             = "alarm/updateMppt";
    /**
     * ALARM_ISREAD and ALARM_POINTDEL on the next line hold the identical string
     * alarm/alarmReadPush. Both names reach one endpoint, and the value alone cannot show which
     * constant was used.
     */
    public static final String ALARM_ISREAD                 = "alarm/alarmReadPush";
    public static final String ALARM_POINTDEL               = "alarm/alarmReadPush";
    //保存首页显示报警信息的最低显示间隔信息时间等级
    public static final String ALARM_PUSHINTERVAL           = "alarm/pushInterval";
    public static final String ALARM_ALARMBYINVER           = "alarm/alarmByInverter";
    /**
     * Same value as PUSH_UPDATELEVEL, alarm/alarmUpdateLevel. They are two independent fields with
     * equal strings.
     */
    public static final String ALARM_ALARMUPDATELEVEL       = "alarm/alarmUpdateLevel";
    // 通过安装商、日、月、年来查询依次显示
    public static final String CHART_INSTALLER_DAY          = "chart/installer/day";
    //电站管理点击电站图表
    public static final String CHART_COMMON                 = "chart/common";
    public static final String INVERTER_DETAIL              = "inverter/detail";
    /**
     * Uses inverter as both the first and second segment, like COLLECTOR_COLLECTOR_DAY. It is not
     * the chart/inverter/day path held by CHART_INVERTER_DAY.
     */
    public static final String INVERTER_INVERTER_DAY        = "inverter/inverter/day";
    /**
     * Lives under chart rather than inverter despite its INVERTER_ prefix. Its value is
     * CHART_INVERTER_DAY with a /v2 segment added.
     */
    public static final String INVERTER_INVERTER_DAY_V2     = "chart/inverter/day/v2";


    /**
     * CHART_INSTALLER_DAY, MONTH, YEAR and ALL share the chart/installer prefix and differ only in
     * the last, period segment. A time span is chosen by picking one of the four.
     */
    public static final String CHART_INSTALLER_MONTH        = "chart/installer/month";
    public static final String CHART_INSTALLER_YEAR         = "chart/installer/year";
    public static final String CHART_INSTALLER_ALL          = "chart/installer/all";
    //查询安装商所有收益
    public static final String CHART_INSTALLERALLENERGY     = "chart/installerAllEnergy";
    //首页发电波形
    public static final String STATION_STATIONREPORT        = "station/stationReport";


    /**
     * 关于支付宝的请求
     **/
    //审核安装商资质/客户申请续费
    public static final String RENEWAL_AUDIT                = "renewal/user";
    // 查询余额
    public static final String MOVE_BALANCE                 = "move/balance";
    // 流量卡状态
    public static final String MOVE_SIMSTATE                = "move/simState";
    // 服务器诊断
    public static final String MOVE_DIAGNOSE                = "move/diagnose";
    // 查询安装商订单
    public static final String PAY_ORDER_BILL               = "pay/orderBill";
    // 机构流量派遣
    public static final String DATA_ADDBILL                 = "pay/addBill";
    // 充值流量卡
    public static final String PAY_ADD_ORDER                = "pay/addOrder";
    // 静默激活
    public static final String MOVE_SILENTACTIVATION        = "move/silentActivation";
    //查询流量卡信息
    public static final String MOVE_SIMINFO                 = "move/simInfo";
    //用户停掉使用权
    public static final String RENEWAL_STOP                 = "renewal/stop";
    //绑定分销商
    public static final String DISTRIBUTOR_ASSIGN           = "distributor/assign";
    //查询使用记录
    public static final String RENEWAL_RECORDS              = "renewal/records";
    //查询列表
    public static final String RENWAL_LIST                  = "renewal/list";

    /**
     * A separate action from DATA_ADDBILL (pay/addBill): addPageBill instead of addBill, under the
     * same pay segment.
     */
    public static final String DATA_ADDPAGEBILL             = "pay/addPageBill";

    /**
     * 充值
     **/
    //查询流量卡充值列表
    public static final String DATA_RECHARGE_COLL_LIST      = "pay/collectorFlowPayPage";
    //查询流量套餐
    public static final String DATA_RECHARGE_PRODUCT        = "pay/product";

    /**
     * Sits under pay with the other order paths PAY_ORDER_BILL, PAY_ORDER_DETAIL, PAY_DEL_ORDER
     * and PAY_UPDATE_ORDER. Each uses its own action.
     */
    public static final String DATA_ORDERPAGE               = "pay/orderPage";

    public static final String PAY_ORDER_DETAIL             = "pay/orderDetail";

    /**
     * The action reads orderDel, while the constant name puts the words the other way round as
     * DEL_ORDER.
     */
    public static final String PAY_DEL_ORDER                = "pay/orderDel";

    public static final String PAY_UPDATE_ORDER             = "pay/updateOrder";
    //支付宝支付
    public static final String PAY_ALIPAY                 = "pay/orderPay";

    /**
     * 请求图标 电站/逆变器
     **/

    public static final String STATION_STATIONUSER         = "station/stationUser";
    // 删除用户
    public static final String STATION_DELVISITOR          = "station/delVisitor";
    // 修改用户类型
    public static final String STATION_UPDATESTATIONUSER   = "station/updateStationUser";

    // 删除逆变器
    public static final String INVERTER_DEL                 = "inverter/del";

    /**
     * 请求图标
     **/
    // 近七天逆变器
    public static final String CHART_INVERTER_DAY           = "chart/inverter/day";
    // 近七天电站-带报损功率30m
    public static final String CHART_STATION_DAY            = "chart/station/day";
    /**
     * CHART_STATION_DAY with a /v2 segment added. Both are declared, so either endpoint can be
     * requested.
     */
    public static final String CHART_STATION_DAY_V2            = "chart/station/day/v2";
    // 近七天逆变器
    public static final String CHART_INVERTER_WEEK          = "chart/inverter/week";
    // 近12个月逆变器
    public static final String CHART_INVERTER_MONTH         = "chart/inverter/month";
    // 近1年逆变器
    public static final String CHART_INVERTER_YEAR          = "chart/inverter/year";
    // 逆变器图表-所有月
    public static final String CHART_INVERTER_ALL           = "chart/inverter/all";

    // 近12个月电站-月
    public static final String CHART_STATION_MONTH          = "chart/station/month";
    // 近7年电站收益
    public static final String CHART_STATION_YEAR           = "chart/station/year";
    // 电站总收益-总电量=输出电量-耗电量之和
    public static final String CHART_STATION_ALL            = "chart/station/all";

    //查询电站
    public static final String CHART_EPMSTATIONALLENERGY    = "station/epmStationAllEnergy";
    //查询站点下的所有收益
    public static final String STATION_EPMSTATIONALLENERGY  = "station/epmStationAllEnergy";
    /**
     * Sits under chart, unlike CHART_EPMSTATIONALLENERGY, whose value is under station despite its
     * CHART_ prefix.
     */
    public static final String CHART_INVERTERALLENERGY      = "chart/inverterAllEnergy";
    // 近七天电站-散点
    public static final String CHART_WEATHER_WEEK           = "chart/weather/week";
    // 近30天电站-实时气象图
    public static final String CHART_WEATHER_DAY            = "chart/weather/day";

    /**
     * The four CHART_EPM_ paths share chart/epm and differ only in the period segment: year,
     * month, day or all.
     */
    public static final String CHART_EPM_YEAR               = "chart/epm/year";
    public static final String CHART_EPM_MONTH              = "chart/epm/month";
    public static final String CHART_EPM_DAY                = "chart/epm/day";
    public static final String CHART_EPM_ALL                = "chart/epm/all";

    /**
     * Sits under user, not userOrg; the USERORG_ paths use that separate segment.
     */
    public static final String USER_DEL                     = "user/del";

    // 查询电站
    public static final String STATION_SHARING              = "station/sharing";
    // my 电站code
    public static final String MYSHARE_STATION             = "station/sharingReadPush";
    // 移除我的电站
    public static final String MYSHARE_DEL                 = "station/sharing/cancel";
    // 分享给指定用户的电站-get
    public static final String MYSHARE_LIST                = "station/sharing/list";
    //查询分享给指定用户的电站和设备的详情-get
    public static final String STATION_SHARING_LIST        = "station/sharing/list";
    //查询分享给指定用户的电站和设备的详情-post
    public static final String STATION_SHARING_CANCEL      = "station/sharing/cancel";
    //工单管理消息
    public static final String MY_ISREADALL                = "workOrder/redPointAll";

    /**
     * 工单系统
     **/
    public static final String WORKORDER_LIST               = "workOrder/list";
    /**
     * The WORKORDER_ and WORK_ORDER_ groups overlap: WORKORDER_LIST equals WORK_ORDER_LIST, and
     * WORKORDER_DETAIL equals WORK_ORDER_DETAIL. Save and add, and process and update, remain
     * distinct actions.
     */
    public static final String WORKORDER_SAVE               = "workOrder/save";
    public static final String WORKORDER_DEL                = "workOrder/del";
    public static final String WORKORDER_DETAIL             = "workOrder/detail";
    public static final String WORKORDER_EVALUATE           = "workOrder/evaluate";
    public static final String WORKORDER_SEND               = "workOrder/send";
    public static final String WORKORDER_PROCESS            = "workOrder/process";
    //全部站点工单列表
    public static final String WORK_ORDER_LIST              = "workOrder/list";
    //工单数量
    public static final String WORK_ORDER_NUM               = "workOrder/count";
    //工单详情
    public static final String WORK_ORDER_DETAIL            = "workOrder/detail";
    //更新
    public static final String WORK_ORDER_UPDATE            = "workOrder/update";
    // 添加
    public static final String WORK_ORDER_ADD               = "workOrder/add";
    // MY指定多点标亮
    public static final String WORK_ORDER_READ_PUSH         = "workOrder/readPush";
    // 工单指定标亮
    public static final String WORK_POINT                   = "workOrder/workOrderReadPush";

    /**
     * 分销商
     **/
    public static final String STATION_REFUSE              = "station/refuse";
    /**
     * Paired with STATION_REFUSE; only the action, accept versus refuse, differs.
     */
    public static final String STATION_ACCEPT              = "station/accept";
    // 电站
    public static final String STATION_BINDUSER            = "station/bindUser";
    // 根据监控id查询绑定的站点
    public static final String STATION_NAMELIST            = "station/nameList";
    // 分销商查询概要获取
    public static final String DISTRIBUTOR_DETAIL          = "distributor/detail";
    public static final String COLLECTOR_CONSIM            = "collector/conSim";
    /**
     * Same value as ORG_STOP, userOrg/stopOrg. Editing either field leaves the other unchanged.
     */
    public static final String USERORG_STOPORG             = "userOrg/stopOrg";
    // 创建子用户-机构
    public static final String USERORG_ADDORGBYPARENT      = "userOrg/addOrgByParent";
    // 云平台注册组织
    public static final String USERORG_REGISTERORG         = "userOrg/registerOrg";
    // 查询所有下级机构
    public static final String USERORG_GETLOWORG           = "userOrg/getLowOrg";
    /**
     * Sits under userOrg, so it is a different endpoint from STATION_UPDATEUSER under station.
     */
    public static final String USERORG_UPDATEUSER          = "userOrg/updateUser";
    // 查询机构下面所有用户
    public static final String USERORG_ORGUSERDETAIL       = "userOrg/orgUserDetail";
    // 通过父代理商添加机构 -- 安装商  允许 所有者、管理员
    public static final String USERORG_ADDUSER             = "userOrg/addUser";
    /**
     * A different action from STATION_UPDATEVISTOR (updateVisitorV2) and STATION_DELVISITOR under
     * the same station segment.
     */
    public static final String STATION_STATIONVISITOR      = "station/stationVisitor";

    // 我的机构-查询机构详情
    public static final String USERORG_ORGFIND             = "userOrg/orgFind";
    // 我的机构-查询机构详情
    public static final String USERORG_FINDORG             = "userOrg/findOrg";
    // 我的机构-查询机构code详情
    public static final String USERORG_FINDORGBYCODE       = "userOrg/findOrgByCode";
    // 我的机构-查询所有下级机构
    public static final String USERORG_CONORG              = "userOrg/conOrg";

    // 查用户
    public static final String USERORG_CHECKUSER           = "userOrg/ckeckUser";
    // 添加 编辑机构时产生随机数
    public static final String USERORG_RANDOMORGCODE       = "userOrg/randomOrgCode";
    /**
     * The only path here with five segments. It is still relative and joins BASEURL the same way
     * as the short ones.
     */
    public static final String SYSTEM_FUNCTION_USER_TEMP_LIST          = "system/function/user/temp/list";

    /**
     * 电表
     **/
    public static final String AMMETER_LIST     = "ammeter/list";
    /**
     * AMMETER_LIST through AMMETER_INFO share the ammeter segment with list, detail, realtime,
     * update, del and info actions. This field is spelled DATAIL but holds ammeter/detail.
     */
    public static final String AMMETER_DATAIL   = "ammeter/detail";
    public static final String AMMETER_REALTIME = "ammeter/realtime";
    public static final String AMMETER_UPDATE   = "ammeter/update";
    public static final String AMMETER_DEL      = "ammeter/del";
    public static final String AMMETER_INFO     = "ammeter/info";

    /**
     * 电表-图表
     **/
    public static final String CHART_AMMETER_DAY   = "chart/ammeter/day";
    /**
     * With CHART_AMMETER_DAY, the five ammeter chart paths differ only in the period segment: day,
     * week, month, year or all.
     */
    public static final String CHART_AMMETER_WEEK  = "chart/ammeter/week";
    public static final String CHART_AMMETER_MONTH = "chart/ammeter/month";
    public static final String CHART_AMMETER_YEAR  = "chart/ammeter/year";
    public static final String CHART_AMMETER_ALL   = "chart/ammeter/all";

    /**
     * EPM
     **/
    //查询EPM
    public static final String EPM_LIST       = "epm/list";
    //更新EPM
    public static final String EPM_UPDATENAME = "epm/updateName";
    //查询EPM
    public static final String EPM_DETAIL     = "epm/detail";
    //删除epm
    public static final String EPM_DEL        = "epm/del";

    /**
     * 天气站
     **/
    public static final String WEATHER_LIST     = "weather/list";
    /**
     * The WEATHER_ and BUSBOX_ groups mirror each other, each offering list, info, realtime,
     * update and del under its own segment.
     */
    public static final String WEATHER_INFO     = "weather/info";
    public static final String WEATHER_REALTIME = "weather/realtime";
    public static final String WEATHER_UPDATE   = "weather/update";
    public static final String WEATHER_DEL      = "weather/del";

    /**
     * BUSBOX
     **/
    public static final String BUSBOX_LIST     = "busbox/list";
    /**
     * Uses the same action set as the weather group, with busbox as the first segment.
     */
    public static final String BUSBOX_INFO     = "busbox/info";
    public static final String BUSBOX_REALTIME = "busbox/realtime";
    public static final String BUSBOX_UPDATE   = "busbox/update";
    public static final String BUSBOX_DEL      = "busbox/del";

    /**
     * BUSBOX-图表
     **/
    public static final String CHART_BUSBOX_DAY  = "chart/busbox/day";
    /**
     * Only day and week chart periods are declared for busbox, against five for ammeter.
     */
    public static final String CHART_BUSBOX_WEEK = "chart/busbox/week";

}
