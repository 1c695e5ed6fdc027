package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.auth.AuthDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantOrderCreateResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultBaseDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.GrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.HaveGrantPermissionEmployeeResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.LongTermGrantResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.PermissionDTO;
import com.ralrolia.saas.pos.base.basic.dto.auth.ReasonOfNoStorePermissionResultDTO;
import com.ralrolia.saas.pos.base.basic.request.auth.AuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.BatchAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.CreateGrantOrderRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantAuthRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GrantResultQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.HaveGrantPermissionEmployeeRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.KmGrantNotifyRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PermissionQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.PwdGrantRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryLongTermGrantResultRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.QueryReasonOfNoStorePermissionRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.ShortCodeGrantRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 权限校验
 */
@RequestMapping(value = "/base/basic/auth")
@RestController(module = "BASE_MODULE")
public interface AuthFacade {

    /**
     * 单个权限校验
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "权限校验", value = "/verify")
    CommonBizResult<Boolean> batchVerify(AuthRequest request);

    /**
     * 批量校验权限
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "权限校验", value = "/verifyList")
    CommonBizResult<AuthDTO> batchVerify(BatchAuthRequest request);

    /**
     * 查询门店下某个账号无权限的原因
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询门店下某个账号无权限的原因", value = "/queryReasonOfNoStorePermission")
    CommonBizResult<ReasonOfNoStorePermissionResultDTO> queryReasonOfNoStorePermission(QueryReasonOfNoStorePermissionRequest request);

    /**
     * 查询门店内有授权权限的员工
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询门店下某个账号无权限的原因", value = "/queryHaveGrantPermissionEmployeeList")
    CommonBizResult<HaveGrantPermissionEmployeeResultDTO> queryHaveGrantPermissionEmployeeList(HaveGrantPermissionEmployeeRequest request);

    /**
     * 创建扫码授权申请单
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "创建二维码授权审批单", value = "/createQrGrantOrder")
    CommonBizResult<GrantOrderCreateResultDTO> createQrGrantOrder(CreateGrantOrderRequest request);

    /**
     * 创建短信验证授权审批单
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "创建验证码授权审批单", value = "/createSmsGrantOrder")
    CommonBizResult<GrantOrderCreateResultDTO>  createSmsGrantOrder(CreateGrantOrderRequest request);

    /**
     * 查询授权结果
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询授权结果", value = "/queryGrantResult")
    CommonBizResult<GrantResultDTO> queryGrantResult(GrantResultQueryRequest request);

    /**
     * 权限码查询权限信息
     * @param request
     * @return
     */
    @RequestMapping(describe = "根据权限码查询权限信息", value  = "/queryPermission")
    CommonBizResult<PermissionDTO> queryPermission(PermissionQueryRequest request);

    /**
     * 密码授权
     * @param request
     * @return
     */
    @RequestMapping(describe = "密码授权", value  = "/pwdGrant")
    CommonBizResult<GrantResultDTO> passwordGrant(PwdGrantRequest request);

    /**
     * 验证码授权
     * @param request
     * @return
     */
    @RequestMapping(describe = "验证码授权", value  = "/shortCodeGrant")
    CommonBizResult<GrantResultDTO> shortCodeGrant(ShortCodeGrantRequest request);

    /**
     * 查询长期授权结果
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询长期授权结果", value = "/queryLongTermGrantResult")
    CommonBizResult<LongTermGrantResultDTO> queryLongTermGrantResult(QueryLongTermGrantResultRequest request);

    /**
     * 推送掌客授权消息
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "推送掌客授权消息", value = "/kmGrantNotify")
    CommonBizResult<GrantResultBaseDTO> kmGrantNotify(KmGrantNotifyRequest request);

    /**
     * 授权校验
     * @param request
     * @return
     */
    @RequestMapping(describe = "授权校验", value  = "/grantVerify")
    @Deprecated
    CommonBizResult<Boolean> grantVerify(GrantAuthRequest request);
}
