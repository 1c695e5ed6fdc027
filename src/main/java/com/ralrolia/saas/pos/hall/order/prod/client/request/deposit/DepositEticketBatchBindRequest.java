/*
 * Carries a batch of deposit e-tickets to bind, each given by an id and a code, on top of the
 * fields inherited from the base deposit e-ticket request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.util.List;

public class DepositEticketBatchBindRequest extends BaseLsDepositEticketRequest {

    /**
     * The list starts null. The setter keeps the caller's list reference, so later edits to that
     * list show through the getter.
     */
    private List<DepositEticket> eticketList;

    public List<DepositEticket> getEticketList() {
        return eticketList;
    }

    public void setEticketList(List<DepositEticket> eticketList) {
        this.eticketList = eticketList;
    }

    /**
     * Holds one element of the batch. Both fields are plain strings with no check that the id and
     * the code match.
     */
    public static class DepositEticket {
        private String eticketId;
        private String eticketCode;

        public String getEticketId() {
            return eticketId;
        }

        public void setEticketId(String eticketId) {
            this.eticketId = eticketId;
        }

        public String getEticketCode() {
            return eticketCode;
        }

        public void setEticketCode(String eticketCode) {
            this.eticketCode = eticketCode;
        }
    }
}
