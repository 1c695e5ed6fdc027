/*
 * Fetches a shop's cookbook content at SKU level from DishQueryFacade and reshapes it into a
 * CategoryDishDTO. Only brand and shop come from the caller, and trans adds fixed query flags.
 * doBusiness calls querySkuCookbookContent and converts the payload with
 * KposRespTransform.transSkuQueryRespToStockCategoryDishDto. It supplies no events or lock keys.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.goods.facade.DishQueryFacade;
import com.ralrolia.saas.pos.goods.facade.request.CookbookContentQueryRequest;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询已沽出的菜肴列表
 */
@Component
public class QueryStockDishListProcessor extends KposBaseProcess<CookbookContentQueryRequest, BaseRequest, CategoryDishDTO> {
    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(BaseRequest dishListRequest, ParamContext context) {
        AssertUtil.isNotBlank(dishListRequest.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(dishListRequest.getShopId(), "shopId不能为空");
        // The cloud mode flag comes from LocalServerSpringHolder, not from the request. It is
        // checked to be off, with CommonErrorCode.ILLEGAL_PARAMETERS as the error code, after the
        // brand and shop checks.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CookbookContentQueryRequest trans(BaseRequest baseRequest, ParamContext context) {
        CookbookContentQueryRequest cookbookContentQueryRequest = new CookbookContentQueryRequest();
        cookbookContentQueryRequest.setBrandId(baseRequest.getBrandId());
        cookbookContentQueryRequest.setShopId(baseRequest.getShopId());
        // These four settings are constants that the caller cannot change. Every request asks for
        // sub content, sets its origin to RequestOriginEnum.KDS and its source to
        // RequestSourceEnum.OTHER, and turns the combo filter flag on.
        cookbookContentQueryRequest.setShowSubContent(true);
        cookbookContentQueryRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        cookbookContentQueryRequest.setRequestSource(RequestSourceEnum.OTHER.getCode());
        cookbookContentQueryRequest.setFilterCombo(true);
        return cookbookContentQueryRequest;
    }

    @Override
    protected CategoryDishDTO doBusiness(CookbookContentQueryRequest cookbookContentQueryRequest, ParamContext context) {
        CommonBizResult<CookbookContentSkuQueryResp> cookbookContentResp = createFacade(DishQueryFacade.class).querySkuCookbookContent(cookbookContentQueryRequest);
        // getData is read only after isSuccess is true. A failed call becomes a CommonBizException
        // that carries the facade's own error code and message.
        if (!cookbookContentResp.isSuccess()) {
            throw new CommonBizException(cookbookContentResp.getErrorCode(), cookbookContentResp.getErrorMsg());
        }
        return kposRespTransform.transSkuQueryRespToStockCategoryDishDto(cookbookContentResp.getData());
    }

    @Override
    protected void afterTransValidate(CookbookContentQueryRequest cookbookContentQueryRequest, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(CookbookContentQueryRequest cookbookContentQueryRequest, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext context) {
        return null;
    }
}
