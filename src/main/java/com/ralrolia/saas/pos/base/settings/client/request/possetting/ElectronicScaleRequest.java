/*
 * Holds how an electronic scale is recognised as an enum value; it does not extend BaseRequest and
 * offers only a plain getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.common.enums.possetting.ElectronicScaleRecognitionType;

public class ElectronicScaleRequest {
    /**
     * 电子秤识别方式
     * @see com.ralrolia.saas.pos.base.settings.common.enums.possetting.ElectronicScaleRecognitionType
     */
    private ElectronicScaleRecognitionType recognitionType;

    /**
     * The field has no default, so this returns null until a type is set.
     */
    public ElectronicScaleRecognitionType getRecognitionType() {
        return recognitionType;
    }

    public void setRecognitionType(ElectronicScaleRecognitionType recognitionType) {
        this.recognitionType = recognitionType;
    }
}
