/*
 * Holds the parts of one instruction as strings (head, function code, address, length, value, crc)
 * with the assembled command and a key list and value list; nothing here assembles or checks them
 * against each other.
 */
package com.belsatra.mvp.model.bluetooth;

import java.util.List;

public class InstructionInfo {
    private String head;
    private String functionCode;
    private String address;
    /**
     * length, value, crc and valueList have setters but no getters, so code outside this class can
     * store them yet never read them back.
     */
    private String length;
    /**
     * num is an int and starts at 0; every other field is null until set.
     */
    private int num;
    private String value;
    private String crc;
    private String command;
    /**
     * setKeyList stores the caller's list object itself, so later changes to that list show
     * through getKeyList.
     */
    private List<String> keyList;
    private List<String> valueList;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }
}
