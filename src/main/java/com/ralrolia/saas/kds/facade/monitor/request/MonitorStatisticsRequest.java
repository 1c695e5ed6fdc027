/*
 * Carries the station id and a type string for the monitor statistics query.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Data
public class MonitorStatisticsRequest extends BaseRequest {

    private Long stationId;

    private String type;
}
