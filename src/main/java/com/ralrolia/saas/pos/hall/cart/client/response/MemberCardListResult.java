/*
 * Wraps a list of offline member card DTOs so several member asset responses share one shape; the
 * list stays null, not empty, until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.MemberCardOfflineDTO;

import java.util.List;

public class MemberCardListResult {

    private List<MemberCardOfflineDTO> memberCardOfflineDTOS;

    public List<MemberCardOfflineDTO> getMemberCardOfflineDTOS() {
        return memberCardOfflineDTOS;
    }

    public void setMemberCardOfflineDTOS(List<MemberCardOfflineDTO> memberCardOfflineDTOS) {
        this.memberCardOfflineDTOS = memberCardOfflineDTOS;
    }
}
