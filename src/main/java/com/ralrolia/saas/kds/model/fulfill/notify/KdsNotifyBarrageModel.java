/*
 * Pairs a notify record model with a barrage model; unset fields stay null.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KdsNotifyBarrageModel {

    private KdsNotifyRecordModel notifyRecordModel;

    private KdsBarrageModel barrageModel;

}
