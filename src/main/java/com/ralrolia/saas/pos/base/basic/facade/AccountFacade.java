/*
 * Declares the account endpoints of the BASE_MODULE controller, each taking an AccountRequest and
 * returning its outcome wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountDTO;
import com.ralrolia.saas.pos.base.basic.request.account.AccountRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RequestMapping(value = "/base/basic/account")
@RestController(module = "BASE_MODULE")
public interface AccountFacade {

    @RequestMapping(value = "/modifyPassword")
    CommonBizResult<Boolean> modifyPassword(AccountRequest request);

    /**
     * Method name and path differ: calls to /modifyPasswordByMobile reach resetPassword.
     */
    @RequestMapping(value = "/modifyPasswordByMobile")
    CommonBizResult<Boolean> resetPassword(AccountRequest request);

    @RequestMapping(value = "/checkMobile")
    CommonBizResult<AccountDTO> checkMobile(AccountRequest request);

    /**
     * Unlike the other calls here, it returns an Integer instead of a Boolean or an account.
     */
    @RequestMapping(value = "/sendMobileVerifyCode")
    CommonBizResult<Integer> sendMobileVerifyCode(AccountRequest request);

    @RequestMapping(value = "/checkVerify")
    CommonBizResult<Boolean> checkVerify(AccountRequest request);
}
