package com.ralrolia.saas.kds.facade.message;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.facade.message.request.AccsTransferRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

/**
 * @description: accs消息透传
 */
@RequestMapping("/endpoint/message/accs")
@RestController(module = ModuleEnum.BASE_MODULE)
public interface AccsMessageFacade {
    /**
     * accs消息透传
     */
    @RequestMapping(describe = "accs消息透传", value = "/transfer")
    CommonBizResult<Boolean> transfer(AccsTransferRequest accsTransferRequest);
}
