package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.OrderLimitRuleValidateRequest;
import com.ralrolia.saas.pos.goods.client.request.SideChooseCompletedValidateRequest;
import com.ralrolia.saas.pos.goods.client.response.OrderLimitRuleValidateResp;

/**
 * 无法分类的商品相关校验接口
 */
public interface DishValidateClient {

    /**
     * 校验POS的单品参数是否满足打包盒配置要求
     */
    CommonBizResult<Boolean> validateSideChooseCompleted(SideChooseCompletedValidateRequest request);

    /**
     * 校验POS商品是否有下单限制
     * <p>
     * 是否被下单规则限制，返回限制原因
     */
    CommonBizResult<OrderLimitRuleValidateResp> validateOrderLimitRule(OrderLimitRuleValidateRequest request);

}
