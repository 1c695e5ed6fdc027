/*
 * Groups three endpoints around failed print work: a check that answers with a
 * CheckPrintRecordFailResponse, an update that marks records through a PrintRecordReadRequest, and
 * a list of PrinterFailDTO entries. The check and the list take only a BaseRequest, so any scoping
 * they apply comes from the fields that base type carries.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.PrinterFailDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintRecordReadRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.CheckPrintRecordFailResponse;

import java.util.List;

/**
 * Without a class-level RequestMapping, each method spells out its full path, and the ignore path
 * sits under task rather than fail.
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintFailFacade {

    /**
     * 是否存在异常打印任务
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/fail/check", describe = "是否存在异常打印任务")
    CommonBizResult<CheckPrintRecordFailResponse> checkPrintRecordFail(BaseRequest request);

    /**
     * 忽略异常打印任务
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/ignore", describe = "忽略异常打印任务")
    CommonBizResult<Boolean> updatePrintRecordRead(PrintRecordReadRequest request);

    /**
     * 异常打印机列表
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/fail/list", describe = "异常打印机列表")
    CommonBizResult<List<PrinterFailDTO>> queryPrintFailList(BaseRequest request);

}
