/*
 * Wraps one DetailStatusDTO for a pay result; Lombok generates the getter and a toString that,
 * through callSuper, also includes Object's own toString output.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult;

import com.ralrolia.pos.bill.prod.offline.dto.pay.status.DetailStatusDTO;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class PayResultResponse {
    @Getter
    private DetailStatusDTO detailStatusDTO;

    public void setDetailStatusDTO(final DetailStatusDTO detailStatusDTO) {
        this.detailStatusDTO = detailStatusDTO;
    }
}
