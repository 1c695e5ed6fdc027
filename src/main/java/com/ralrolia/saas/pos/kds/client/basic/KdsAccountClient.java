/*
 * Declares a single account-list query whose CommonBizResult comes from the kds.prod.common.base
 * package, not pos.common.base.
 */
package com.ralrolia.saas.pos.kds.client.basic;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryAccountListRequest;
import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;

public interface KdsAccountClient {

    CommonBizResult<AccountListDTO> queryAccountList(QueryAccountListRequest request);

}
