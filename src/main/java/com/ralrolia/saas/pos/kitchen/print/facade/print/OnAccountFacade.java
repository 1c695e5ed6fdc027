package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.WriteOffRequest;

/**
 * 挂账相关接口
 */
@RestController(module = "KITCHEN_MODULE")
public interface OnAccountFacade {

    /**
     * 销账
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/account/writeOff", describe = "销账单打印")
    @Deprecated
    CommonBizResult<Boolean> writeOff(WriteOffRequest request);
}
