/*
 * Identifies by id the one station that queryStationDetail or queryMonitorStationDetail returns.
 */
package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode include the inherited BaseRequest fields; toString does not.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class QueryStationDetailRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
}
