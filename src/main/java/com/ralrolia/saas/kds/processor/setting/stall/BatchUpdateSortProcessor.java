/*
 * Batch-updates the display sort order of stalls. The request's list of stall id and sort pairs is
 * null-checked and turned into KdsStallModel objects that carry only id and sort. The whole list
 * then goes to KdsStallServiceClient.batchUpdateSort in one call. Brand and shop come from the
 * LocalServerSpringContext returned by LocalServerSpringHolder.get(), not from the request, and no
 * event messages or lock infos are built.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BatchUpdateSortProcessor extends AbstractProcessor<List<KdsStallModel>, BatchUpdateStallSortRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(BatchUpdateStallSortRequest request, ParamContext paramContext) {
        // Only a null list is rejected; an empty list passes and leads to a batchUpdateSort call
        // with an empty model list.
        AssertUtil.isNotNull(request.getStallSortList(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口信息不能为空");
    }

    @Override
    protected List<KdsStallModel> trans(BatchUpdateStallSortRequest request, ParamContext paramContext) {
        List<KdsStallModel> modelList = Lists.newArrayList();
        // Order is kept: for pairs (stallId 5, sort 1) and (stallId 7, sort 2) the result is two
        // models, {id 5, sort 1} then {id 7, sort 2}. Each element must be non-null, since its
        // getters are called directly.
        for (StallSortDTO sortDTO : request.getStallSortList()) {
            KdsStallModel model = new KdsStallModel();
            model.setId(sortDTO.getStallId());
            model.setSort(sortDTO.getSort());
            modelList.add(model);
        }
        return modelList;
    }

    @Override
    protected void afterTransValidate(List<KdsStallModel> modelList, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(List<KdsStallModel> modelList, ParamContext paramContext) {
        // Brand and shop for the update are read from the holder's context, so every model in the
        // batch is applied under that one brand and shop.
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        kdsStallServiceClient.batchUpdateSort(context.getBrandId(), context.getShopId(), modelList);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(List<KdsStallModel> modelList, ParamContext paramContext) {
        // Returns null rather than a list; a sort change produces no event messages here.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BatchUpdateStallSortRequest request, ParamContext paramContext) {
        return null;
    }
}
