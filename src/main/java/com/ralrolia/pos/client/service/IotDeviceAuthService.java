package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.AuthDeviceInventoryRequest;
import com.ralrolia.pos.client.request.IotDeviceAuthRequest;
import com.ralrolia.pos.client.request.IotRefreshTokenRequest;
import com.ralrolia.pos.client.request.QueryByAuthRequest;
import com.ralrolia.pos.client.response.AuthDeviceInventoryResponse;
import com.ralrolia.pos.client.response.DeviceAuthInfoResponse;
import com.ralrolia.pos.client.response.IotDeviceAuthResponse;
import com.ralrolia.pos.client.response.IotInitAuthResponse;
import com.ralrolia.pos.client.response.IotRefreshTokenResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * iot digital平台对接服务
 */
public interface IotDeviceAuthService {
    /**
     * 根据outdeviceKey 和 outid 来获取用户的授权机器包括校验
     *
     * @param param 外部主键信息
     * @return
     */
    CommonBizResult<DeviceAuthInfoResponse> authVerify(QueryByAuthRequest param);


    /**
     * 根据outdeviceKey 和 outid 来获取用户的授权机器
     *
     * @param param 外部主键信息
     * @return
     */
    CommonBizResult<DeviceAuthInfoResponse> queryDeviceAuthInfo(QueryByAuthRequest param);

    /**
     * 刷新token
     *
     * @param param
     * @return
     */
    CommonBizResult<IotRefreshTokenResponse> refreshToken(IotRefreshTokenRequest param);
    /**
     * 查询iot设备
     *
     * @param param
     * @return
     */
    CommonBizResult<AuthDeviceInventoryResponse> authDeviceInventory(AuthDeviceInventoryRequest param);

    /**
     * iot证书初始化
     *
     * @param param
     * @return
     */
    CommonBizResult<IotDeviceAuthResponse> initIotCertificate(IotDeviceAuthRequest param);

    /**
     * Kos操作权限
     *
     * @param param
     * @return
     */
    CommonBizResult<IotInitAuthResponse> initAuth(IotDeviceAuthRequest param);

}
