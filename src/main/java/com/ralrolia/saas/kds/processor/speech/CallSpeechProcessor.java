/*
 * Produces the collect-your-order call for one display station from the station, order ids and
 * kitchen order item ids. It looks up the station's item-level and order-level call settings,
 * loads the orders and the called items, and makes at most one announcement per kitchen order. The
 * item-level setting wins when present and requires the item to be finished; otherwise the order
 * must be finished. All announcements go in a single send model aimed at the station's devices.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.model.speech.CallSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CallSpeechProcessor extends BaseSpeechProcessor<CallSpeechModel> {

    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsStationService stationService;

    @Override
    protected void afterTransValidate(CallSpeechModel context, ParamContext paramContext) {
        // Rejects the request with ILLEGAL_BIZ_PARAMETERS when the station id is null or no
        // kitchen order items are given.
        AssertUtil.isNotNull(context.getStationId(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "叫号站点(屏显)id不能为空");
        AssertUtil.isNotEmpty(context.getKitchenOrderItemIds(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
            "叫号履约菜品不能唯恐");
    }

    @Override
    protected CallSpeechModel trans(SpeechRequest request,
                                    ParamContext paramContext) {
        return JsonUtil.parseObject(request.getData(), CallSpeechModel.class);
    }

    @Override
    protected Boolean doBusiness(CallSpeechModel model, ParamContext paramContext) {

        KdsStationModel stationModel = stationService.queryStationById(model.getStationId());
        VoiceWarnModel itemWarnModel = getVoiceWarnConfig(stationModel, VoiceWarnEnum.FOR_HERE_SING_VOICE);
        VoiceWarnModel orderWarnModel = getVoiceWarnConfig(stationModel, VoiceWarnEnum.FOR_HERE_ORDER_VOICE);
        // With neither setting the request ends with FALSE and no send model; every other path
        // returns TRUE, even when nothing qualifies.
        if (itemWarnModel == null && orderWarnModel == null) {
            LoggerUtil.info(LOGGER, "【叫号语音】站点[{0}]没有配置叫号语音播报。",model.getStationId());
            return Boolean.FALSE;
        }

        List<CompleteOrderModel> orderModels = orderService.queryOrdersFromCacheAndCopy(model.getOrderIds());
        List<CallItemSpeechModel> callItems = orderItemService.queryCallSpeechItems(orderModels,
            model.getKitchenOrderItemIds());
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(model.getStationId()));
        Map<String, SpeechModel> speechModelMap = new HashMap<>();
        for (CallItemSpeechModel callItemSpeechModel : callItems) {
            String kitchenOrderId = callItemSpeechModel.getKitchenOrderId();
            // Only the first qualifying item per kitchen order is announced. An item that fails
            // its status check does not take the slot, so a later finished item of the same
            // kitchen order can still be announced.
            if (speechModelMap.containsKey(kitchenOrderId)) {
                continue;
            }
            // When the item-level setting exists, the order-level setting is never used, even if
            // it is also configured.
            if (itemWarnModel != null) {
                if (!StringUtil.equals(FulfillStatusEnum.FINISH.getCode(),
                    callItemSpeechModel.getOrderItemFulfillStatus())) {
                    LoggerUtil.info(LOGGER, "【叫号语音】菜品[{0}]未履约完成。",callItemSpeechModel.getSkuName());
                    continue;
                }
                speechModelMap.put(kitchenOrderId,
                    buildSpeechModel(callItemSpeechModel, itemWarnModel.getPlayTimesIfNullGetDefaultValue()));
                continue;
            }

            if (!StringUtil.equals(FulfillStatusEnum.FINISH.getCode(), callItemSpeechModel.getOrderFulfillStatus())) {
                LoggerUtil.info(LOGGER, "【叫号语音】订单[{0}]未履约完成。",callItemSpeechModel.getOrderId());
                continue;
            }
            speechModelMap.put(kitchenOrderId,
                buildSpeechModel(callItemSpeechModel, orderWarnModel.getPlayTimesIfNullGetDefaultValue()));

        }
        // HashMap values have no defined order, so announcements need not follow the item order;
        // when nothing qualified, the model's speech send models are left as they were.
        if (CollectionUtil.isNotEmpty(speechModelMap)) {
            SpeechSendModel sendModel = new SpeechSendModel();
            sendModel.setDeviceIds(deviceIds);
            sendModel.setSpeechModels(ListUtil.toList(speechModelMap.values()));
            model.setSpeechSendModels(ListUtil.toList(sendModel));
        }

        return Boolean.TRUE;
    }

    private SpeechModel buildSpeechModel(CallItemSpeechModel callItemSpeechModel, Integer playTimes) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.KDS_CALL.getCode());
        speechModel.setCount(playTimes);
        speechModel.setTime(System.currentTimeMillis());
        // The '#' in the fulfillment code becomes a space rather than being removed, so '#8'
        // yields 请  8号顾客 前往出餐口取餐 with two spaces after 请.
        speechModel.setContent("请 " + StringUtil.replaceChars(callItemSpeechModel.getFulfillCode(), "#", " ") + "号顾客 "
                + "前往出餐口取餐 ");
        return speechModel;
    }

}
