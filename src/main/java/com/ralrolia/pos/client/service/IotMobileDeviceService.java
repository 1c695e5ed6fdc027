package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.MobileDeviceQueryRequest;
import com.ralrolia.pos.client.request.MobileDeviceRegisterRequest;
import com.ralrolia.pos.client.request.UploadMobileDeviceInfoRequest;
import com.ralrolia.pos.client.response.MobileDeviceStatusRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * iot mobile device平台对接服务
 */
public interface IotMobileDeviceService {

    /**
     * 获取移动设备在线状态
     *
     * @param param
     * @return
     */
    CommonBizResult<MobileDeviceStatusRespond> queryDeviceOnline(MobileDeviceQueryRequest param);

    /**
     * 上报移动设备连线设备
     *
     * @param param 包含termId
     * @return 成功或失败的结果
     */
    CommonBizResult<Boolean> registerMobileDevice(MobileDeviceRegisterRequest param);

    /**
     * 删除移动设备连线状态信息
     *
     * @param param
     * @return 成功或失败的结果
     */
    CommonBizResult<Boolean> deleteMobileDevice(MobileDeviceRegisterRequest param);

    /**
     * 上报移动设备信息
     * @param request
     * @return
     */
    CommonBizResult<Boolean> uploadMobileDeviceInfo(UploadMobileDeviceInfoRequest request);
}
