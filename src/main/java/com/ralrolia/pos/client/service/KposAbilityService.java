package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.DetectionIpSyncRequest;
import com.ralrolia.pos.client.request.QueryKposDeviceListRequest;
import com.ralrolia.pos.client.request.UpdateKposDeviceIpAddrRequest;
import com.ralrolia.pos.client.response.DetectionIpSyncRespond;
import com.ralrolia.pos.client.response.QueryKposDeviceListRepond;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * <p>
 * Description: kds ip切换相关
 * <p>
 *
 */
public interface KposAbilityService {

    /**
     * 查询kds ip列表
     * @param request
     * @return
     */
    CommonBizResult<QueryKposDeviceListRepond> queryKposDeviceList(QueryKposDeviceListRequest request);

    /**
     * 更新kds ip地址
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateKposDeviceIpAddr(UpdateKposDeviceIpAddrRequest request);

    /**
     * 增加iot内网ip在kds列表中
     * @param request
     * @return
     */
    CommonBizResult<DetectionIpSyncRespond> detectionIpSync(DetectionIpSyncRequest request);
}
