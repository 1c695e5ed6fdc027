/*
 * Carries one bar code string, and Lombok generates its accessors and equality.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.Data;

@Data
public class SupplyAgreeDTO {

    private String barCode;
}
