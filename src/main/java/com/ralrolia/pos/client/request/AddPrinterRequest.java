/*
 * Request payload carrying brand and shop ids, a device MAC and PrinterDTO content.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.PrinterDTO;

import lombok.Data;

@Data
public class AddPrinterRequest {
    private Long brandId;
    private Long shopId;
    private String deviceMac;
    private PrinterDTO content;

}
