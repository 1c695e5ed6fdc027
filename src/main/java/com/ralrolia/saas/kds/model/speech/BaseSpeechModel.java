/*
 * Base for the speech request models, carrying brand and shop ids, the send entries and the user
 * info; Lombok generates the accessors.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

@Data
public class BaseSpeechModel {

    private String brandId;
    private String shopId;
    private List<SpeechSendModel> speechSendModels;
    private UserInfo userInfo;
}
