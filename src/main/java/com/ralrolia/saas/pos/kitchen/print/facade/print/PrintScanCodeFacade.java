/*
 * Declares the kitchen-module endpoint for scan-to-serve and number calling, whose describe text
 * reads "scan code to serve meal & call number". Its single method takes a ScanCodeRequest and
 * answers with a ScanCodeResponse inside CommonBizResult.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.client.request.ScanCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.ScanCodeResponse;

@RestController(module = "KITCHEN_MODULE")
public interface PrintScanCodeFacade {

    @RequestMapping(value = "kitchen/print/scanCode", describe = "扫码出餐&叫号")
    CommonBizResult<ScanCodeResponse> scanCode(ScanCodeRequest request);

}
