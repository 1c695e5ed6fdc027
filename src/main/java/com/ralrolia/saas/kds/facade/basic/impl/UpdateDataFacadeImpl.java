/*
 * Covers data synchronisation by passing each request, with the basic business type and a
 * per-method action, to the inherited execute method. checkData takes only base fields, syncData
 * adds a sync type and mode, and querySyncRecord adds a record id; the last two both return a
 * KdsSyncRecordDTO.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.facade.basic.UpdateDataFacade;
import com.ralrolia.saas.kds.facade.basic.request.QuerySyncRecordRequest;
import com.ralrolia.saas.kds.facade.basic.request.SyncDataRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

@Component
public class UpdateDataFacadeImpl extends KdsBizServiceTemplate implements UpdateDataFacade, WebFacade {
    @Override
    public CommonBizResult<CommonBizDTO> checkData(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_DATA);
    }

    @Override
    public CommonBizResult<KdsSyncRecordDTO> syncData(SyncDataRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.SYNC_DATA);
    }

    /**
     * Shares its KdsSyncRecordDTO result type with syncData but runs under the QUERY_SYNC_DATA
     * action.
     */
    @Override
    public CommonBizResult<KdsSyncRecordDTO> querySyncRecord(QuerySyncRecordRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.QUERY_SYNC_DATA);
    }

}
