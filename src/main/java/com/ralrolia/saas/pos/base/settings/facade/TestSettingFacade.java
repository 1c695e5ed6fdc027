/*
 * Declares test endpoints for BASE_MODULE under /test/setting: one simulates sending a message and
 * one forwards a request.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.MockMsgRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.MockReqRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/test/setting")
public interface TestSettingFacade {
    /**
     * Simulates sending the message described by MockMsgRequest and returns a Boolean.
     */
    @RequestMapping(describe = "模拟发消息", value = "/mockMsg")
    CommonBizResult<Boolean> mockMsg(MockMsgRequest request);

    /**
     * Its describe text says it forwards a request; it returns an untyped Object result.
     */
    @RequestMapping(describe = "请求转发", value = "/invokeClient")
    CommonBizResult<Object> invokeClient(MockReqRequest request);
}
