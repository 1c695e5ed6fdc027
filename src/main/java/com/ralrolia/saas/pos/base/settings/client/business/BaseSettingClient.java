package com.ralrolia.saas.pos.base.settings.client.business;

import com.ralrolia.saas.pos.base.settings.client.dto.MustOrderDishPlanDTO;
import com.ralrolia.saas.pos.base.settings.client.request.AreaQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BaseSettingsQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BusinessDayCalcRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BusinessQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DeskQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DinnerOrderSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DiscountQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetSerialNumberRequest;
import com.ralrolia.saas.pos.base.settings.client.request.HandoverTemplateQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentKeywordSearchRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryByErpModeIdsRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryBrandAssetConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryMustOrderPlanRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryTakeMealTypeByOrderTypeRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableAreaMushDishQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TakeMealQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.setting.TakeMealNextKeyGetRequest;
import com.ralrolia.saas.pos.base.settings.client.response.AreaDeskResp;
import com.ralrolia.saas.pos.base.settings.client.response.AreaResp;
import com.ralrolia.saas.pos.base.settings.client.response.BrandAssetsConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayDetailResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessWorkTimeResp;
import com.ralrolia.saas.pos.base.settings.client.response.CheckOutPaymentResp;
import com.ralrolia.saas.pos.base.settings.client.response.CloseBillSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.DiscountSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.FastFoodOrderSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.HandoverSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.PaymentModeResp;
import com.ralrolia.saas.pos.base.settings.client.response.SerialNumberResp;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealNumberResp;
import com.ralrolia.saas.pos.base.settings.client.response.VipLoginSettingResp;
import com.ralrolia.saas.pos.base.settings.common.enums.BusinessDayFormat;
import com.ralrolia.saas.pos.base.settings.dto.BusinessSettingResult;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BookingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BusinessConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverCfgDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverTemplateDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.MiniAppSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.OrderReverseSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.RefundDishReportLossModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SubscriptionSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AutoAcceptOrderQueryDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CallTakeMealSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CheckBillSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerAcceptOrderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerOrderingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.InnerShopDeviceMenuConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.LoginSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.MultiModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.MustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.OpenPlatformSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.OrderAddDishSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PartnerShopBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopPeriodTimeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopTakeoutChargeInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopTakeoutOpenDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableAreaMustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableDingingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealNextKeyDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealSerialNumberDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeoutUsePosSerialNoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ThirdAcceptOrderDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;
import java.util.Set;

/**
 * @description 基础设置请求服务
 */
public interface BaseSettingClient {
    /**
     * 查询门店时段
     *
     * @param request
     * @return
     */
    CommonBizResult<List<ShopPeriodTimeDTO>> queryShopPeroidTime(BaseRequest request);

    /**
     * 查询基础设置
     *
     * @param queryBaseSettingRequest
     * @return
     */
    BusinessSettingResult queryBaseSetting(BaseSettingsQueryRequest queryBaseSettingRequest);

    /**
     * 计算营业日
     *
     * @return
     */
    CommonBizResult<String> calculateBusinessDay(BusinessDayFormat format);


    /**
     * 计算营业日详细信息
     *
     * @return
     */
    CommonBizResult<BusinessDayDetailResp> calculateBusinessDayDetail();


    /**
     * 计算营业日详细信息
     *
     * @return
     */
    CommonBizResult<BusinessDayDetailResp> calculateBusinessDayDetail(BusinessDayCalcRequest request);


    /**
     * 查询营业日基础设置
     *
     * @return
     */
    CommonBizResult<BusinessDayResp> getBusinessDaySetting();


    /**
     * 获取区域列表
     *
     * @return
     */
    CommonBizResult<List<AreaResp>> getAreaList();


    /**
     * 根据查询条件获取区域列表
     *
     * @return
     */
    CommonBizResult<List<AreaResp>> getAreaListById(AreaQueryRequest request);

    /**
     * 获取区域下面的桌台
     *
     * @param request
     * @return
     */
    CommonBizResult<List<AreaDeskResp>> getDeskList(DeskQueryRequest request);

    /**
     * 获取区域下面的桌台的数量
     *
     * @param request
     * @return
     */
    CommonBizResult<Integer> countDeskNumber(DeskQueryRequest request);


    /**
     * 获取支付方式
     *
     * @return
     */
    CommonBizResult<List<PaymentModeResp>> getPaymentList(PaymentQueryRequest request);

    /**
     * 获取结账支付方式配置
     *
     * @param request
     * @return
     */
    CommonBizResult<CheckOutPaymentResp> getCheckoutPaymentConfig(PaymentQueryRequest request);

    /**
     * 获取白名单支付方式
     *
     * @return
     */
    @Deprecated
    CommonBizResult<List<PaymentModeResp>> getWhitePaymentList(PaymentQueryRequest request);

    /**
     * 设置页面需要的支付方式
     *
     * @return
     */
    CommonBizResult<List<PaymentModeResp>> getSettingPaymentList(PaymentQueryRequest request);

    /**
     * 根据erp支付方式id查询支付方式
     */
    CommonBizResult<List<PaymentModeResp>> getPaymentByErpModeIds(PaymentQueryByErpModeIdsRequest request);

    /**
     * 交接班设置
     *
     * @return
     */
    @Deprecated
    CommonBizResult<HandoverSettingResp> getHandoverSetting();

    /**
     * 获取附加费设置
     *
     * @param request
     * @return
     */
    CommonBizResult<List<AdditionalFeeDTO>> getAdditionalFeeSetting(BaseRequest request);

    /**
     * 查询取餐号
     *
     * @param request
     * @return
     */
    CommonBizResult<List<TakeMealNumberResp>> getTakeMealNumber(TakeMealQueryRequest request);

    /**
     * 获取下一个取餐号key
     *
     * @param request
     * @return
     */
    CommonBizResult<TakeMealNextKeyDTO> getTakeMealNextKey(TakeMealNextKeyGetRequest request);

    /**
     * 新版排队取餐
     *
     * @param request
     * @return
     */
    CommonBizResult<TakeMealSerialNumberDTO> getSerialNumber(GetSerialNumberRequest request);

    /**
     * 老版排队取餐
     *
     * @param request
     * @return
     */
    CommonBizResult<SerialNumberResp> getSerailNumber(BaseRequest request);

    /**
     * 根据关键字获取自定义支付方式配置
     *
     * @return
     */
    CommonBizResult<List<PaymentModeResp>> getCustomPaymentConfigByKeyword(PaymentKeywordSearchRequest request);

    /**
     * 优惠设置
     *
     * @param request
     * @return
     */
    CommonBizResult<List<DiscountSettingResp>> listDiscountSetting(DiscountQueryRequest request);

    /**
     * 查询用餐方式设置
     *
     * @return
     */
    CommonBizResult<TakeMealModeDTO> getTakeMealType(BaseRequest request);

    /**
     * 根据下单方式查询用餐方式
     *
     * @return
     */
    CommonBizResult<TakeMealModeDTO> getTakeMealTypeByOrderType(QueryTakeMealTypeByOrderTypeRequest request);

    /**
     * 查询关闭账单配置
     *
     * @return
     */
    @Deprecated
    CommonBizResult<CloseBillSettingResp> getCloseBillSetting();

    /**
     * 获取快餐类型配置
     *
     * @return
     */
    CommonBizResult<FastFoodOrderSettingResp> getFastFoodOrder();

    /**
     * 获取会员登录设置
     *
     * @return
     */
    CommonBizResult<VipLoginSettingResp> getVipLoginSetting();

    /**
     * 查询合作门店业务信息
     *
     * @param request
     * @return
     */
    CommonBizResult<List<PartnerShopBizInfoDTO>> queryPartnerShopBizInfo(BaseRequest request);


    /**
     * 查询外卖开通信息
     */
    CommonBizResult<List<ShopTakeoutOpenDTO>> queryTakeoutOpenInfo(BaseRequest request);


    /**
     * 查询店铺版本
     */
    CommonBizResult<String> queryBusinessType(BaseRequest request);


    /**
     * 查询模块编码
     */
    CommonBizResult<Set<String>> queryModuleCodes(BaseRequest request);

    /**
     * 获取当前营业周期
     */
    @Deprecated
    CommonBizResult<List<BusinessWorkTimeResp>> listBusinessTime();


    /**
     * 查询业务配置
     *
     * @return
     */
    CommonBizResult<BusinessConfigDTO> queryBusinessSetting(BusinessQueryRequest request);

    /**
     * 查询店内设备菜单配置
     *
     * @return
     */
    CommonBizResult<InnerShopDeviceMenuConfigDTO> queryInnerShopDeviceMenuConfig(BaseRequest request);

    /**
     * 查询登陆设置
     *
     * @return
     */
    CommonBizResult<LoginSettingDTO> queryLoginSetting(BaseRequest request);

    /**
     * 查询交接班配置
     *
     * @param request
     * @return
     */
    CommonBizResult<HandoverCfgDTO> queryHandoverConfig(BaseRequest request);


    /**
     * 查询交接班小票模板
     *
     * @return
     */
    CommonBizResult<HandoverTemplateDTO> queryHandoverTemplate(HandoverTemplateQueryRequest request);

    /**
     * 查询点菜设置
     *
     * @return
     */
    CommonBizResult<DinnerOrderingDTO> queryDinnerOrderingSetting(BaseRequest request);


    /**
     * 查询点菜设置
     *
     * @return
     */
    CommonBizResult<DinnerOrderingDTO> queryDinnerOrderingSetting(DinnerOrderSettingQueryRequest request);


    /**
     * 查询反结账设置
     *
     * @return
     */
    CommonBizResult<OrderReverseSettingDTO> queryOrderReverseSetting(BaseRequest request);

    /**
     * 查询加菜设置
     *
     * @return
     */
    CommonBizResult<OrderAddDishSettingDTO> queryOrderAddDishSetting(BaseRequest request);


    /**
     * 查询二级码接单
     *
     * @return
     */
    @Deprecated
    CommonBizResult<ThirdAcceptOrderDTO> querySecondCodeOrder(BaseRequest request);


    /**
     * 查询多店模式设置
     *
     * @return
     */
    CommonBizResult<MultiModeDTO> queryMultiModeSetting(BaseRequest request);


    /**
     * 查询叫号取餐配置
     *
     * @return
     */
    CommonBizResult<CallTakeMealSettingDTO> queryCallTakeMealSetting(BaseRequest request);


    /**
     * 查询外卖是否使用POS流水号
     *
     * @return
     */
    CommonBizResult<TakeoutUsePosSerialNoDTO> queryTakeoutUsePosSerialNo(BaseRequest request);

    /**
     * 查询自动接单配置
     *
     * @return
     */
    CommonBizResult<AutoAcceptOrderQueryDTO> queryAutoAcceptOrderSetting(BaseRequest request);

    /**
     * 查询餐桌点餐设置
     *
     * @return
     */
    CommonBizResult<TableDingingSettingDTO> queryTableDiningSetting(BaseRequest request);

    /**
     * 查询开放平台配置
     *
     * @return
     */
    CommonBizResult<OpenPlatformSettingDTO> queryOpenPlatformSetting(BaseRequest request);

    /**
     * 查询门店外卖收费信息
     *
     * @return
     */
    CommonBizResult<List<ShopTakeoutChargeInfoDTO>> queryTakeoutChargeInfo(BaseRequest request);

    /**
     * 查询第三方接单配置
     *
     * @return
     */
    @Deprecated
    CommonBizResult<ThirdAcceptOrderDTO> queryThirdAcceptOrder(BaseRequest request);

    /**
     * 查询正餐接单配置
     *
     * @return
     */
    CommonBizResult<DinnerAcceptOrderDTO> queryDinnerAcceptOrder(BaseRequest request);

    /**
     * 查询必点菜方案列表
     *
     * @param request
     * @return
     */
    CommonBizResult<List<MustDishSchemeDTO>> queryOptionalMustDish(BaseRequest request);

    /**
     * 查询桌台区域必点菜方案列表
     *
     * @param request
     * @return
     */
    CommonBizResult<List<TableAreaMustDishSchemeDTO>> queryTableAreaOptionalMustDish(TableAreaMushDishQueryRequest request);

    /**
     * 查询当前有效必点菜方案
     *
     * @param request
     * @return
     */
    CommonBizResult<List<MustOrderDishPlanDTO>> queryCurrValidMustOrderPlan(QueryMustOrderPlanRequest request);

    /**
     * 查询品牌资产配置
     *
     * @param request
     * @return
     */
    CommonBizResult<BrandAssetsConfigResp> queryBrandAssetConfig(QueryBrandAssetConfigRequest request);

    /**
     * 查询业务编码
     *
     * @return
     */
    CommonBizResult<Set<String>> queryBusi(BaseRequest request);

    /**
     * 查询预订设置
     *
     * @param request
     * @return
     */
    CommonBizResult<BookingSettingDTO> queryBookingSetting(BaseRequest request);


    /**
     * 查询退菜报损设置
     *
     * @param request
     * @return
     */
    CommonBizResult<RefundDishReportLossModeDTO> queryRefundDishReportLossMode(BaseRequest request);

    /**
     * 查询查单设置
     *
     * @param request
     * @return
     */
    CommonBizResult<CheckBillSettingDTO> queryCheckBillSetting(BaseRequest request);

    /**
     * 查询订阅设置
     *
     * @param request
     * @return
     */
    CommonBizResult<SubscriptionSettingDTO> querySubscriptionSetting(BaseRequest request);

    /**
     * 查询小程序设置
     *
     * @param request
     * @return
     */
    CommonBizResult<MiniAppSettingDTO> getMiniAppSetting(BaseRequest request);

}
