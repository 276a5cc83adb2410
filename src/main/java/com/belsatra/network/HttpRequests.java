/*
 * Builds each request body, signs it and delivers the parsed reply to an RxJava subscriber. A
 * requestXxx method passes its body to post, which uses the stored session token, or to send with
 * a token the caller gives; send serializes it with Gson, and headers derives the token, platform,
 * language, Date, Content-MD5 and Authorization values from that same JSON text. deliver runs the
 * call and parse on an IO thread; answerType picks the reply type from the subscriber's generic
 * superclass, and parse raises ApiException for code Z0001. service is shared by every call and is
 * replaced only by changeBaseUrl.
 */
package com.belsatra.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.belsatra.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The app's client for the monitoring server. Each requestXxx posts its arguments as a JSON object
 * to the HttpConstant path its name names and hands the parsed answer (the envelope type the
 * subscriber declares) to the subscriber on the main thread. HTTP errors reach the subscriber as
 * retrofit2.adapter.rxjava.HttpException.
 */
public class HttpRequests {
    /**
     * Media type given to each JSON RequestBody, so the body goes out as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Posts each task to the main looper through a new Handler, so onNext, onError and onCompleted
     * reach the subscriber on the UI thread, where views can be touched.
     */
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));
    /**
     * Default Gson settings leave out map entries and fields whose value is null, so a null
     * argument sends no key at all.
     */
    private final Gson gson = new Gson();
    /**
     * Replaced as a whole by changeBaseUrl; send and upload read it when the call is made, so a
     * request already under way keeps the old base URL.
     */
    private ApiService service;

    interface ApiService {
        @POST
        Observable<ResponseBody> post(@Url String path, @HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * A multipart POST carrying a single file part; upload builds its headers the same way as
         * for a JSON call.
         */
        @Multipart
        @POST
        Observable<ResponseBody> upload(@Url String path, @HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first used, and the JVM runs that
     * initialization once even when several threads call getHttpRequests.
     */
    public static class SingletonHolder {
        private static final HttpRequests INSTANCE = new HttpRequests();

        public static HttpRequests getHttpRequests() {
            return INSTANCE;
        }
    }

    /**
     * Builds service at once, so HttpConstant.BASEURL must already hold a usable URL when
     * getHttpRequests is first called; Retrofit rejects a base URL it cannot parse or one whose
     * path does not end in '/'.
     */
    private HttpRequests() {
        changeBaseUrl();
    }

    /**
     * Rebuilds the client against the current HttpConstant.BASEURL (ChangeUrlActivity sets it).
     */
    public void changeBaseUrl() {
        // Connecting waits up to 15 s and reading or writing up to 30 s each; past that the call
        // fails and the subscriber's onError gets the timeout exception.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // The RxJava call adapter makes the service methods return Observables that start the HTTP
        // call only when subscribed, which deliver does.
        service = new Retrofit.Builder()
                .baseUrl(HttpConstant.BASEURL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The request time as the Date header carries it, e.g. "Tue, 3 Jun 2008 11:05:30 GMT".
     */
    public static String getGMTTime() {
        // Locale.US keeps day and month names in English whatever the device language; a fresh
        // formatter per call keeps SimpleDateFormat, which holds mutable state, from being shared
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Formats in GMT rather than the device's zone, so the literal GMT in the pattern is true.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * The Content-MD5 value of a body: Base64 of its MD5 digest.
     */
    public static String getDigest(String body) {
        // Must be given the exact string that goes on the wire; send passes the one json value to
        // both this digest and the body.
        return base64(hash("MD5", body));
    }

    /**
     * The Authorization value: Base64 of the SHA-1 digest over method, Content-MD5, content type,
     * date and path. It takes no key, so anyone who alters a request can compute it anew: it proves
     * nothing about who sent the request or whether it was altered.
     */
    public static String ObtainAuth(String body, String path, String date) {
        // Five parts joined by \n with no trailing newline; '/' is put before path here, so a path
        // p shows as /p and a path already starting with '/' would show as //p.
        String text = "POST\n" + getDigest(body) + "\napplication/json\n" + date + "\n/" + path;
        // Prefix and Base64 digest are joined with no space, giving API android: followed by the
        // digest.
        return "API android:" + base64(hash("SHA-1", text));
    }

    /**
     * Shared by both digests; String.valueOf turns a null text into the four letters null before
     * hashing, and an unknown algorithm surfaces as IllegalStateException instead of a checked
     * exception.
     */
    private static byte[] hash(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * NO_WRAP leaves out the line breaks Base64 would otherwise add, which a header value cannot
     * carry.
     */
    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * A fresh map per request, since token, Date and both digests depend on the call.
     */
    private static Map<String, String> headers(String path, String token, String body) {
        Map<String, String> headers = new HashMap<>();
        // Retrofit rejects a @HeaderMap entry whose value is null, so a null token or language is
        // left out instead of put in.
        if (token != null) headers.put("token", token);
        headers.put("platform", "android");
        String language = MyApp.getLocalLang();
        if (language != null) headers.put("language", language);
        // The date is read once and used for both the Date header and the Authorization text, so
        // the two agree even if the clock ticks over while the headers are built.
        String date = getGMTTime();
        headers.put("Date", date);
        // ObtainAuth recomputes this digest from the same body, so the value here matches the one
        // inside the signature.
        headers.put("Content-MD5", getDigest(body));
        headers.put("Authorization", ObtainAuth(body, path, date));
        return headers;
    }

    /**
     * Named body fields from alternating name/value arguments.
     */
    private static Map<String, Object> fields(Object... nameValues) {
        // LinkedHashMap keeps the argument order in the JSON, e.g. fields("pageNo", 1, "pageSize",
        // 20) gives {"pageNo":1,"pageSize":20}; a name given twice keeps its first position with
        // the last value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments must come in pairs with a String at each even index: an odd count throws
        // ArrayIndexOutOfBoundsException on the missing value and a non-String name throws
        // ClassCastException. No arguments give an empty map, sent as {}.
        for (int i = 0; i < nameValues.length; i += 2) map.put((String) nameValues[i], nameValues[i + 1]);
        return map;
    }

    /**
     * Reads the stored token on every call, so a token changed by log-in or log-out applies to the
     * next request with nothing rebuilt.
     */
    private void post(Subscriber<?> s, String path, Object body) {
        send(s, path, MyApp.getToken(), body);
    }

    /**
     * Serializes once and uses that one string for the digests and the body, keeping the signed
     * text and the sent bytes identical.
     */
    private void send(Subscriber<?> s, String path, String token, Object body) {
        String json = gson.toJson(body);
        deliver(s, service.post(path, headers(path, token, json), RequestBody.create(JSON, json)));
    }

    /**
     * The digests are computed over the four-letter text null; the file part itself enters no
     * header value.
     */
    private void upload(Subscriber<?> s, String path, MultipartBody.Part file) {
        deliver(s, service.upload(path, headers(path, MyApp.getToken(), "null"), file));
    }

    /**
     * The unchecked cast lets one raw subscriber receive whatever type parse returns; it holds
     * only while answerType matches the subscriber's real type parameter.
     */
    @SuppressWarnings("unchecked")
    private void deliver(Subscriber<?> s, Observable<ResponseBody> call) {
        // Resolved on the calling thread, before the call starts, from the subscriber object
        // alone.
        Type type = answerType(s);
        // Parse failures, including the Z0001 ApiException, reach the subscriber through onError;
        // subscribeOn(io) runs the HTTP call and parsing off the main thread, and observeOn(MAIN)
        // brings the result or error back to it.
        call.flatMap(body -> {
            try {
                return Observable.<Object>just(parse(body, type));
            } catch (Exception e) {
                return Observable.<Object>error(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(MAIN).subscribe((Subscriber<Object>) s);
    }

    /**
     * The envelope type the subscriber declares, e.g. ApiRequest<User> for a
     * new BaseSubscriber<ApiRequest<User>>(ctx) {...}: the first concrete type argument met going
     * up from the subscriber's class.
     */
    private static Type answerType(Subscriber<?> s) {
        // Walks from the subscriber's own class up to Object, looking at each class's declared
        // superclass; the first concrete first type argument wins, so any generic class between
        // the subscriber and Subscriber must keep the answer type as its first parameter.
        for (Class<?> c = s.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A bare type variable such as T, from a class written X<T> extends Subscriber<T>,
                // or a wildcard is neither case, so the loop goes one class higher.
                if (arg instanceof Class || arg instanceof ParameterizedType) return arg;
            }
        }
        // Fallback when no concrete argument is found: raw ApiRequest, whose data Gson then fills
        // with its own generic maps, lists, numbers and strings.
        return ApiRequest.class;
    }

    /**
     * Reads the whole body into memory as a string; the finally block closes the body on every
     * path, including a parse error or the Z0001 throw.
     */
    private Object parse(ResponseBody body, Type type) throws Exception {
        try {
            JsonElement root = JsonParser.parseString(body.string());
            // Only an object root is checked for the session code; an array or primitive root goes
            // straight to Gson.
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                // "Z0001": the session ended on the server; BaseSubscriber logs the user out.
                if (object.has("code") && "Z0001".equals(object.get("code").getAsString())) {
                    // A missing or JSON-null msg gives an ApiException with a null message.
                    JsonElement msg = object.get("msg");
                    throw new ApiException("Z0001", msg == null || msg.isJsonNull() ? null : msg.getAsString());
                }
            }
            // Any other code, including an error code, is returned as a normal value for the
            // subscriber to inspect; only Z0001 becomes onError here.
            return gson.fromJson(root, type);
        } finally {
            body.close();
        }
    }

    /**
     * Map-taking methods send the caller's map unchanged as the JSON object, in the map's own key
     * order; its keys must match what the endpoint reads.
     */
    public void requestAPPForgetPassword(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.FORGET_APPPASSWORD, params);
    }

    /**
     * Keys are written in argument order, alarmDeviceSn then state; a null state drops that key
     * from the body.
     */
    public void requestAlarmByInver(Subscriber<?> s, String alarmDeviceSn, String state) {
        post(s, HttpConstant.ALARM_ALARMBYINVER, fields("alarmDeviceSn", alarmDeviceSn, "state", state));
    }

    /**
     * id is an Object, so Gson writes it as its runtime type: a Long becomes a JSON number, a
     * String a JSON string.
     */
    public void requestAlarmDelete(Subscriber<?> s, Object id) {
        post(s, HttpConstant.ALARM_DELETE, fields("id", id));
    }

    public void requestAlarmDetail(Subscriber<?> s, String id) {
        post(s, HttpConstant.ALARM_DETAIL, fields("id", id));
    }

    /**
     * Uses send with the caller's token instead of the stored one; the empty body goes out as {}
     * and is signed as that text.
     */
    public void requestAlarmFindLevel(Subscriber<?> s, String token) {
        send(s, HttpConstant.PUSH_FINDLEVEL, token, fields());
    }

    public void requestAlarmFixStation(Subscriber<?> s, String stationId) {
        post(s, HttpConstant.ALARM_FIXSTATIONALARM, fields("stationId", stationId));
    }

    public void requestAlarmIgnore(Subscriber<?> s, String id) {
        post(s, HttpConstant.ALARM_IGNORE, fields("id", id));
    }

    public void requestAlarmIsRead(Subscriber<?> s, Object id) {
        post(s, HttpConstant.ALARM_ISREAD, fields("id", id));
    }

    /**
     * pageNo and pageSize are ints and go as JSON numbers, e.g. {"pageNo":1,"pageSize":20}; the
     * four requestAlarmList variants share ALARM_LIST and differ only in which keys they add.
     */
    public void requestAlarmListAll(Subscriber<?> s, String token, int pageNo, int pageSize) {
        send(s, HttpConstant.ALARM_LIST, token, fields("pageNo", pageNo, "pageSize", pageSize));
    }

    public void requestAlarmListOther(Subscriber<?> s, String token, int pageNo, int pageSize, int state) {
        send(s, HttpConstant.ALARM_LIST, token, fields("pageNo", pageNo, "pageSize", pageSize, "state", state));
    }

    public void requestAlarmListStaAll(Subscriber<?> s, String token, int pageNo, int pageSize, String stationId) {
        send(s, HttpConstant.ALARM_LIST, token, fields("pageNo", pageNo, "pageSize", pageSize, "stationId", stationId));
    }

    /**
     * Carries all four filters; like the other three list variants it signs with the token passed
     * in, not the stored one.
     */
    public void requestAlarmListStaOther(Subscriber<?> s, String token, int pageNo, int pageSize, String stationId, int state) {
        send(s, HttpConstant.ALARM_LIST, token, fields("pageNo", pageNo, "pageSize", pageSize, "stationId", stationId, "state", state));
    }

    /**
     * pushInterval travels as a JSON string even when it holds a number.
     */
    public void requestAlarmPushInterval(Subscriber<?> s, String pushInterval) {
        post(s, HttpConstant.ALARM_PUSHINTERVAL, fields("pushInterval", pushInterval));
    }

    public void requestAlarmUpdateLevel(Subscriber<?> s, String alarmLevel) {
        post(s, HttpConstant.PUSH_UPDATELEVEL, fields("alarmLevel", alarmLevel));
    }

    public void requestAlarmUpdateNoticeLevel(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.ALARM_ALARMUPDATELEVEL, params);
    }

    /**
     * Shares PUSH_UPDATELEVEL with requestAlarmUpdateLevel; each sends only its own single key.
     */
    public void requestAlarmUpdateZongLevel(Subscriber<?> s, String totalSwitch) {
        post(s, HttpConstant.PUSH_UPDATELEVEL, fields("totalSwitch", totalSwitch));
    }

    public void requestAlarmupdateMMPT(Subscriber<?> s, String stationId, String deviceSn) {
        post(s, HttpConstant.ALARM_UPDATAMMPT, fields("stationId", stationId, "deviceSn", deviceSn));
    }

    /**
     * Shares ALARM_ALARMUPDATELEVEL with requestAlarmUpdateNoticeLevel, sending only the
     * mpptSwitch key.
     */
    public void requestAlarmupdatelevel(Subscriber<?> s, String mpptSwitch) {
        post(s, HttpConstant.ALARM_ALARMUPDATELEVEL, fields("mpptSwitch", mpptSwitch));
    }

    // pay/orderPay serves both; payType 0 Alipay, 1 WeChat (CommonReqUtils numbering)
    public void requestAliPay(Subscriber<?> s, String orderId, int source) {
        // payType goes as the string "0" while source goes as a JSON number.
        post(s, HttpConstant.PAY_ALIPAY, fields("orderId", orderId, "source", source, "payType", "0"));
    }

    public void requestAmmeterDetail(Subscriber<?> s, String id) {
        post(s, HttpConstant.AMMETER_DATAIL, fields("id", id));
    }

    /**
     * time is a long and goes as a JSON number, written in full with no decimal point.
     */
    public void requestAppPoint(Subscriber<?> s, long time) {
        post(s, HttpConstant.MSG_APP_POINT, fields("time", time));
    }

    /**
     * No arguments: the body is the two characters {}, and its digest is taken over that text.
     */
    public void requestChartCollAll(Subscriber<?> s) {
        post(s, HttpConstant.CHART_INSTALLER_ALL, fields());
    }

    public void requestChartCollDay(Subscriber<?> s, String time) {
        post(s, HttpConstant.CHART_INSTALLER_DAY, fields("time", time));
    }

    public void requestChartCollMonth(Subscriber<?> s, String month) {
        post(s, HttpConstant.CHART_INSTALLER_MONTH, fields("month", month));
    }

    public void requestChartCollYear(Subscriber<?> s, String year) {
        post(s, HttpConstant.CHART_INSTALLER_YEAR, fields("year", year));
    }

    public void requestChartEpmAll(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_EPM_ALL, params);
    }

    public void requestChartEpmDay(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_EPM_DAY, params);
    }

    public void requestChartEpmMonth(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_EPM_MONTH, params);
    }

    public void requestChartEpmYear(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_EPM_YEAR, params);
    }

    public void requestCollUpdateWardRule(Subscriber<?> s, String sn) {
        post(s, HttpConstant.COLLECTOR_UPDATEFORWARDRULE, fields("sn", sn));
    }

    public void requestCollectDay(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.COLLECTOR_COLLECTOR_DAY, params);
    }

    public void requestCollectorBind(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.COLLECTOR_BIND, params);
    }

    public void requestCollectorCheckExist(Subscriber<?> s, String sn) {
        post(s, HttpConstant.COLLECTOR_CHECKEXIST, fields("sn", sn));
    }

    public void requestCollectorCheckExist1(Subscriber<?> s, String sn) {
        post(s, HttpConstant.COLLECTOR_CHECKEXIST1, fields("sn", sn));
    }

    // answers the collector with its position
    public void requestCollectorCheckExists(Subscriber<?> s, String sn) {
        // Same path and same body as requestCollectorCheckExist, so the two send identical
        // requests.
        post(s, HttpConstant.COLLECTOR_CHECKEXIST, fields("sn", sn));
    }

    public void requestCollectorConSim(Subscriber<?> s, String sn, String simNo) {
        post(s, HttpConstant.COLLECTOR_CONSIM, fields("sn", sn, "simNo", simNo));
    }

    /**
     * pageNo and pageSize are Strings here, so they go as JSON strings such as "1", unlike the int
     * pages of the alarm list calls.
     */
    public void requestCollectorDeList(Subscriber<?> s, String pageNo, String pageSize, String stationId) {
        post(s, HttpConstant.COLLECTOR_LIST, fields("pageNo", pageNo, "pageSize", pageSize, "stationId", stationId));
    }

    public void requestCollectorDel(Subscriber<?> s, String id, String status, String type) {
        post(s, HttpConstant.COLLECTOR_DEL, fields("id", id, "status", status, "type", type));
    }

    /**
     * Signs with the token passed in; a null token sends the request with no token header at all.
     */
    public void requestCollectorDetail(Subscriber<?> s, String id, String token) {
        send(s, HttpConstant.COLLECTOR_DETAIL, token, fields("id", id));
    }

    public void requestCollectorList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.COLLECTOR_LIST, params);
    }

    public void requestCollectorList1(Subscriber<?> s, String pageNo, String pageSize, String searchInfo) {
        post(s, HttpConstant.COLLECTOR_LIST1, fields("pageNo", pageNo, "pageSize", pageSize, "searchInfo", searchInfo));
    }

    public void requestCollectorSearList(Subscriber<?> s, String searchInfo) {
        // Sends only searchInfo, with no paging keys, to the same COLLECTOR_LIST path that
        // requestCollectorList and requestCollectorDeList use.
        post(s, HttpConstant.COLLECTOR_LIST, fields("searchInfo", searchInfo));
    }

    public void requestCollectorShelfTime(Subscriber<?> s, String searchInfo, String pageNo, String pageSize) {
        post(s, HttpConstant.COLLECTOR_SHELFTIME, fields("searchInfo", searchInfo, "pageNo", pageNo, "pageSize", pageSize));
    }

    public void requestCollectorUpdateCollSn(Subscriber<?> s, String id, String sn, String oldSn) {
        post(s, HttpConstant.COLLECTOR_UPDATACOLLSN, fields("id", id, "sn", sn, "oldSn", oldSn));
    }

    public void requestCollectorUpdateName(Subscriber<?> s, String id, String name) {
        post(s, HttpConstant.COLLECTOR_UPDATANAME, fields("id", id, "name", name));
    }

    public void requestCollectorWifiUpdate(Subscriber<?> s, String sn) {
        post(s, HttpConstant.COLLECTOR_WIFIUPDATE, fields("sn", sn));
    }

    public void requestCollectorqueryDeviceDetail(Subscriber<?> s, String sn) {
        post(s, HttpConstant.COLLECTOR_QUERYDEVICEDETAIL, fields("sn", sn));
    }

    public void requestDataAddBill(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.DATA_ADDBILL, params);
    }

    public void requestDataAddPageBill(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.DATA_ADDPAGEBILL, params);
    }

    // migration into the logged-in account
    public void requestDataMoveTokenLogin(Subscriber<?> s, String userName, String passWord, String type) {
        post(s, HttpConstant.YINGZHEN_VALIDATELOGIN1, fields("userName", userName, "passWord", passWord, "type", type));
    }

    public void requestDataOrderPage(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.DATA_ORDERPAGE, params);
    }

    public void requestDataRechargeCollList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.DATA_RECHARGE_COLL_LIST, params);
    }

    public void requestDataRechargeProduct(Subscriber<?> s) {
        post(s, HttpConstant.DATA_RECHARGE_PRODUCT, fields());
    }

    public void requestDelOrder(Subscriber<?> s, String orderId) {
        post(s, HttpConstant.PAY_DEL_ORDER, fields("orderId", orderId));
    }

    public void requestDelOrg(Subscriber<?> s, Object id) {
        post(s, HttpConstant.ORG_DEL, fields("id", id));
    }

    public void requestDistributorDetail(Subscriber<?> s) {
        post(s, HttpConstant.DISTRIBUTOR_DETAIL, fields());
    }

    /**
     * lat, lon and range go as JSON strings, whatever numbers they hold.
     */
    public void requestDistributorMap(Subscriber<?> s, String lat, String lon, String range) {
        post(s, HttpConstant.DISTRIBUTOR_MAP, fields("lat", lat, "lon", lon, "range", range));
    }

    public void requestEPMDetail(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.EPM_DETAIL, params);
    }

    public void requestEPMList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.EPM_LIST, params);
    }

    public void requestEpmDel(Subscriber<?> s, String id) {
        post(s, HttpConstant.EPM_DEL, fields("id", id));
    }

    public void requestEpmStationAllEnergy(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.STATION_EPMSTATIONALLENERGY, params);
    }

    public void requestEpmUpdateUser(Subscriber<?> s, String id, String name) {
        post(s, HttpConstant.EPM_UPDATENAME, fields("id", id, "name", name));
    }

    public void requestFindLowOrg(Subscriber<?> s, String orgId, String searchInfo) {
        post(s, HttpConstant.ORG_FIND_LOW, fields("orgId", orgId, "searchInfo", searchInfo));
    }

    public void requestGetLowOrg(Subscriber<?> s, String orgId) {
        post(s, HttpConstant.USERORG_GETLOWORG, fields("orgId", orgId));
    }

    public void requestGetStationAreaNational(Subscriber<?> s) {
        post(s, HttpConstant.STATION_GET_AREA_NATIONAL, fields());
    }

    public void requestInfoVersion(Subscriber<?> s, String type) {
        post(s, HttpConstant.INFO_VERSION, fields("type", type));
    }

    public void requestInstallerAllEnergy(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_INSTALLERALLENERGY, params);
    }

    /**
     * Same ALARM_LIST path as the alarm list calls, but with a caller-built map and the stored
     * token.
     */
    public void requestInverAlarmList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.ALARM_LIST, params);
    }

    public void requestInverterAll(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_INVERTER_ALL, params);
    }

    public void requestInverterAllEnergy(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_INVERTERALLENERGY, params);
    }

    public void requestInverterAtCheck(Subscriber<?> s, String inverterId) {
        post(s, HttpConstant.INVERTER_AT_CHECK, fields("inverterId", inverterId));
    }

    public void requestInverterAtCommandNew(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.INVERTER_ATCOMMANDNEW, params);
    }

    public void requestInverterCollList(Subscriber<?> s, String pageNo, String pageSize, String collectorId) {
        post(s, HttpConstant.INVERTER_LIST, fields("pageNo", pageNo, "pageSize", pageSize, "collectorId", collectorId));
    }

    public void requestInverterControlV3(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.INVERTER_CONTROL_V3, params);
    }

    public void requestInverterCount(Subscriber<?> s, String collectorId, String state) {
        post(s, HttpConstant.INVERTER_COUNT, fields("collectorId", collectorId, "state", state));
    }

    /**
     * Same INVERTER_LIST path as requestInverterCollList, filtered by stationId instead of
     * collectorId.
     */
    public void requestInverterDeLists(Subscriber<?> s, String pageNo, String pageSize, String stationId) {
        post(s, HttpConstant.INVERTER_LIST, fields("pageNo", pageNo, "pageSize", pageSize, "stationId", stationId));
    }

    public void requestInverterDel(Subscriber<?> s, Object id, String status) {
        post(s, HttpConstant.INVERTER_DEL, fields("id", id, "status", status));
    }

    /**
     * The token comes before id in the arguments, the reverse of requestCollectorDetail.
     */
    public void requestInverterDetail(Subscriber<?> s, String token, String id) {
        send(s, HttpConstant.INVERTER_DETAIL, token, fields("id", id));
    }

    public void requestInverterIndexList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.INVERTER_INDEX_LIST, params);
    }

    public void requestInverterIndexLists(Subscriber<?> s, String pageNo, String pageSize, String searchInfo) {
        post(s, HttpConstant.INVERTER_INDEX_LIST, fields("pageNo", pageNo, "pageSize", pageSize, "searchInfo", searchInfo));
    }

    public void requestInverterInverdayEPMV2(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.INVERTER_INVERTER_DAY_V2, params);
    }

    /**
     * Same path and body handling as requestInverterInverdayEPMV2, so the two send identical
     * requests for the same map.
     */
    public void requestInverterInverdayV2(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.INVERTER_INVERTER_DAY_V2, params);
    }

    public void requestInverterMonth(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_INVERTER_MONTH, params);
    }

    public void requestInverterSameModel(Subscriber<?> s, String id) {
        post(s, HttpConstant.INVERTER_SAMEMODEL, fields("id", id));
    }

    public void requestInverterShelfTime(Subscriber<?> s, String searchInfo, String pageNo, String pageSize) {
        post(s, HttpConstant.INVERTER_SHELFTIME, fields("searchInfo", searchInfo, "pageNo", pageNo, "pageSize", pageSize));
    }

    public void requestInverterStatus(Subscriber<?> s, String collectorSn, String inverterId) {
        post(s, HttpConstant.INVERTER_DEVSTATUS, fields("collectorSn", collectorSn, "inverterId", inverterId));
    }

    public void requestInverterUpdateName(Subscriber<?> s, String id, String name) {
        post(s, HttpConstant.INVERTER_UPDATENAME, fields("id", id, "name", name));
    }

    public void requestInverterYear(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_INVERTER_YEAR, params);
    }

    public void requestModifyEmail(Subscriber<?> s, String smsCode, String email) {
        post(s, HttpConstant.MODIFY_EMAIL, fields("smsCode", smsCode, "email", email));
    }

    public void requestModifyMobile(Subscriber<?> s, String smsCode, String mobile) {
        post(s, HttpConstant.MODIFY_MOBILE, fields("smsCode", smsCode, "mobile", mobile));
    }

    /**
     * Shares MODIFY_PASSWORD with requestModifyPassword2, which sends userId where this sends
     * oldPassword.
     */
    public void requestModifyPassword(Subscriber<?> s, String oldPassword, String newPassword) {
        post(s, HttpConstant.MODIFY_PASSWORD, fields("oldPassword", oldPassword, "newPassword", newPassword));
    }

    // a manager resets a member's password
    public void requestModifyPassword2(Subscriber<?> s, String userId, String newPassword) {
        post(s, HttpConstant.MODIFY_PASSWORD, fields("userId", userId, "newPassword", newPassword));
    }

    public void requestMoveBalance(Subscriber<?> s, String iccid) {
        post(s, HttpConstant.MOVE_BALANCE, fields("iccid", iccid));
    }

    public void requestMoveDiagnose(Subscriber<?> s, String iccid, String type) {
        post(s, HttpConstant.MOVE_DIAGNOSE, fields("iccid", iccid, "type", type));
    }

    public void requestMoveSilentActivation(Subscriber<?> s, String iccid) {
        post(s, HttpConstant.MOVE_SILENTACTIVATION, fields("iccid", iccid));
    }

    public void requestMoveSimInfo(Subscriber<?> s, String iccid) {
        post(s, HttpConstant.MOVE_SIMINFO, fields("iccid", iccid));
    }

    public void requestMoveSimState(Subscriber<?> s, String iccid) {
        post(s, HttpConstant.MOVE_SIMSTATE, fields("iccid", iccid));
    }

    /**
     * msgType is boxed: a null value leaves the key out, so only the two paging numbers are sent.
     */
    public void requestMsgList(Subscriber<?> s, int pageNo, int pageSize, Integer msgType) {
        post(s, HttpConstant.MSG_LIST, fields("pageNo", pageNo, "pageSize", pageSize, "msgType", msgType));
    }

    public void requestMsgRealTime(Subscriber<?> s) {
        post(s, HttpConstant.MSG_REAL_TIME, fields());
    }

    public void requestMyIsAllRead(Subscriber<?> s, String type) {
        post(s, HttpConstant.MY_ISREADALL, fields("type", type));
    }

    public void requestNoticeDetail(Subscriber<?> s, String id) {
        post(s, HttpConstant.NOTICE_DETAIL, fields("id", id));
    }

    /**
     * Pages go as JSON strings here, as in the other String-paged calls.
     */
    public void requestNoticeList(Subscriber<?> s, String pageNo, String pageSize) {
        post(s, HttpConstant.NOTICE_LIST, fields("pageNo", pageNo, "pageSize", pageSize));
    }

    public void requestOrderBill(Subscriber<?> s, String orderId) {
        post(s, HttpConstant.PAY_ORDER_BILL, fields("orderId", orderId));
    }

    public void requestOrderDetail(Subscriber<?> s, String orderId) {
        post(s, HttpConstant.PAY_ORDER_DETAIL, fields("orderId", orderId));
    }

    /**
     * Mixes types: orgId keeps its runtime type, orgType is a string, and the pages are JSON
     * numbers.
     */
    public void requestOrgUserList(Subscriber<?> s, Object orgId, String orgType, int pageNo, int pageSize) {
        post(s, HttpConstant.ORGANIZATION_USER_LIST, fields("orgId", orgId, "orgType", orgType, "pageNo", pageNo, "pageSize", pageSize));
    }

    // stations of one day ranked by generation
    public void requestOverStaList(Subscriber<?> s, String time, String orderByAsc, String pageNo, String pageSize) {
        post(s, HttpConstant.STATION_STATIONREPORT, fields("time", time, "orderByAsc", orderByAsc, "pageNo", pageNo, "pageSize", pageSize));
    }

    // a Map goes as is, anything else as {"orderList": ...}
    public void requestPayAddOrder(Subscriber<?> s, Object orderList) {
        post(s, HttpConstant.PAY_ADD_ORDER, orderList instanceof Map ? orderList : fields("orderList", orderList));
    }

    public void requestQrcodeLogin(Subscriber<?> s, String code) {
        post(s, HttpConstant.USER_QRCODELOGIN, fields("code", code));
    }

    public void requestRegisVSendcode(Subscriber<?> s, String smsCode, String userInfo) {
        post(s, HttpConstant.REGIS_VSENDCODE, fields("smsCode", smsCode, "userInfo", userInfo));
    }

    public void requestRegisterAppValidate(Subscriber<?> s, String userInfo) {
        post(s, HttpConstant.REGISTER_APPVALIDATE, fields("userInfo", userInfo));
    }

    public void requestRegisterInstallerApply(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.REGISTER_INSTALLERAPPLY, params);
    }

    public void requestRegisterSendMessage(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.REGISTER_MESSAGE, params);
    }

    public void requestRegisterSendcode(Subscriber<?> s, String userInfo) {
        post(s, HttpConstant.REGISTER_SENDCODE, fields("userInfo", userInfo));
    }

    public void requestRegisterUser(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.REGISTER_USER, params);
    }

    // new account linked to a third-party id
    public void requestRegisterUserThird(Subscriber<?> s, String userInfo, String passWord, String userName, String account, String path) {
        post(s, HttpConstant.REGISTER, fields("userInfo", userInfo, "passWord", passWord, "userName", userName, "account", account, "path", path));
    }

    public void requestRegisterValidate(Subscriber<?> s, String userInfo) {
        post(s, HttpConstant.REGISTER_VALIDATE, fields("userInfo", userInfo));
    }

    public void requestShareIsRead(Subscriber<?> s, Object id) {
        post(s, HttpConstant.MYSHARE_STATION, fields("id", id));
    }

    public void requestStatioShareingDel(Subscriber<?> s, Object id) {
        post(s, HttpConstant.STATION_SHARINGDEL_, fields("id", id));
    }

    public void requestStationAll(Subscriber<?> s, String id, String money) {
        post(s, HttpConstant.CHART_STATION_ALL, fields("id", id, "money", money));
    }

    public void requestStationDayV2(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_STATION_DAY_V2, params);
    }

    public void requestStationDel(Subscriber<?> s, Object id) {
        post(s, HttpConstant.STATION_DEL, fields("id", id));
    }

    public void requestStationDelVisitor(Subscriber<?> s, Object stationId, Object userId) {
        post(s, HttpConstant.STATION_DELVISITOR, fields("stationId", stationId, "userId", userId));
    }

    /**
     * Signs with the token passed in, which comes before id in the arguments.
     */
    public void requestStationDetailMix(Subscriber<?> s, String token, String id) {
        send(s, HttpConstant.STATION_DETAILMIX, token, fields("id", id));
    }

    public void requestStationEPMStationAllEnergy(Subscriber<?> s, Map<String, ?> params) {
        // Same path as requestEpmStationAllEnergy; both send the given map unchanged.
        post(s, HttpConstant.STATION_EPMSTATIONALLENERGY, params);
    }

    public void requestStationFindBindColl(Subscriber<?> s, String stationId) {
        post(s, HttpConstant.STATION_FINDBINDCOLLECTOR, fields("stationId", stationId));
    }

    public void requestStationFindById(Subscriber<?> s, String id) {
        post(s, HttpConstant.STATION_FINDBYID, fields("id", id));
    }

    public void requestStationGetStationArea(Subscriber<?> s) {
        post(s, HttpConstant.STATION_GETSTATIONAREA, fields());
    }

    public void requestStationList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.STATION_LIST, params);
    }

    public void requestStationListConnect(Subscriber<?> s, String stationId) {
        post(s, HttpConstant.STATION_LIST_CONNECT, fields("stationId", stationId));
    }

    public void requestStationListSearch(Subscriber<?> s, String pageNo, String pageSize, String searchInfo) {
        post(s, HttpConstant.STATION_LIST, fields("pageNo", pageNo, "pageSize", pageSize, "searchInfo", searchInfo));
    }

    public void requestStationMonth(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_STATION_MONTH, params);
    }

    /**
     * A third way into STATION_LIST: searchInfo alone, with no paging keys;
     * requestStationListSearch adds string pages and requestStationList takes a map.
     */
    public void requestStationQueryList(Subscriber<?> s, String searchInfo) {
        post(s, HttpConstant.STATION_LIST, fields("searchInfo", searchInfo));
    }

    public void requestStationSharing(Subscriber<?> s, String stationId, String acceptName) {
        post(s, HttpConstant.STATION_SHARING, fields("stationId", stationId, "acceptName", acceptName));
    }

    public void requestStationSharingCancel(Subscriber<?> s, Object id) {
        post(s, HttpConstant.STATION_SHARING_CANCEL, fields("id", id));
    }

    public void requestStationSharingList(Subscriber<?> s, String pageNo, String pageSize) {
        post(s, HttpConstant.STATION_SHARING_LIST, fields("pageNo", pageNo, "pageSize", pageSize));
    }

    public void requestStationUpdate(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.STATION_UPDATE, params);
    }

    public void requestStationUpdateStationUser(Subscriber<?> s, Object stationId, String userId) {
        post(s, HttpConstant.STATION_UPDATESTATIONUSER, fields("stationId", stationId, "userId", userId));
    }

    public void requestStationUpdateVistor(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.STATION_UPDATEVISTOR, params);
    }

    public void requestStationUserQuan(Subscriber<?> s, String stationId) {
        post(s, HttpConstant.STATION_STATIONUSER, fields("stationId", stationId));
    }

    public void requestStationVisitor(Subscriber<?> s, String stationId) {
        post(s, HttpConstant.STATION_STATIONVISITOR, fields("stationId", stationId));
    }

    public void requestStationYear(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.CHART_STATION_YEAR, params);
    }

    /**
     * stop is an int and goes as a JSON number; id and name keep their runtime types.
     */
    public void requestStopOrg(Subscriber<?> s, Object id, Object name, int stop) {
        post(s, HttpConstant.ORG_STOP, fields("id", id, "name", name, "stop", stop));
    }

    public void requestSystemCityM(Subscriber<?> s, String adcode, String type) {
        post(s, HttpConstant.SYSTEM_CITYM, fields("adcode", adcode, "type", type));
    }

    public void requestSystemQrUrl(Subscriber<?> s) {
        post(s, HttpConstant.SYSTEM_QRURL, fields());
    }

    // functions of a user type
    public void requestSystemUserList(Subscriber<?> s, String userId, String userType) {
        post(s, HttpConstant.SYSTEM_FUNCTION_USER_TEMP_LIST, fields("userId", userId, "userType", userType));
    }

    public void requestUpdateOrder(Subscriber<?> s, String orderId, String state) {
        post(s, HttpConstant.PAY_UPDATE_ORDER, fields("orderId", orderId, "state", state));
    }

    /**
     * Goes through upload; the caller builds the file part, including its form name and media
     * type.
     */
    public void requestUploadImportFile1(Subscriber<?> s, MultipartBody.Part file) {
        upload(s, HttpConstant.UPLOAD_IMPORT_FILE_1, file);
    }

    /**
     * Same handling as requestUploadImportFile1, only the path differs.
     */
    public void requestUploadImportFileV9(Subscriber<?> s, MultipartBody.Part file) {
        upload(s, HttpConstant.UPLOAD_IMPORT_FILE_V9, file);
    }

    public void requestUserAdd(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.User_ADD, params);
    }

    public void requestUserApply(Subscriber<?> s, String content) {
        post(s, HttpConstant.USER_APPLY, fields("content", content));
    }

    public void requestUserChangeLang(Subscriber<?> s, String language) {
        post(s, HttpConstant.USER_CHANGELANG, fields("language", language));
    }

    public void requestUserChangeTimeZone(Subscriber<?> s, String timeZone, String timeZoneId) {
        post(s, HttpConstant.USER_CHANGETIMEZONE, fields("timeZone", timeZone, "timeZoneId", timeZoneId));
    }

    public void requestUserDel(Subscriber<?> s, String id) {
        post(s, HttpConstant.USER_DEL, fields("id", id));
    }

    public void requestUserDelParty(Subscriber<?> s, String path) {
        post(s, HttpConstant.USER_DELPARTYS, fields("path", path));
    }

    public void requestUserFind(Subscriber<?> s) {
        post(s, HttpConstant.USER_FIND, fields());
    }

    public void requestUserFindParty(Subscriber<?> s, String account, String path) {
        post(s, HttpConstant.USER_FINDPARTY, fields("account", account, "path", path));
    }

    // same check, map form
    public void requestUserFindParty1(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USER_FINDPARTY, params);
    }

    public void requestUserLogin2(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USER_LOGIN2, params);
    }

    /**
     * This class keeps no token of its own; the one sent here is whatever MyApp.getToken() returns
     * at call time.
     */
    public void requestUserLogout(Subscriber<?> s) {
        post(s, HttpConstant.USER_LOGOUT1, fields());
    }

    /**
     * Signs with the token passed in and sends userName; requestUserNameList1 uses the stored
     * token and sends userInfo and type instead.
     */
    public void requestUserNameList(Subscriber<?> s, String token, String userName, String userType) {
        send(s, HttpConstant.USER_NAMELIST, token, fields("userName", userName, "userType", userType));
    }

    public void requestUserNameList1(Subscriber<?> s, String userInfo, String userType, String type) {
        post(s, HttpConstant.USER_NAMELIST, fields("userInfo", userInfo, "userType", userType, "type", type));
    }

    public void requestUserOrgAddOrg(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_ADDORG, params);
    }

    public void requestUserOrgAddOrgByParent(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_ADDORGBYPARENT, params);
    }

    public void requestUserOrgAddUser(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_ADDUSER, params);
    }

    public void requestUserOrgAddUserInstation1(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_ADDUSERINSTATION1, params);
    }

    /**
     * Token is the last argument here, after id and name.
     */
    public void requestUserOrgCheckUser(Subscriber<?> s, String id, String name, String token) {
        send(s, HttpConstant.USERORG_CHECKUSER, token, fields("id", id, "name", name));
    }

    public void requestUserOrgConOrg(Subscriber<?> s, String id, String orgCode, String orgType) {
        post(s, HttpConstant.USERORG_CONORG, fields("id", id, "orgCode", orgCode, "orgType", orgType));
    }

    public void requestUserOrgFind(Subscriber<?> s, String orgCode) {
        post(s, HttpConstant.USERORG_ORGFIND, fields("orgCode", orgCode));
    }

    public void requestUserOrgFindOrg(Subscriber<?> s, String id) {
        post(s, HttpConstant.USERORG_FINDORG, fields("id", id));
    }

    public void requestUserOrgFindOrgByCode(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_FINDORGBYCODE, params);
    }

    /**
     * Same path and body as requestGetLowOrg, so the two send identical requests.
     */
    public void requestUserOrgGetLowOrg(Subscriber<?> s, String orgId) {
        post(s, HttpConstant.USERORG_GETLOWORG, fields("orgId", orgId));
    }

    public void requestUserOrgOrgUserDetail(Subscriber<?> s, String id) {
        post(s, HttpConstant.USERORG_ORGUSERDETAIL, fields("id", id));
    }

    public void requestUserOrgRandomOrgCode(Subscriber<?> s) {
        post(s, HttpConstant.USERORG_RANDOMORGCODE, fields());
    }

    public void requestUserOrgStopOrg(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_STOPORG, params);
    }

    public void requestUserOrgUpdateUser(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USERORG_UPDATEUSER, params);
    }

    /**
     * Signs with the token passed in rather than the stored one.
     */
    public void requestUserPackList(Subscriber<?> s, String token, String userType) {
        send(s, HttpConstant.USER_LIST, token, fields("userType", userType));
    }

    public void requestUserTemp(Subscriber<?> s, String temperatureUnit) {
        post(s, HttpConstant.USER_TEMP, fields("temperatureUnit", temperatureUnit));
    }

    public void requestUserThirdBind(Subscriber<?> s, String account, String path) {
        post(s, HttpConstant.USER_BINDPARTY, fields("account", account, "path", path));
    }

    // links a third-party id to an account and logs in
    public void requestUserThirdLogin(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.USER_BINDPARTYS, params);
    }

    public void requestUserUPDATEPHOTO(Subscriber<?> s, String photo) {
        post(s, HttpConstant.USER_UPDATEPHOTO, fields("photo", photo));
    }

    public void requestUserUpdateName(Subscriber<?> s, String userName) {
        post(s, HttpConstant.USER_UPDATEUSERNAME, fields("userName", userName));
    }

    /**
     * Same request as requestUserUpdateName but signed with the token passed in instead of the
     * stored one.
     */
    public void requestUserUpdateName2(Subscriber<?> s, String userName, String token) {
        send(s, HttpConstant.USER_UPDATEUSERNAME, token, fields("userName", userName));
    }

    public void requestUserValidate(Subscriber<?> s, String userName, String passWord) {
        post(s, HttpConstant.USER_VALIDATE, fields("userName", userName, "passWord", passWord));
    }

    /**
     * Same path and body as requestUserThirdBind, so the two send identical requests.
     */
    public void requestUserZhiWenBind(Subscriber<?> s, String account, String path) {
        post(s, HttpConstant.USER_BINDPARTY, fields("account", account, "path", path));
    }

    public void requestVideoList(Subscriber<?> s, String type) {
        post(s, HttpConstant.VIDEO_LIST_EXAMPLE, fields("type", type));
    }

    public void requestWechatPay(Subscriber<?> s, String orderId, int source) {
        post(s, HttpConstant.PAY_ALIPAY, fields("orderId", orderId, "source", source, "payType", "1"));
    }

    public void requestWifiList(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.COLLECTOR_WIFI_LIST, params);
    }

    /**
     * Uses WORKORDER_DETAIL with an id, a different path constant from the WORK_ORDER_DETAIL that
     * requestWorkOrderDetailV2 uses with a map.
     */
    public void requestWorkOrderDetail(Subscriber<?> s, String id) {
        post(s, HttpConstant.WORKORDER_DETAIL, fields("id", id));
    }

    public void requestWorkOrderDetailV2(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.WORK_ORDER_DETAIL, params);
    }

    public void requestWorkOrderListV2(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.WORK_ORDER_LIST, params);
    }

    /**
     * No arguments, so the body is {}.
     */
    public void requestWorkOrderNum(Subscriber<?> s) {
        post(s, HttpConstant.WORK_ORDER_NUM, fields());
    }

    public void requestWorkOrderReadPush(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.WORK_ORDER_READ_PUSH, params);
    }

    public void requestWorkOrderUpdate(Subscriber<?> s, Map<String, ?> params) {
        post(s, HttpConstant.WORK_ORDER_UPDATE, params);
    }

    /**
     * Same three keys as requestDataMoveTokenLogin, in the same order, posted to
     * YINGZHEN_VALIDATELOGIN instead.
     */
    public void requestYingZhenValidateLogin(Subscriber<?> s, String userName, String passWord, String type) {
        post(s, HttpConstant.YINGZHEN_VALIDATELOGIN, fields("userName", userName, "passWord", passWord, "type", type));
    }

    // named as NationalStandardSelectActivity calls it
    public void SYSTEM_INVERTERNATIONAL(Subscriber<?> s, String productModel) {
        // The one public method here not named requestXxx; it goes through post like the others.
        post(s, HttpConstant.SYSTEM_INVERTERNATIONAL, fields("productModel", productModel));
    }
}
