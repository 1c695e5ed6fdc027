package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops.PosShopOpsDTO;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops.PosSwitchQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.QueryLocalServerSwitchResponse;

/**
 * pos相关运营开关配置
 */
public interface PosLocalServerOpsClient {

    /**
     * pos运营开关
     */
    CommonBizResult<Boolean> posOps(PosShopOpsDTO posShopOpsDTO);

    /**
     * 查询pos运营开关
     */
    CommonBizResult<QueryLocalServerSwitchResponse> queryLocalServerSwitch(PosSwitchQueryRequest request);


}
