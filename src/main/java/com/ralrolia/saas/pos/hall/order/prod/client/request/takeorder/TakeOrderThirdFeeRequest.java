/*
 * Wraps a list of PosOrderTakeAwayExtDTO entries in a BaseRequest subclass; setList stores the
 * given list reference as is and getList returns that same reference.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

public class TakeOrderThirdFeeRequest extends BaseRequest {
    private List<PosOrderTakeAwayExtDTO> list;

    public void setList(List<PosOrderTakeAwayExtDTO> list) {
        this.list = list;
    }

    public List<PosOrderTakeAwayExtDTO> getList() {
        return list;
    }
}
