package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.KmsKitchenStallRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.KmsKitchenSummaryRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.KmsTakeoutRequest;

/**
 * KMS打印接口
 */
@RestController(module = "KITCHEN_MODULE")
public interface KmsPrintFacade {

    /**
     * 打印堂口单
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/kms/stall", describe = "kms打印堂口单")
    CommonBizResult<Boolean> printKitchenStall(KmsKitchenStallRequest request);

    /**
     * 打印厨总单
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/kms/summary", describe = "kms打印厨总单")
    CommonBizResult<Boolean> printKitchenSummary(KmsKitchenSummaryRequest request);

    /**
     * 打印外卖订单
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/kms/takeout", describe = "kms打印外卖订单")
    CommonBizResult<Boolean> printTakeout(KmsTakeoutRequest request);


}
