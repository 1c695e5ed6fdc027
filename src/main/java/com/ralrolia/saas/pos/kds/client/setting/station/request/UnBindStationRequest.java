/*
 * Request for unBindStation: station id, device id, and a flag choosing between one device and all
 * devices.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because batchUnbind is a primitive boolean, Lombok names its getter isBatchUnbind, and the value
 * can never be null.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class UnBindStationRequest extends BaseRequest {
    /**
     * 厨房站点id
     */
    private Long stationId;

    /**
     * 解绑设备id
     */
    private String unBindDeviceId;
    /**
     * 是否为全解绑操作，
     * false：单台设备解绑，true：全解绑操作
     * 不填默认为false
     *
     */
    private boolean batchUnbind = false;
}
