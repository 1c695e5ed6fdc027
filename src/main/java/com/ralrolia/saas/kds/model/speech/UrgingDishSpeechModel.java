/*
 * Holds the data for a batch dish-urging announcement: kitchen order ids, task flow ids and
 * TaskUrgingSpeechModel entries, with @Data accessors for all three.
 */
package com.ralrolia.saas.kds.model.speech;

import java.util.List;

import lombok.Data;

/**
 * 批量催单任务播报数据
 */
@Data
public class UrgingDishSpeechModel extends BaseSpeechModel {

    private List<String>          kitchenOrderIds;
    private List<String>          taskFlowIds;
    List<TaskUrgingSpeechModel>   urgingSpeechModels;
}
