package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.ChannelBridgeUpdateRequest;
import com.ralrolia.pos.client.request.UploadAccsInfoRequest;
import com.ralrolia.pos.client.request.UploadBasicInfoRequest;
import com.ralrolia.pos.client.request.UploadContractPosInfoRequest;
import com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest;
import com.ralrolia.pos.client.request.UploadDeviceInfoRequest;
import com.ralrolia.pos.client.request.UploadInnerPrinterRequest;
import com.ralrolia.pos.client.request.UploadNetworkInfoRequest;
import com.ralrolia.pos.client.request.UploadSmartPrinterInfoRequest;
import com.ralrolia.pos.client.request.UploadSystemInfoRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * iot digital平台信息上报
 */
public interface IotDeviceUploadService {
    /**
     * 上报智能打印机信息
     *
     * @return 成功或失败的结果
     */
    public CommonBizResult<Boolean> uploadSmartPrinterInfo(UploadSmartPrinterInfoRequest param);

    /**
     * 上报pos机内置打印机信息
     *
     * @param param 包含sn、参数对象
     * @return 成功或失败的结果
     */
    public CommonBizResult<Boolean> uploadInnerPrinter(UploadInnerPrinterRequest param);

    /**
     * 上报iot系统信息
     *
     * @param param 包含osModel、osType、brand
     * @param param 包含model、mfr、mainBoard、fingerPrint、screenSize、
     *              height、width、imeiList、Esn
     * @return 成功或失败的结果
     */
    public CommonBizResult<Boolean> uploadSystemInfo(UploadSystemInfoRequest param);

    /**
     * 上报accs token
     *
     * @param param 包含xToken
     * @return 成功或失败的结果
     */
    public CommonBizResult<Boolean> uploadAccsInfo(UploadAccsInfoRequest param);

    /**
     * 上报设备基本信息
     *
     * @return 成功或失败的结果
     */
     public CommonBizResult<Boolean> uploadBasicInfo(UploadBasicInfoRequest param);

    /**
     * 通道桥切换
     *
     * @param param 包含appKey、iotIds
     * @return 成功或失败的结果
     */
    public CommonBizResult<Boolean> updateChannelBridge(ChannelBridgeUpdateRequest param);

    /**
     *  上报网络信息
     *
     * @param param
     * @return
     */
    public CommonBizResult<Boolean> uploadNetworkInfo(UploadNetworkInfoRequest param);

    /**
     * 上报硬件设备信息
     *
     * @param param
     * @return true或false
     */
    public CommonBizResult<Boolean> uploadDeviceInfo(UploadDeviceInfoRequest param);



    /**
     * 上报硬件设备安装包下载信息
     * @param param
     * @return
     */
    CommonBizResult<Boolean> uploadDeviceAckInfo(UploadDeviceAckInfoRequest param);

    /**
     * 上报合同pos信息
     * @param param UploadContractPosInfoRequest
     * @return CommonBizResult<Boolean>
     */
    CommonBizResult<Boolean> uploadContractPosInfo(UploadContractPosInfoRequest param);
}
