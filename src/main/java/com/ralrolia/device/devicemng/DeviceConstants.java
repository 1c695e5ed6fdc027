/*
 * Command names that DeviceManager sends to the device service for environment, key info, UTDID
 * and LAN port state.
 */
package com.ralrolia.device.devicemng;

public interface DeviceConstants {
	
    /**
     * 获取环境变量
     */
    String CMD_DEVICE_EVN = "device.env";
    /**
     * 获取秘钥
     */
    String CMD_SLS_INFO = "device.slsinfo";
    /**
     * 获取AccsUtdID
     */
    String CMD_DEVICE_UTDID = "device.uttid";

    /**
     * 获取lan口的状态
     */
    String CMD_LAN_STATE_MAP = "device.lanStateMap";

}
