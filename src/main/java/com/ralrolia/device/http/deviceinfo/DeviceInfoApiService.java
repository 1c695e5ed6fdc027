/*
 * Declares the device-report calls sent to the SaaS gateway, one method per report. Each
 * `@SaasApi` names a remote service class, a remote method and that method's fully qualified
 * argument type. Six methods target `IotDeviceUploadService`; master-slave switching and
 * exceptions go to two other services. Seven calls return `Call<ApiResponse<Boolean>>`; the
 * inner-printer call returns its own response type. Several Java method names differ from the
 * remote method names, so search by the annotation value when tracing a call to the server.
 */
package com.ralrolia.device.http.deviceinfo;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.device.http.deviceinfo.req.BasisInfoReportReq;
import com.ralrolia.device.http.deviceinfo.req.ExceptionInfoReportReq;
import com.ralrolia.device.http.deviceinfo.req.MasterSlaveSwitchReq;
import com.ralrolia.device.http.deviceinfo.req.PingNetworkReportReq;
import com.ralrolia.device.http.deviceinfo.req.SystemReportReq;
import com.ralrolia.device.http.deviceinfo.req.UploadAppKeyReq;
import com.ralrolia.device.http.deviceinfo.req.UploadDeviceInfoReq;
import com.ralrolia.device.http.deviceinfo.req.UploadInnerPrinterReq;
import com.ralrolia.device.http.deviceinfo.resp.UploadInnerPrinterResp;

import saasgw.Call;

/**
 * 设备信息上报接口
 */
public interface DeviceInfoApiService {

    /**
     * The local request type `BasisInfoReportReq` is declared remotely as
     * `UploadBasicInfoRequest`.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService", argTypes = {"com.ralrolia.pos.client.request.UploadBasicInfoRequest"}, method = "uploadBasicInfo")
    Call<ApiResponse<Boolean>> uploadBasicInfo(BasisInfoReportReq request);

    /**
     * The Java name says ping, but the remote method is `uploadNetworkInfo`.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService", argTypes = {"com.ralrolia.pos.client.request.UploadNetworkInfoRequest"}, method = "uploadNetworkInfo")
    Call<ApiResponse<Boolean>> uploadPingNetworkInfo(PingNetworkReportReq request);

    /**
     * Both the Java name and the remote method name are `uploadDeviceInfo`.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService", argTypes = {"com.ralrolia.pos.client.request.UploadDeviceInfoRequest"}, method = "uploadDeviceInfo")
    Call<ApiResponse<Boolean>> uploadDeviceInfo(UploadDeviceInfoReq request);

    /**
     * `SystemReportReq` is sent as `UploadSystemInfoRequest`.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService", argTypes = {"com.ralrolia.pos.client.request.UploadSystemInfoRequest"}, method = "uploadSystemInfo")
    Call<ApiResponse<Boolean>> uploadSystemInfo(SystemReportReq request);

    /**
     * This is the only call routed to `IotMasterSlaveService`; its remote method is
     * `switchResult`, not an upload.
     */
    @SaasApi(service = "com.ralrolia.saas.iot.center.client.device.status.IotMasterSlaveService", argTypes = {"com.ralrolia.saas.iot.center.client.device.status.request.SwitchResultRequest"}, method = "switchResult")
    Call<ApiResponse<Boolean>> uploadMasterSlaveSwtich(MasterSlaveSwitchReq request);

    /**
     * This goes to `DeviceExceptionService`, a separate service from the upload calls, via
     * `reportDeviceException`.
     */
    @SaasApi(service = "com.ralrolia.pos.devicemng.iot.client.exception.service.DeviceExceptionService", argTypes = {"com.ralrolia.pos.devicemng.iot.client.exception.request.DeviceExceptionRequest"}, method = "reportDeviceException")
    Call<ApiResponse<Boolean>> uploadExceptionInfo(ExceptionInfoReportReq request);

    /**
     * This is the only method whose result is not wrapped in `ApiResponse<Boolean>`; it returns
     * `UploadInnerPrinterResp` directly.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService", argTypes = {"com.ralrolia.pos.client.request.UploadInnerPrinterRequest"}, method = "uploadInnerPrinter")
    Call<UploadInnerPrinterResp> uploadInnerPrinterInfo(UploadInnerPrinterReq request);

    /**
     * The app key is sent through the remote method `uploadAccsInfo`, with `UploadAccsInfoRequest`
     * as its argument type.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService", argTypes = {"com.ralrolia.pos.client.request.UploadAccsInfoRequest"}, method = "uploadAccsInfo")
    Call<ApiResponse<Boolean>> uploadAppKey(UploadAppKeyReq request);

}
