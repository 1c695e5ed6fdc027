/*
 * Declares the remote calls a KDS client makes for initial shop info, activation status, the
 * bound-device list and reporting the result of a main-KDS switch. Each method carries a SaasApi
 * annotation that gives, as plain strings, a remote service class, a method name and argument type
 * names. Every result comes wrapped in ApiResponse.
 */
package com.ralrolia.saas.pos.kds.device.inter;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.saas.pos.kds.device.inter.request.QueryActiveStatusReq;
import com.ralrolia.pos.client.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.device.inter.request.SwitchResultRequest;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.pos.kds.device.inter.respond.QueryActiveStatusResp;
import com.ralrolia.pos.client.domain.ShopInfoDTO;

public interface DeviceQueryService {

    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService", method = "getInitShopInfo", argTypes = {"com.ralrolia.pos.client.request.QueryShopInfoRequest"})
    ApiResponse<ShopInfoDTO> getInitShopInfo(QueryShopInfoRequest request);

    /**
     * The Java name queryActiveStatusCall and the parameter type QueryActiveStatusReq are local;
     * the annotation names the remote method queryActive with argument type
     * IotActiveStatusRequest.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService", method = "queryActive", argTypes = {"com.ralrolia.pos.client.request.IotActiveStatusRequest"})
    ApiResponse<QueryActiveStatusResp> queryActiveStatusCall(QueryActiveStatusReq request);

    /**
     * Returns a single Pagination of BindDeviceSummaryDTO entries matching the conditions in the
     * request.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.DeviceManageService", method = "queryBindDeviceListByCondition", argTypes = {"com.ralrolia.pos.client.request.BindDeviceQueryRequest"})
    ApiResponse<Pagination<BindDeviceSummaryDTO>> queryBindDeviceListByCondition(BindDeviceQueryRequest request);

    /**
     * Targets a different remote service class from the other methods and answers with a Boolean.
     */
    @SaasApi(service = "com.ralrolia.saas.iot.center.client.device.status.IotMasterSlaveService", method = "kdsSwitchResult", argTypes = {"com.ralrolia.saas.iot.center.client.device.status.request.SwitchResultRequest"})
    ApiResponse<Boolean> switchMainKdsReport(SwitchResultRequest request);
}
