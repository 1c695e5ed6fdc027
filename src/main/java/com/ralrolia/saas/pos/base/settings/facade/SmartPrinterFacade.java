package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.PrinterModeSwitchRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryPrinterOrgBindRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SmartCommandAckRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.PrinterOrgBindResponse;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * <pre>
 *     智能打印机服务
 * </pre>
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/printer/smart")
public interface SmartPrinterFacade {

    /**
     * 指令回执
     */
    @RequestMapping(describe = "指令回执", value = "/commandAck")
    CommonBizResult<String> commandAck(SmartCommandAckRequest request);


    /**
     * 智能打印机激活信息
     */
    @RequestMapping(describe = "查询智能打印机激活信息", value = "/queryPrinterOrgBind")
    CommonBizResult<PrinterOrgBindResponse> queryPrinterOrgBind(QueryPrinterOrgBindRequest request);


    /**
     * 切换智能打印机模式
     */
    @RequestMapping(describe = "切换智能打印机模式", value = "/switchPrinterMode")
    CommonBizResult<Void> switchPrinterMode(PrinterModeSwitchRequest request);

}
