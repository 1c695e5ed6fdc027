package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionByDimensionDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionDTO;
import com.ralrolia.saas.pos.base.basic.request.account.BatchForceLoginOutRequest;
import com.ralrolia.saas.pos.base.basic.request.account.ForceLoginOutByDimensionRequest;
import com.ralrolia.saas.pos.base.basic.request.account.QueryAccountRequest;
import com.ralrolia.saas.pos.base.basic.request.account.QuerySessionByDimensionRequest;
import com.ralrolia.saas.pos.base.basic.request.account.UpdateTempSingleSignOnRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * sso服务接口
 *
 */
public interface SsoClient {

    /**
     * 账号登录注销
     * @param batchForceLoginOutRequest
     * @return
     */
    CommonBizResult<Boolean> fullForceLoginOut(BatchForceLoginOutRequest batchForceLoginOutRequest);

    /**
     * 查询所有会话
     * @param request
     * @return
     */
    CommonBizResult<List<SessionDTO>> queryAllSession(BaseRequest request);

    /**
     * 查询所有账号
     * @param request
     * @return
     */
    CommonBizResult<List<AccountDTO>> queryAllAccount(BaseRequest request);

    /**
     * 查询账号
     * @param request
     * @return
     */
    CommonBizResult<AccountDTO> queryAccount(QueryAccountRequest request);

    /**
     * 维度会话查询
     * @param request
     * @return
     */
    CommonBizResult<SessionByDimensionDTO> querySessionByDimension(QuerySessionByDimensionRequest request);

    /**
     * 维度注销
     * @param request
     * @return
     */
    CommonBizResult<Boolean> forceLoginOutByDimension(ForceLoginOutByDimensionRequest request);

    /**
     * 变配切场景临时单点登录
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateTempSingleSignOn(UpdateTempSingleSignOnRequest request);
}
