/*
 * Request carrying a merge rule as a mergeType string and a mergePeriod Long, either of which may
 * be null.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SaveMergeRuleRequest extends BaseRequest {

    private String mergeType;

    private Long mergePeriod;
}
