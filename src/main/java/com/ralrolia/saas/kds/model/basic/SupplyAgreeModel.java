/*
 * Holds a single bar code string, with Lombok-generated accessors and equality.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

@Data
public class SupplyAgreeModel {
    private String barCode;

}
