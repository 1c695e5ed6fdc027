/*
 * Carries the data for a timeout speech event: task flow, monitor device and order IDs plus
 * notification record and barrage models, with accessors from Lombok @Data.
 */
package com.ralrolia.saas.kds.model.speech;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;

@Data
public class OutTimeSpeechModel extends BaseSpeechModel {
    private List<String> taskFlowIds;
    private List<String> monitorDeviceIds;
    /**
     * The record and barrage lists start from ListUtil.list(false), while the three ID lists start
     * null.
     */
    private List<KdsNotifyRecordModel> notifyRecordModels = ListUtil.list(false);
    private List<KdsBarrageModel> barrageModels = ListUtil.list(false);
    List<String> orderIds;
}
