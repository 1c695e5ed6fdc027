/*
 * Single entry point for operations actions, each returning a Boolean wrapped in a common business
 * result.
 */
package com.ralrolia.saas.kds.service.ops;

import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface KdsOpsActionService {

    CommonBizResult<Boolean> opsOperate(OpsActionRequest opsActionRequest);
}
