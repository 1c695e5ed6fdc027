/*
 * Lombok data holder keyed by brand, shop and print channel, plus a primitive flag that defaults
 * to false.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

@Data
public class CheckFailTaskModel {

	private String brandId;
	private String shopId;
	private PrintChannelEnum printChannel;
	private boolean clientAllowKposPrint;

}
