/*
 * Builds, sends and decodes framed register commands for the first connected BLE device. Field
 * maps come from JSON assets. Each requested key is turned into a BlueInfo by reflection, sorted
 * by address and merged into frames, each made of head "00", a function code, a start address, a
 * count, data for writes and a CRC16. A send method keeps the frames, the fields and an EventBus
 * key in static state and writes only the first frame. The callback registered by getNotifyMsg
 * then checks each reply against the head of the queue, decodes it into valueList and writes the
 * next frame, so notifications must be enabled first. A MessageEvent carrying valueList tells the
 * page when a session ends; since all state is static, starting a session discards the previous
 * one.
 */
package com.belsatra.utils.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;

import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.bluetooth.BlueGrid03;
import com.belsatra.mvp.model.bluetooth.BlueGrid04;
import com.belsatra.mvp.model.bluetooth.BlueInfo;
import com.belsatra.mvp.model.bluetooth.BluetoothLogInfo;
import com.belsatra.mvp.model.bluetooth.ContentBean;
import com.belsatra.mvp.model.bluetooth.ContentBean04;
import com.belsatra.mvp.model.bluetooth.InstructionInfo;
import com.belsatra.sql.BluetoothLogHelper;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BlueGroupUnpackUtils {

    /**
     * Two-character codes matched against hex characters 4-6 of a reply whose function code is not
     * 03, 04, 06 or 10. ERROR_06 is also compared with the function code itself to spot a
     * single-write echo.
     */
    private static final String ERROR_00 = "00";
    private static final String ERROR_01 = "01";
    private static final String ERROR_02 = "02";
    private static final String ERROR_03 = "03";
    private static final String ERROR_04 = "04";
    private static final String ERROR_05 = "05";
    private static final String ERROR_06 = "06";
    private static final String ERROR_08 = "08";
    private static final String ERROR_0A = "0A";
    private static final String ERROR_0B = "0B";
    private static final String ERROR_0C = "0C";
    /**
     * Frames of the current session. Index 0 is the frame last written and awaiting its reply, and
     * it is removed only when the next frame is written. sendGroupList and sendCommand replace
     * this list by reference.
     */
    static List<InstructionInfo> allSendOrder = new ArrayList<>();
    /**
     * Raw read replies (function 03/04) received this session; the session ends once its size
     * reaches allSendSize.
     */
    static List<String> newSendOrder = new ArrayList<>();
    /**
     * Frame count at the start of a read session, fixed before any frame is removed from
     * allSendOrder.
     */
    private static int allSendSize;
    /**
     * Field models of the session, searched by name when a reply is decoded and when write results
     * are marked.
     */
    static List<BlueInfo> originalList = new ArrayList<>();
    /**
     * Results gathered for the session. The same list object is put into every MessageEvent and is
     * cleared when the next session starts.
     */
    static List<BlueInfo> valueList = new ArrayList<>();
    /**
     * Key given to every MessageEvent, so the page that started the session can pick out its
     * replies.
     */
    private static String eventBusKey;

    private static final String TAG = "BlueGroupUnpackUtils";

    //1、获取协议数据映射关系(读取字段映射关系)
    public static ContentBean getGrid03Mode(Activity activity) {
        // Reads the asset bytes and parses them with Gson on every call, with nothing cached. The
        // send methods repeat this same parse inline instead of calling here.
        String s = new String(StringUtil.getAssertsFile(activity, "OG5K_03.json"));
        Gson gson = new Gson();
        BlueGrid03 grid03List = gson.fromJson(s, new TypeToken<BlueGrid03>() {
        }.getType());
        Log.i(TAG, "grid03List: " + grid03List.getContent());
        return grid03List.getContent();
    }

    //1、获取协议数据映射关系(读取字段映射关系)
    public static ContentBean04 getGrid04Mode(Activity activity) {
        // Same as getGrid03Mode but with the other asset and model; sendGroup04List does this
        // parse inline.
        String s = new String(StringUtil.getAssertsFile(activity, "OG5K_04.json"));
        Gson gson = new Gson();
        BlueGrid04 grid03List = gson.fromJson(s, new TypeToken<BlueGrid04>() {
        }.getType());
        Log.i(TAG, "grid03List: " + grid03List.getContent());
        return grid03List.getContent();
    }

    //2、转换获取数据模型（获取文件一组请求）
    public static List<BlueInfo> getKeyToMode(Activity activity, List<String> keyList, ContentBean contentBean) {
        // Makes one model per key, in key order, keeping duplicates. The sort then orders them by
        // address, so the result no longer follows keyList order. Every key must resolve to a
        // field with an address, because the sort calls compareTo on it.
        List<BlueInfo> blueInfoList = new ArrayList<BlueInfo>();
        for (int i = 0; i < keyList.size(); i++) {
            BlueInfo blueInfo = BlueGroupUnpackUtils.getReflectionToBean(activity, keyList.get(i), contentBean);
            blueInfoList.add(blueInfo);
        }
        BlueGroupUnpackUtils.getSortNewList(blueInfoList);
        return blueInfoList;
    }

    //修改数据模型(功能码10，带下发值)
    public static List<BlueInfo> getKeyToMode10(Activity activity, Map<String, String> keyMap, ContentBean contentBean) {
        List<BlueInfo> blueInfoList = new ArrayList<BlueInfo>();
        // Map iteration order does not matter here, because the list is sorted by address
        // afterwards.
        for (Map.Entry<String, String> entry : keyMap.entrySet()) {
            BlueInfo blueInfo = BlueGroupUnpackUtils.getReflectionToBean10(activity, entry.getKey(), entry.getValue(), contentBean);
            blueInfoList.add(blueInfo);
        }
        BlueGroupUnpackUtils.getSortNewList(blueInfoList);
        return blueInfoList;
    }

    //4、转换成数据模型(单点现射参数)
    public static BlueInfo getReflectionToBean(Activity activity, String key, ContentBean contentBean) {
        BlueInfo blueInfo = new BlueInfo();
        Class<? extends ContentBean> aClass = contentBean.getClass();
        try {
            // The key picks a getter by name, e.g. key "x" calls getX on the content bean.
            // getMethod throws NoSuchMethodException rather than returning null, so an unknown key
            // ends in the catch and the blank BlueInfo made above is returned, with no name set.
            Method method = aClass.getMethod("get" + DownLineUtils.capitalize(key));
            if (method == null) return blueInfo;
            // The getter must return a BlueInfo or the cast throws ClassCastException, which is
            // not caught. If it returns null, setName throws NullPointerException, which is not
            // caught either.
            blueInfo = (BlueInfo) method.invoke(contentBean);
            blueInfo.setName(key);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return blueInfo;
    }

    //4、转换成数据模型(单点现射参数)
    public static BlueInfo getReflectionToBean10(Activity activity, String key, String keyValue, ContentBean contentBean) {
        BlueInfo blueInfo = new BlueInfo();
        Class<? extends ContentBean> aClass = contentBean.getClass();
        try {
            Method method = aClass.getMethod("get" + DownLineUtils.capitalize(key));
            if (method == null) return blueInfo;
            blueInfo = (BlueInfo) method.invoke(contentBean);
            blueInfo.setName(key);
            // keyValue must be a decimal integer, or parseInt throws NumberFormatException, which
            // is not caught. Example: "300" gives toHexString "12c", brought to four characters by
            // addZeroForNum. A negative value gives eight hex digits, e.g. -1 gives "ffffffff".
            blueInfo.setSendValue(RadixUtil.addZeroForNum(Integer.toHexString(Integer.parseInt(keyValue)), 4));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return blueInfo;
    }

    //4、转换成数据模型(单点现射参数)
    public static List<BlueInfo> getKeyToMode04(Activity activity, List<String> keyList, ContentBean04 contentBean) {
        List<BlueInfo> blueInfoList = new ArrayList<BlueInfo>();
        for (int i = 0; i < keyList.size(); i++) {
            // Same as getKeyToMode but resolves keys against the content bean read from the
            // OG5K_04 asset.
            BlueInfo blueInfo = BlueGroupUnpackUtils.getReflectionToBean04(activity, keyList.get(i), contentBean);
            blueInfoList.add(blueInfo);
        }
        BlueGroupUnpackUtils.getSortNewList(blueInfoList);
        return blueInfoList;
    }

    //4、转换成数据模型(单点现射参数)
    public static BlueInfo getReflectionToBean04(Activity activity, String key, ContentBean04 contentBean) {
        BlueInfo blueInfo = new BlueInfo();
        Class<? extends ContentBean04> aClass = contentBean.getClass();
        try {
            // As in getReflectionToBean, an unknown key is caught here and yields a blank model.
            Method method = aClass.getMethod("get" + DownLineUtils.capitalize(key));
            if (method == null) return blueInfo;
            blueInfo = (BlueInfo) method.invoke(contentBean);
            blueInfo.setName(key);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return blueInfo;
    }


    //2、获取排序后的一组数据模型
    public static void getSortNewList(List<BlueInfo> blueInfoList) {
        // Sorts in place, ascending by address; Collections.sort is stable, so fields with equal
        // addresses keep their input order. A model with a null address, such as a blank one from
        // an unknown key, throws NullPointerException here.
        Collections.sort(blueInfoList, new Comparator<BlueInfo>() {
            @Override
            public int compare(BlueInfo o1, BlueInfo o2) {
                return o1.getAddress().compareTo(o2.getAddress());
            }
        });
    }

    //4、获取到一组读数据分组CMD（可以写入一组指令）
    public static List<InstructionInfo> getGroupList(List<BlueInfo> blueInfoList, String leading) {
        List<InstructionInfo> instructionInfoList = new ArrayList<>();
        List<String> keyList = new ArrayList<>();
        // The list must be non-empty and sorted by address. x is the group's start address, y its
        // last covered address and num its register count. Starting from the first field, each
        // later field either extends the group or closes it into a frame.
        int x = blueInfoList.get(0).getAddress();
        int num = blueInfoList.get(0).getNum();
        int y = blueInfoList.get(0).getAddress() + blueInfoList.get(0).getNum() - 1;
        keyList.add(blueInfoList.get(0).getName());


        if (blueInfoList.size() > 1) {
            for (int i = 1; i < blueInfoList.size(); i++) {
                // A field joins the group only if the group, counted from x to the field's end,
                // spans at most two registers and the field starts no later than the address after
                // y. Example: A(10,1), B(11,1), C(12,2): B gives 11-10+1=2 and 11-10=1, so it
                // joins; C gives 12-10+2=4, so the frame for 10..11 closes and C starts a new
                // group.
                if ((blueInfoList.get(i).getAddress() - x + blueInfoList.get(i).getNum() <= 0x0002) && (blueInfoList.get(i).getAddress() - y < 2)) {
                    y = blueInfoList.get(i).getAddress() + blueInfoList.get(i).getNum() - 1;
                    // Since the list is sorted, the field's address is at least x, so y falls
                    // below x only when the field's num is zero or less; the whole call then
                    // returns null.
                    if (x > y) {
                        return null;
                    }
                    keyList.add(blueInfoList.get(i).getName());
                    // Count covers the group from x through the new y, e.g. 11 + 1 - 10 = 2 for A
                    // and B above.
                    num = y + 1 - x;
                } else {
                    InstructionInfo instructionInfo = new InstructionInfo();
                    List<String> strings = new ArrayList<>();
                    String head = "00";
                    String address = RadixUtil.addZeroForNum(Integer.toHexString(x), 0x04);
                    String length = RadixUtil.addZeroForNum(Integer.toHexString(num), 0x04);
                    // Command layout: head "00", function code (leading), start address and count,
                    // each toHexString then addZeroForNum to four characters. For group 10..11
                    // that is toHexString "a" for the address and "2" for the count. The CRC16 of
                    // the command's bytes is appended in hex.
                    String CMD = head + leading + address + length;
                    String crc = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD)));
                    instructionInfo.setHead(head);
                    instructionInfo.setFunctionCode(leading);
                    // The address is kept as a decimal string (x = 10 is stored as "10"), because
                    // unPeakData reads it back with Integer.parseInt.
                    instructionInfo.setAddress(String.valueOf(x));
                    instructionInfo.setLength(length);
                    instructionInfo.setNum(num);
                    instructionInfo.setCrc(crc);
                    instructionInfo.setCommand(CMD + crc);
                    // The keys are copied because keyList is cleared below and reused for the next
                    // group.
                    strings.addAll(keyList);
                    instructionInfo.setKeyList(strings);
                    instructionInfoList.add(instructionInfo);
                    // The current field opens the next group, with its own start, count and end.
                    x = blueInfoList.get(i).getAddress();
                    num = blueInfoList.get(i).getNum();
                    y = blueInfoList.get(i).getAddress() + blueInfoList.get(i).getNum() - 1;
                    keyList.clear();
                    keyList.add(blueInfoList.get(i).getName());
                }
            }
        }

        // 最后一组
        InstructionInfo instructionInfo = new InstructionInfo();
        // The group still open after the loop is always emitted, so even a one-field list gives
        // one frame. keyList is handed over itself here, since nothing clears it afterwards.
        String head = "00";
        String address = RadixUtil.addZeroForNum(Integer.toHexString(x), 0x04);
        String length = RadixUtil.addZeroForNum(Integer.toHexString(num), 0x04);
        String CMD = head + leading + address + length;
        String crc = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD)));
        instructionInfo.setHead(head);
        instructionInfo.setFunctionCode(leading);
        instructionInfo.setAddress(String.valueOf(x));
        instructionInfo.setLength(length);
        instructionInfo.setNum(num);
        instructionInfo.setCrc(crc);
        instructionInfo.setCommand(CMD + crc);
        instructionInfo.setKeyList(keyList);
        instructionInfoList.add(instructionInfo);

        return instructionInfoList;
    }

    //4、获取到一组写数据分组CMD（功能码10）
    public static List<InstructionInfo> getGroupList10(List<BlueInfo> blueInfoList, String leading) {
        List<InstructionInfo> instructionInfoList = new ArrayList<>();
        List<String> keyList = new ArrayList<>();
        // This local list holds the hex send values and hides the static valueList, which this
        // method leaves untouched.
        List<String> valueList = new ArrayList<>();
        int x = blueInfoList.get(0).getAddress();
        int num = blueInfoList.get(0).getNum();
        int y = blueInfoList.get(0).getAddress() + blueInfoList.get(0).getNum() - 1;
        keyList.add(blueInfoList.get(0).getName());
        valueList.add(blueInfoList.get(0).getSendValue());


        if (blueInfoList.size() > 1) {
            for (int i = 1; i < blueInfoList.size(); i++) {
                // Stricter than getGroupList: the third test admits only a field starting exactly
                // at y + 1, with no overlap and no gap, and the group may still span at most two
                // registers. Example: fields at 20 and 21 with num 1 join; fields at 20 and 22
                // become separate frames.
                if ((blueInfoList.get(i).getAddress() - x + blueInfoList.get(i).getNum() <= 0x0002) && (blueInfoList.get(i).getAddress() - y < 2) && (blueInfoList.get(i).getAddress() - y == 1)) {
                    y = blueInfoList.get(i).getAddress() + blueInfoList.get(i).getNum() - 1;
                    if (x > y) {
                        return null;
                    }
                    keyList.add(blueInfoList.get(i).getName());
                    valueList.add(blueInfoList.get(i).getSendValue());
                    num = y + 1 - x;
                } else {
                    InstructionInfo instructionInfo = new InstructionInfo();
                    List<String> strings = new ArrayList<>();
                    List<String> stringValue = new ArrayList<>();
                    String head = "00";
                    String address = RadixUtil.addZeroForNum(Integer.toHexString(x), 0x04);
                    String length = RadixUtil.addZeroForNum(Integer.toHexString(num), 0x04);
                    // Byte count of the payload, two bytes per register, e.g. num 2 gives
                    // toHexString(4) = "4", brought to two characters.
                    String length1 = RadixUtil.addZeroForNum(Integer.toHexString(num * 2), 0x02);
                    // Layout: head, function code (leading), four-character address,
                    // four-character register count, two-character byte count, then listToString
                    // of the send values in address order. The CRC16 of all of it is appended.
                    String CMD = head + leading + address + length + length1 + StringUtil.listToString(valueList);
                    Log.i(TAG, "getGroupList10: " + CMD);
                    String crc = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD)));
                    instructionInfo.setHead(head);
                    instructionInfo.setFunctionCode(leading);
                    instructionInfo.setAddress(String.valueOf(x));
                    instructionInfo.setLength(length);
                    instructionInfo.setNum(num);
                    instructionInfo.setCrc(crc);
                    instructionInfo.setCommand(CMD + crc);
                    strings.addAll(keyList);
                    stringValue.addAll(valueList);
                    instructionInfo.setKeyList(strings);
                    instructionInfo.setValueList(stringValue);
                    instructionInfoList.add(instructionInfo);
                    x = blueInfoList.get(i).getAddress();
                    num = blueInfoList.get(i).getNum();
                    y = blueInfoList.get(i).getAddress() + blueInfoList.get(i).getNum() - 1;
                    keyList.clear();
                    valueList.clear();
                    keyList.add(blueInfoList.get(i).getName());
                    valueList.add(blueInfoList.get(i).getSendValue());
                }
            }
        }

        // 最后一组
        InstructionInfo instructionInfo = new InstructionInfo();
        String head = "00";
        String address = RadixUtil.addZeroForNum(Integer.toHexString(x), 0x04);
        String length = RadixUtil.addZeroForNum(Integer.toHexString(num), 0x04);
        String length1 = RadixUtil.addZeroForNum(Integer.toHexString(num * 2), 0x02);
        String CMD = head + leading + address + length + length1 + StringUtil.listToString(valueList);
        String crc = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD)));
        instructionInfo.setHead(head);
        instructionInfo.setFunctionCode(leading);
        instructionInfo.setAddress(String.valueOf(x));
        instructionInfo.setLength(length);
        instructionInfo.setNum(num);
        instructionInfo.setCrc(crc);
        instructionInfo.setCommand(CMD + crc);
        instructionInfo.setKeyList(keyList);
        instructionInfo.setValueList(valueList);
        instructionInfoList.add(instructionInfo);

        return instructionInfoList;
    }

    /**
     * 开启设备通知，并解析设备回传的数据
     */
    public static String getNotifyMsg(BleDevice bleDevice000) {
        // Registers one callback that handles every reply frame while notifications stay enabled.
        // Each reply is matched against allSendOrder.get(0), so sessions depend on this being
        // called first. The method itself always returns null.
        Ble.getInstance().enableNotify(bleDevice000, true, new BleNotifyCallback<BleDevice>() {
            @Override
            public void onChanged(BleDevice device,
                                  BluetoothGattCharacteristic characteristic) {
                BleLog.e(TAG, "onChanged==uuid:" + characteristic.getUuid().toString());
                BleLog.e(TAG, "onChanged==data:" + ByteUtils.toHexString(characteristic.getValue()));
                String s = ByteUtils.bytes2HexStr(characteristic.getValue());
                Log.i("wwww", String.format("收到设备通知数据: %s", s));
                // Every received frame is stored in the log as rx before it is interpreted.
                log(null, s);
                // An empty queue means a frame sent by sendCommand: its reply goes back whole.
                if (allSendOrder.isEmpty()) {
                    BlueInfo blueInfo = new BlueInfo();
                    blueInfo.setValue(s);
                    MessageEvent messageEvent = new MessageEvent(eventBusKey);
                    messageEvent.setBlueInfoList(Collections.singletonList(blueInfo));
                    EventBus.getDefault().post(messageEvent);
                    return;
                }
                // Hex chars 2-4 are the function code byte after the one-byte head. 06 is a
                // single-write echo, 10 a multiple-write echo and 03/04 carry read data. Anything
                // else is handled as an error frame.
                String substring = s.substring(2, 4);
                // With more than one frame queued, this echo answers a frame queued ahead by the
                // 0C branch below: that frame is dropped and the interrupted frame is written
                // again. With one frame queued it is the echo of sendGroup06List's frame and is
                // decoded.
                if (ERROR_06.equals(substring)) {
                    if (allSendOrder.size() > 1) {
                        allSendOrder.remove(0);
                        writeChar(allSendOrder.get(0).getCommand());
                        Log.i("ddd", "指令" + allSendOrder.get(0).getCommand());
                    } else {
                        Log.i("ddd", "回传" + s);
                        BlueGroupUnpackUtils.unPeakData06(originalList, allSendOrder.get(0), s);
                    }
                } else if ("03".equals(substring) || "04".equals(substring)) {
                    if (StringUtil.isEmpty(s)) return;
                    // The reply is counted before unPeakData checks it, so a reply rejected for
                    // CRC, function code or length still moves the session toward completion.
                    newSendOrder.add(s);
                    BlueGroupUnpackUtils.unPeakData(originalList, allSendOrder.get(0), s);
                    // 所有指令的回复都解析完后再通知UI
                    if (newSendOrder.size() == allSendSize) {
                        MessageEvent messageEvent = new MessageEvent(eventBusKey);
                        messageEvent.setBlueInfoList(valueList);
                        EventBus.getDefault().post(messageEvent);
                        return;
                    } else {
                        // Not all replies are in yet: drop the answered frame and write the next
                        // one. allSendOrder keeps at least one frame here, since fewer replies
                        // than allSendSize have arrived.
                        allSendOrder.remove(0);
                        writeChar(allSendOrder.get(0).getCommand());
                    }
                } else if ("10".equals(substring)) {
                    // Echo of a multiple-write frame. Frames are sent one after another, and the
                    // echo of the last one marks every field of originalList as set.
                    if (allSendOrder.size() > 1) {
                        allSendOrder.remove(0);
                        writeChar(allSendOrder.get(0).getCommand());
                    } else {
                        postSetResult(true, null);
                    }
                } else {
                    // For any other function code the third byte is read as an error code. It is
                    // upper-cased so that "0a" and "0A" both match the constants.
                    String substring1 = s.substring(4, 6).toUpperCase();
                    switch (substring1) {
                        case ERROR_00:
                            Log.i(TAG, "无错误");
                            break;
                        case ERROR_01:
                            Log.i(TAG, "非法功能码");
                            break;
                        case ERROR_02:
                            Log.i(TAG, "非法数据地址");
                            break;
                        case ERROR_03:
                            Log.i(TAG, "非法数据值");
                            break;
                        case ERROR_04:
                            Log.i(TAG, "从机错误");
                            break;
                        case ERROR_05:
                            Log.i(TAG, "应答错误");
                            break;
                        case ERROR_06:
                            Log.i(TAG, "从机忙碌");
                            break;
                        case ERROR_08:
                            Log.i(TAG, "内存奇偶校验错误");
                            break;
                        case ERROR_0A:
                            Log.i(TAG, "网关路径错误");
                            break;
                        case ERROR_0B:
                            Log.i(TAG, "网关终端错误");
                            break;
                        case ERROR_0C:
                            Log.i(TAG, "Hold寄存器密码未使能错误");
                            // 先下发使能指令，再继续原来的指令
                            InstructionInfo instructionInfo = new InstructionInfo();
                            // Builds a fixed single-write frame with the CRC16 of its command
                            // appended, puts it at the front of the queue and writes it. Its 06
                            // echo is then handled by the branch above, which drops it and writes
                            // the interrupted frame again.
                            String head = "00";
                            instructionInfo.setHead(head);
                            instructionInfo.setFunctionCode("06");
                            instructionInfo.setAddress("0bb8");
                            instructionInfo.setValue("1701");
                            String CMD = head + "06" + "0bb81701";
                            String crc = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD)));
                            instructionInfo.setCrc(crc);
                            instructionInfo.setCommand(CMD + crc);
                            allSendOrder.add(0, instructionInfo);
                            writeChar(allSendOrder.get(0).getCommand());
                            break;
                        default:
                            break;
                    }
                    // Every code except 0C ends the attempt: the fields of the frame at the head
                    // of the queue are marked as failed and posted. allSendOrder is left as it is.
                    if (!ERROR_0C.equals(substring1)) {
                        postSetResult(false, allSendOrder.get(0).getKeyList());
                    }
                }
            }

            @Override
            public void onNotifySuccess(BleDevice bleDevice) {
                super.onNotifySuccess(bleDevice);
                BleLog.e(TAG, "onNotifySuccess: " + bleDevice.getBleName());
            }
        });
        return null;
    }

    //5、发送一组指令(得到一组返回数据)
    public static void sendGroupList(List<BlueInfo> blueInfoList, List<InstructionInfo> instructionInfoList, String key) {
        // An empty frame list leaves the previous session's state untouched and writes nothing.
        if (CollectionUtils.isEmpty(instructionInfoList)) return;
        // These clears empty the very lists the previous session was given or posted. A caller
        // still holding them, or a page holding the last event's list, sees them emptied.
        allSendOrder.clear();
        newSendOrder.clear();
        originalList.clear();
        valueList.clear();
        // The passed lists are kept by reference, not copied. Passing the list object the current
        // session already holds would first be emptied by the clear above, and get(0) below would
        // then throw.
        originalList = blueInfoList;
        allSendOrder = instructionInfoList;
        // Counts read frames only; a frame inserted by the 0C branch does not change this total.
        allSendSize = allSendOrder.size();
        eventBusKey = key;
        Log.i("www", allSendOrder.get(0).getCommand());
        // Only the first frame is written here; every later frame is written from the notification
        // callback when the previous reply arrives.
        writeChar(allSendOrder.get(0).getCommand());
    }

    //5、参数执行一组指令(03)
    public static void sendGroup03List(Activity activity, List<String> keyList, String key) {
        String s = new String(StringUtil.getAssertsFile(activity, "OG5K_03.json"));
        Gson gson = new Gson();
        BlueGrid03 grid03List = gson.fromJson(s, new TypeToken<BlueGrid03>() {
        }.getType());
        // Reads the holding-register map, resolves and sorts the keys, then groups them into
        // function-03 read frames.
        List<BlueInfo> blueInfoList = BlueGroupUnpackUtils.getKeyToMode(activity, keyList, grid03List.getContent());
        List<InstructionInfo> instructionInfoList = BlueGroupUnpackUtils.getGroupList(blueInfoList, "03");
        sendGroupList(blueInfoList, instructionInfoList, key);
    }

    //5、参数执行一组指令(04)
    public static void sendGroup04List(Activity activity, List<String> keyList, String key) {
        String s = new String(StringUtil.getAssertsFile(activity, "OG5K_04.json"));
        Gson gson = new Gson();
        BlueGrid04 grid03List = gson.fromJson(s, new TypeToken<BlueGrid04>() {
        }.getType());
        List<BlueInfo> blueInfoList = BlueGroupUnpackUtils.getKeyToMode04(activity, keyList, grid03List.getContent());
        // Same flow for the map read from the OG5K_04 asset, with function-04 read frames.
        List<InstructionInfo> instructionInfoList = BlueGroupUnpackUtils.getGroupList(blueInfoList, "04");
        sendGroupList(blueInfoList, instructionInfoList, key);
    }

    //5、参数执行一组指令(06)
    public static void sendGroup06List(Activity activity, String key, String keyValue, String eventKey) {
        String s = new String(StringUtil.getAssertsFile(activity, "OG5K_03.json"));
        Gson gson = new Gson();
        BlueGrid03 grid03List = gson.fromJson(s, new TypeToken<BlueGrid03>() {
        }.getType());
        // Resolves a single key; an unknown key yields a model with no address, which the next
        // check stops.
        BlueInfo blueInfo = BlueGroupUnpackUtils.getReflectionToBean(activity, key, grid03List.getContent());
        // A setting the register map has no field for is not sent.
        if (blueInfo.getAddress() == null) return;
        InstructionInfo instructionInfo = new InstructionInfo();
        String head = "00";
        instructionInfo.setHead(head);
        String functionCode = "06";
        instructionInfo.setFunctionCode(functionCode);
        String address;
        String value;
        if (blueInfo.getGain() != null) {
            // With a gain, the raw register value is keyValue / gain, e.g. "230.5" / 0.1 = 2305.
            // BigDecimal.divide without a scale throws ArithmeticException when the quotient does
            // not terminate, e.g. 1 / 0.3.
            BigDecimal divide = new BigDecimal(keyValue).divide(blueInfo.getGain());
            address = RadixUtil.addZeroForNum(Integer.toHexString(blueInfo.getAddress()), 0x04);
            // getBigDecimalToInteger gives the int whose hex form is sent, e.g. 2305 gives
            // toHexString "901", brought to four characters.
            value = RadixUtil.addZeroForNum(Integer.toHexString(BigDecimalUtils.getBigDecimalToInteger(divide)), 0x04);
        } else {
            address = RadixUtil.addZeroForNum(Integer.toHexString(blueInfo.getAddress()), 0x04);
            value = RadixUtil.addZeroForNum(Integer.toHexString(BigDecimalUtils.getBigDecimalToInteger(new BigDecimal(keyValue))), 0x04);
        }
        // Unlike grouped frames, the address is stored here as hex text, which is what
        // unPeakData06 compares, ignoring case, with the echoed address.
        instructionInfo.setAddress(address);
        instructionInfo.setValue(value);
        String CMD = head + functionCode + address + value;
        String crc = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD)));
        instructionInfo.setCrc(crc);
        instructionInfo.setCommand(CMD + crc);
        // Starts a single-write session. The clears empty the lists held from the last session.
        // newSendOrder and allSendSize stay as they were, since the 06 path never reads them.
        allSendOrder.clear();
        originalList.clear();
        valueList.clear();
        originalList.add(blueInfo);
        allSendOrder.add(instructionInfo);
        eventBusKey = eventKey;
        writeChar(instructionInfo.getCommand());
    }

    //5、参数执行一组指令(10)
    public static void sendGroup10List(Activity activity, Map<String, String> keyMap, String key) {
        String s = new String(StringUtil.getAssertsFile(activity, "OG5K_03.json"));
        Gson gson = new Gson();
        BlueGrid03 grid03List = gson.fromJson(s, new TypeToken<BlueGrid03>() {
        }.getType());
        // Each map value goes through getReflectionToBean10, so values must be decimal integers;
        // the models are sorted by address before grouping.
        List<BlueInfo> blueInfoList = BlueGroupUnpackUtils.getKeyToMode10(activity, keyMap, grid03List.getContent());
        // The frames are sent one at a time; each write echo sends the next.
        List<InstructionInfo> instructionInfoList = BlueGroupUnpackUtils.getGroupList10(blueInfoList, "10");
        sendGroupList(blueInfoList, instructionInfoList, key);
    }

    //6、解析数据03、04
    private static void unPeakData(List<BlueInfo> originalInfo, InstructionInfo sendCmd, String receiverCmd) {
        // Reply layout in hex characters: head 0-2, function code 2-4, byte count 4-6, then data,
        // then a four-character CRC at the end.
        String head = receiverCmd.substring(0, 2);
        String functionCode = receiverCmd.substring(2, 4);
        // sixtoten is given offset 4 and width 2, the byte-count field of the reply.
        int length = RadixUtil.sixtoten(receiverCmd, 4, 2);
        String CMD1 = receiverCmd.substring(0, receiverCmd.length() - 4);
        String crc = receiverCmd.substring(receiverCmd.length() - 4);
        String address = sendCmd.getAddress();
        String value = receiverCmd.substring(6, receiverCmd.length() - 4);
        String crc16 = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD1)));
        // The CRC16 is worked out again over everything before the last four characters and
        // compared ignoring case; on a mismatch a toast is shown and nothing is added.
        if (!crc16.toUpperCase().equals(crc.toUpperCase())) {
            ToastUtil.showToast("crc校验失败");
            return;
        }
        if (!functionCode.equals(sendCmd.getFunctionCode())) return;
        // The byte count must equal two bytes per register asked for, e.g. num 2 needs 4.
        // Otherwise the reply is dropped without a result.
        if (length != sendCmd.getNum() * 2) return;
        List<String> keyList = sendCmd.getKeyList();
        // Single-field frame: the whole data part belongs to the one key. The loop does not break,
        // so every originalInfo entry with that name adds its own result.
        if (keyList.size() == 1) {
            for (int i = 0; i < originalInfo.size(); i++) {
                if (keyList.get(0).equals(originalInfo.get(i).getName())) {
                    BlueInfo blueInfo = new BlueInfo();
                    blueInfo.setName(originalInfo.get(i).getName());
                    blueInfo.setAddress(originalInfo.get(i).getAddress());
                    blueInfo.setGain(originalInfo.get(i).getGain());
                    blueInfo.setUnit(originalInfo.get(i).getUnit());
                    // The address just copied is replaced by the frame's start address, parsed
                    // from the decimal string stored by getGroupList.
                    blueInfo.setAddress(Integer.parseInt(address));
                    if (originalInfo.get(i).getDatatype() == 1 || originalInfo.get(i).getDatatype() == 2) {
                        // The data slice is length*2 hex characters from offset 0, e.g. 4
                        // characters for a 2-byte reply. Datatypes other than 1 and 2 get fixed
                        // text instead of a number.
                        int multiple = RadixUtil.sixtoten(value, 0, length * 2);
                        if (originalInfo.get(i).getGain() == null) {
                            blueInfo.setValue(multiple + originalInfo.get(i).getUnit());
                        } else {
                            // The result is text: multiple × gain followed by the unit, e.g.
                            // multiple 2305 with gain 0.1 and unit "V" gives "230.5V". Without a
                            // gain the raw number is used, e.g. "2305V".
                            blueInfo.setValue(originalInfo.get(i).getGain().multiply(new BigDecimal(multiple)) + originalInfo.get(i).getUnit());
                        }
                    } else {
                        blueInfo.setValue("特殊处理");
                    }
                    valueList.add(blueInfo);
                }
            }
        }
        // Multi-field frame: each key in frame order takes its own slice of the data, found from
        // the distance of its field's address from the frame start.
        if (keyList.size() > 1) {
            for (int j = 0; j < keyList.size(); j++) {
                for (int k = 0; k < originalInfo.size(); k++) {
                    if (originalInfo.get(k).getName().equals(keyList.get(j))) {
                        BlueInfo blueInfo = new BlueInfo();
                        blueInfo.setName(originalInfo.get(k).getName());
                        blueInfo.setAddress(originalInfo.get(k).getAddress());
                        blueInfo.setGain(originalInfo.get(k).getGain());
                        blueInfo.setUnit(originalInfo.get(k).getUnit());
                        blueInfo.setAddress(Integer.parseInt(address));
                        if (originalInfo.get(k).getDatatype() == 1 || originalInfo.get(k).getDatatype() == 2) {
                            // q is the field's register offset within the frame and ton its
                            // register count. Both are read as hex digits from their decimal text,
                            // which keeps the same value below 10. Groups span at most two
                            // registers, so q is 0 or 1 and ton is 1 or 2.
                            int q = originalInfo.get(k).getAddress() - Integer.parseInt(address);
                            int ton = Integer.parseInt("" + originalInfo.get(k).getNum(), 16);
                            int multiple;
                            if (q == 0) {
                                // Four hex characters per register. Example: frame at 10 with
                                // A(10,1) and B(11,1): A takes characters 0-4 and B, with q = 1,
                                // takes characters 4-8.
                                multiple = RadixUtil.sixtoten(value, 0, ton * 4);
                            } else {
                                multiple = RadixUtil.sixtoten(value, Integer.parseInt("" + q, 16) * 4, ton * 4);
                            }
                            if (originalInfo.get(k).getGain() == null) {
                                blueInfo.setValue(multiple + originalInfo.get(k).getUnit());
                            } else {
                                blueInfo.setValue(originalInfo.get(k).getGain().multiply(new BigDecimal(multiple)) + originalInfo.get(k).getUnit());
                            }
                        } else {
                            blueInfo.setValue("特殊处理");
                        }
                        valueList.add(blueInfo);
                        // Only the first model with this name is used for each key.
                        break;
                    }
                }
            }
        }
    }

    //7、解析数据
    private static void unPeakData06(List<BlueInfo> originalInfo, InstructionInfo sendCmd, String receiverCmd) {
        // Echo layout in hex characters: head 0-2, function code 2-4, address 4-8, value 8-12 and
        // a CRC in the last four characters. A reply shorter than 12 characters throws
        // StringIndexOutOfBoundsException.
        String head = receiverCmd.substring(0, 2);
        String functionCode = receiverCmd.substring(2, 4);
        String address = receiverCmd.substring(4, 8);
        String value = receiverCmd.substring(8, 12);
        String crc = receiverCmd.substring(receiverCmd.length() - 4);
        String CMD1 = receiverCmd.substring(0, receiverCmd.length() - 4);
        String crc16 = RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(CMD1)));
        if (!crc16.toUpperCase().equals(crc.toUpperCase())) {
            ToastUtil.showToast("crc校验失败");
            return;
        }
        // The write counts as set when the function code and the address (ignoring case) match the
        // frame sent and the head matches it or is "11". Either way exactly one result is added
        // for the single field of the session.
        if (((sendCmd.getHead().equals(head)) || "11".equals(head)) && sendCmd.getFunctionCode().equals(functionCode) && (sendCmd.getAddress().equalsIgnoreCase(address))) {
            BlueInfo blueInfo = new BlueInfo();
            blueInfo.setSetType(true);
            blueInfo.setName(originalInfo.get(0).getName());
            valueList.add(blueInfo);
        } else {
            BlueInfo blueInfo = new BlueInfo();
            blueInfo.setSetType(false);
            blueInfo.setName(originalInfo.get(0).getName());
            valueList.add(blueInfo);
        }
        // Index 0 is the result just added, because sendGroup06List cleared valueList before
        // writing.
        Log.i("ddd", "传回页面" + valueList.get(0).isSetType());
        MessageEvent messageEvent = new MessageEvent(eventBusKey);
        messageEvent.setBlueInfoList(valueList);
        EventBus.getDefault().post(messageEvent);
    }

    // Adds a result per field (all of originalList when keyList is null) and notifies the page.
    private static void postSetResult(boolean setType, List<String> keyList) {
        // Results follow originalList order. Two fields with the same name each get an entry, and
        // a null keyList marks every field.
        for (BlueInfo info : originalList) {
            if (keyList == null || keyList.contains(info.getName())) {
                BlueInfo blueInfo = new BlueInfo();
                blueInfo.setSetType(setType);
                blueInfo.setName(info.getName());
                valueList.add(blueInfo);
            }
        }
        MessageEvent messageEvent = new MessageEvent(eventBusKey);
        messageEvent.setBlueInfoList(valueList);
        EventBus.getDefault().post(messageEvent);
    }

    //8、发送一条原始指令(调试工具)，回复原样通过key通知页面
    public static void sendCommand(String command, String key) {
        // A fresh empty queue sends the next notification down the raw-reply branch. The old queue
        // is just dropped, not cleared, and originalList and valueList stay as they were.
        allSendOrder = new ArrayList<>();
        eventBusKey = key;
        writeChar(command);
    }

    /**
     * Keeps one frame in the operation log, dated now: tx is a frame sent, rx one received.
     */
    @SuppressLint("SimpleDateFormat")
    private static void log(String tx, String rx) {
        // Date and time both come from the same Date, so they always describe the same instant.
        Date now = new Date();
        BluetoothLogInfo info = new BluetoothLogInfo();
        info.setDateStr(new SimpleDateFormat("yyyy-MM-dd").format(now));
        info.setTimeStr(new SimpleDateFormat("HH:mm:ss").format(now));
        info.setTxStr(tx);
        info.setRxStr(rx);
        // A non-null tx goes to the tx table, anything else to the rx table; getNotifyMsg passes a
        // null tx, and writeChar a null rx.
        if (tx != null) {
            BluetoothLogHelper.insertTx(info);
        } else {
            BluetoothLogHelper.insertRx(info);
        }
    }

    private static void writeChar(String command) {
        List<BleDevice> bleDeviceList = Ble.getInstance().getConnectedDevices();
        String uuidService = LocalConfigManager.getInstance().getProperty("uuidService");
        String uuidWrite = LocalConfigManager.getInstance().getProperty("uuidWrite");
        // uuidService must also be set: UUID.fromString(null) throws NullPointerException, as does
        // a malformed string passed to it.
        if (uuidWrite == null) return;
        // writeByUuid takes the service UUID, then the write characteristic UUID.
        UUID writeCharacteristicUuid = UUID.fromString(uuidWrite);
        UUID serviceUuid = UUID.fromString(uuidService);
        // Only the first connected device receives the frame. With none connected nothing is
        // written or logged, and the session stays waiting for a reply.
        if (!bleDeviceList.isEmpty()) {
            // The frame is logged as tx before the write is handed to the BLE library, whatever
            // its outcome.
            log(command, null);
            Ble.getInstance().writeByUuid(bleDeviceList.get(0),
                    ByteUtils.hexStr2Bytes(command),
                    serviceUuid,
                    writeCharacteristicUuid,
                    new BleWriteCallback<BleDevice>() {
                        @Override
                        public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                            // 发送数据到蓝牙设备成功
                            Log.i(TAG, "onWriteSuccess: " + ByteUtils.toHexString(characteristic.getValue()));
                        }

                        // Neither callback touches the queue: a failed write is not reported to
                        // the session, which still waits for a notification to move on.
                        @Override
                        public void onWriteFailed(BleDevice device, int failedCode) {
                            // 发送数据到蓝牙设备失败
                            super.onWriteFailed(device, failedCode);
                        }
                    });
        }
    }
}
