/*
 * Fetches the details of one stall. Brand, shop and stall id are required on the request, copied
 * into a KdsStallModel and passed to KdsStallServiceClient.queryStallDetail, whose StallDTO is
 * returned as the result. Unlike the batch sort, brand and shop here come from the request rather
 * than from LocalServerSpringHolder.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDetailRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStallDetailProcessor extends AbstractProcessor<KdsStallModel, QueryStallDetailRequest, StallDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallDetailRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // Brand and shop must be non-blank strings; the stall id only needs to be non-null.
        AssertUtil.isNotNull(request.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
    }

    @Override
    protected KdsStallModel trans(QueryStallDetailRequest request, ParamContext paramContext) {
        KdsStallModel model = new KdsStallModel();
        model.setId(request.getStallId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStallModel model, ParamContext paramContext) {

    }

    @Override
    protected StallDTO doBusiness(KdsStallModel model, ParamContext paramContext) {
        // The client's result is returned as is, with no null check or mapping in this class.
        return kdsStallServiceClient.queryStallDetail(model);
    }

    @Override
    public List<EventMessage> event(KdsStallModel model, ParamContext paramContext) {
        // Returns null: this read produces no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallDetailRequest request, ParamContext paramContext) {
        // Returns null; no lock info is built for this read.
        return null;
    }
}
