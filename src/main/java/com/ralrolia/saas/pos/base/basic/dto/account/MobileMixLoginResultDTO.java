/*
 * Collects several business results in one map keyed by string.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Getter
@Setter
public class MobileMixLoginResultDTO {
    /**
     * The wildcard type lets each entry carry a different payload type.
     */
    private Map<String, CommonBizResult<?>> results;
}
