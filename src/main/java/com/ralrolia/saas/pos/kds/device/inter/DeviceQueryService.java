package com.ralrolia.saas.pos.kds.device.inter;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.pos.kds.device.inter.request.BindDeviceQueryRequest;
import com.ralrolia.saas.pos.kds.device.inter.request.QueryActiveStatusReq;
import com.ralrolia.saas.pos.kds.device.inter.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.device.inter.request.SwitchResultRequest;
import com.ralrolia.saas.pos.kds.device.inter.respond.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.kds.device.inter.respond.Pagination;
import com.ralrolia.saas.pos.kds.device.inter.respond.QueryActiveStatusResp;
import com.ralrolia.saas.pos.kds.device.inter.respond.ShopInfoDTO;

public interface DeviceQueryService {

    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService", method = "getInitShopInfo", argTypes = {"com.ralrolia.pos.client.request.QueryShopInfoRequest"})
    ApiResponse<ShopInfoDTO> getInitShopInfo(QueryShopInfoRequest request);

    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService", method = "queryActive", argTypes = {"com.ralrolia.pos.client.request.IotActiveStatusRequest"})
    ApiResponse<QueryActiveStatusResp> queryActiveStatusCall(QueryActiveStatusReq request);

    @SaasApi(service = "com.ralrolia.pos.client.service.DeviceManageService", method = "queryBindDeviceListByCondition", argTypes = {"com.ralrolia.pos.client.request.BindDeviceQueryRequest"})
    ApiResponse<Pagination<BindDeviceSummaryDTO>> queryBindDeviceListByCondition(BindDeviceQueryRequest request);

    @SaasApi(service = "com.ralrolia.saas.iot.center.client.device.status.IotMasterSlaveService", method = "kdsSwitchResult", argTypes = {"com.ralrolia.saas.iot.center.client.device.status.request.SwitchResultRequest"})
    ApiResponse<Boolean> switchMainKdsReport(SwitchResultRequest request);
}
