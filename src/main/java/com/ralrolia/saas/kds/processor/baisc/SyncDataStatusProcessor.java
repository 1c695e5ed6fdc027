/*
 * Looks up a data-sync record by the id in the request and returns it as a DTO, so callers can
 * follow a sync started through another processor. trans does the lookup through DataSyncService,
 * and doBusiness only converts the model with the shared KdsSyncRecordConvert mapper. The
 * validation hooks are empty, no events are emitted, and no lock is taken.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.request.QuerySyncRecordRequest;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SyncDataStatusProcessor extends AbstractProcessor<KdsSyncRecordModel, QuerySyncRecordRequest, KdsSyncRecordDTO> {

    @Autowired
    private DataSyncService dataSyncService;

    @Override
    protected KdsSyncRecordModel trans(QuerySyncRecordRequest request, ParamContext context) {
        // The record is loaded here rather than in doBusiness, so the model handed on to
        // afterTransValidate and doBusiness is the stored record itself.
        return dataSyncService.queryByRecordId(request.getRecordId());
    }

    @Override
    protected void preTransValidate(QuerySyncRecordRequest request, ParamContext context) {

    }

    @Override
    protected void afterTransValidate(KdsSyncRecordModel model, ParamContext context) {

    }

    @Override
    protected KdsSyncRecordDTO doBusiness(KdsSyncRecordModel model, ParamContext context) {
        return KdsSyncRecordConvert.INSTANCE.convertSyncRecordModelToDTO(model);
    }

    @Override
    public List<EventMessage> event(KdsSyncRecordModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QuerySyncRecordRequest request, ParamContext context) {
        return null;
    }
}
