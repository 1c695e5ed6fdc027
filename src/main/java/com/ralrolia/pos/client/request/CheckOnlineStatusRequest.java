/*
 * Holds the shop id, terminal device id, device machine code with its appKey, and operating system
 * of one terminal for an online-status check. Lombok generates the accessors, and equals/hashCode
 * also compare the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckOnlineStatusRequest extends BaseRequest{

    /** 门店ID*/
    private Long shopId;

    /** 门店终端设备ID */
    private String deviceId;

    /** 设备机器码 */
    private String utdid;

    /** 设备机器码 appKey */
    private String appKey;

    /** 操作系统 */
    private String osType;

}
