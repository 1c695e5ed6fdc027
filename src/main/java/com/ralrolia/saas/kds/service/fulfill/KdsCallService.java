package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;

/**
 * @Description: 厨显叫菜
 */
public interface KdsCallService {

    /**
     * 检查播报叫菜语音
     * @param stationModel 工位
     * @return 是否一致
     */
    boolean checkKdsCallVoice(KdsStationModel stationModel);

    /**
     * 根据语音实体构建厨显播报消息
     *
     * @param fixVoice      播报内容
     * @param callTimes     播报次数
     */
    SpeechModel buildKdsSpeechModel(String fixVoice, int callTimes);
}
