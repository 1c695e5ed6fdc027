/*
 * Looks up a processor by business type and action type. The caller's assignment picks the generic
 * return type.
 */
package com.ralrolia.saas.kds.common.processor;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;

public interface KdsProcessorConfig {

    /**
     * 获取processor
     */
    <T extends BaseProcessor> T getProcessor(BizType bizType, ActionType actionType);

}
