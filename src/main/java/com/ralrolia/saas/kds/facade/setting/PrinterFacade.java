package com.ralrolia.saas.kds.facade.setting;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.setting.print.TicketConfigDTO;
import com.ralrolia.saas.kds.facade.setting.request.CheckPrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.CheckTicketConfigRequest;
import com.ralrolia.saas.kds.facade.setting.request.IgnorePrintTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintUnMakeItemRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryFailTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.RetryTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;

/**
 * 打印机相关功能实现接口
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/kds/printer")
public interface PrinterFacade {

    /**
     * 打印测试页
     *
     * @param baseRequest 测试请求对象
     * @return 是否请求成功
     */
    @RequestMapping(value = "/test", describe = "打印测试页")
    CommonBizResult<CommonBizDTO> test(PrinterTestRequest baseRequest);

    /**
     * 切换打印通道
     *
     * @param request 请求对象
     * @return 通道详情
     */
    @RequestMapping(value = "/switchPrintChannel", describe = "打印链路切换")
    CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request);

    /**
     * 检查打印通道
     *
     * @param baseRequest 请求对象
     * @return 通道详情
     */
    @RequestMapping(value = "/checkPrintChannel", describe = "检查打印链路")
    CommonBizResult<PrintChannelDTO> checkPrintChannel(BaseRequest baseRequest);

    /**
     * 打印加热单
     *
     * @param baseRequest 请求对象
     * @return 是否请求成功
     */
    @RequestMapping(value = "/printHeatTicket", describe = "打印加热单")
    CommonBizResult<CommonBizDTO> printHeatTicket(PrintHeatTicketRequest baseRequest);

    /**
     * 查询打印失败信息
     *
     * @param request 请求对象
     * @return 待处理任务列表
     */
    @RequestMapping(value = "/queryFailTaskList", describe = "查询打印失败任务")
    CommonBizResult<PrinterFailTaskDTO> queryFailTaskList(QueryFailTaskRequest request);

    /**
     * 重试
     *
     * @param request 请求对象
     * @return 打印结果
     */
    @RequestMapping(value = "/retryTask", describe = "重试")
    CommonBizResult<CommonBizDTO> retryTask(RetryTaskRequest request);

    /**
     * 忽略打印失败信息
     *
     * @param request 请求对象
     * @return 处理结果
     */
    @RequestMapping(value = "/ignorePrintTask", describe = "忽略打印失败任务")
    CommonBizResult<CommonBizDTO> ignorePrintTask(IgnorePrintTaskRequest request);

    /**
     * 检查票据是否配置出票口
     *
     * @param baseRequest 请求对象
     * @return 是否配置
     */
    @RequestMapping(value = "/checkTicketConfig", describe = "检查票据是否配置出票口")
    CommonBizResult<TicketConfigDTO> checkTicketConfig(CheckTicketConfigRequest baseRequest);

    /**
     * 是否存在未读打印失败信息
     *
     * @param baseRequest 请求对象
     * @return 是否存在
     */
    @RequestMapping(value = "/checkFailTask", describe = "否存在未读打印失败信息")
    CommonBizResult<CommonBizDTO> checkFailTask(BaseRequest baseRequest);

    /**
     * 已读打印失败信息
     *
     * @param baseRequest 请求对象
     * @return 是否更新
     */
    @RequestMapping(value = "/readFailTask", describe = "已读打印失败信息")
    CommonBizResult<CommonBizDTO> readFailTask(BaseRequest baseRequest);

    /**
     * 打印未制作菜品
     *
     * @param request 请求对象
     * @return 打印结果
     */
    @RequestMapping(value = "/printUnMakeItem", describe = "打印未制作菜品")
    CommonBizResult<CommonBizDTO> printUnMakeItem(PrintUnMakeItemRequest request);

    /**
     * 打印加热单前置校验
     *
     * @param request 请求对象
     * @return 是否成功
     */
    @RequestMapping(value = "/checkPrintHeatTicket", describe = "打印加热单前置校验")
    CommonBizResult<CommonBizDTO> checkPrintHeatTicket(CheckPrintHeatTicketRequest request);
}
