/*
 * Speech request that adds lists of kitchen order ids and task flow ids; its toString also prints
 * the inherited base fields.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class CallDishSpeechModel extends BaseSpeechModel {
    private List<String> kitchenOrderIds;

    private List<String> taskFlowIds;
}
