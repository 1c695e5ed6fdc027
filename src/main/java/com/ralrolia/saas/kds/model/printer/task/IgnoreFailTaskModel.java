/*
 * Uses the same brand, shop and channel keys as CheckFailTaskModel, without its boolean flag.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

@Data
public class IgnoreFailTaskModel {

	private String brandId;
	private String shopId;
	private PrintChannelEnum printChannel;

}
