/*
 * Deletes one stall and then clears the worker-stall data for it. Brand, shop and stall id are
 * checked on the request and copied into a KdsStallModel, which is passed whole to
 * KdsStallServiceClient.deleteStallById. The same stall id is then handed to
 * WorkerStallService.cleanByStallIds as a one-element list.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStallRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeleteStallByIdProcessor extends AbstractProcessor<KdsStallModel, DeleteStallRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Autowired
    private WorkerStallService workerStallService;

    @Override
    protected void preTransValidate(DeleteStallRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The stall id only needs to be non-null, while the two string ids must also be non-blank.
        AssertUtil.isNotNull(request.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
    }

    @Override
    protected KdsStallModel trans(DeleteStallRequest request, ParamContext paramContext) {
        KdsStallModel model = new KdsStallModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setId(request.getStallId());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStallModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsStallModel model, ParamContext paramContext) {
        // The two calls run in sequence: if deleteStallById throws, cleanByStallIds is skipped,
        // and if cleanByStallIds throws, the delete call has already returned.
        kdsStallServiceClient.deleteStallById(model);
        // ListUtil.toList wraps the single id, so stall id 12 becomes [12], because
        // cleanByStallIds takes a list of stall ids.
        workerStallService.cleanByStallIds(ListUtil.toList(model.getId()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(KdsStallModel model, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStallRequest request, ParamContext paramContext) {
        // Returns null; no lock info is built for this delete.
        return null;
    }
}
