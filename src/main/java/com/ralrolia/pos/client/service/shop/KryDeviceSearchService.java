package com.ralrolia.pos.client.service.shop;

import com.ralrolia.pos.client.service.shop.request.BindDeviceRequest;
import com.ralrolia.pos.client.service.shop.request.SearchDeviceRequest;
import com.ralrolia.pos.client.service.shop.response.BindDeviceResponse;
import com.ralrolia.pos.client.service.shop.response.SearchDeviceResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * KPOS设备查询接口
 * 
 */
public interface KryDeviceSearchService {

    /**
     * 查询绑定设备列表
     */
    CommonBizResult<BindDeviceResponse> queryBindDevice(BindDeviceRequest queryBindDevice);

    /**
     * 查询KPOS设备
     */
    CommonBizResult<SearchDeviceResponse> searchDevice(SearchDeviceRequest searchDeviceRequest);

}
