/*
 * Collects per-code verification results into a map and keeps one flag telling whether every
 * result added in the latest call passed. Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class BatchVerifyResultDTO {
    /**
     * Starts false and stays false until addVerifyResult receives a non-empty list.
     */
    private Boolean hasVerify = false;
    /**
     * 校验结果
     * key = authCode,val = VerifyResultDTO
     */
    private Map<String, VerifyResultDTO> verifyResultMap = new HashMap<>();

    public BatchVerifyResultDTO() {
    }

    public void addVerifyResult(List<VerifyResultDTO> authCheckList) {
        // An empty list leaves both the map and the flag as they were.
        if (CollectionUtil.isEmpty(authCheckList)) {
            return;
        }
        // The AND over the batch starts from true, so any entry that is not verified turns it
        // false.
        boolean hasVerify = true;
        for (VerifyResultDTO verifyResultDTO : authCheckList) {
            if (ObjectUtil.isNull(verifyResultDTO)) {
                // Null entries are skipped. They add nothing to the map and do not affect the
                // flag.
                continue;
            }
            // Results are keyed by auth code, so a later entry with the same code replaces the
            // earlier one, both within a call and across calls.
            this.verifyResultMap.put(verifyResultDTO.getAuthCode(), verifyResultDTO);
            // For entries A (hasVerify true) and B (hasVerify false), the flag goes true, then
            // true, then false.
            hasVerify = hasVerify && BooleanUtil.isTrue(verifyResultDTO.getHasVerify());
        }
        // The flag from this call replaces the previous one instead of being combined with it,
        // while the map keeps every earlier entry. If every entry in the list is null, the flag
        // ends up true even though nothing was added.
        this.hasVerify = hasVerify;
    }
}
