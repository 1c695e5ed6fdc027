/*
 * Lombok @Data class that declares no fields at all.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import lombok.Data;

@Data
public class PrinterCheckDTO {
}
