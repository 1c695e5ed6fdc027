package com.ralrolia.pos.client.manualoperate;

import com.ralrolia.pos.client.domain.DeviceContractBriefDTO;
import com.ralrolia.pos.client.request.ManualRefreshCacheRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 手动操作请求
 *
 */
public interface ManualOperateClient {

    /**
     * 手动更新临期缓存定时业务
     *
     * @param request
     */
    void refreshNearEndCache(ManualRefreshCacheRequest request);

    /**
     * 批量定时更新临期缓存业务
     *
     * @param request
     */
    void batchRefreshNearEndCache(ManualRefreshCacheRequest request);

    /**
     * 更新设备临期合同信息
     *
     * @param deviceContractBriefDTO
     * @return
     */
    CommonBizResult<Boolean> updateDeviceContractInfo(DeviceContractBriefDTO deviceContractBriefDTO);

    /**
     * 手动解绑设备
     *
     * @param tenantId
     * @param sn
     * @return
     */
    CommonBizResult<Boolean> manualUnbindDevice(Long tenantId, String sn);

    /**
     * 查询redis
     *
     * @param key
     * @return
     */
    CommonBizResult<String> queryCacheByKey(String key);

    /**
     * 删除redis指定key
     *
     * @param key
     * @return
     */
    CommonBizResult<Boolean> deleteKey(String key);

    /**
     * 根据key和filed查询HMAP的值
     *
     * @param key
     * @param filed
     * @return
     */
    CommonBizResult<String> queryCacheByKeyAndField(String key, String filed);

    /**
     * 更新设备模式
     *
     * @param tenantId
     * @param deviceSn
     * @param deviceMode
     * @return
     */
    CommonBizResult<Boolean> updateDeviceMode(Long tenantId, String deviceSn, Integer deviceMode);

    /**
     * 根据key查询数据库
     *
     * @param deviceSn
     * @return
     */
    CommonBizResult<String> queryByKey(String deviceSn);
}
