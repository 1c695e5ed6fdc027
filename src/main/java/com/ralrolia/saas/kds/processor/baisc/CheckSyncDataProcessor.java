/*
 * Answers whether local data sync is complete. Every step except doBusiness is empty or returns
 * null, and doBusiness wraps one boolean derived from DataSyncService in a CommonBizDTO.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> 查询本地数据同步状态 processor </p>
 */
@Component
public class CheckSyncDataProcessor extends AbstractProcessor<BaseModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private DataSyncService dataSyncService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel model, ParamContext context) {
        // The result is true only when queryCompleteCount is zero or negative. For example, a
        // count of 0 gives true and a count of 3 gives false.
        return new CommonBizDTO(dataSyncService.queryCompleteCount().intValue() <= 0);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }
}
