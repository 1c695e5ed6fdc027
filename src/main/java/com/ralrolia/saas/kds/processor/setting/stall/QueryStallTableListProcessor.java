/*
 * Queries the stall table list. Brand and shop are required on the request and copied, with the
 * optional stall id, into a KdsStallModel. doBusiness adds the context's enterprise id, out brand
 * id, out shop id and cloud-mode flag and passes them all to one
 * KdsStallServiceClient.queryStallTableList call.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallTableRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStallTableListProcessor extends AbstractProcessor<KdsStallModel, QueryStallTableRequest, QueryStallTableListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallTableRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        // Stall id is not checked, so a request without one still reaches the client, with a null
        // id in the model.
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected KdsStallModel trans(QueryStallTableRequest request, ParamContext paramContext) {
        KdsStallModel model = new KdsStallModel();
        // The stall id is copied as given, including null.
        model.setId(request.getStallId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStallModel model, ParamContext paramContext) {

    }

    @Override
    protected QueryStallTableListDTO doBusiness(KdsStallModel model, ParamContext paramContext) {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // Unlike QueryStallDishListProcessor, there is no cloud-mode branch here: the flag is
        // passed through as read. The model's brand and shop are the request's, while the
        // enterprise id and out ids are the context's.
        return kdsStallServiceClient.queryStallTableList(context.getEnterpriseId(),
                                                         context.getOutBrandId(),
                                                         context.getOutShopId(),
                                                         context.isCloudMode(),
                                                         model);
    }

    @Override
    public List<EventMessage> event(KdsStallModel model, ParamContext paramContext) {
        // Returns null; no event messages are built for this query.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallTableRequest request, ParamContext paramContext) {
        // Returns null; no lock info is built for this read.
        return null;
    }
}
