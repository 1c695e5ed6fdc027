/*
 * Looks up the stock details of one dish SKU in a shop and returns them as a
 * QueryDishStockResultDTO. The incoming QueryDishSkuStockDetailsRequest is checked and turned into
 * a DishStockSkuRequest, which goes to DishStockFacade.queryDishStockBySkuId. The facade's
 * SkuInfoResp is then mapped through the injected KposRespTransform.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryDishSkuStockDetailsRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.kds.util.BaseRequestUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.utils.CommonBizResultUtil;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询菜肴库存详情 处理器
 */
@Component
public class QueryDishStockProcessor extends KposBaseProcess<DishStockSkuRequest, QueryDishSkuStockDetailsRequest, QueryDishStockResultDTO> {
    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(QueryDishSkuStockDetailsRequest dishSkuStockDetailsRequest, ParamContext context) {
        // The null check comes first because the next two checks call getters on the request. Both
        // skuId and shopId must be non-blank. Unlike the other KposBaseProcess subclasses in this
        // package, this one does not check cloud mode.
        AssertUtil.isNotNull(dishSkuStockDetailsRequest, "参数不能为空");
        AssertUtil.isNotBlank(dishSkuStockDetailsRequest.getSkuId(), "skuId不能为空");
        AssertUtil.isNotBlank(dishSkuStockDetailsRequest.getShopId(), "门店号不能为空");
    }

    @Override
    protected DishStockSkuRequest trans(QueryDishSkuStockDetailsRequest dishSkuStockDetailsRequest, ParamContext context) {
        DishStockSkuRequest dishStockSkuRequest = new DishStockSkuRequest();
        // BaseRequestUtil.buildKposByKdsBaseRequest fills the new request from the incoming one.
        // Only skuId is then set explicitly, so every other field the facade reads comes from that
        // helper.
        BaseRequestUtil.buildKposByKdsBaseRequest(dishStockSkuRequest, dishSkuStockDetailsRequest);
        dishStockSkuRequest.setSkuId(dishSkuStockDetailsRequest.getSkuId());
        return dishStockSkuRequest;
    }

    @Override
    protected QueryDishStockResultDTO doBusiness(DishStockSkuRequest dishStockSkuRequest, ParamContext context) {
        CommonBizResult<SkuInfoResp> commonBizResult = createFacade(DishStockFacade.class).queryDishStockBySkuId(dishStockSkuRequest);
        // The facade result is handed to CommonBizResultUtil.checkAndGet instead of the explicit
        // isSuccess check used by the other processors here. The SkuInfoResp it returns goes to
        // the transform.
        SkuInfoResp checkAndGet = CommonBizResultUtil.checkAndGet(commonBizResult);
        return kposRespTransform.transSkuInfoRespToQueryDishStockResultDTO(checkAndGet);
    }
}
