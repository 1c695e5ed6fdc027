/*
 * Declares the remote endpoint contract for ticket outlets: adding or modifying, deleting and
 * binding outlets to printers, fetching them by id, as lists or by network-dish flag, and reading
 * outlet configuration, a usable outlet name, goods summaries and print cookbook data. Every
 * operation takes a single request object and returns its payload wrapped in CommonBizResult.
 * Handset-device outlet settings come as a get, init and save trio, and reminder-dish data as a
 * query and ignore pair. Only four methods carry a Permission annotation: addOrModifyTicketOutlet,
 * ticketOutletBindPrinter, deleteTicketOutlet and saveTicketOutletRelation.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.CheckTicketOutletConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.IgnoreReminderDishRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.QueryReminderDishRequest;
import com.ralrolia.saas.pos.base.settings.client.response.ticket.QueryReminderDishResponse;
import com.ralrolia.saas.pos.base.settings.dto.print.HandsetDeviceTicketOutletDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletBaseInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.dish.PrintCookbookDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.AddOrModifyTicketOutletRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DeleteTicketOutletRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetTicketOutletByIdRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetTicketOutletConfigRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetTicketOutletListRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetValidTicketOutletNameRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GoodsSummaryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.HandsetDeviceTicketOutletGetRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.HandsetDeviceTicketOutletInitRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.HandsetDeviceTicketOutletSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryPrintCookbookRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryShopTicketOutletTypeRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveTicketOutletRelationRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.TicketOutletBindPrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.GoodsSummaryResponse;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Registered in BASE_MODULE under the /ticketOutlet/setting mapping, and every one of the eighteen
 * route values equals its method name, so renaming a method without its value splits the two. The
 * Permission-annotated methods name KPOS_TICKETOUTLET_EDIT both as the required resource and as
 * the fallback, so a new endpoint meant to share that gate needs the same pair.
 * getTicketOutletList and getTicketOutletBaseInfoList take the same GetTicketOutletListRequest and
 * differ only in returning TicketOutletDTO or TicketOutletBaseInfoDTO elements, while
 * queryTicketOutletByNetworkDishFlag also yields TicketOutletDTO lists but from a
 * QueryShopTicketOutletTypeRequest.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/ticketOutlet/setting")
public interface TicketOutletSettingLocalFacade {

    /**
     * 新增出票口
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/addOrModifyTicketOutlet", describe = "新增&修改出票口")
    @Permission(value = {AuthResourceEnum.KPOS_TICKETOUTLET_EDIT},
            fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    CommonBizResult<TicketOutletDTO> addOrModifyTicketOutlet(AddOrModifyTicketOutletRequest request);

    /**
     * 出票口是否配置
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/checkTicketOutletConfig", describe = "出票口是否配置")
    CommonBizResult<Boolean> checkTicketOutletConfig(CheckTicketOutletConfigRequest request);

    /**
     * 出票口绑定打印机
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/ticketOutletBindPrinter", describe = "绑定出票口")
    @Permission(value = {AuthResourceEnum.KPOS_TICKETOUTLET_EDIT},
            fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    CommonBizResult<Boolean> ticketOutletBindPrinter(TicketOutletBindPrinterRequest request);

    /**
     * 删除出票口
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/deleteTicketOutlet", describe = "删除出票口")
    @Permission(value = {AuthResourceEnum.KPOS_TICKETOUTLET_EDIT},
            fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    CommonBizResult<Boolean> deleteTicketOutlet(DeleteTicketOutletRequest request);

    /**
     * 手持设备查询关联出票口配置
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/getHandsetDeviceTicketOutlet", describe = "手持设备查询关联出票口配置")
    CommonBizResult<HandsetDeviceTicketOutletDTO> getHandsetDeviceTicketOutlet(HandsetDeviceTicketOutletGetRequest request);

    /**
     * 使用id获取出票口信息
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/getTicketOutletById", describe = "通过id获取出票口信息")
    CommonBizResult<TicketOutletDTO> getTicketOutletById(GetTicketOutletByIdRequest request);

    /**
     * 获取出票口基础信息列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/getTicketOutletBaseInfoList", describe = "获取出票口基础信息列表")
    CommonBizResult<List<TicketOutletBaseInfoDTO>> getTicketOutletBaseInfoList(GetTicketOutletListRequest request);

    /**
     * 获取出票口配置
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/getTicketOutletConfig", describe = "获取出票口配置")
    CommonBizResult<TicketOutletConfigDTO> getTicketOutletConfig(GetTicketOutletConfigRequest request);

    /**
     * 获取出票口列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/getTicketOutletList", describe = "获取出票口列表")
    CommonBizResult<List<TicketOutletDTO>> getTicketOutletList(GetTicketOutletListRequest request);

    /**
     * 获取可以使用的出票口名称
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/getValidTicketOutletName", describe = "获取一个可用的出票口名称")
    CommonBizResult<String> getValidTicketOutletName(GetValidTicketOutletNameRequest request);

    /**
     * 获取菜品出票口数量
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/goodsSummary", describe = "获取菜品出票口数量")
    CommonBizResult<GoodsSummaryResponse> goodsSummary(GoodsSummaryRequest request);

    /**
     * 忽略菜品数据提醒
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/ignoreReminderDish", describe = "忽略菜品数据提醒")
    CommonBizResult<Boolean> ignoreReminderDish(IgnoreReminderDishRequest request);

    /**
     * 手持设备初始化出票口配置
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/initHandsetDeviceTicketOutlet", describe = "手持设备初始化出票口配置")
    CommonBizResult<Boolean> initHandsetDeviceTicketOutlet(HandsetDeviceTicketOutletInitRequest request);

    /**
     * 获取打印菜单数据
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryPrintCookbook", describe = "获取打印菜单数据")
    CommonBizResult<PrintCookbookDTO> queryPrintCookbook(QueryPrintCookbookRequest request);

    /**
     * 查询未配置出票口菜品提醒数据
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryReminderDish", describe = "查询未配置出票口菜品提醒数据")
    CommonBizResult<QueryReminderDishResponse> queryReminderDish(QueryReminderDishRequest request);

    /**
     * 查询门店网络菜出票口
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryTicketOutletByNetworkDishFlag", describe = "查询门店网络菜出票口")
    CommonBizResult<List<TicketOutletDTO>> queryTicketOutletByNetworkDishFlag(QueryShopTicketOutletTypeRequest request);

    /**
     * 手持设备保存关联出票口配置
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/saveHandsetDeviceTicketOutlet", describe = "手持设备保存关联出票口配置")
    CommonBizResult<Boolean> saveHandsetDeviceTicketOutlet(HandsetDeviceTicketOutletSaveRequest request);

    /**
     * 保存出票口关联关系
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/saveTicketOutletRelation", describe = "保存出票口关联关系")
    @Permission(value = {AuthResourceEnum.KPOS_TICKETOUTLET_EDIT},
            fallback = AuthResourceEnum.KPOS_TICKETOUTLET_EDIT)
    CommonBizResult<Boolean> saveTicketOutletRelation(SaveTicketOutletRelationRequest request);
}
