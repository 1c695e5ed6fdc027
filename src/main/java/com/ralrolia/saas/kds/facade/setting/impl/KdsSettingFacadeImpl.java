/*
 * Routes every KDS setting request to the inherited execute: devices, kitchen, monitor and printer
 * stations, stalls and their strategies, dishes, dish warnings, printers, configuration and device
 * settings, merge rules, smart fulfill flags and table info. Each method passes its request on
 * unchanged, along with the KDS_SETTING business type and one KdsSettingAction constant. The
 * Spring component keeps no fields, so calls share no state here and need no particular order.
 * Several methods share a request type or a result type, so the action constant is the only thing
 * that keeps them apart, and a wrong constant still compiles.
 */
package com.ralrolia.saas.kds.facade.setting.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.dto.setting.CheckResultDTO;
import com.ralrolia.saas.kds.dto.setting.QueryConfigureListDTO;
import com.ralrolia.saas.kds.dto.setting.SmartFlagDTO;
import com.ralrolia.saas.kds.dto.setting.TableInfoDTO;
import com.ralrolia.saas.kds.dto.setting.station.StationListDTO;
import com.ralrolia.saas.kds.facade.setting.KdsSettingFacade;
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

import org.springframework.stereotype.Component;

/**
 * 设置类接口门面实现
 *
 */
@Component
public class KdsSettingFacadeImpl extends KdsBizServiceTemplate implements WebFacade, KdsSettingFacade {

    /**
     * This method takes no input beyond BaseRequest, so any scoping of the device list must come
     * from what the base request carries.
     */
    @Override
    public CommonBizResult<DeviceListDTO> queryDeviceList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DEVICE_LIST);
    }

    /**
     * Save and delete methods in this class return the shared CommonBizDTO and not a type specific
     * to the entity they act on.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveKitchenStation(SaveStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_KITCHEN_STATION);
    }

    /**
     * Cloud and local station listings use different actions and different result types: this one
     * returns QueryStationListDTO from the pos prod DTO package, while the local one returns
     * StationListDTO from the kds dto package.
     */
    @Override
    public CommonBizResult<QueryStationListDTO> queryCloudStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CLOUD_STATION_LIST);

    }

    @Override
    public CommonBizResult<StationListDTO> queryLocalStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_LOCAL_STATION_LIST);
    }

    /**
     * DeleteStationRequest is also the input of deletePrinterStation and deleteMonitorStation; the
     * same request object sent to each of the three methods reaches a different action.
     */
    @Override
    public CommonBizResult<CommonBizDTO> deleteStationById(DeleteStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_STATION_BY_ID);
    }

    /**
     * Binding and unbinding have separate actions and separate request types, BindStationRequest
     * and UnBindStationRequest.
     */
    @Override
    public CommonBizResult<CommonBizDTO> bindStation(BindStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.BIND_STATION);
    }

    @Override
    public CommonBizResult<CommonBizDTO> unBindStation(UnBindStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.UN_BIND_STATION);
    }

    @Override
    public CommonBizResult<CommonBizDTO> saveStall(SaveStallRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_STALL);
    }

    /**
     * queryStallList and queryStallStationList both return QueryStallListDTO; this one has only
     * the base request, while the next one also takes a QueryStallStationListRequest and uses its
     * own action.
     */
    @Override
    public CommonBizResult<QueryStallListDTO> queryStallList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_LIST);
    }

    @Override
    public CommonBizResult<QueryStallListDTO> queryStallStationList(QueryStallStationListRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_STATION_LIST);
    }

    @Override
    public CommonBizResult<CommonBizDTO> deleteStallById(DeleteStallRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_STALL_BY_ID);
    }

    /**
     * Stall dish and stall table listings each have their own request type and result type.
     */
    @Override
    public CommonBizResult<QueryStallDishListDTO> queryStallDishList(QueryStallDishRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_DISH_LIST);
    }

    @Override
    public CommonBizResult<QueryStallTableListDTO> queryStallTableList(QueryStallTableRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_TABLE_LIST);
    }

    /**
     * This dish list takes no filter beyond BaseRequest, unlike queryStallDishList above, which
     * takes a QueryStallDishRequest.
     */
    @Override
    public CommonBizResult<QueryDishListDTO> queryDishList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_LIST);
    }

    @Override
    public CommonBizResult<CommonBizDTO> saveDishWarn(DishWarnRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_DISH_WARN);
    }

    @Override
    public CommonBizResult<StallDTO> queryStallDetail(QueryStallDetailRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_DETAIL);
    }

    /**
     * The method is named batchUpdateSort but dispatches BATCH_UPDATE_STALL_SORT, the stall sort
     * action.
     */
    @Override
    public CommonBizResult<CommonBizDTO> batchUpdateSort(BatchUpdateStallSortRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.BATCH_UPDATE_STALL_SORT);
    }

    /**
     * This method dispatches CURRENT_DEVICE_STATION; no argument besides BaseRequest exists, so
     * whatever identifies the current device must come from the base request.
     */
    @Override
    public CommonBizResult<KitchenStationDTO> getCurrentStation(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.CURRENT_DEVICE_STATION);
    }

    /**
     * queryPrinterList and queryPrinterByKind both return QueryPrinterListDTO; the by-kind variant
     * adds a QueryPrintersRequest and its own action.
     */
    @Override
    public CommonBizResult<QueryPrinterListDTO> queryPrinterList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.QUERY_PRINTER_LIST);
    }

    @Override
    public CommonBizResult<QueryPrinterListDTO> queryPrinterByKind(QueryPrintersRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.QUERY_PRINTER_LIST_BY_KIND);
    }

    /**
     * QueryConfigureListDTO is one of five results here taken from the kds dto package and not
     * from the pos prod DTO packages.
     */
    @Override
    public CommonBizResult<QueryConfigureListDTO> queryConfigureList(QueryConfigureRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.QUERY_CONFIGURE_LIST);
    }

    /**
     * Saving and deleting printers and printer stations are four separate actions, and the printer
     * station delete shares DeleteStationRequest with the other station deletes.
     */
    @Override
    public CommonBizResult<CommonBizDTO> savePrinter(PrinterRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.SAVE_PRINTER);
    }

    @Override
    public CommonBizResult<CommonBizDTO> deletePrinter(DeletePrinterRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.DELETE_PRINTER);
    }

    @Override
    public CommonBizResult<CommonBizDTO> savePrinterStation(SavePrinterStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.SAVE_PRINTER_STATION);
    }

    @Override
    public CommonBizResult<CommonBizDTO> deletePrinterStation(DeleteStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.DELETE_PRINTER_STATION);
    }

    @Override
    public CommonBizResult<PrinterStationListDTO> queryPrinterStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.QUERY_PRINTER_STATION_LIST);
    }

    /**
     * saveKdsSettings dispatches SAVE_CONFIG_SETTING and queryKdsSettings dispatches
     * QUERY_CONFIG_SETTING; both are distinct from the device settings actions at the end of the
     * class.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveKdsSettings(KdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.SAVE_CONFIG_SETTING);
    }

    /**
     * QueryKdsSettingsRequest feeds three actions: this one, QUERY_CLOUD_DEVICE_SETTINGS and
     * QUERY_LOCAL_DEVICE_SETTINGS; the local one also returns SettingsListDTO, while the cloud one
     * returns KdsDeviceSettingDTO.
     */
    @Override
    public CommonBizResult<SettingsListDTO> queryKdsSettings(QueryKdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.QUERY_CONFIG_SETTING);
    }

    /**
     * This method returns CommonBizDTO from a bare BaseRequest, so only CLOUD_CHECK_SYNC_DATA
     * distinguishes it from the other base-request calls.
     */
    @Override
    public CommonBizResult<CommonBizDTO> cloudCheckSyncData(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING,
            KdsSettingAction.CLOUD_CHECK_SYNC_DATA);
    }

    /**
     * Monitor stations have their own save, list and delete actions, parallel to the kitchen
     * station and printer station ones.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveMonitorStation(SaveMonitorStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_MONITOR_STATION);
    }

    @Override
    public CommonBizResult<MonitorStationListDTO> queryMonitorStationList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_MONITOR_STATION_LIST);
    }

    @Override
    public CommonBizResult<CommonBizDTO> deleteMonitorStation(DeleteStationRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_MONITOR_STATION);
    }

    /**
     * The explicit this.execute calls the same inherited method as the unqualified calls
     * elsewhere; the result here is CheckResultDTO, not CommonBizDTO, under the
     * CHECK_STATION_OP_CHECK action.
     */
    @Override
    public CommonBizResult<CheckResultDTO> checkStationOperate(CheckStationOperateRequest request) {
        return this.execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.CHECK_STATION_OP_CHECK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> saveMergeItemRule(SaveMergeRuleRequest request) {
        return this.execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_MERGE_RULE);
    }

    /**
     * This method is the read side of saveMergeItemRule: SAVE_MERGE_RULE takes a
     * SaveMergeRuleRequest, while QUERY_MERGE_RULE needs only the base request and returns
     * MergeRuleDTO.
     */
    @Override
    public CommonBizResult<MergeRuleDTO> queryMergeItemRule(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_MERGE_RULE);
    }

    /**
     * Two flag queries exist: this one returns SmartFulfillFlagDTO, while getSmartFlag below
     * returns SmartFlagDTO from a different package under GET_SMART_FLAG.
     */
    @Override
    public CommonBizResult<SmartFulfillFlagDTO> querySmartFulfillFlag(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_SMART_FULFILL_FLAG);
    }

    /**
     * The method is named settingSmartFulfill but dispatches SAVE_SMART_FULFILL_FLAG, which pairs
     * with QUERY_SMART_FULFILL_FLAG above.
     */
    @Override
    public CommonBizResult<CommonBizDTO> settingSmartFulfill(SettingSmartFulfillRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_SMART_FULFILL_FLAG);
    }

    /**
     * The stall strategy list returns FulfillStrategyDTO, and saveStallStrategy writes strategies
     * under a separate action.
     */
    @Override
    public CommonBizResult<FulfillStrategyDTO> queryStallStrategyList(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_STRATEGY_LIST);
    }

    @Override
    public CommonBizResult<CommonBizDTO> saveStallStrategy(SaveStallStrategyRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_STALL_STRATEGY);
    }

    @Override public CommonBizResult<SmartFlagDTO> getSmartFlag(BaseRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.GET_SMART_FLAG);
    }

    /**
     * This method takes a QueryTableListRequest but returns a single TableInfoDTO under
     * QUERY_TABLE_INFO.
     */
    @Override public CommonBizResult<TableInfoDTO> queryTableInfo(
        QueryTableListRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_TABLE_INFO);
    }

    /**
     * The cloud and local device setting reads share a request type but produce different result
     * types, so a caller cannot switch between them without changing its result handling.
     */
    @Override
    public CommonBizResult<KdsDeviceSettingDTO> queryCloudDeviceSettings(QueryKdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CLOUD_DEVICE_SETTINGS);
    }

    @Override
    public CommonBizResult<SettingsListDTO> queryLocalDeviceSettings(QueryKdsSettingsRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_LOCAL_DEVICE_SETTINGS);
    }

    /**
     * Device settings are saved through SaveKdsDeviceSettingRequest and SAVE_DEVICE_SETTINGS,
     * separate from saveKdsSettings and its KdsSettingsRequest.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveDeviceSettings(SaveKdsDeviceSettingRequest request) {
        return execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_DEVICE_SETTINGS);
    }
}
