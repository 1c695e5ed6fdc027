/*
 * Names the station to remove; the kitchen, monitor and printer station clients all take this same
 * request type for deletion.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class DeleteStationRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;

}
