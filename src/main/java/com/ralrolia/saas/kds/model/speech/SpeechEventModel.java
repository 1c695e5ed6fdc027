/*
 * Envelope pairing a typed BaseSpeechModel payload with its speech type, device ID, token and user
 * info.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

@Data
public class SpeechEventModel<T extends BaseSpeechModel> {
    private SpeechTypeEnum speechType;
    private T data;
    private String deviceId;
    private String token;
    private UserInfo userInfo;
}
