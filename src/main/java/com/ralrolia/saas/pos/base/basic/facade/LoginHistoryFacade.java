/*
 * Declares the login-history endpoints. A list call returns every entry from a bare BaseRequest. A
 * detail lookup and a removal both take an AccountIdHistoryRequest. Each result is wrapped in
 * CommonBizResult, and removal reports a Boolean.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.AccountHistoryDTO;
import com.ralrolia.saas.pos.base.basic.request.account.AccountIdHistoryRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Sub-paths under this prefix are /list, /query and /remove. They do not match the method names
 * queryAll, queryByAccountId and removeHistory, so search by path when tracing calls.
 */
@RequestMapping(value = "/base/basic/accountHistory")
@RestController(module = "BASE_MODULE")
public interface LoginHistoryFacade {


    /**
     * 查询全量登录历史信息
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询登录历史", value = "/list")
    CommonBizResult<List<AccountHistoryDTO>> queryAll(BaseRequest request);

    /**
     * 查询登录历史的详情
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询登录历史信息", value = "/query")
    CommonBizResult<AccountHistoryDTO> queryByAccountId(AccountIdHistoryRequest request);


    /**
     * 删除登录历史
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "删除登录历史", value = "/remove")
    CommonBizResult<Boolean> removeHistory(AccountIdHistoryRequest request);
}
