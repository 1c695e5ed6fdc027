/*
 * Holds a code with an spuName and an item quantity, plus whatever BaseModel contributes.
 */
package com.ralrolia.saas.kds.model.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FulfillCodeModel extends BaseModel {
    private String code;
    private String spuName;
    private BigDecimal itemNum;
}
