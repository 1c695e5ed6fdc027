/*
 * Fetches the brand and shop cookbook through the POS dish query facade and converts it into a
 * category-and-dish view for the KDS. trans builds the cookbook query from the base request's
 * brand and shop ids. doBusiness sends that query and passes the data to KposRespTransform. The
 * processor refuses to run in cloud mode, supplies no lock keys and raises no events.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.base.constants.LoggerName;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryCategoryDishListProcessor extends KposBaseProcess<CookbookContentQueryRequest, BaseRequest, CategoryDishDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        // Both ids are required, and the server must not be in cloud mode.
        AssertUtil.isNotBlank(request.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId不能为空");
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CookbookContentQueryRequest trans(BaseRequest request, ParamContext context) {
        CookbookContentQueryRequest cookbookContentQueryRequest = new CookbookContentQueryRequest();
        cookbookContentQueryRequest.setBrandId(request.getBrandId());
        cookbookContentQueryRequest.setShopId(request.getShopId());
        // The query asks for sub-content, which per the existing comment means combo details, and
        // tags itself with a KDS origin and an OTHER source.
        cookbookContentQueryRequest.setFilterCombo(true);
        // 套餐明细
        cookbookContentQueryRequest.setShowSubContent(true);
        cookbookContentQueryRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        cookbookContentQueryRequest.setRequestSource(RequestSourceEnum.OTHER.getCode());
        return cookbookContentQueryRequest;
    }

    @Override
    protected CategoryDishDTO doBusiness(CookbookContentQueryRequest request, ParamContext context) {
        // A failed facade result is rethrown with the facade's own error code and message instead
        // of returning a partial view.
        DishQueryFacade dishQueryFacade = createFacade(DishQueryFacade.class);
        CommonBizResult<CookbookContentSkuQueryResp> result = dishQueryFacade.querySkuCookbookContent(request);
        if (!result.isSuccess()) {
            throw new CommonBizException(result.getErrorCode(), result.getErrorMsg());
        }
        return kposRespTransform.transSkuQueryRespToCategoryDishDto(result.getData());
    }

    /**
     * The built query needs no checks beyond those already done on the request.
     */
    @Override
    protected void afterTransValidate(CookbookContentQueryRequest request, ParamContext context) {
        
    }

    /**
     * The call only reads dish data, and no lock keys are supplied.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    /**
     * No events follow this read.
     */
    @Override
    public List<EventMessage> event(CookbookContentQueryRequest request, ParamContext context) {
        return null;
    }
}
