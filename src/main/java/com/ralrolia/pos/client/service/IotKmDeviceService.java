package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.GetKmDeviceListRequest;
import com.ralrolia.pos.client.request.KmEmployDeviceRequest;
import com.ralrolia.pos.client.request.RegisterKmDeviceRequest;
import com.ralrolia.pos.client.request.UnRegisterKmDeviceRequest;
import com.ralrolia.pos.client.response.QueryKmDeviceRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * iot km device平台对接服务
 *
 */
public interface IotKmDeviceService {

    /**
     * 注册迷你展厅
     *
     * @param param
     * @return
     */
    CommonBizResult<Boolean> registerKmDevice(RegisterKmDeviceRequest param);

    /**
     * 取消注册迷你展厅
     *
     * @param param
     * @return
     */
    CommonBizResult<Boolean> unRegisterKmDevice(UnRegisterKmDeviceRequest param);

    /**
     * 查询所有迷你机
     *
     * @param param
     * @return CommonBizResult<QueryKmDeviceRespond>
     */
    CommonBizResult<QueryKmDeviceRespond> listKmDevice(GetKmDeviceListRequest param);

    /**
     * 换绑ID查询单台
     *
     * @param param
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByDeviceKey(GetKmDeviceListRequest param);

    /**
     * 根据inventoryKey查询出一个设备（可能返回0个设备）
     *
     * @param param
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByAccount(GetKmDeviceListRequest param);

    /**
     * 根据品牌key和设备id查询
     *
     * @param param
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByBrand(GetKmDeviceListRequest param);

    /**
     * 根据店铺key查询设备
     *
     * @param param
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByShop(GetKmDeviceListRequest param);

    /**
     * 根据员工id查询设备
     *
     * @param param
     * @return
     */
    CommonBizResult<QueryKmDeviceRespond> getDeviceByEmployee(KmEmployDeviceRequest param);
}
