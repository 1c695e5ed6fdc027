package com.ralrolia.saas.pos.kds.client.setting.station;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.station.request.BindStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.DeleteStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.PageQueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.QueryStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest;
import com.ralrolia.saas.pos.kds.client.setting.station.request.UnBindStationRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;

/**
 * 厨房站点/打印站点接口
 */
public interface KdsStationClient {

    /**
     *  保存厨房站点设置
     * @param saveStationRequest
     * @return
     */
    CommonBizResult<Boolean> saveKitchenStation(SaveStationRequest saveStationRequest);

    /**
     * 分页条件查询厨房站点列表
     * @param request
     * @return
     */
    CommonBizResult<CommonBohPager<KitchenStationDTO>> pageQueryStationList(PageQueryStationRequest request);

    /**
     * 查询厨房站点所有列表
     * @param request
     * @return
     */
    CommonBizResult<QueryStationListDTO> queryStationList(QueryStationRequest request);

    /**
     * 根据stationId查询厨房站点/打印站点详情
     * @param request
     * @return
     */
    CommonBizResult<KitchenStationDTO> queryStationDetail(QueryStationDetailRequest request);

    /**
     * 根据stationId删除厨房站点/打印站点
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deleteStationById(DeleteStationRequest request);

    /**
     * 获取厨房站点绑定设备列表
     * @param request
     * @return
     */
    CommonBizResult<DeviceListDTO> queryDeviceList(BaseRequest request);

    /**
     * 绑定厨房站点
     * @param request
     * @return
     */
    CommonBizResult<StationDeviceDTO> bindStation(BindStationRequest request);

    /**
     * 设备查询当前的绑定站点
     * @param request
     * @return
     */
    CommonBizResult<StationDTO> queryDeviceStation(BaseRequest request);

    /**
     * 解绑厨房站点
     * @param request
     * @return
     */
    CommonBizResult<Boolean> unBindStation(UnBindStationRequest request);
}
