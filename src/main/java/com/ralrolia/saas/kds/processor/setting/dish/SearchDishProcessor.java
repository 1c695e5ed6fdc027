/*
 * Searches a shop's cookbook dishes by keyword through DishQueryFacade.searchCookbookDishSku. The
 * matches come back as a DishListDTO built by KposRespTransform. Brand, shop and a non-blank
 * keyword are required, and cloud mode is checked to be off. trans fixes the search mode.
 * doBusiness turns a failed facade result into a CommonBizException. No events or lock keys are
 * supplied.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.SearchDishRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.common.enums.SearchModeEnum;
import com.ralrolia.saas.pos.goods.facade.DishQueryFacade;
import com.ralrolia.saas.pos.goods.facade.request.CookbookDishSearchRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 搜索菜肴列表
 */
@Component
public class SearchDishProcessor extends KposBaseProcess<CookbookDishSearchRequest, SearchDishRequest, DishListDTO> {
    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(SearchDishRequest searchDishRequest, ParamContext context) {
        AssertUtil.isNotBlank(searchDishRequest.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(searchDishRequest.getShopId(), "shopId不能为空");
        // The keyword is required along with the brand and shop ids. It is passed on to the facade
        // request unchanged.
        AssertUtil.isNotBlank(searchDishRequest.getKeyword(), "keyword不能为空");
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CookbookDishSearchRequest trans(SearchDishRequest searchDishRequest, ParamContext context) {
        CookbookDishSearchRequest cookbookDishSearchRequest = new CookbookDishSearchRequest();
        cookbookDishSearchRequest.setBrandId(searchDishRequest.getBrandId());
        cookbookDishSearchRequest.setShopId(searchDishRequest.getShopId());
        cookbookDishSearchRequest.setKeyword(searchDishRequest.getKeyword());
        // The search mode is fixed to SearchModeEnum.ALL, so the caller controls only the keyword,
        // brand and shop.
        cookbookDishSearchRequest.setSearchType(SearchModeEnum.ALL);
        return cookbookDishSearchRequest;
    }

    @Override
    protected DishListDTO doBusiness(CookbookDishSearchRequest cookbookDishSearchRequest, ParamContext context) {
        CommonBizResult<DishSkuSearchResp> skuResultResp = createFacade(DishQueryFacade.class).searchCookbookDishSku(cookbookDishSearchRequest);
        // The search result is transformed only after isSuccess is true. A failed call is rethrown
        // with the facade's error code and message.
        if (!skuResultResp.isSuccess()) {
            throw new CommonBizException(skuResultResp.getErrorCode(), skuResultResp.getErrorMsg());
        }
        return kposRespTransform.transSearchRespToDishListDTO(skuResultResp.getData());
    }

    @Override
    protected void afterTransValidate(CookbookDishSearchRequest cookbookDishSearchRequest, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(CookbookDishSearchRequest cookbookDishSearchRequest, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SearchDishRequest searchDishRequest, ParamContext context) {
        return null;
    }
}
