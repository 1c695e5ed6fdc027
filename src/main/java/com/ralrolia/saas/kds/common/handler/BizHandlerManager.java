package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.rpc.AbstractRpcHandlerManager.RequestHandler;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface BizHandlerManager {

    <T> CommonBizResult<T> execute(Message param);

    /**
     * Binds every @RequestMapping method of the object's @RestController interfaces to its path.
     */
    void bindController(Object object);

    /**
     * The handler bound to the full path, or null when none is.
     */
    RequestHandler getRequestHandler(String path);

}
