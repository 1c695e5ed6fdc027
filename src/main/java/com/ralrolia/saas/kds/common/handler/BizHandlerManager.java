package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface BizHandlerManager {

    <T> CommonBizResult<T> execute(Message param);

}
