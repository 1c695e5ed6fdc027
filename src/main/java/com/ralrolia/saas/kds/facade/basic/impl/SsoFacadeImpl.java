/*
 * Groups the account and staff operations of a KDS device: login handling, device agreement
 * checks, work start and end, and worker listing, stall allocation and ordering. Each method makes
 * exactly one call to the inherited execute method with the basic business type and its own
 * action, so any checks or processing happen inside execute. The class declares no fields of its
 * own, and none of its methods depends on another having been called first.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerListDTO;
import com.ralrolia.saas.kds.dto.basic.account.AccountListDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.facade.basic.SsoFacade;
import com.ralrolia.saas.kds.facade.basic.request.LoginRequest;
import com.ralrolia.saas.kds.facade.basic.request.SortWorkerRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

@Component
public class SsoFacadeImpl extends KdsBizServiceTemplate implements SsoFacade, WebFacade {

    @Override
    public CommonBizResult<CommonBizDTO> checkLogin(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_CHECK_LOGIN);
    }

    @Override
    public CommonBizResult<AccountListDTO> getLoginAccounts(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN_LIST);
    }

    /**
     * Returns a SessionDTO, while most other methods here return the generic CommonBizDTO.
     */
    @Override
    public CommonBizResult<SessionDTO> login(LoginRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN);
    }

    @Override
    public CommonBizResult<CommonBizDTO> loginOut(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN_OUT);
    }

    @Override
    public CommonBizResult<DeviceAgreementDTO> checkDeviceAgreement(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.DEVICE_AGREE_CHECK);
    }

    /**
     * startWork and endWork take the same WorkStatusRequest with its list of user ids and differ
     * only in the action passed, START_WORK or END_WORK.
     */
    @Override
    public CommonBizResult<CommonBizDTO> startWork(WorkStatusRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.START_WORK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> endWork(WorkStatusRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.END_WORK);
    }

    @Override
    public CommonBizResult<WorkerListDTO> queryWorkerList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.QUERY_WORKER_LIST);
    }

    /**
     * The stall assignments arrive as a list of WorkerStallDTO in the request; an empty or null
     * list is passed on as it is, because nothing in this method checks it.
     */
    @Override
    public CommonBizResult<CommonBizDTO> workerAllocationStall(WorkerAllocationStallRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.ALLOCATION_STALL_WORKER);
    }

    @Override
    public CommonBizResult<CommonBizDTO> sortWorker(SortWorkerRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.SORT_WORKER);
    }
}
