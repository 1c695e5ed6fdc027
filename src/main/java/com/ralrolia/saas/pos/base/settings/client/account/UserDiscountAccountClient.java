package com.ralrolia.saas.pos.base.settings.client.account;

import com.ralrolia.saas.pos.base.settings.client.request.account.BatchUpdateDiscountAccountFeeRequest;
import com.ralrolia.saas.pos.base.settings.client.request.account.QueryDiscountAccountRequest;
import com.ralrolia.saas.pos.base.settings.dto.account.UserDiscountAccountDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 员工折扣账户相关service
 *
 */
public interface UserDiscountAccountClient {


    /**
     * 批量更新员工折扣账户费用接口
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> batchUpdateDiscountAccountFee(BatchUpdateDiscountAccountFeeRequest request);


    /**
     * 批量查询折扣账户信息
     *
     * @param request
     * @return
     */
    CommonBizResult<List<UserDiscountAccountDTO>> queryDiscountAccounts(QueryDiscountAccountRequest request);
}
