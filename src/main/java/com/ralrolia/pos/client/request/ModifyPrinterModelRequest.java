/*
 * Adds printerModelId to the inherited fields; Lombok equality compares only that id.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class ModifyPrinterModelRequest extends AddPrinterModelRequest {
	private String printerModelId;
}
