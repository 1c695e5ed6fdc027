package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.BatchGrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.BatchVerifyResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantOrderCreateResultDTO;
import com.ralrolia.saas.pos.base.basic.request.account.BatchAuthAccountQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchCreateGrantOrderRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchGrantResultQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchPwdGrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchShortCodeGrantRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 授权批量能力接口
 *
 */
public interface AuthBatchClient {

    /**
     * 批量验签
     * @param request
     * @return
     */
    CommonBizResult<BatchVerifyResultDTO> batchVerify(BatchAuthRequest request);

    /**
     * 批量创建并发送短信授权单号
     * @param request
     * @return
     */
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateSmsGrantOrder(BatchCreateGrantOrderRequest request);

    /**
     * 批量创建授权二维码
     * @param request
     * @return
     */
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateQrGrantOrder(BatchCreateGrantOrderRequest request);

    /**
     * 批量密码授权
     * @param request
     * @return
     */
    CommonBizResult<BatchGrantResultDTO> batchPwdGrant(BatchPwdGrantRequest request);

    /**
     * 批量结果查询
     * @param request
     * @return
     */
    CommonBizResult<BatchGrantResultDTO> batchQueryGrantResult(BatchGrantResultQueryRequest request);

    /**
     * 批量短信授权码校验
     * @param request
     * @return
     */
    CommonBizResult<BatchGrantResultDTO> batchShortCodeGrant(BatchShortCodeGrantRequest request);

    /**
     * 批量授权查询账户列表
     * @param request
     * @return
     */
    CommonBizResult<List<AccountDTO>> queryAccountsByAuths(BatchAuthAccountQueryRequest request);
}
