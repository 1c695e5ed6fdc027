package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.auth.AuthDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantOrderCreateResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultBaseDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.HaveGrantPermissionEmployeeResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.LongTermGrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.PermissionDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.ReasonOfNoStorePermissionResultDTO;
import com.ralrolia.saas.pos.base.basic.request.account.QueryAccountRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.AuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.CreateGrantOrderRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantResultQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.HaveGrantPermissionEmployeeRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.KmGrantNotifyRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PermissionQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PwdGrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryLongTermGrantResultRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryReasonOfNoStorePermissionRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.ShortCodeGrantRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 授权能力接口
 *
 */
public interface  AuthClient {

    /**
     * 快码/卡号验签/刷脸
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> verify(AuthRequest request);

    /**
     * 批量验签
     * @param request
     * @return
     */
    CommonBizResult<AuthDTO> batchVerify(BatchAuthRequest request);

    /**
     * 自定义单码验签
     * @param request
     * @return
     */
    CommonBizResult<Boolean> grantVerifyV2(GrantRequest request);

    /**
     * 授权验签
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> grantVerify(GrantAuthRequest request);

    /**
     * 密码授权
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantResultDTO> passwordGrant(PwdGrantRequest request);

    /**
     * 短信授权码校验
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantResultDTO> shortCodeGrant(ShortCodeGrantRequest request);

    /**
     * 创建并发送短信授权单号
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantOrderCreateResultDTO> createSmsGrantOrder(CreateGrantOrderRequest request);

    /**
     * 创建授权二维码
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantOrderCreateResultDTO> createQrGrantOrder(CreateGrantOrderRequest request);

    /**
     * 结果查询
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<GrantResultDTO> queryGrantResult(GrantResultQueryRequest request);

    /**
     * 查询用户列表及权限值
     * @param request
     * @return
     */
    CommonBizResult<PermissionDTO> queryPermission(PermissionQueryRequest request);

    /**
     * 是否管理员账号
     * @param request
     * @return
     */
    CommonBizResult<Boolean> isAdmin(QueryAccountRequest request);

    /**
     * 查询无门店权限的原因
     * @param request
     * @return
     */
    CommonBizResult<ReasonOfNoStorePermissionResultDTO> queryReasonOfNoStorePermission(QueryReasonOfNoStorePermissionRequest request);

    /**
     * 查询店内拥有某项权限的有效员工
     * @param request
     * @return
     */
    CommonBizResult<HaveGrantPermissionEmployeeResultDTO> queryHaveGrantPermissionEmployeeList(HaveGrantPermissionEmployeeRequest request);

    /**
     * 消费记录-不带授权的续授权调用。
     * @param request
     * @return
     */
    CommonBizResult<GrantResultBaseDTO> kmGrantNotify(KmGrantNotifyRequest request);

    /**
     * 长期有效授权查询
     * @param request
     * @return
     */
    CommonBizResult<LongTermGrantResultDTO> queryLongTermGrantResult(QueryLongTermGrantResultRequest request);
}
