/*
 * Lombok data holder pairing a receipt type string with a list of PrintSubItemDTO entries, with
 * generated accessors, builder and both constructors.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds;

import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintSubItemDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryBarCodeResponse {

    private String receiptType;

    private List<PrintSubItemDTO> printSubItemList;

}
