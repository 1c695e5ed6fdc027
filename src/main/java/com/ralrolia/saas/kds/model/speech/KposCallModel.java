/*
 * Speech request that pairs one station model with the list of item records to be called.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

import java.util.List;

@Data
public class KposCallModel extends BaseSpeechModel{

    private KdsStationModel kdsStation;
    private List<CallItemSpeechModel> callItemModels;
}
