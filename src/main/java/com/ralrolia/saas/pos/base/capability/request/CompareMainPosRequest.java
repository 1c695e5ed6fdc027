/*
 * Request that carries a single CompareInfoDTO. Lombok generates the getter and toString, and the
 * setter is written by hand.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.base.capability.dto.CompareInfoDTO;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class CompareMainPosRequest {
    private CompareInfoDTO compareInfo;

    public void setCompareInfo(CompareInfoDTO compareInfo) {
        this.compareInfo = compareInfo;
    }
}
