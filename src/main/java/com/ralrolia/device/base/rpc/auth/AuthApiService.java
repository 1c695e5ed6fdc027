/*
 * Declares the remote authentication calls as a plain interface whose methods are each tagged with
 * SaasApi, which names a remote service class, method and argument type as strings. The calls
 * cover device auth initialisation, certificate or token initialisation, token refresh, shop
 * activation status lookup and certificate authorization. Four of the methods wrap their result in
 * ApiResponse, while authorize returns AuthResp carrying a SaasCertificate.
 */
package com.ralrolia.device.base.rpc.auth;

import com.ralrolia.device.base.rpc.auth.req.InitTokenReq;
import com.ralrolia.device.base.rpc.auth.req.IotDeviceAuthRequest;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.req.RefreshTokenReq;
import com.ralrolia.device.base.rpc.auth.resp.InitTokenResp;
import com.ralrolia.device.base.rpc.auth.resp.IotInitAuthResponse;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.auth.resp.RefreshTokenResp;
import com.ralrolia.device.base.rpc.auth.resp.SaasCertificate;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.response.AuthResp;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.gw.auth.certificate.DeviceCertificate;

/**
 * Methods are told apart only by their annotation values: IotDeviceAuthService backs three
 * methods, IotDeviceActivationService one and AuthService one, so renaming a Java method leaves
 * the remote target unchanged.
 */
public interface AuthApiService {

    //雨鉴认证接口
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceAuthService",
            method = "initAuth",
            argTypes = "com.ralrolia.pos.client.request.IotDeviceAuthRequest")
    ApiResponse<IotInitAuthResponse> initAuth(IotDeviceAuthRequest iotDeviceAuthRequest);


    //雨鉴认证接口
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceAuthService",
            method = "initIotCertificate",
            argTypes = "com.ralrolia.pos.client.request.IotDeviceAuthRequest")
    ApiResponse<InitTokenResp> initTokenCall(InitTokenReq initTokenReq);


    //雨鉴Token刷新接口
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceAuthService",
            method = "refreshToken",
            argTypes = "com.ralrolia.pos.client.request.IotRefreshTokenRequest")
    ApiResponse<RefreshTokenResp> refreshTokenCall(RefreshTokenReq refreshTokenReq);

    //查询商户激活状态接口
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceActivationService",
            method = "queryActive",
            argTypes = "com.ralrolia.pos.client.request.IotActiveStatusRequest")
    ApiResponse<QueryActiveStatusResp> queryActiveStatusCall(QueryActiveStatusReq queryActiveStatusReq);


    //认证下发证书接口
    @SaasApi(service = "com.ralrolia.saas.gw.auth.AuthService",
            method = "authorize",
            argTypes = "com.ralrolia.saas.gw.auth.certificate.Certificate")
    AuthResp<SaasCertificate> authorize(DeviceCertificate deviceCertificate);
}
