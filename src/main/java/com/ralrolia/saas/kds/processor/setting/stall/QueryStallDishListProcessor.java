/*
 * Queries the dish list of stall categories for one dish dimension. The request must carry
 * enterprise, brand and shop ids and a dimension code that DishDimensionEnum.getByCode recognises.
 * Stall id, brand, shop and the code are copied into a KdsStallModel. doBusiness then picks one of
 * two client list queries by the context's cloud-mode flag.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDishRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.DishDimensionEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStallDishListProcessor extends AbstractProcessor<KdsStallModel, QueryStallDishRequest, QueryStallDishListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallDishRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getEnterpriseId(), CommonErrorCode.ILLEGAL_PARAMETERS, "集团id不能为空");
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The check is on the looked-up enum, so a missing code and an unrecognised code fail the
        // same way, with ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(DishDimensionEnum.getByCode(request.getDishDimension()), CommonErrorCode.ILLEGAL_PARAMETERS, "菜品维度为空或错误");
    }

    @Override
    protected KdsStallModel trans(QueryStallDishRequest request, ParamContext paramContext) {
        KdsStallModel model = new KdsStallModel();
        // Stall id is not validated and is copied even when null.
        model.setId(request.getStallId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The raw code is stored, not the enum found during validation.
        model.setDishDimension(request.getDishDimension());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStallModel model, ParamContext paramContext) {

    }

    @Override
    protected QueryStallDishListDTO doBusiness(KdsStallModel model, ParamContext paramContext) {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // Only when BooleanUtil.isTrue reports the flag true does the query with the context's
        // enterprise id, out brand id and out shop id run. Otherwise the other query gets only the
        // enterprise id plus the model.
        if (BooleanUtil.isTrue(context.isCloudMode())) {
            return kdsStallServiceClient.queryKryDishStallCategoryList(context.getEnterpriseId(), context.getOutBrandId(), context.getOutShopId(), model);
        }
        // The enterprise id used here is the context's, not the one validated on the request.
        return kdsStallServiceClient.queryDishStallCategoryList(context.getEnterpriseId(), model);
    }

    @Override
    public List<EventMessage> event(KdsStallModel model, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallDishRequest request, ParamContext paramContext) {
        return null;
    }
}
