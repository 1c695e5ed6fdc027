/*
 * Carries the POS order id for a takeout reconciliation event. The create method builds the model
 * with that id in one call.
 */
package com.ralrolia.pos.bill.prod.offline.dto.event;

/**
 * 外卖对账
 */
public class TakeoutReconciliationModel {
	private String posOrderId;

	public static TakeoutReconciliationModel create(String posOrderId) {
		TakeoutReconciliationModel model = new TakeoutReconciliationModel();
		model.setPosOrderId(posOrderId);
		return model;
	}

	public String getPosOrderId() {
		return posOrderId;
	}

	public void setPosOrderId(String posOrderId) {
		this.posOrderId = posOrderId;
	}
}
