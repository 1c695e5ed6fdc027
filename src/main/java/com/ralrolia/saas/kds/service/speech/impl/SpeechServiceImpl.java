/*
 * Routes speech requests into the shared business template by choosing which business action runs
 * under the KDS_SPEECH business type.
 */
package com.ralrolia.saas.kds.service.speech.impl;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.speech.SpeechService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class SpeechServiceImpl extends KdsBizServiceTemplate implements SpeechService {

    /**
     * Maps each speech type code to its business action. It is filled once in the static
     * initializer and only read afterwards, covering seven speech types; the KPOS call action is
     * not in it.
     */
    private static final Map<String, KdsBizAction> mapBizAction = new HashMap<>();
    static{
        mapBizAction.put(SpeechTypeEnum.FIRST_TASK_SPEECH.getCode(),KdsBizAction.FIRST_TASK_SPEECH);
        mapBizAction.put(SpeechTypeEnum.REFUND_DISH_SPEECH.getCode(),KdsBizAction.REFUND_DISH_SPEECH);
        mapBizAction.put(SpeechTypeEnum.URGING_DISH_SPEECH.getCode(),KdsBizAction.URGING_DISH_SPEECH);
        mapBizAction.put(SpeechTypeEnum.OUTTIME_DISH_SPEECH.getCode(),KdsBizAction.OUTTIME_DISH_SPEECH);
        mapBizAction.put(SpeechTypeEnum.KDS_CALL.getCode(),KdsBizAction.KDS_CALL_SPEECH);
        mapBizAction.put(SpeechTypeEnum.NEW_ORDER_SPEECH.getCode(),KdsBizAction.NEW_ORDER_SPEECH);
        mapBizAction.put(SpeechTypeEnum.CALL_DISH_SPEECH.getCode(),KdsBizAction.CALL_DISH_SPEECH);
    }

    @Override
    public CommonBizResult<Boolean> sendSpeech(SpeechRequest request) {
        // Looks up the action by the request's speech type code; a code absent from the map yields
        // a null action, which is what execute then receives.
        return execute(request,KdsBizType.KDS_SPEECH,mapBizAction.get(request.getSpeechType()));
    }

    @Override
    public CommonBizResult<Boolean> callByKpos(SpeechRequest request) {
        // Ignores the request's speech type and always runs the KPOS call action.
        return execute(request,KdsBizType.KDS_SPEECH,KdsBizAction.KPOS_CALL_SPEECH);
    }
}
