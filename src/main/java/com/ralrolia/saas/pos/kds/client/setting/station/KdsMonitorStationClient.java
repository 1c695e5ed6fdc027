package com.ralrolia.saas.pos.kds.client.setting.station;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.PageQueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

/**
 * 看板站点接口
 */
public interface KdsMonitorStationClient {

    /**
     * 保存看板站点设置
     * @param saveMonitorStationRequest
     * @return
     */
    CommonBizResult<Boolean> saveMonitorStation(SaveMonitorStationRequest saveMonitorStationRequest);

    /**
     * 分页条件查询看板站点列表
     * @param request
     * @return
     */
    CommonBizResult<CommonBohPager<MonitorStationDTO>> pageQueryMonitorStationList(PageQueryStationRequest request);

    /**
     * 查询看板站点所有列表
     * @param request
     * @return
     */
    CommonBizResult<MonitorStationListDTO> queryMonitorStationList(QueryStationRequest request);

    /**
     * 根据stationId查询看板站点详情
     * @param request
     * @return
     */
    CommonBizResult<MonitorStationDTO> queryMonitorStationDetail(QueryStationDetailRequest request);

    /**
     * 根据stationId删除看板站点
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deleteMonitorStation(DeleteStationRequest request);
}
