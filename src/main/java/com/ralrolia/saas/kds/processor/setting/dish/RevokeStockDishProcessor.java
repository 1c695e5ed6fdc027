/*
 * Cancels the stock entry of one dish SKU in a shop through DishStockFacade.batchCancelDishStock.
 * The facade's resulting list comes back as a DishListDTO. The request is checked and reduced to
 * brand, shop and a one-element SKU list in CancelDishStockRequest. A failed facade result is
 * turned into a CommonBizException, and KposRespTransform.transStockListRespToDishDTO maps the
 * payload. No events or lock keys are supplied.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.RevokeStockDishRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.CancelDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 恢复菜肴售卖
 */
@Component
public class RevokeStockDishProcessor extends KposBaseProcess<CancelDishStockRequest, RevokeStockDishRequest, DishListDTO> {
    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(RevokeStockDishRequest revokeStockDishRequest, ParamContext context) {
        AssertUtil.isNotBlank(revokeStockDishRequest.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(revokeStockDishRequest.getShopId(), "shopId不能为空");
        AssertUtil.isNotBlank(revokeStockDishRequest.getSkuId(), "skuId不能为空");
        // brandId, shopId and skuId must be non-blank first. The cloud mode flag is then read from
        // LocalServerSpringHolder and checked to be off, with CommonErrorCode.ILLEGAL_PARAMETERS
        // as the error code.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CancelDishStockRequest trans(RevokeStockDishRequest revokeStockDishRequest, ParamContext context) {
        CancelDishStockRequest cancelDishStockRequest = new CancelDishStockRequest();
        cancelDishStockRequest.setBrandId(revokeStockDishRequest.getBrandId());
        cancelDishStockRequest.setShopId(revokeStockDishRequest.getShopId());
        // The facade takes a list of SKUs, so the single skuId is wrapped: skuId "S1" becomes
        // skuIds ["S1"]. Only brand, shop and that list are copied; no other field of the incoming
        // request reaches the facade.
        cancelDishStockRequest.setSkuIds(ListUtil.toList(revokeStockDishRequest.getSkuId()));
        return cancelDishStockRequest;
    }

    @Override
    protected DishListDTO doBusiness(CancelDishStockRequest cancelDishStockRequest, ParamContext context) {
        CommonBizResult<DishStockListResp> skuResultResp = createFacade(DishStockFacade.class).batchCancelDishStock(cancelDishStockRequest);
        // The response data is mapped only after isSuccess is true. Otherwise the facade's error
        // code and message are rethrown as a CommonBizException.
        if (!skuResultResp.isSuccess()) {
            throw new CommonBizException(skuResultResp.getErrorCode(), skuResultResp.getErrorMsg());
        }
        return kposRespTransform.transStockListRespToDishDTO(skuResultResp.getData());
    }

    @Override
    protected void afterTransValidate(CancelDishStockRequest cancelDishStockRequest, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(CancelDishStockRequest cancelDishStockRequest, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(RevokeStockDishRequest revokeStockDishRequest, ParamContext context) {
        return null;
    }
}
