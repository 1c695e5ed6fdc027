/*
 * Request payload holding a single IotPrinterDTO, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.IotPrinterDTO;

import lombok.Data;

@Data
public class AddPrinterOrgBindRequest {
    private IotPrinterDTO printerDTO;
}
