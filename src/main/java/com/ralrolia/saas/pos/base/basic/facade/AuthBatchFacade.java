package com.ralrolia.saas.pos.base.basic.facade;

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
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 权限批量校验
 */
@RequestMapping(value = "/base/basic/auth")
@RestController(module = "BASE_MODULE")
public interface AuthBatchFacade {

    /**
     * 批量校验权限
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/batchVerify", describe = "权限校验")
    CommonBizResult<BatchVerifyResultDTO> batchVerify(BatchAuthRequest request);

    /**
     * 查询有权限的账户
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询有权限的账户", value = "queryAccountsByAuths")
    CommonBizResult<List<AccountDTO>> queryAccountsByAuths(BatchAuthAccountQueryRequest request);


    /**
     * 创建扫码授权申请单
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "创建二维码授权审批单", value = "/batchCreateQrGrantOrder")
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateQrGrantOrder(BatchCreateGrantOrderRequest request);

    /**
     * 批量创建验证码授权审批单
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "创建验证码授权审批单", value = "/batchCreateSmsGrantOrder")
    CommonBizResult<GrantOrderCreateResultDTO> batchCreateSmsGrantOrder(BatchCreateGrantOrderRequest request);

    /**
     * 查询授权结果
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询授权结果", value = "/batchQueryGrantResult")
    CommonBizResult<BatchGrantResultDTO> batchQueryGrantResult(BatchGrantResultQueryRequest request);

    /**
     * 验证码授权
     * @param request
     * @return
     */
    @RequestMapping(describe = "验证码授权", value  = "/batchShortCodeGrant")
    CommonBizResult<BatchGrantResultDTO> batchShortCodeGrant(BatchShortCodeGrantRequest request);


    /**
     * 密码授权
     * @param request
     * @return
     */
    @RequestMapping(describe = "密码授权", value  = "/batchPwdGrant")
    CommonBizResult<BatchGrantResultDTO> batchPwdGrant(BatchPwdGrantRequest request);

}
