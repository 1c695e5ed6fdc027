/*
 * Wraps a list of printer records under data; the list may be null.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.IotPrinterDTO;

import java.util.List;

import lombok.Data;

/**
 * IotPrinterResponse
 */
@Data
public class IotPrinterResponse {

    private List<IotPrinterDTO> data;

}
