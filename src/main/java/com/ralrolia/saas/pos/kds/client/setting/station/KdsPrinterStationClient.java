package com.ralrolia.saas.pos.kds.client.setting.station;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

/**
 * 打印站点接口
 */
public interface KdsPrinterStationClient {

    /**
     * 保存打印站点设置
     * @param savePrinterStationRequest
     * @return
     */
    CommonBizResult<Boolean> savePrinterStation(SavePrinterStationRequest savePrinterStationRequest);

    /**
     * 查询打印站点所有列表
     * @param request
     * @return
     */
    CommonBizResult<PrinterStationListDTO> queryPrinterStationList(QueryStationRequest request);

    /**
     * 根据stationId删除打印站点
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deletePrinterStation(DeleteStationRequest request);
}
