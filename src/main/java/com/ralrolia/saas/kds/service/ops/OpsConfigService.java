/*
 * Supplies operations configuration: the takeout remark format switch and rule models, a raw value
 * by key, and the data-clear cutoff time.
 */
package com.ralrolia.saas.kds.service.ops;

import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;

public interface OpsConfigService {

    RemarkFormatSwitchModel getOrderRemarkFormatSwitch();

    RemarkFormatRuleModel getOrderRemarkFormatRule();

    String getConfig(String configKey);

    String getClearDate();
}
