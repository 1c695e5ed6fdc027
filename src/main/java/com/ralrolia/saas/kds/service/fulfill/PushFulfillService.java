package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

/**
 * @Description: 根据拼单订单号推送最新的订单内容
 */
public interface PushFulfillService {

    /**
     * 根据拼单订单号查询最新的订单数据
     * @param request 查询条件
     * @return 查询结果
     */
    CommonBizResult<PushFulfillStatusDTO> pushFulfill(BaseRequest request);
}
