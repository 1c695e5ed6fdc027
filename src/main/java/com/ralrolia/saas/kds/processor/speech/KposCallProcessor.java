/*
 * Places a call (number announcement) through the fulfillment service's manual-call API for orders
 * whose dishes or whole order are finished at a kitchen-display station. trans loads the station,
 * the cached orders and the call items for the requested kitchen order items. It also stores the
 * caller's token and device ID in the ParamContext. afterTransValidate checks that the station is
 * a kitchen station that has call triggers set up. doBusiness then picks at most one qualifying
 * item per order and issues one remote call for each such order. The token and device ID must be
 * in the context before kposCall runs, because that is where the remote facade is built from them.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest;
import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.fulfill.common.enums.CallBusinessTypeEnum;
import com.ralrolia.saas.fulfill.facade.FulfillCallFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.model.speech.CallSpeechModel;
import com.ralrolia.saas.kds.model.speech.KposCallModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KposCallProcessor extends KposBaseProcess<KposCallModel, SpeechRequest, Boolean> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private KdsStationService stationService;

    @Override
    protected KposCallModel trans(SpeechRequest request, ParamContext context) {
        // The payload names the station, the orders and the kitchen order items that the call
        // concerns.
        CallSpeechModel speechModel = JsonUtil.parseObject(request.getData(), CallSpeechModel.class);
        KdsStationModel kdsStationModel = this.stationService.queryStationById(speechModel.getStationId());
        List<CompleteOrderModel> completeOrderList = orderService.queryOrdersFromCacheAndCopy(speechModel.getOrderIds());
        // Only the items listed in the payload are turned into call items, and each one carries
        // both its own fulfillment status and its order's status.
        List<CallItemSpeechModel> callItemSpeechItemList =
                orderItemService.queryCallSpeechItems(completeOrderList, speechModel.getKitchenOrderItemIds());

        KposCallModel kposCallModel = new KposCallModel();
        kposCallModel.setKdsStation(kdsStationModel);
        kposCallModel.setCallItemModels(callItemSpeechItemList);
        kposCallModel.setBrandId(request.getBrandId());
        kposCallModel.setShopId(request.getShopId());
        kposCallModel.setUserInfo(request.getUserInfo());
        // These two context keys are the only channel by which the credentials reach kposCall,
        // which builds the remote facade from them.
        context.set("token", request.getToken());
        context.set("device_id", request.getDeviceId());
        return kposCallModel;
    }

    @Override
    protected void afterTransValidate(KposCallModel request, ParamContext context) {
        KdsStationModel kdsStationModel = request.getKdsStation();
        // The checks run in this order so that each later dereference of the station, kitchen
        // station or call setting happens only after the earlier check has passed.
        AssertUtil.isNotNull(kdsStationModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        AssertUtil.isTrue(StringUtil.equals(kdsStationModel.getStationType(), StationTypeEnum.KITCHEN.getCode()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "非厨显站点(后厨屏显)不触发叫号");
        AssertUtil.isNotNull(kdsStationModel.getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到厨显站点(后厨屏显)详情");

        CallSettingModel callSettingModel = kdsStationModel.getKitchenStation().getCallSetting();
        AssertUtil.isNotNull(callSettingModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未配置叫号设置");
        // At least one trigger must be enabled, so in doBusiness any setting with callByItemFinish
        // off has callByOrderFinish on.
        AssertUtil.isTrue(callSettingModel.isCallByItemFinish() || callSettingModel.isCallByOrderFinish(),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未配置叫号触发条件");

        // An empty item list is rejected here, so doBusiness always iterates over at least one
        // item.
        AssertUtil.isNotEmpty(request.getCallItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "叫号履约菜品不能为空");
    }

    @Override
    protected Boolean doBusiness(KposCallModel request, ParamContext context) {
        CallSettingModel callSettingModel = request.getKdsStation().getKitchenStation().getCallSetting();
        // Keying by order ID means each order is called at most once, however many of its items
        // qualify.
        Map<String, CallItemSpeechModel> orderId2CallFulfillMap = MapUtil.newHashMap();
        for (CallItemSpeechModel callItemSpeechModel : request.getCallItemModels()) {
            // The first qualifying item of an order wins, and later items of the same order are
            // ignored even if their status differs.
            if (orderId2CallFulfillMap.containsKey(callItemSpeechModel.getOrderId())) {
                continue;
            } else if (callSettingModel.isCallByItemFinish()) {
                if (!StringUtil.equals(callItemSpeechModel.getOrderItemFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                    continue;
                }
            } else if (BooleanUtil.isFalse(callSettingModel.isCallByOrderFinish())
                    || !StringUtil.equals(callItemSpeechModel.getOrderFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                continue;
            }
            orderId2CallFulfillMap.put(callItemSpeechModel.getOrderId(), callItemSpeechModel);
        }

        // Map iteration order is not insertion order, so the calls go out in no fixed order.
        sendKpsCallSpeech(ListUtil.toList(orderId2CallFulfillMap.values()), context);
        return Boolean.TRUE;
    }


    /**
     * 调用fulfill订单叫号
     */
    private void sendKpsCallSpeech(List<CallItemSpeechModel> callItemSpeechModelList, ParamContext context) {
        if (CollectionUtil.isEmpty(callItemSpeechModelList)) {
            return;
        }
        for (CallItemSpeechModel model : callItemSpeechModelList) {
            // The call type follows the order status and not the trigger that selected the item. A
            // finished order yields ORDER_CALL, and a finished item of an unfinished order yields
            // ITEM_CALL. Brand and shop come from LocalServerSpringHolder, not from the IDs copied
            // onto the model in trans.
            kposCall(LocalServerSpringHolder.get().getBrandId(), LocalServerSpringHolder.get().getShopId(), StringUtil.equals(model.getOrderFulfillStatus(), FulfillStatusEnum.FINISH.getCode()) ? CallBusinessTypeEnum.ORDER_CALL : CallBusinessTypeEnum.ITEM_CALL, model.getOrderId(), context);
        }
    }


    /**
     * 调用fulfill叫号
     */
    private void kposCall(String brandId, String shopId, CallBusinessTypeEnum callBusTypeEnum, String orderId, ParamContext context) {
        LoggerUtil.info(LOGGER, "Kpos call callBusType:{0},orderId:{1}", callBusTypeEnum.getCode(), orderId);
        // A facade is created for each call, using the token and device ID that trans put into the
        // context.
        FulfillCallFacade kposFacade = createFacade(FulfillCallFacade.class,
                context.get("token", String.class),
                context.get("device_id", String.class));
        ManualCallRequest manualCallRequest = new ManualCallRequest();
        manualCallRequest.setBrandId(brandId);
        manualCallRequest.setShopId(shopId);
        manualCallRequest.setBusinessType(callBusTypeEnum.getCode());
        manualCallRequest.setOrderId(orderId);
        // The device ID is set on the request only when an RPC context exists, and is left unset
        // otherwise.
        if (ObjectUtil.isNotNull(RpcContextManager.getRpcContext())) {
            manualCallRequest.setDeviceId(RpcContextManager.getRpcContext().getDeviceId());
        }
        manualCallRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<CallResult> commonBizResult = kposFacade.manualCall(manualCallRequest);
        // A failed call is only logged, so the remaining orders are still called and doBusiness
        // still returns TRUE.
        if (BooleanUtil.isFalse(commonBizResult.isSuccess())) {
            LoggerUtil.error(LOGGER, "Kpos call fail callBusType:{0},orderId:{1},errorMsg:{2}", callBusTypeEnum.getCode(), orderId, commonBizResult.getErrorMsg());
        }
    }
}
