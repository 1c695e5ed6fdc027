/*
 * Carries the station id and device id to link when KdsStationClient.bindStation is called,
 * alongside the fields inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class BindStationRequest extends BaseRequest {
    /**
     * 厨房站点id
     */
    private Long stationId;

    /**
     * 绑定设备id
     */
    private String bindDeviceId;

}
