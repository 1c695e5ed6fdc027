/*
 * Declares the remote query interface through which POS clients read store settings from the base
 * module. The settings cover business days, areas and tables, payment methods, reasons, take-meal
 * rules, invoices, must-dish schemes and order-flow switches. It extends WebFacade and is mapped
 * under /base/setting. Each method returns its payload inside a CommonBizResult, and some carry
 * @DataChangeNotify. Most methods are plain reads with no required call order between them. The
 * only writes are saving and restoring the customized button order, which share one request type
 * with the button-order query.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.common.annotation.DataChangeNotify;
import com.ralrolia.saas.pos.base.settings.client.request.AreaQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DeskQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DiscountQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentKeywordSearchRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryByErpModeIdsRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryTakeMealTypesByOrderTypesRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ReasonQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ReasonsQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SwitchInfoQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableAreaMushDishQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TakeMealQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ThirdMemberAssetsConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.response.AreaDeskResp;
import com.ralrolia.saas.pos.base.settings.client.response.AreaResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayDetailResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessWorkTimeResp;
import com.ralrolia.saas.pos.base.settings.client.response.CheckOutPaymentResp;
import com.ralrolia.saas.pos.base.settings.client.response.CloseBillSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.DiscountSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.FastFoodOrderSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.HandoverSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.OrderMemoResp;
import com.ralrolia.saas.pos.base.settings.client.response.OrderReasonTypeResp;
import com.ralrolia.saas.pos.base.settings.client.response.PaymentModeResp;
import com.ralrolia.saas.pos.base.settings.client.response.ReasonItemResp;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealNumberResp;
import com.ralrolia.saas.pos.base.settings.client.response.VipLoginSettingResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BookingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CommonSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishRemarkDisplayModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverCfgDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.RefundDishReportLossModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SubscriptionSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AutoAcceptOrderQueryDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CallTakeMealSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CheckBillSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CommissionPlanOpenConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerAcceptOrderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerOrderingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DishSellOutSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.EffectiveDateDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FlashQuickPaymentSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.InnerShopDeviceMenuConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.InvoiceConfigBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.MustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.OrderAddDishSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PosViceScreenSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.QuickPaymentFlashCashDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScanningPaymentLoginMemberStatusDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopPeriodTimeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopTakeoutOpenDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.StorageStatusDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableAreaMustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableDingingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealModeDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.BusinessQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.BusinessSettingsQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.CustomizedButtonSortRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.BusinessQueryResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.BusinessSettingsDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.CheckoutSelectInvoiceConfigDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.CommonSettingBatchQueryResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.CustomizedButtonSortResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.MemberChargeInvoiceConfigDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.OrderTableRequiredDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.ThirdMemberAssetsConfigResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.WallPaperSettingDTO;
import com.ralrolia.saas.pos.base.settings.request.CommSettingBatchQueryRequest;
import com.ralrolia.saas.pos.base.settings.request.CommSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.request.JudgeAndRefreshClosingTimeRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;

import java.util.List;
import java.util.Map;

/**
 * 基础设置查询服务
 */
@RequestMapping("/base/setting")
@RestController(module = "BASE_MODULE")
public interface BaseSettingFacade extends WebFacade {

    /**
     * 批量获取服务相关的信息
     */
    @RequestMapping("/batchQueryCommonSetting")
    CommonBizResult<CommonSettingBatchQueryResponse> batchQueryCommonSetting(CommSettingBatchQueryRequest request);

    /**
     * Exposed at /getBusinessDayDetail even though the method is named calculateBusinessDayDetail,
     * so remote callers must use the path, not the method name. It takes no request, so any store
     * context has to come from outside the arguments. It returns the computed start period of the
     * current business day, which differs from the stored configuration returned by
     * getBusinessDaySetting.
     */
    @RequestMapping(value = "/getBusinessDayDetail", describe = "计算当前营业日起始时段")
    CommonBizResult<BusinessDayDetailResp> calculateBusinessDayDetail();

    /**
     * Returns every configured additional fee as a list of AdditionalFeeDTO for the store
     * identified by the BaseRequest.
     */
    @DataChangeNotify
    @RequestMapping(value = "/getAdditionalFeeSetting", describe = "查询附加费")
    CommonBizResult<List<AdditionalFeeDTO>> getAdditionalFeeSetting(BaseRequest request);

    /**
     * Mapped at /getAreaSetting and takes no parameters. It yields the same AreaResp element type
     * as getAreaListById, so results of the two calls can be handled by the same code.
     */
    @DataChangeNotify
    @RequestMapping(value = "/getAreaSetting", describe = "获取区域列表")
    CommonBizResult<List<AreaResp>> getAreaList();

    /**
     * Narrows the area lookup using the ids carried in the AreaQueryRequest. Per its description,
     * each AreaResp is used to obtain the area's dish categories.
     */
    @RequestMapping(value = "/getAreaListById", describe = "获取区域菜品分类")
    CommonBizResult<List<AreaResp>> getAreaListById(AreaQueryRequest request);

    /**
     * Mapped at /getBusinessDayConfig. It returns the stored business-day configuration
     * (BusinessDayResp), not the computed current-day period that calculateBusinessDayDetail
     * produces.
     */
    @RequestMapping(value = "/getBusinessDayConfig", describe = "查询营业日")
    CommonBizResult<BusinessDayResp> getBusinessDaySetting();

    /**
     * Shares PaymentQueryRequest with getPaymentList but returns one CheckOutPaymentResp aggregate
     * for the checkout screen rather than a flat list of payment modes.
     */
    @DataChangeNotify
    @RequestMapping(value = "/getCheckoutPaymentConfig", describe = "查询结账支付方式")
    CommonBizResult<CheckOutPaymentResp> getCheckoutPaymentConfig(PaymentQueryRequest request);

    /**
     * Deprecated and takes no request. It returns the close-bill setting as a
     * CloseBillSettingResp.
     */
    @RequestMapping(value = "/getCloseBillSetting", describe = "查询关账设置")
    @Deprecated
    CommonBizResult<CloseBillSettingResp> getCloseBillSetting();

    /**
     * Returns the switch that controls where commission plans are used in business scenarios,
     * packed into one CommissionPlanOpenConfigDTO.
     */
    @RequestMapping(value = "/getCommissionPlanOpenConfig", describe = "查询提成方案业务场景使用开关配置")
    CommonBizResult<CommissionPlanOpenConfigDTO> getCommissionPlanOpenConfig(BaseRequest request);

    /**
     * Searches custom payment modes by the keyword in the request. It returns PaymentModeResp, the
     * same element type as getPaymentByErpModeIds, getPaymentList and getQuickPaymentList, so the
     * results can be merged or compared directly.
     */
    @DataChangeNotify
    @RequestMapping(value = "/getCustomPaymentConfigByKeyword", describe = "自定义支付方式搜索")
    CommonBizResult<List<PaymentModeResp>> getCustomPaymentConfigByKeyword(PaymentKeywordSearchRequest request);

    /**
     * Mapped at /getDeskSetting although the method is named getDeskList. The DeskQueryRequest
     * selects which tables come back, as AreaDeskResp entries that tie tables to their areas.
     */
    @RequestMapping(value = "/getDeskSetting", describe = "获取桌台信息")
    CommonBizResult<List<AreaDeskResp>> getDeskList(DeskQueryRequest request);

    /**
     * Mapped at /getFastFoodOrderSetting. It takes no parameter and returns the fast-food
     * order-acceptance setting.
     */
    @RequestMapping(value = "/getFastFoodOrderSetting", describe = "获取快餐接单设置")
    CommonBizResult<FastFoodOrderSettingResp> getFastFoodOrder();

    /**
     * Deprecated and takes no request. queryHandoverConfig, which returns HandoverCfgDTO, is the
     * handover query that still takes a BaseRequest.
     */
    @RequestMapping(value = "/getHandoverSetting", describe = "查询交接班设置")
    @Deprecated
    CommonBizResult<HandoverSettingResp> getHandoverSetting();

    /**
     * 获取POS设置-〉点单设置-〉订单备注列表
     *
     * @return 备注列表
     */
    @DataChangeNotify
    @RequestMapping(value = "/getOrderMemoSetting", describe = "查询订单备注列表")
    CommonBizResult<List<OrderMemoResp>> getOrderMemo();

    /**
     * Returns the reason items for the single type named in the ReasonQueryRequest.
     * getReasonTypeList uses the same request type to list the reason types themselves.
     */
    @DataChangeNotify
    @RequestMapping(value = "/getReasonByType", describe = "根据类型查询理由")
    CommonBizResult<List<ReasonItemResp>> getOrderReasonByType(ReasonQueryRequest request);

    /**
     * Batch form of getOrderReasonByType that answers several types in one call. Instead of one
     * list it returns a map from a String key to that key's ReasonItemResp list.
     */
    @DataChangeNotify
    @RequestMapping(value = "/getReasonByTypes", describe = "根据类型批量查询理由")
    CommonBizResult<Map<String, List<ReasonItemResp>>> getOrderReasonByTypes(
        ReasonsQueryRequest request);

    /**
     * 根据erpModeId获取对应的支付方式
     */
    @RequestMapping(value = "/getPaymentByErpModeIds", describe = "根据erpModeId获取对应的支付方式")
    CommonBizResult<List<PaymentModeResp>> getPaymentByErpModeIds(PaymentQueryByErpModeIdsRequest request);

    /**
     * 获取所有的支付方式，包括不可以使用的
     */
    @RequestMapping(value = "/getPaymentList", describe = "查询所有的支付方式，包括不可以使用的")
    CommonBizResult<List<PaymentModeResp>> getPaymentList(PaymentQueryRequest request);

    /**
     * Returns the POS secondary-screen (customer display) setting for the store in the
     * BaseRequest.
     */
    @RequestMapping(value = "/getPosViceScreenSetting", describe = "获取门店POS副屏设置")
    CommonBizResult<PosViceScreenSettingDTO> getPosViceScreenSetting(BaseRequest request);

    /**
     * 获取闪结设置
     */
    @RequestMapping(value = "getQuickPaymentList", describe = "获取闪结设置")
    CommonBizResult<List<PaymentModeResp>> getQuickPaymentList(BaseRequest request);

    /**
     * 获取理由类型
     */
    @RequestMapping(value = "/getReasonType", describe = "获取理由类型")
    CommonBizResult<List<OrderReasonTypeResp>> getReasonTypeList(ReasonQueryRequest request);

    /**
     * 获取取餐号
     *
     * @return 取餐号列表
     */
    @RequestMapping(value = "/getTakeMealSetting", describe = "获取取餐号")
    CommonBizResult<List<TakeMealNumberResp>> getTakeMealNumber(TakeMealQueryRequest request);

    /**
     * 根据订单来源和订单类型批量获取取餐类型
     *
     * @param request 批量入参
     * @return 取餐类型列表
     */
    @RequestMapping(value = "/getTakeMealTypesByOrderTypes", describe = "根据订单来源和订单类型批量获取取餐类型")
    CommonBizResult<List<TakeMealModeDTO>> getTakeMealTypesByOrderTypes(QueryTakeMealTypesByOrderTypesRequest request);

    /**
     * 获取资产配置
     *
     * @param request 参数
     * @return 资产配置
     */
    @RequestMapping(value = "/getThirdMemberAssetsConfig",describe = "获取资产配置")
    CommonBizResult<ThirdMemberAssetsConfigResponse>  getThirdMemberAssetsConfig(ThirdMemberAssetsConfigRequest request);

    /**
     * 获取会员登录设置
     */
    @Deprecated
    CommonBizResult<VipLoginSettingResp> getVipLoginSetting();

    /**
     * 歇业时间校验，判断时间是否到达
     */
    @RequestMapping(value = "/judgeClosingTimeArrival", describe = "歇业时间校验")
    CommonBizResult<Boolean> judgeClosingTimeArrival(JudgeAndRefreshClosingTimeRequest request);

    /**
     * 获取全年营业时间
     */
    @Deprecated
    CommonBizResult<List<BusinessWorkTimeResp>> listBusinessTime();

    /**
     * Mapped at /getDiscountSetting although the method is named listDiscountSetting. Unlike most
     * requests here, DiscountQueryRequest comes from the facade.request package, and the result is
     * a list of DiscountSettingResp.
     */
    @RequestMapping(value = "/getDiscountSetting", describe = "查询折扣设置")
    CommonBizResult<List<DiscountSettingResp>> listDiscountSetting(DiscountQueryRequest request);

    /**
     * Deprecated. It reads the single "table number required" switch under table-number take-meal
     * mode and returns it as an OrderTableRequiredDTO.
     */
    @RequestMapping(value = "/orderTableRequired", describe = "获取：POS设置-》点单设置-》取餐模式设置-》桌台号取餐-》选项“桌台号必选”开关\"")
    @Deprecated
    CommonBizResult<OrderTableRequiredDTO> orderTableRequired(BaseRequest request);

    /**
     * Returns the store's full list of wallpaper configurations, with no filtering parameter
     * beyond the BaseRequest.
     */
    @RequestMapping(value = "/queryAllWallpaperSetting", describe = "查询壁纸配置")
    CommonBizResult<List<WallPaperSettingDTO>> queryAllWallpaperSetting(BaseRequest request);

    /**
     * Returns the automatic order-acceptance configuration as one AutoAcceptOrderQueryDTO.
     */
    @RequestMapping(value = "/queryAutoAcceptOrderSetting", describe = "查询自动接单配置")
    CommonBizResult<AutoAcceptOrderQueryDTO> queryAutoAcceptOrderSetting(BaseRequest request);

    /**
     * 查询门店预订设置
     *
     * @return 结果
     */
    @RequestMapping(value = "/queryBookingSetting", describe = "查询门店预订设置")
    CommonBizResult<BookingSettingDTO> queryBookingSetting(BaseRequest request);

    /**
     * Deprecated merchant-center business setting query that takes BusinessQueryRequest.
     * queryBusinessSettings has its own request type and a different BusinessSettingsDTO result.
     */
    @RequestMapping(value = "queryBusinessSetting", describe = "查询商家中心经营设置")
    @Deprecated
    CommonBizResult<BusinessQueryResponse> queryBusinessSetting(BusinessQueryRequest request);

    /**
     * Current merchant-center business settings query, taking BusinessSettingsQueryRequest and
     * returning BusinessSettingsDTO.
     */
    @RequestMapping(value = "queryBusinessSettings", describe = "查询商家中心经营设置")
    CommonBizResult<BusinessSettingsDTO> queryBusinessSettings(BusinessSettingsQueryRequest request);

    /**
     * Looks up one business switch by the key in the SwitchInfoQueryRequest. Because the payload
     * is typed Object, the caller must know which concrete type a given key yields and cast it.
     */
    @RequestMapping(value = "/queryBusinessSwitchInfoByKey", describe = "根据key查询对应业务开关")
    CommonBizResult<Object> queryBusinessSwitchInfoByKey(SwitchInfoQueryRequest request);

    /**
     * 查询门店叫号取餐配置
     */
    @RequestMapping(value = "/queryCallTakeMealSetting", describe = "查询门店叫号取餐配置")
    CommonBizResult<CallTakeMealSettingDTO> queryCallTakeMealSetting(BaseRequest request);

    /**
     * 查询结账设置
     *
     * @return 结果
     */
    @RequestMapping(value = "queryCheckBillSetting", describe = "查询结账设置")
    CommonBizResult<CheckBillSettingDTO> queryCheckBillSetting(BaseRequest request);

    /**
     * Returns whether the issue-invoice option starts ticked at checkout, wrapped in
     * CheckoutSelectInvoiceConfigDTO.
     */
    @RequestMapping(value = "/queryCheckoutSelectInvoiceSwitch", describe = "查询结账是否默认勾选开发票")
    CommonBizResult<CheckoutSelectInvoiceConfigDTO> queryCheckoutSelectInvoiceSwitch(BaseRequest request);

    /**
     * 查询通用设置
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryCommonSetting", describe = "查询通用设置")
    CommonBizResult<CommonSettingDTO> queryCommonSetting(CommSettingQueryRequest request);

    /**
     * 查询自定义按钮排序
     *
     * @param request 参数
     * @return 排序结果
     */
    @RequestMapping(value = "/queryCustomizedButtonSort", describe = "查询自定义按钮排序")
    CommonBizResult<List<CustomizedButtonSortResponse>> queryCustomizedButtonSort(CustomizedButtonSortRequest request);

    /**
     * 查询传菜位
     *
     * @return 结果
     */
    @Deprecated
    CommonBizResult<DinnerAcceptOrderDTO> queryDinnerAcceptOrder(BaseRequest request);

    /**
     * 查询点单设置
     *
     * @return 结果
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryDinnerOrderingSetting", describe = "查询点单设置")
    CommonBizResult<DinnerOrderingDTO> queryDinnerOrderingSetting(BaseRequest request);

    /**
     * Returns how dish remarks are displayed for the store.
     */
    @RequestMapping(value = "/queryDishRemarkDisplayMode", describe = "查询门店菜品备注展示")
    CommonBizResult<DishRemarkDisplayModeDTO> queryDishRemarkDisplayMode(BaseRequest request);

    /**
     * 查询门店沽清设置
     *
     * @return 结果
     */
    @RequestMapping(value = "/queryDishSellOutSetting", describe = "查询门店沽清设置")
    CommonBizResult<DishSellOutSettingDTO> queryDishSellOutSetting(BaseRequest request);

    /**
     * 查询效期限设置
     *
     * @return 结果
     */
    @RequestMapping(value = "/queryEffectiveDateSetting", describe = "查询效期限设置")
    CommonBizResult<EffectiveDateDTO> queryEffectiveDate(BaseRequest request);

    /**
     * Returns the store's flash-payment configuration. queryQuickPaymentFlashCashStatus covers the
     * cash flash-settle state, but that method is deprecated.
     */
    @RequestMapping(value = "/queryFlashQuickPaymentSetting", describe = "查询门店的闪付配置")
    CommonBizResult<FlashQuickPaymentSettingDTO> queryFlashQuickPaymentSetting(BaseRequest request);

    /**
     * 查询交接设置
     *
     * @return 结果
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryHandoverConfig", describe = "查询交接设置")
    CommonBizResult<HandoverCfgDTO> queryHandoverConfig(BaseRequest request);

    /**
     * 店中店设备菜单相关的配置
     */
    @RequestMapping(value = "/queryInnerShopDeviceMenuConfig", describe = "店中店配置")
    CommonBizResult<InnerShopDeviceMenuConfigDTO> queryInnerShopDeviceMenuConfig(BaseRequest request);

    /**
     * 获取商户发票配置信息
     */
    @DataChangeNotify
    @RequestMapping(value = "/invoice/queryInvoiceConfigInfo", describe = "获取商户发票配置信息")
    CommonBizResult<InvoiceConfigBizInfoDTO> queryInvoiceConfigInfo(BaseRequest request);

    /**
     * 查询是否开启发票配置
     *
     * @param request 参数
     * @return 开关状态
     */
    @DataChangeNotify
    @RequestMapping(value = "/invoice/queryInvoiceOpenState", describe = "获取商户发票开通状态")
    CommonBizResult<Boolean> queryInvoiceOpenState(BaseRequest request);

    /**
     * 查询储值是否开发票
     *
     * @return 结果
     */
    @RequestMapping(value = "/queryMemberChargeInvoiceConfig", describe = "查询储值是否开发票")
    CommonBizResult<MemberChargeInvoiceConfigDTO> queryMemberChargeInvoiceConfig(BaseRequest request);

    /**
     * Returns the store-level optional must-order dish schemes. queryTableAreaOptionalMustDish
     * returns the per-table-area variant and takes TableAreaMushDishQueryRequest instead of
     * BaseRequest.
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryOptionalMustDish", describe = "查询必点自选方案菜品列表")
    CommonBizResult<List<MustDishSchemeDTO>> queryOptionalMustDish(BaseRequest request);

    /**
     * 查询加菜设置
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryOrderAddDishSetting", describe = "查询加菜设置")
    CommonBizResult<OrderAddDishSettingDTO> queryOrderAddDishSetting(BaseRequest request);

    /**
     * 获取现金闪付设置
     *
     * @param request 参数
     * @return 现金闪付状态
     */
    @RequestMapping(value = "/queryQuickPaymentFlashCashStatus", describe = "现金闪结状态")
    @Deprecated
    CommonBizResult<QuickPaymentFlashCashDTO> queryQuickPaymentFlashCashStatus(BaseRequest request);

    /**
     * Returns the inventory report-loss mode that applies when dishes are refunded.
     */
    @RequestMapping(value = "/queryRefundDishReportLossMode", describe = "查询门店库存报损模式")
    CommonBizResult<RefundDishReportLossModeDTO> queryRefundDishReportLossMode(BaseRequest request);

    /**
     * Returns only a Boolean that says whether inventory write-off on return is enabled, with no
     * further detail.
     */
    @RequestMapping(value = "/queryReturnInventoryEnable", describe = "查询是否开启库存核销")
    CommonBizResult<Boolean> queryReturnInventoryEnable(BaseRequest request);

    /**
     * 查询扫码会员后自动登录配置
     */
    @RequestMapping(value = "/queryScanningPaymentLoginMemberStatus", describe = "查询扫码会员后自动登录状态")
    CommonBizResult<ScanningPaymentLoginMemberStatusDTO> queryScanningPaymentLoginMemberStatus(BaseRequest request);

    /**
     * Returns the store's meal periods as a list of ShopPeriodTimeDTO.
     */
    @RequestMapping(value = "/queryShopPeroidTime", describe = "查询门店餐段设置")
    CommonBizResult<List<ShopPeriodTimeDTO>> queryShopPeroidTime(BaseRequest request);

    /**
     * Returns the enabled state of the storage feature as a StorageStatusDTO.
     */
    @RequestMapping(value = "/queryStorageStatus", describe = "查询寄存开起状态")
    CommonBizResult<StorageStatusDTO> queryStorageStatus(BaseRequest request);

    /**
     * Returns the store's deposit setting as a SubscriptionSettingDTO from the bizsetting DTO
     * package.
     */
    @RequestMapping(value = "/querySubscriptionSetting", describe = "查询门店订金设置")
    CommonBizResult<SubscriptionSettingDTO> querySubscriptionSetting(BaseRequest request);

    /**
     * 查询区域必点自选方案菜品列表配置
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryTableAreaOptionalMustDish", describe = "查询必点自选方案菜品列表")
    CommonBizResult<List<TableAreaMustDishSchemeDTO>> queryTableAreaOptionalMustDish(TableAreaMushDishQueryRequest request);

    /**
     * Returns the table dining setting as one TableDingingSettingDTO.
     */
    @RequestMapping(value = "/queryTableDiningSetting", describe = "查询桌台用餐设置")
    CommonBizResult<TableDingingSettingDTO> queryTableDiningSetting(BaseRequest request);

    /**
     * Returns takeout opening information as a list of ShopTakeoutOpenDTO, so a store can have
     * several entries.
     */
    @RequestMapping(value = "/queryTakeoutOpenInfo", describe = "查询必点自选方案菜品列表")
    CommonBizResult<List<ShopTakeoutOpenDTO>> queryTakeoutOpenInfo(BaseRequest request);

    /**
     * 恢复默认自定义按钮排序
     *
     * @param request 参数
     * @return 排序结果
     */
    @RequestMapping(value = "/recoverCustomizedButtonSort", describe = "恢复默认自定义按钮排序")
    CommonBizResult<CustomizedButtonSortResponse> recoverCustomizedButtonSort(CustomizedButtonSortRequest request);

    /**
     * 保存自定义按钮排序
     *
     * @param request 参数
     * @return 结果
     */
    @RequestMapping(value = "/saveCustomizedButtonSort", describe = "保存自定义按钮排序")
    CommonBizResult<Boolean> saveCustomizedButtonSort(CustomizedButtonSortRequest request);
}
