/*
 * Speech request that adds string id lists for stations, kitchen orders, task flows and speech
 * stations.
 */
package com.ralrolia.saas.kds.model.speech;

import lombok.Data;

import java.util.List;

@Data
public class FirstTaskSpeechModel extends BaseSpeechModel{

    private List<String> stationIds;
    private List<String> kitchenOrderIds;
    private List<String> taskFlowIds;
    private List<String> speechStationIds;
}
