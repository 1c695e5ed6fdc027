/*
 * Reads merchant anomaly data at a given time, either as a rank list sized by the request or for
 * one shop by its ID.
 */
package com.ralrolia.saas.kposops.client.risk;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.risk.dto.RiskMerchantDTO;
import com.ralrolia.saas.kposops.client.risk.dto.RiskMerchantRankDTO;
import com.ralrolia.saas.kposops.client.risk.request.RiskAnalysisRequest;
import com.ralrolia.saas.kposops.client.risk.request.ShopRiskAnalysisRequest;

/**
 * Both request types extend BaseRiskAnalysisRequest, so each must carry a non-null time.
 */
public interface MerchantRiskAnalysisClient {

    /**
     * 查询商户异常风险排序
     *
     * @param request 风险查询请求参数
     * @return 返回结果
     */
    IotBizResult<RiskMerchantRankDTO> queryRank(RiskAnalysisRequest request);


    /**
     * 根据商户ID获取商户风险信息
     */
    IotBizResult<RiskMerchantDTO> queryByShopId(ShopRiskAnalysisRequest request);

}
