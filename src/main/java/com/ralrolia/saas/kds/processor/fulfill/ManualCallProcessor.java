/*
 * Handles a manual pickup call from a KDS station, either for an existing order (ORDER_CALL) or
 * for a free-typed meal code (CUSTOM_CALL). After validating the call type and its required field,
 * trans loads the station and, for order calls, the order. doBusiness then prepares a local KDS
 * speech announcement if the station has manual-call voice enabled. Outside cloud mode it also
 * forwards the call to KPOS through FulfillCallFacade, subject to a version check. The speech
 * model and target device ids that doBusiness stores on the model are what event() reads to push
 * the announcement to KDS clients.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.fulfill.common.enums.CallBusinessTypeEnum;
import com.ralrolia.saas.fulfill.facade.FulfillCallFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.CallTypeEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.ManualCallRequest;
import com.ralrolia.saas.kds.model.fulfill.ManualCallModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 手动叫号
 */
@Component
public class ManualCallProcessor extends KposBaseProcess<ManualCallModel, ManualCallRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private OrderService orderService;

    @Override
    protected void preTransValidate(ManualCallRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotBlank(request.getCallType(), "叫号类型不能为空");
        // An unknown call-type code maps to null and is rejected here. Later code calls getByCode
        // again and switches on the result.
        CallTypeEnum callTypeEnum = CallTypeEnum.getByCode(request.getCallType());
        AssertUtil.isNotNull(callTypeEnum, "不支持的叫号类型");

        switch (callTypeEnum) {
            case ORDER_CALL:
                AssertUtil.isNotBlank(request.getOrderId(), "订单id不能为空");
                break;
            case CUSTOM_CALL:
                AssertUtil.isNotBlank(request.getMealCode(), "取餐号不能为空");
                break;
            // Any other call type needs neither an order id nor a meal code.
            default:
        }
    }

    @Override
    protected ManualCallModel trans(ManualCallRequest request, ParamContext context) {
        ManualCallModel model = new ManualCallModel();

        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());

        KdsStationModel stationModel = kdsStationService.queryStationById(request.getStationId());
        model.setStationModel(stationModel);

        CallTypeEnum callTypeEnum = CallTypeEnum.getByCode(request.getCallType());
        switch (callTypeEnum) {
            case ORDER_CALL:
                CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(request.getOrderId());
                // For order calls, only the order model is kept. mealCode stays unset, so the
                // speech text and the KPOS request rely on the order.
                AssertUtil.isNotNull(completeOrderModel, "未找到对应订单");
                model.setOrderModel(completeOrderModel.getOrderModel());
                break;
            case CUSTOM_CALL:
                model.setMealCode(request.getMealCode());
                break;
            default:
                break;
        }
        model.setCallType(callTypeEnum);
        return model;
    }

    @Override
    protected void afterTransValidate(ManualCallModel model, ParamContext context) {
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
        // The kitchen station must exist because checkKdsCallSpeech reads its voice warn list
        // without a null check.
        AssertUtil.isNotNull(model.getStationModel().getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到厨显站点信息");
        // An order model is required only for order calls. Custom calls pass with just a meal
        // code.
        if (ObjectUtil.equal(model.getCallType(), CallTypeEnum.ORDER_CALL)) {
            AssertUtil.isNotNull(model.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到订单信息");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(ManualCallModel model, ParamContext context) {
        KdsStationModel station = model.getStationModel();
        // 1. KDS本地终端叫号，不受KPOS版本的影响
        VoiceWarnModel voiceWarnModel = checkKdsCallSpeech(station);
        if (ObjectUtil.isNotNull(voiceWarnModel)) {
            String mealCode = model.getMealCode();
            // 特殊处理，把#号换成空格
            model.setKdsSpeechMode(buildKdsSpeechModel(ObjectUtil.equal(model.getCallType(), CallTypeEnum.ORDER_CALL) ? StringUtil.replaceChars(model.getOrderModel().getFulfillCode(), "#", " ") : mealCode, voiceWarnModel.getPlayTimesIfNullGetDefaultValue()));
            // The announcement targets every device of the calling station, including the calling
            // one.
            model.setKdsCallDeviceIds(kdsStationService.queryDeviceIdList(ListUtil.toList(station.getId())));
        } else {
            LoggerUtil.info(LOGGER, "未开通KDS手动叫号语音提醒");
        }

        // 2. KPOS终端叫号，版本过低时无法使用
        if (LocalServerSpringHolder.getContext().isCloudMode()) {
            return CommonBizDTO.SUCCESS;
        }
        // A KPOS version too old for calls yields a failure DTO with a reason instead of throwing.
        // The local speech setup above has already been done by then.
        if (!KposVCHelper.allowCall()) {
            LoggerUtil.info(LOGGER, "Kpos版本过低，无法使用手动叫号");
            CommonBizDTO failDto = new CommonBizDTO(Boolean.FALSE);
            failDto.setFailReason("Kpos版本过低，无法使用手动叫号");
            return failDto;
        }
        // 订单叫号时才设置orderId
        String orderId = ObjectUtil.isNotNull(model.getOrderModel()) ? model.getOrderModel().getOrderId() : null;
        // ORDER_CALL maps to the fulfill side's ITEM_CALL. Every other call type is sent as
        // CUSTOM_CALL.
        CallBusinessTypeEnum callBusinessType = ObjectUtil.equal(model.getCallType(), CallTypeEnum.ORDER_CALL) ? CallBusinessTypeEnum.ITEM_CALL : CallBusinessTypeEnum.CUSTOM_CALL;
        com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest request = buildKposCallRequest(model.getBrandId(), model.getShopId(), callBusinessType, orderId, model.getMealCode());
        FulfillCallFacade facade = this.createFacade(FulfillCallFacade.class);
        CommonBizResult<CallResult> result = facade.manualCall(request);
        // A failed facade result is logged and turned into a failure DTO carrying the facade's
        // error message.
        if (!result.isSuccess()) {
            LoggerUtil.info(LOGGER, result.getErrorMsg());
            CommonBizDTO failDto = new CommonBizDTO(Boolean.FALSE);
            failDto.setFailReason(result.getErrorMsg());
            return failDto;
        }
        return CommonBizDTO.SUCCESS;
    }

    private SpeechModel buildKdsSpeechModel(String callCode, Integer playTimes) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.KDS_CALL.getCode());
        speechModel.setCount(playTimes);
        speechModel.setTime(System.currentTimeMillis());
        // The call code is inserted into a fixed announcement template. The count sets how many
        // times it plays, and the time is the current epoch milliseconds.
        speechModel.setContent("请 " + callCode + "号顾客 前往出餐口取餐 ");
        return speechModel;
    }

    /**
     * 查找站点的KDS手动叫号语音提醒配置，未开启时返回null
     */
    private VoiceWarnModel checkKdsCallSpeech(KdsStationModel model) {
        List<VoiceWarnModel> voiceWarnList = model.getKitchenStation().getVoiceWarnList();
        if (CollectionUtil.isEmpty(voiceWarnList)) {
            return null;
        }
        for (VoiceWarnModel voiceWarnModel : voiceWarnList) {
            // Returns the first entry whose type is the manual-call voice. Later entries of the
            // same type are ignored.
            if (StringUtil.equals(voiceWarnModel.getType(), VoiceWarnEnum.KDS_MANUAL_CALL_VOICE.getCode())) {
                return voiceWarnModel;
            }
        }
        return null;
    }

    private com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest buildKposCallRequest(String brandId, String shopId, CallBusinessTypeEnum callBusinessType, String orderId, String mealCode) {
        com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest request = new com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setBusinessType(callBusinessType.getCode());
        request.setOrderId(orderId);
        request.setMealCode(mealCode);
        // The device id is set only when an RPC context exists. Otherwise the request goes out
        // without one.
        if (ObjectUtil.isNotNull(RpcContextManager.getRpcContext())) {
            request.setDeviceId(RpcContextManager.getRpcContext().getDeviceId());
        }
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return request;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ManualCallRequest request, ParamContext context) {
        // Manual calls take no lock.
        return null;
    }

    @Override
    public List<EventMessage> event(ManualCallModel model, ParamContext context) {
        // 语音消息
        if (ObjectUtil.isNull(model.getKdsSpeechMode()) || CollectionUtil.isEmpty(model.getKdsCallDeviceIds())) {
            return null;
        }
        EventMessage eventMessage = new EventMessage<>();
        MessageDTO messageDto = new MessageDTO<>();
        messageDto.setBizType(MessageBizTypeEnum.FULFILL_SPEECH);
        messageDto.setDeviceIdList(model.getKdsCallDeviceIds());
        messageDto.setMsgId(UUIDUtil.generateRandomUUID());
        // The single speech model is wrapped in a one-element list as message data. A fresh random
        // message id is attached each time.
        messageDto.setData(ListUtil.toList(model.getKdsSpeechMode()));
        eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        eventMessage.setData(messageDto);
        return ListUtil.toList(eventMessage);
    }
}
