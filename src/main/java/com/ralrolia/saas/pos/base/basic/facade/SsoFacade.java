/*
 * Declares the sign-on and session endpoints. Login can go by mobile number with job number, mixed
 * mobile login, account id, token, trust login into the merchant centre, or QR scan. Other calls
 * send SMS login codes, check a login, and list accounts that have a permission or earn
 * commission. Further calls show where the current account is signed in and log out or force
 * logout. QR login takes two calls: createScanQrLoginOrder creates the order, then
 * queryScanQrLoginResult is polled with a QueryScanQrLoginRequest. Every response is wrapped in
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.CreateScanQrLoginOrderDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.MobileMixLoginResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.QueryScanQrLoginResultDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionByDimensionDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.SessionDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.TemporaryAccountDTO;
import com.ralrolia.saas.pos.base.basic.dto.account.TrustLoginResultDTO;
import com.ralrolia.saas.pos.base.basic.request.account.AuthAccountQueryRequest;
import com.ralrolia.saas.pos.base.basic.request.account.KmLoginByAccountIdRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginByMobileRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginByTokenRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginOutRequest;
import com.ralrolia.saas.pos.base.basic.request.account.LoginRequest;
import com.ralrolia.saas.pos.base.basic.request.account.MobileLoginMixRequest;
import com.ralrolia.saas.pos.base.basic.request.account.QueryScanQrLoginRequest;
import com.ralrolia.saas.pos.base.basic.request.account.SmsVerifyCodeSendRequest;
import com.ralrolia.saas.pos.base.basic.request.account.TemporaryTokenRequest;
import com.ralrolia.saas.pos.base.basic.request.account.TrustLoginRequest;
import com.ralrolia.saas.pos.base.basic.request.auth.GetCommissionStaffRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Three methods are marked deprecated: kmLoginByMobile, loginByToken and getAccountsByAuth. Only
 * loginByMobile and loginOut declare an openPath, K001001 and K001002, besides their path.
 * loginByMobile and kmLoginByMobile take the same LoginByMobileRequest. checkLogin,
 * getLoginAccounts, createScanQrLoginOrder, querySessionBySelf and batchForceLoginOut take only
 * the common BaseRequest and no call-specific fields.
 */
@RequestMapping(value = "/base/basic/sso")
@RestController(module = "BASE_MODULE")
public interface SsoFacade {


    /**
     * 通过手机号码和工号登录
     *
     * @param request
     * @return
     */

    @RequestMapping(describe = "通过手机号码和工号登录", openPath = "K001001", value = "/loginByMobile")
    CommonBizResult<SessionDTO> loginByMobile(LoginByMobileRequest request);


    /**
     * 移动端融合登录
     * @param request
     * @return
     */
    @RequestMapping(describe = "移动端融合登录", value = "/mobileMixLogin")
    CommonBizResult<MobileMixLoginResultDTO> mobileMixLogin(MobileLoginMixRequest request);

    /**
     * 通过手机号码登录
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "通过手机号码登录", value = "/kmLoginByMobile")
    @Deprecated
    CommonBizResult<SessionDTO> kmLoginByMobile(LoginByMobileRequest request);


    /**
     * km登录通过账号id
     * @param request
     * @return
     */
    @RequestMapping(describe = "km通过账号id登录", value = "/kmLoginByAccountId")
    CommonBizResult<SessionDTO> kmLoginByAccountId(KmLoginByAccountIdRequest request);


    /**
     * POS端免登商家中心
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "POS端免登商家中心", value = "/trustLogin")
    CommonBizResult<TrustLoginResultDTO> trustLogin(TrustLoginRequest request);

    /**
     * 查询账号和加密后的信息
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询账号和加密后的信息", value = "/queryAccountAndPassword")
    CommonBizResult<TemporaryAccountDTO> queryAccountAndPassword(TemporaryTokenRequest request);

    /**
     * 发送用于登录的短信验证码
     *
     * @param request
     * @return
     */

    @RequestMapping(describe = "发送用于登录的短信验证码", value = "/sendSmsVerifyCode")
    CommonBizResult<Boolean> sendSmsVerifyCode(SmsVerifyCodeSendRequest request);

    /**
     * token免登 km使用
     * @param request
     * @return
     */
    @RequestMapping(describe = "token免登，KM使用", value = "/loginByToken")
    @Deprecated
    CommonBizResult<SessionDTO> loginByToken(LoginByTokenRequest request);

    /**
     * 登录
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "登录", value = "/login")
    CommonBizResult<SessionDTO> login(LoginRequest request);

    /**
     * 登录检查
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "登录检查", value = "/checkLogin")
    CommonBizResult<Boolean> checkLogin(BaseRequest request);

    /**
     * 查询有权限的账户
     *
     * @param request
     * @return
     */
    @Deprecated
    @RequestMapping(describe = "查询有权限的账户", value = "getAccountsByAuth")
    CommonBizResult<List<AccountDTO>> getAccountsByAuth(AuthAccountQueryRequest request);


    /**
     * 获取提成人
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "获取提成人", value = "/getCommissionStaff")
    CommonBizResult<List<AccountDTO>> getCommissionStaff(GetCommissionStaffRequest request);

    /**
     * 获取当前登录的账号信息
     */
    @RequestMapping(value = "/getLoginAccounts", describe = "获取登录账号")
    CommonBizResult<List<AccountDTO>> getLoginAccounts(BaseRequest request);

    /**
     * 创建扫描登录订单
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "创建二维码登录申请订单", value = "/createScanQrLoginOrder")
    CommonBizResult<CreateScanQrLoginOrderDTO> createScanQrLoginOrder(BaseRequest request);

    /**
     * 轮询扫描结果
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "轮询二维码扫描结果", value = "/queryScanQrLoginResult")
    CommonBizResult<QueryScanQrLoginResultDTO> queryScanQrLoginResult(QueryScanQrLoginRequest request);

    /**
     * 查询当前这个账号还在哪些设备上登录
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询当前这个账号还在哪些设备上登录", value = "/querySessionBySelf")
    CommonBizResult<SessionByDimensionDTO> querySessionBySelf(BaseRequest request);

    /**
     * 强制登出
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "强制登出", value = "/batchForceLoginOut")
    CommonBizResult<Boolean> batchForceLoginOut(BaseRequest request);


    /**
     * 登出
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "登出", value = "/loginOut", openPath = "K001002")
    CommonBizResult<Boolean> loginOut(LoginOutRequest request);

}
