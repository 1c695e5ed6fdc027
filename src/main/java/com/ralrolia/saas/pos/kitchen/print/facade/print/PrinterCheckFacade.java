/*
 * Declares one kitchen-module endpoint, kitchen/print/check, that checks printer status. It takes
 * a PrintCheckRequest and returns a list of PrinterCheckDTO results inside CommonBizResult, so a
 * single call can report on several entries.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.PrinterCheckDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintCheckRequest;

import java.util.List;

/**
 * 打印机状态检测
 **/
@RestController(module = "KITCHEN_MODULE")
public interface PrinterCheckFacade {

    @RequestMapping(value = "kitchen/print/check", describe = "打印机状态检测")
    CommonBizResult<List<PrinterCheckDTO>> checkPrinter(PrintCheckRequest request);

}
