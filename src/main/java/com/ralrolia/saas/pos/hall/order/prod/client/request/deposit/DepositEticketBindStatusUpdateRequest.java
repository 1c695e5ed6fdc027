/*
 * Wraps a single bind task DTO on top of the base deposit e-ticket request for a bind status
 * update. The accessors store and return the same object reference without copying it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.deposit.DepositEticketBindTaskMateDTO;

public class DepositEticketBindStatusUpdateRequest extends BaseLsDepositEticketRequest {
   private DepositEticketBindTaskMateDTO bindTaskMateDTO;

	public DepositEticketBindTaskMateDTO getBindTaskMateDTO() {
		return bindTaskMateDTO;
	}

	public void setBindTaskMateDTO(DepositEticketBindTaskMateDTO bindTaskMateDTO) {
		this.bindTaskMateDTO = bindTaskMateDTO;
	}

}
