/*
 * Declares the remote contract for store-level POS settings: panel layouts, keyboard, weighing,
 * order memos and reasons, third-party devices, notifications, meal pickup, flash payment, switch
 * configs, table cards, barcode scales, top quick navigation, table info and banquet types. Each
 * method binds to a sub-path under the shared prefix and wraps its answer in CommonBizResult. Most
 * endpoints come in query/save pairs. Queries take a BaseRequest, a dedicated query request or
 * nothing, and return a DTO, a response object or a list. Saves take a request object and mostly
 * return Boolean. The interface holds no state and requires no order of calls.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.common.annotation.DataChangeNotify;
import com.ralrolia.saas.pos.base.settings.client.request.CommonPaneSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DinnerPanelHideAreaSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DinnerPanelSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.FastWeighConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.FastfoodPanelSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.KeyboardSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.OrderReasonRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableCardFeeDisplayTypeQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableCardFeeDisplayTypeRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.FlashPaymentConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.NotifyQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.OrderMemoRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.SimpleConfigQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.SimpleConfigSaveRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.TakeMealCallRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceDeleteRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceSaveRequest;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealCallResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.FlashPaymentConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.NotifySettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.NotifyTypeResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.SimpleConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.TakeMealMarketResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.ThirdDeviceResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CommonPaneSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.ContinuousWeighSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelHideAreaSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastFoodPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastWeighConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.KeyboardSettingDTO;
import com.ralrolia.saas.pos.business.booking.offline.dto.bookingbanquettype.ShopBookBanquetTypeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodPanelConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TopQuickNavSettingDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.BarcodeScaleDeleteRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.ContinuousWeighSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryTopQuickNavSettingRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveBarcodeScaleRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveTableInfoSettingsRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveTopQuickNavSettingRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveWeightSettingShowRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.TableCardDisplayAmountSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.TableInfoSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.QueryTableInfoSettingsResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.SaveBarcodeScaleResponse;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * The module name and the class-level prefix apply to every method below, so the full path of an
 * endpoint is this prefix joined to the method's value. The describe text on each mapping is a
 * readable label and takes no part in routing.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("base/setting")
public interface PosSettingFacade {

    //region panel 面板设置

    @RequestMapping(describe = "获取common面板设置", value = "/posPanel/common/query")
    CommonBizResult<CommonPaneSettingDTO> queryCommonPanelSetting(BaseRequest baseReq);

    /**
     * The save side of the common panel pair. It takes a typed CommonPaneSettingRequest rather
     * than the CommonPaneSettingDTO returned by the query, so fields added to the DTO do not
     * become saveable unless the request type also carries them.
     */
    @RequestMapping(describe = "保存common面板设置", value = "/posPanel/common/save")
    CommonBizResult<Boolean> saveCommonPaneSetting(CommonPaneSettingRequest req);

    /**
     * Dinner panel settings are read with only a BaseRequest, so any scoping must come from what
     * BaseRequest itself carries. The answer comes back as a DinnerPanelSettingDTO.
     */
    @RequestMapping(describe = "获取正餐面板设置", value = "/posPanel/dinner/query")
    CommonBizResult<DinnerPanelSettingDTO> queryDinnerPanelSetting(BaseRequest baseReq);

    /**
     * Writes dinner panel settings from a DinnerPanelSettingRequest and reports the outcome as a
     * Boolean inside CommonBizResult.
     */
    @RequestMapping(describe = "保存正餐面板设置", value = "/posPanel/dinner/save")
    CommonBizResult<Boolean> saveDinnerPaneSetting(DinnerPanelSettingRequest req);

    @DataChangeNotify
    @RequestMapping(describe = "获取快餐面板设置", value = "/posPanel/fastFood/query")
    CommonBizResult<FastFoodPanelConfigDTO> queryFastFoodPanel(BaseRequest baseReq);

    /**
     * Although its label matches the dinner panel query, this endpoint serves the hide-area
     * settings under its own "hideArea" path and returns DinnerPanelHideAreaSettingDTO. Callers
     * must therefore pick it by path, not by label.
     */
    @RequestMapping(describe = "获取正餐面板设置", value = "/posPanel/hideArea/query")
    CommonBizResult<DinnerPanelHideAreaSettingDTO> queryDinnerPanelHideAreaSetting(BaseRequest baseReq);

    /**
     * The save half of the hide-area pair. It takes a DinnerPanelHideAreaSettingRequest and is
     * routed apart from the dinner panel save, even though the two share the same describe label.
     */
    @RequestMapping(describe = "保存正餐面板设置", value = "/posPanel/hideArea/save")
    CommonBizResult<Boolean> saveDinnerPaneHideAreaSetting(DinnerPanelHideAreaSettingRequest req);

    /**
     * 获取快餐面板设置
     *
     * @param baseReq
     * @return
     */
    @RequestMapping(describe = "获取快餐面板设置", value = "/posPanel/fastfood/query")
    CommonBizResult<FastFoodPanelSettingDTO> queryFastfoodPanelSetting(BaseRequest baseReq);

    @DataChangeNotify
    @RequestMapping(describe = "保存快餐面板设置", value = "/posPanel/fastfood/save")
    CommonBizResult<Boolean> saveFastfoodPaneSetting(FastfoodPanelSettingRequest req);

    /**
     * Keyboard settings are read with a plain BaseRequest and return a KeyboardSettingDTO. The
     * path sits directly under the prefix, not under "/posPanel".
     */
    @RequestMapping(describe = "获取键盘设置", value = "/keyboard/query")
    CommonBizResult<KeyboardSettingDTO> queryKeyboardSetting(BaseRequest baseReq);

    /**
     * Stores keyboard settings from a KeyboardSettingRequest and returns a Boolean result.
     */
    @RequestMapping(describe = "保存键盘设置", value = "/keyboard/save")
    CommonBizResult<Boolean> saveKeyboardSetting(KeyboardSettingRequest req);

    /**
     * Continuous weighing is read with a BaseRequest and returns a ContinuousWeighSettingDTO. Its
     * path lives outside "/posPanel", unlike the fast-weigh pair below.
     */
    @RequestMapping(describe = "获取连续称重设置", value = "/continuousWeigh/query")
    CommonBizResult<ContinuousWeighSettingDTO> queryContinuousWeighSetting(BaseRequest baseReq);

    /**
     * The save request for continuous weighing comes from the facade.request package, while most
     * other panel saves use client.request types. An import must change if the request type moves.
     */
    @RequestMapping(describe = "保存连续称重设置", value = "/continuousWeigh/save")
    CommonBizResult<Boolean> saveContinuousWeighSetting(ContinuousWeighSaveRequest req);

    /**
     * Fast-weigh configuration sits under "/posPanel" and is read with a BaseRequest, in the same
     * way as the panel queries above.
     */
    @RequestMapping(describe = "查询快速称重配置", value = "/posPanel/fastWeigh/query")
    CommonBizResult<FastWeighConfigDTO> queryFastWeighConfig(BaseRequest req);

    /**
     * Saves the fast-weigh configuration from a FastWeighConfigRequest. This is the last endpoint
     * in the panel region.
     */
    @RequestMapping(describe = "保存快速称重配置", value = "/posPanel/fastWeigh/save")
    CommonBizResult<Boolean> saveFastWeighConfig(FastWeighConfigRequest req);
    //endregion

    //region setting 设置

    /**
     * 保存订单备注接口
     *
     * @return
     */
    @RequestMapping(describe = "保存订单备注", value = "/saveMemo")
    CommonBizResult<Boolean> saveOrderMemo(OrderMemoRequest orderReq);

    /**
     * 保存修改订单理由
     *
     * @param req
     * @return
     */
    @RequestMapping(describe = "保存订单理由", value = "/saveReason")
    CommonBizResult<Boolean> saveOrderReason(OrderReasonRequest req);

    /**
     * 保存修改折扣时POS机显示设置
     *
     * @return
     */
    @RequestMapping(describe = "保存折扣设置", value = "/saveDiscount")
    CommonBizResult<Boolean> saveDiscount();

    /**
     * 保存营销管理里第三方设备接口
     *
     * @param thirdDeviceSaveRequest
     * @return
     */
    @RequestMapping(describe = "保存第三方设备", value = "saveThirdDevice")
    CommonBizResult<Boolean> saveThirdDevice(ThirdDeviceSaveRequest thirdDeviceSaveRequest);

    /**
     * 查询营销管理里第三方设备接口
     *
     * @param thirdDeviceQueryRequest
     * @return
     */
    @RequestMapping(describe = "查询第三方设备", value = "getThirdDeviceList")
    CommonBizResult<List<ThirdDeviceResp>> getThirdDeviceList(ThirdDeviceQueryRequest thirdDeviceQueryRequest);

    /**
     * 删除第三方设备
     */
    @RequestMapping(describe = "删除第三方设备", value = "deleteThirdDevice")
    CommonBizResult<Boolean> deleteThirdDevice(ThirdDeviceDeleteRequest request);

    /**
     * 获取通知类型列表接口
     *
     * @return
     */
    @RequestMapping(describe = "获取通知类型列表", value = "getNotifyTypeList")
    CommonBizResult<List<NotifyTypeResp>> getNotifyTypeList();

    /**
     * 获取消息通知设置结果接口
     *
     * @param notifyQueryRequest
     * @return
     */
    @RequestMapping(describe = "获取消息通知设置", value = "getNotifySetting")
    CommonBizResult<List<NotifySettingResp>> getNotifySetting(NotifyQueryRequest notifyQueryRequest);

    /**
     * 获取取餐标记设置接口
     *
     * @return
     */
    @RequestMapping(describe = "获取取餐标记设置", value = "/getTakeMealMarket")
    CommonBizResult<TakeMealMarketResp> getTakeMealMarket();

    /**
     * 保存闪结设置接口
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "保存闪结设置", value = "saveFlashPaymentConfig")
    CommonBizResult<Boolean> saveFlashPaymentConfig(FlashPaymentConfigRequest request);

    /**
     * 获取闪结设置
     *
     * @return
     */
    @RequestMapping(describe = "获取闪结设置", value = "getFlashPaymentConfig")
    @Deprecated
    CommonBizResult<FlashPaymentConfigResp> getFlashPaymentConfig();

    /**
     * 获取取餐叫号设置
     *
     * @return
     */
    @RequestMapping(describe = "获取取餐叫号设置", value = "/getTakeMealCallSetting")
    CommonBizResult<TakeMealCallResp> getTakeMealCallSetting();

    /**
     * 保存取餐叫号设置
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "保存取餐叫号设置", value = "saveTakeMealCallSetting")
    CommonBizResult<Boolean> saveTakeMealCallSetting(TakeMealCallRequest request);


    @RequestMapping(describe = "获取开关配置", value = "getSimpleConfig")
    @DataChangeNotify
    CommonBizResult<SimpleConfigResp> getSwitchConfig(SimpleConfigQueryRequest request);

    /**
     * The write side of the switch configs. Here the route value does match the method name, and
     * the outcome is a Boolean.
     */
    @RequestMapping(describe = "保存开关配置", value = "saveSwitchConfig")
    CommonBizResult<Boolean> saveSwitchConfig(SimpleConfigSaveRequest request);

    /**
     * 保存台卡展示订单金额开关配置
     *
     * @return
     */
    @RequestMapping(describe = "保存桌台卡片展示订单金额开关配置", value = "/posPanel/tableCard/displayAmountConfig/save")
    CommonBizResult<Boolean> saveTableCardDisplayAmountConfig(TableCardDisplayAmountSaveRequest saveRequest);

    /**
     * 查询台卡展示订单金额开关配置
     *
     * @return
     */
    @RequestMapping(describe = "查询桌台卡片展示订单金额开关配置", value = "/posPanel/tableCard/displayAmountConfig/query")
    CommonBizResult<Boolean> queryTableCardDisplayAmountConfig(BaseRequest baseRequest);

    /**
     * 查询台卡卡片金额展示方式
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询桌台卡片金额展示方式", value = "/posPanel/tableCardFeeDisplayType/query")
    CommonBizResult<String> getTableCardFeeDisplayType(TableCardFeeDisplayTypeQueryRequest request);

    /**
     * 保存台卡卡片金额展示方式
     *
     * @param saveRequest
     * @return
     */
    @RequestMapping(describe = "保存桌台卡片金额展示方式", value = "/posPanel/tableCardFeeDisplayType/save")
    CommonBizResult<Boolean> setTableCardFeeDisplayType(TableCardFeeDisplayTypeRequest saveRequest);


    //endregion

    @RequestMapping(describe = "保存条码秤接口", value = "/barcodeScale/save")
    CommonBizResult<SaveBarcodeScaleResponse> saveBarcodeScale(SaveBarcodeScaleRequest request);

    /**
     * Deleting a barcode scale returns only a Boolean, whereas the matching save returns a
     * SaveBarcodeScaleResponse. Callers that need details after a change must take them from the
     * save response.
     */
    @RequestMapping(describe = "删除条码秤接口", value = "/barcodeScale/delete")
    CommonBizResult<Boolean> deleteBarcodeScale(BarcodeScaleDeleteRequest request);

    /**
     * 查询顶部的快速导航配置
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询顶部的快速导航配置", value = "/queryTopQuickNavSetting")
    CommonBizResult<List<TopQuickNavSettingDTO>> queryTopQuickNavSetting(QueryTopQuickNavSettingRequest request);

    /**
     * 保存顶部的快速导航配置
     * @param request
     * @return
     */
    @RequestMapping(describe = "保存顶部的快速导航配置", value = "/saveTopQuickNavSetting")
    CommonBizResult<List<TopQuickNavSettingDTO>> saveTopQuickNavSetting(SaveTopQuickNavSettingRequest request);

    /**
     * Table info settings are queried with a dedicated TableInfoSettingQueryRequest rather than a
     * BaseRequest, and come back as a QueryTableInfoSettingsResponse.
     */
    @RequestMapping(describe = "查询桌台信息配置", value = "/tableInfoSetting/query")
    CommonBizResult<QueryTableInfoSettingsResponse> queryTableInfoSettings(TableInfoSettingQueryRequest request);

    /**
     * Saves table info settings from a SaveTableInfoSettingsRequest and reports the outcome as a
     * Boolean.
     */
    @RequestMapping(describe = "保存桌台信息配置", value = "/tableInfoSetting/save")
    CommonBizResult<Boolean> saveTableInfoSettings(SaveTableInfoSettingsRequest request);

    /**
     * Stores whether the weighing setting is shown, using a SaveWeightSettingShowRequest. It is
     * declared outside the settings region, next to the table info pair.
     */
    @RequestMapping(describe = "保存称重设置是否显示", value = "/saveWeightSettingShow")
    CommonBizResult<Boolean> saveWeightSettingShow(SaveWeightSettingShowRequest request);

    /**
     * 查询营销管理中预约宴会类型接口
     *
     * @param req
     * @return
     */
    @DataChangeNotify
    @RequestMapping(describe = "查询宴会类型", value = "/shopBookBanquetType/query")
    CommonBizResult<List<ShopBookBanquetTypeDTO>> queryShopBookBanquetType(BaseRequest req);

}
