/*
 * Request naming a station by numeric id and the device id to unbind from it, with Lombok
 * accessors and toString.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class UnBindStationRequest extends BaseRequest {
    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 待解绑设备id
     */
    private String unBindDeviceId;
}
