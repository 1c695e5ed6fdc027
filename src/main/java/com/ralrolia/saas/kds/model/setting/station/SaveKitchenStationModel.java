/*
 * Pairs a KitchenStationModel with the enum print channel to use when saving that station.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

/**
 * 档口屏模型
 *
 */
@Data
public class SaveKitchenStationModel extends BaseModel {

    /**
     * Left null unless set.
     */
    private PrintChannelEnum printChannel;

    private KitchenStationModel kitchenStationModel;
}
