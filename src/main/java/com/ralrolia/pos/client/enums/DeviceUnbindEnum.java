/*
 * Defines error codes for device unbinding. Each constant exposes its code and a fixed message
 * through getCode and getMsg, so it can be passed wherever either ErrorCode or IotErrorCode is
 * expected.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;
import com.ralrolia.saas.iot.common.error.IotErrorCode;

public enum DeviceUnbindEnum implements ErrorCode, IotErrorCode {
    MAC_NOT_BIND("MAC_NOT_BIND","该mac地址未绑定任何商户"),
    DEVICE_NOT_BIND("DEVICE_NOT_BIND","该设备未绑定任何商户"),
    DEVICE_BIND_STATUS_ERROR("DEVICE_BIND_STATUS_ERROR","设备绑定状态不一直"),
    MAC_BIND_OTHER_SHOP("MAC_BIND_OTHER_SHOP","该mac地址绑定在其它商户"),
    UNBIND_ERROR("UNBIND_ERROR", "解绑失败");

    private String msg;
    private String code;

    /**
     * The parameters come in code, msg order even though the fields are declared the other way
     * round, and each constant is written in that order.
     */
    DeviceUnbindEnum(String code,String msg){
        this.msg = msg;
        this.code=code;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
