/*
 * Declares the base-module endpoints under /basic/sso for account sign-in and for the on-duty
 * roster. They list accounts, log in and out, and check the login and the device agreement. They
 * also start and end work, list workers, order them and assign them to stalls. Each method takes
 * one request object and returns a CommonBizResult, and the action endpoints carry a CommonBizDTO.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerListDTO;
import com.ralrolia.saas.kds.dto.basic.account.AccountListDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.facade.basic.request.LoginRequest;
import com.ralrolia.saas.kds.facade.basic.request.SortWorkerRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkStatusRequest;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

@RequestMapping("/basic/sso")
@RestController(module = {ModuleEnum.BASE_MODULE})
public interface SsoFacade {
    @RequestMapping(value = "/getLoginAccounts", describe = "获取登录账号")
    CommonBizResult<AccountListDTO> getLoginAccounts(BaseRequest request);

    // Returns a SessionDTO built from a LoginRequest, while checkLogin and loginOut take only the
    // shared BaseRequest.
    @RequestMapping(value = "/login", describe = "登录")
    CommonBizResult<SessionDTO> login(LoginRequest request);

    @RequestMapping(value = "/checkLogin", describe = "登录检查")
    CommonBizResult<CommonBizDTO> checkLogin(BaseRequest request);

    @RequestMapping(value = "/checkDeviceAgreement", describe = "检查设备合同")
    CommonBizResult<DeviceAgreementDTO> checkDeviceAgreement(BaseRequest request);

    @RequestMapping(value = "/loginOut", describe = "登出")
    CommonBizResult<CommonBizDTO> loginOut(BaseRequest request);

    // startWork and endWork take the same WorkStatusRequest type and differ only in their path.
    @RequestMapping(value = "/startWork", describe = "员工上班")
    CommonBizResult<CommonBizDTO> startWork(WorkStatusRequest request);

    @RequestMapping(value = "/endWork", describe = "员工下班")
    CommonBizResult<CommonBizDTO> endWork(WorkStatusRequest request);

    // Returns the roster as a WorkerListDTO, taking no input beyond BaseRequest.
    @RequestMapping(value = "/queryWorkerList", describe = "查询上班员工列表")
    CommonBizResult<WorkerListDTO> queryWorkerList(BaseRequest request);

    @RequestMapping(value = "/sortWorker", describe = "员工排序")
    CommonBizResult<CommonBizDTO> sortWorker(SortWorkerRequest request);

    // Takes a WorkerAllocationStallRequest and, like the other roster actions, answers with a
    // CommonBizDTO.
    @RequestMapping(value = "/workerAllocationStall", describe = "上班员工分配档口")
    CommonBizResult<CommonBizDTO> workerAllocationStall(WorkerAllocationStallRequest request);
}
