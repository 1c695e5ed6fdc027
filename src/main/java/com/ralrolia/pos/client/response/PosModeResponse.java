/*
 * Reports a terminal's device mode together with the host machine's IP and machine number.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.DeviceModeEnum;
import lombok.Data;

@Data
public class PosModeResponse {
    DeviceModeEnum mode;

    /**
     * 主机的ip
     */
    String mainIp;

    /**
     * 主机的机器编号
     */
    String mainId;
}
