/*
 * Alarm query contract: a time-only request yields the city list, and a ranking request yields
 * paged per-shop alarm aggregates.
 */
package com.ralrolia.saas.kposops.client.alarm;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.alarm.dto.AlarmAggDTO;
import com.ralrolia.saas.kposops.client.alarm.dto.CityRespond;

public interface KposOdpsAlarmClient {

    IotBizResult<CityRespond> queryCityList(TimeRequest request);

    IotBizResult<AlarmAggDTO> queryRank(AlarmRankQueryRequest request);

}
