/*
 * Defines printer error codes that implement IotErrorCode. Each constant exposes a code equal to
 * its own name and a user-facing message through getMsg.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

public enum PrinterErrorEnum implements IotErrorCode {
    PRINTER_NO_EXIST("PRINTER_NO_EXIST", "打印机不存在！"),
    PRINTER_IS_EXIST("PRINTER_IS_EXIST", "打印机SN已经存在！"),
    MODEL_NO_EXIST("MODEL_NO_EXIST", "打印机型号不存在！"),
    NAME_IS_EXIST("NAME_IS_EXIST", "打印机名称已经存在！"),
    HANDSET_PRINTER_ERROR("HANDSET_PRINTER_ERROR", "不允许修改手持设备打印机！"),
    IP_ADDRESS_ERROR("IP_ADDRESS_ERROR", "获取IP地址失败，请检查网络连接情况。建议重启设备或更换网络后重试"),
    SMART_PRINTER_ERROR("SMART_PRINTER_ERROR", "不能删除、添加、修改智能打印机！")
    ;

    private String msg;
    private String code;

    /**
     * The parameters come in code, msg order even though the fields are declared the other way
     * round, so swapping the arguments in a constant would swap its code and its message.
     */
    PrinterErrorEnum(String code, String msg) {
        this.msg = msg;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
