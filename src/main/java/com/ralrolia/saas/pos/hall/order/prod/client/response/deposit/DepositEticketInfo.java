/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import java.io.Serializable;

public class DepositEticketInfo implements Serializable {

}
