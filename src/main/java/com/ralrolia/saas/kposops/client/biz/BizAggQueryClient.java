package com.ralrolia.saas.kposops.client.biz;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.biz.dto.LevelDTO;
import com.ralrolia.saas.kposops.client.biz.dto.PaymentTimeSplitBizAggDTO;
import com.ralrolia.saas.kposops.client.biz.dto.TimeSplitBizAggDTO;
import com.ralrolia.saas.kposops.client.biz.dto.TopDTO;
import com.ralrolia.saas.kposops.client.biz.request.BizAggQueryRequest;
import com.ralrolia.saas.kposops.client.biz.request.ShopLevelQueryRequest;
import com.ralrolia.saas.kposops.client.biz.request.ShopTopRequest;

/**
 * ops bi api
 *
 */
public interface BizAggQueryClient {

    /**
     * query top list
     * @param request
     * @return com.ralrolia.saas.kposops.client.biz.dto.TopDTO
     */
    IotBizResult<TopDTO> queryShopTop(ShopTopRequest request);

    /**
     * query shop level
     * @param request
     * @return com.ralrolia.saas.kposops.client.biz.dto.LevelDTO
     */
    IotBizResult<LevelDTO> queryShopLevel(ShopLevelQueryRequest request);

    /**
     * agg by order type
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderType(String shopId, BizAggQueryRequest request);

    /**
     * agg by order batch type
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderBatchType(String shopId, BizAggQueryRequest request);

    /**
     * agg by payment type
     * @param shopId
     * @param request
     * @return com.ralrolia.saas.kposops.client.biz.dto.TimeSplitBizAggDTO
     */
    IotBizResult<TimeSplitBizAggDTO> aggByPaymentType(String shopId, BizAggQueryRequest request);
    /**
     * agg by business format
     * @param shopId
     * @param request
     * @return com.ralrolia.saas.kposops.client.biz.dto.TimeSplitBizAggDTO
     */
    IotBizResult<TimeSplitBizAggDTO> aggByBusinessFormat(String shopId, BizAggQueryRequest request);
    /**
     * 外卖状态统计
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByTakeout(String shopId, BizAggQueryRequest request);


    /**
     * 订单渠道销售额
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderSource(String shopId, BizAggQueryRequest request);

    /**
     * 订单状态统计
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByOrderStatus(String shopId, BizAggQueryRequest request);


    /**
     * agg by payment group
     * @param shopId
     * @param request
     * @return com.ralrolia.saas.kposops.client.biz.dto.PaymentTimeSplitBizAggDTO
     */
    IotBizResult<PaymentTimeSplitBizAggDTO> aggByPaymentGroup(String shopId, BizAggQueryRequest request);

    /**
     * agg by promo type
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByPromoType(String shopId, BizAggQueryRequest request);

    /**
     * agg by promo sub type
     * @param shopId
     * @param request
     * @return
     */
    IotBizResult<TimeSplitBizAggDTO> aggByPromoSubType(String shopId, BizAggQueryRequest request);
}
