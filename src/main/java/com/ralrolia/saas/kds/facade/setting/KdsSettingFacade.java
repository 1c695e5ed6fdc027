package com.ralrolia.saas.kds.facade.setting;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.setting.CheckResultDTO;
import com.ralrolia.saas.kds.dto.setting.QueryConfigureListDTO;
import com.ralrolia.saas.kds.dto.setting.SmartFlagDTO;
import com.ralrolia.saas.kds.dto.setting.TableInfoDTO;
import com.ralrolia.saas.kds.dto.setting.station.StationListDTO;
import com.ralrolia.saas.kds.facade.setting.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.kds.facade.setting.request.BindStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.CheckStationOperateRequest;
import com.ralrolia.saas.kds.facade.setting.request.DeletePrinterRequest;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStallRequest;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.DishWarnRequest;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryConfigureRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryPrintersRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDetailRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDishRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallStationListRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallTableRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryTableListRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SettingSmartFulfillRequest;
import com.ralrolia.saas.kds.facade.setting.request.UnBindStationRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DeviceListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SmartFulfillFlagDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;

/**
 * kds设置服务接口声明
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/kds/setting")
public interface KdsSettingFacade {

    /**
     * 查询通用配置
     *
     * @param request 租户跟门店id
     * @return 后厨配置对象
     */
    @RequestMapping(value = "/queryKdsSetting", describe = "查询通用配置")
    CommonBizResult<SettingsListDTO> queryKdsSettings(QueryKdsSettingsRequest request);

    /**
     * 保存通用配置
     *
     * @param request 请求对象
     * @return 操作结果
     */
    @RequestMapping(value = "/saveKdsSetting", describe = "保存通用配置")
    CommonBizResult<CommonBizDTO> saveKdsSettings(KdsSettingsRequest request);

    /**
     * 查询本地kds设置
     *
     * @param request 租户跟门店id
     * @return 后厨配置对象
     */
    @RequestMapping(value = "/queryLocalDeviceSettings", describe = "查询本地kds设置")
    CommonBizResult<SettingsListDTO> queryLocalDeviceSettings(QueryKdsSettingsRequest request);

    /**
     * 从云端查询kds设置
     *
     * @param request 租户id和门店id
     * @return kds设置
     */
    @RequestMapping(value = "/queryCloudDeviceSettings", describe = "从云端查询kds设置")
    CommonBizResult<KdsDeviceSettingDTO> queryCloudDeviceSettings(QueryKdsSettingsRequest request);

    /**
     * 保存kds设置
     *
     * @param request 请求对象
     * @return 操作结果
     */
    @RequestMapping(value = "/saveDeviceSettings", describe = "kds设置保存")
    CommonBizResult<CommonBizDTO> saveDeviceSettings(SaveKdsDeviceSettingRequest request);

    /**
     * 获取设备信息
     *
     * @param request 租户跟门店id
     * @return 设备列表
     */
    @RequestMapping(value = "/queryDeviceList", describe = "查询设备信息")
    CommonBizResult<DeviceListDTO> queryDeviceList(BaseRequest request);

    /**
     * 获取配置列表
     *
     * @param request 租户跟门店id
     * @return 配置列表
     */
    @RequestMapping(value = "/queryConfigureList", describe = "获取配置列表")
    CommonBizResult<QueryConfigureListDTO> queryConfigureList(QueryConfigureRequest request);

    /**
     * 获取门店桌台信息
     *
     * @param request 租户跟门店id
     * @return 桌台列表
     */
    @RequestMapping(value = "/queryTableInfo", describe = "获取门店桌台信息")
    CommonBizResult<TableInfoDTO> queryTableInfo(QueryTableListRequest request);

    /**
     * 获取菜品信息
     *
     * @param request 租户跟门店id
     * @return 菜品列表
     */
    @RequestMapping(value = "/queryDishList", describe = "获取菜品信息")
    CommonBizResult<QueryDishListDTO> queryDishList(BaseRequest request);

    /**
     * 设置商品信息
     *
     * @param request 请求对象
     * @return 操作结果
     */
    @RequestMapping(value = "/saveDishWarn", describe = "设置商品信息")
    CommonBizResult<CommonBizDTO> saveDishWarn(DishWarnRequest request);

    /**
     * 查询云端站点
     *
     * @param request 租户跟门店id
     * @return 站点列表
     */
    @RequestMapping(value = "/queryCloudStationList", describe = "查询云端站点")
    CommonBizResult<QueryStationListDTO> queryCloudStationList(BaseRequest request);

    /**
     * 查询本地站点
     *
     * @param request 租户跟门店id
     * @return 站点列表
     */
    @RequestMapping(value = "/queryLocalStationList", describe = "查询站点本地站点")
    CommonBizResult<StationListDTO> queryLocalStationList(BaseRequest request);

    /**
     * 保存后屏显
     *
     * @param request 请求对象
     * @return 是否成功
     */
    @RequestMapping(value = "/saveKitchenStation", describe = "保存后屏显")
    CommonBizResult<CommonBizDTO> saveKitchenStation(SaveStationRequest request);

    /**
     * kds配置同步状态
     *
     * @param baseRequest 接口必要参数
     * @return 是否同步云端
     */
    @RequestMapping(value = "/cloudCheckSyncData", describe = "KDS配置同步状态")
    CommonBizResult<CommonBizDTO> cloudCheckSyncData(BaseRequest baseRequest);

    /**
     * 查询打印机
     *
     * @param baseRequest 接口必要参数
     * @return 查询结果
     */
    @Deprecated
    @RequestMapping(value = "/queryPrinterList", describe = "获取打印机列表")
    CommonBizResult<QueryPrinterListDTO> queryPrinterList(BaseRequest baseRequest);

    /**
     * 获取打印机列表
     *
     * @param baseRequest 接口必要参数
     * @return 打印机列表
     */
    @RequestMapping(value = "/queryPrinterByKind", describe = "获取打印机列表")
    CommonBizResult<QueryPrinterListDTO> queryPrinterByKind(QueryPrintersRequest baseRequest);

    /**
     * 保存打印机
     *
     * @param baseRequest 接口必要参数
     * @return 是否设置成功
     */
    @RequestMapping(value = "/savePrinter", describe = "保存打印机")
    CommonBizResult<CommonBizDTO> savePrinter(PrinterRequest baseRequest);

    /**
     * 删除打印机
     *
     * @param request 请求对象
     * @return 是否删除成功
     */
    @RequestMapping(value = "/deletePrinter", describe = "删除打印机")
    CommonBizResult<CommonBizDTO> deletePrinter(DeletePrinterRequest request);

    /**
     * 设备绑定站点
     *
     * @param request 请求对象
     * @return 是否绑定成功
     */
    @RequestMapping(value = "/bindStation", describe = "设备绑定站点")
    CommonBizResult<CommonBizDTO> bindStation(BindStationRequest request);

    /**
     * 设备解除绑定
     *
     * @param request 请求对象
     * @return 是否解绑成功
     */
    @RequestMapping(value = "/unBindStation", describe = "设备解除绑定")
    CommonBizResult<CommonBizDTO> unBindStation(UnBindStationRequest request);

    /**
     * kds 查询当前站点
     *
     * @param baseRequest 接口必要参数
     * @return 站点信息
     */
    @RequestMapping(value = "/getCurrentStation", describe = "获取当前站点信息")
    CommonBizResult<KitchenStationDTO> getCurrentStation(BaseRequest baseRequest);

    /**
     * 查询打印站点列表
     *
     * @param baseRequest 接口必要参数
     * @return 站点列表
     */
    @RequestMapping(value = "/queryPrinterStationList", describe = "打印站点列表")
    CommonBizResult<PrinterStationListDTO> queryPrinterStationList(BaseRequest baseRequest);

    /**
     * 新建打印站点
     *
     * @param request 站点请求对象
     * @return 保存id
     */
    @RequestMapping(value = "/savePrinterStation", describe = "新建打印站点")
    CommonBizResult<CommonBizDTO> savePrinterStation(SavePrinterStationRequest request);

    /**
     * 删除打印站点
     *
     * @param request 站点id
     * @return 是否删除成功
     */
    @RequestMapping(value = "/deletePrinterStation", describe = "删除打印站点")
    CommonBizResult<CommonBizDTO> deletePrinterStation(DeleteStationRequest request);

    /**
     * 查询监控屏显列表
     *
     * @param baseRequest 接口必要参数
     * @return 屏显列表
     */
    @RequestMapping(value = "/queryMonitorStationList", describe = "监控屏显列表")
    CommonBizResult<MonitorStationListDTO> queryMonitorStationList(BaseRequest baseRequest);

    /**
     * 新建监控屏显
     *
     * @param request 请求对象
     * @return 是否成功
     */
    @RequestMapping(value = "/saveMonitorStation", describe = "新建监控屏显")
    CommonBizResult<CommonBizDTO> saveMonitorStation(SaveMonitorStationRequest request);

    /**
     * 删除监控屏显
     *
     * @param request id对象
     * @return 是否删除成功
     */
    @RequestMapping(value = "/deleteMonitorStation", describe = "删除监控屏显")
    CommonBizResult<CommonBizDTO> deleteMonitorStation(DeleteStationRequest request);

    /**
     * 查询档口信息列表
     *
     * @param baseRequest 接口必要参数
     * @return 档口列表
     */
    @RequestMapping(value = "/queryStallList", describe = "获取档口列表")
    CommonBizResult<QueryStallListDTO> queryStallList(BaseRequest baseRequest);

    /**
     * 查询站点档口
     *
     * @return 站点档口
     */
    @RequestMapping(value = "/queryStallStationList", describe = "获取档口列表")
    CommonBizResult<QueryStallListDTO> queryStallStationList(QueryStallStationListRequest request);

    /**
     * 查询档口详情
     *
     * @param request 档口id
     * @return 档口信息
     */
    @RequestMapping(value = "/queryStallDetail", describe = "获取档口详情")
    CommonBizResult<StallDTO> queryStallDetail(QueryStallDetailRequest request);

    /**
     * 查询档口菜品信息
     *
     * @param baseRequest 接口必要参数
     * @return 档口菜品信息
     */
    @RequestMapping(value = "/queryStallDishList", describe = "获取档口菜品信息")
    CommonBizResult<QueryStallDishListDTO> queryStallDishList(QueryStallDishRequest baseRequest);

    /**
     * 查询档口桌台信息
     *
     * @param baseRequest 接口必要参数
     * @return 档口桌台信息
     */
    @RequestMapping(value = "/queryStallTableList", describe = "获取档口桌台信息")
    CommonBizResult<QueryStallTableListDTO> queryStallTableList(QueryStallTableRequest baseRequest);

    /**
     * 删除档口
     *
     * @param request 档口id
     * @return 是否删除成功
     */
    @RequestMapping(value = "/deleteStallById", describe = "删除档口")
    CommonBizResult<CommonBizDTO> deleteStallById(DeleteStallRequest request);

    /**
     * 查询档口分配规则
     *
     * @param request 接口必要参数
     * @return 档口规则详情
     */
    @RequestMapping(value = "/queryStallStrategyList", describe = "查询档口分配规则列表")
    CommonBizResult<FulfillStrategyDTO> queryStallStrategyList(BaseRequest request);

    /**
     * 设置档口分配规则列表
     *
     * @param request 请求对象
     * @return 设置档口规则详情
     */
    @RequestMapping(value = "/saveStallStrategy", describe = "设置档口分配规则列表")
    CommonBizResult<CommonBizDTO> saveStallStrategy(SaveStallStrategyRequest request);

    /**
     * 保存档口信息
     *
     * @param request 请求
     * @return 是否保存成功
     */
    @RequestMapping(value = "/saveStall", describe = "保存档口")
    CommonBizResult<CommonBizDTO> saveStall(SaveStallRequest request);

    /**
     * 删除站点
     *
     * @param request 站点id
     * @return 是否删除成功
     */
    @RequestMapping(value = "/deleteStationById", describe = "删除站点")
    CommonBizResult<CommonBizDTO> deleteStationById(DeleteStationRequest request);

    /**
     * 保存串烤合并规则
     *
     * @param request 请求对象
     * @return 是否保存成功
     */
    @RequestMapping(value = "/saveMergeItemRule", describe = "保存串烤合并规则")
    CommonBizResult<CommonBizDTO> saveMergeItemRule(SaveMergeRuleRequest request);

    /**
     * 获取门店智能分配开关
     *
     * @param request 请求对象
     * @return 智能分配开关
     */
    @RequestMapping(value = "/getSmartFlag", describe = "获取门店智能分配开关")
    CommonBizResult<SmartFlagDTO> getSmartFlag(BaseRequest request);

    /**
     * 查询串烤合并规则
     *
     * @param request 租户id门店id
     * @return 合并规则
     */
    @RequestMapping(value = "/queryMergeItemRule", describe = "查询串烤合并规则")
    CommonBizResult<MergeRuleDTO> queryMergeItemRule(BaseRequest request);

    /**
     * 设置智能分配开关
     *
     * @param request 请求
     * @return 是否设置成功
     */
    @RequestMapping(value = "/settingSmartFulfill", describe = "设置智能分配开关")
    CommonBizResult<CommonBizDTO> settingSmartFulfill(SettingSmartFulfillRequest request);

    /**
     * 查询智能分配开关
     *
     * @param request 请求
     * @return 智能分配开关
     */
    @RequestMapping(value = "/querySmartFulfillFlag", describe = "查询智能分配开关")
    CommonBizResult<SmartFulfillFlagDTO> querySmartFulfillFlag(BaseRequest request);

    /**
     * 批量修改档口排序编号
     *
     * @param request 请求
     * @return 修改结果
     */
    @RequestMapping(value = "/batchUpdateSort", describe = "批量修改档口排序")
    CommonBizResult<CommonBizDTO> batchUpdateSort(BatchUpdateStallSortRequest request);

    /**
     * 检查站点操作
     *
     * @param request 请求
     * @return 检查结果
     */
    @RequestMapping(value = "/checkStationOperate", describe = "站点操作检查")
    CommonBizResult<CheckResultDTO> checkStationOperate(CheckStationOperateRequest request);
}
