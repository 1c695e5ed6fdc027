/*
 * Carries a manual call request on top of the BaseSpeechModel fields: the station making the call,
 * the order and its meal code, the call type, the KDS call device IDs to reach, and a speech
 * model.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.CallTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.speech.BaseSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import lombok.Data;

import java.util.List;

/**
 * The generated equals and hashCode compare only the fields declared here, not the inherited
 * speech fields.
 */
@Data
public class ManualCallModel extends BaseSpeechModel {
    /**
     * stationModel
     * call station
     **/
    private KdsStationModel stationModel;

    /**
     * orderModel
     **/
    private OrderModel orderModel;

    /**
     * mealCode
     * 取餐号
     **/
    private String mealCode;

    /**
     * callType
     * 呼叫类型
     **/
    private CallTypeEnum callType;

    /**
     * kdsCallDeviceIds
     * KDS call device ids
     **/
    private List<String> kdsCallDeviceIds;

    private SpeechModel kdsSpeechMode;
}
