/*
 * Adds no members of its own and carries only what BaseModel defines.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;

public class OrderItemPrintTaskModel extends BaseModel {
}
