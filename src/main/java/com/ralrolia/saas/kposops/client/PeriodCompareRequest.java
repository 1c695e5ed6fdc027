/*
 * Adds a set of comparison types to the inherited start, end and split-type fields.
 */
package com.ralrolia.saas.kposops.client;

import java.util.Set;

import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodCompareRequest extends PeriodSplitRequest {
    /**
     * A null set passes this validation.
     */
    @Size(max = 3, message = "periodCompareTypes不能超过3个")
    private Set<String> periodCompareTypes;
}
