/*
 * Links a fulfil code to a kitchen order item by holding both ids as strings.
 */
package com.ralrolia.saas.kds.model.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Data;

@Data
public class FulfillCodeRelModel extends BaseModel {
    private String fulfillCodeId;
    private String kitchenOrderItemId;
}
