/*
 * Gateway interface whose call sends a PosTypeReq and returns the device's POS type inside the
 * ApiResponse envelope.
 */
package com.ralrolia.device.devicemng.http;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.device.devicemng.data.PosTypeEntity;
import com.ralrolia.device.devicemng.data.PosTypeReq;

import saasgw.Call;

/**
 * 查询设备POS类型接口
 */
public interface PosTypeService {

    /**
     * SaasApi names the remote service, method and argument type, and the request object is sent
     * as that single argument.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService", argTypes = {"com.ralrolia.pos.client.request.IotActiveStatusRequest"}, method = "queryActive")
    Call<ApiResponse<PosTypeEntity>> getPosType(PosTypeReq request);
}
