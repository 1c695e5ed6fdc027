/*
 * Declares no fields, so its Lombok toString prints only the superclass's toString output.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import lombok.ToString;

@ToString(callSuper = true)
public class OrderItemPrintTaskDO {



}
