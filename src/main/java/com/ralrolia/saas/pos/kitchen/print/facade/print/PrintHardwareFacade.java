/*
 * Declares the hardware printer operations: taking task status receipts, printing a test ticket,
 * resetting a serial number and running a custom command test. Status receipts and the command
 * test return a String result, while the other two return a Boolean.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.BackflowHardwareTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.TestCmdHardwareRequest;

/**
 * Shared path for the methods below, which add their own path segments after it.
 */
@RequestMapping(value = "/kitchen/print/hardware")
@RestController(module = "KITCHEN_MODULE")
public interface PrintHardwareFacade {
    /**
     * 硬件任务状态回执
     *
     * @param request
     */
    @RequestMapping(value = "/backflowTaskList", describe = "硬件任务状态回执")
    CommonBizResult<String> backflowTaskList(BackflowHardwareTaskRequest request);

    /**
     * 打印测试票据
     */
    @RequestMapping(value = "/printTestTicket", describe = "打印测试票据")
    CommonBizResult<Boolean> printTestTicket(BaseRequest request);

    /**
     * 重置打印机序列号
     */
    @RequestMapping(value = "/resetSerialNumber", describe = "恢复序列号")
    CommonBizResult<Boolean> resetSerialNumber(BaseRequest request);


    /**
     * 自定义指令测试
     */
    CommonBizResult<String> testCmd(TestCmdHardwareRequest request);
}
