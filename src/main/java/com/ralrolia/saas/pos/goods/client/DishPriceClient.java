package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.AreaPriceValidateRequest;
import com.ralrolia.saas.pos.goods.client.request.AreaSellPriceBatchGetRequest;
import com.ralrolia.saas.pos.goods.client.request.CurrentSellPriceGetRequest;
import com.ralrolia.saas.pos.goods.client.request.QueryTimeItemPriceRequest;
import com.ralrolia.saas.pos.goods.client.request.ValidateTimeItemPriceRequest;
import com.ralrolia.saas.pos.goods.dto.price.PriceSkuValidateDTO;

import java.util.List;
import java.util.Map;

/**
 * 商主品价格接口（含生效时段）
 */
public interface DishPriceClient {

    /**
     * 查询商品时段价格（mobile端使用）
     */
    CommonBizResult<Map<String, Long>> queryTimeItemPrice(QueryTimeItemPriceRequest request);

    /**
     * 校验商品当前销售价格
     */
    CommonBizResult<List<PriceSkuValidateDTO>> validateTimeItem(ValidateTimeItemPriceRequest request);

    /**
     * 校验餐区价格
     */
    CommonBizResult<Boolean> validateAreaSellPrice(AreaPriceValidateRequest request);

    /**
     * 批量获取餐区的价格（校验、推送购物车使用）
     */
    CommonBizResult<Map<String, Long>> batchGetAreaSellPrice(AreaSellPriceBatchGetRequest request);

    /**
     * 获取指定商品当前实时价格,该接口不能用来获取列表展示的商品价格
     */
    CommonBizResult<Long> getCurrentSellPrice(CurrentSellPriceGetRequest request);

}
