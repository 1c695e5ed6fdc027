/*
 * Holds the electronic scale recognition method for a response as an
 * ElectronicScaleRecognitionType value, which is null until setRecognitionType assigns it, since
 * no default is given.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.common.enums.possetting.ElectronicScaleRecognitionType;

public class ElectronicScaleResp {

    /**
     * 电子称识别方式
     */
    private ElectronicScaleRecognitionType recognitionType;

    public ElectronicScaleRecognitionType getRecognitionType() {
        return recognitionType;
    }

    public void setRecognitionType(ElectronicScaleRecognitionType recognitionType) {
        this.recognitionType = recognitionType;
    }
}
