/*
 * Response type with no fields, so a serialized instance carries no data.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class CartCheckOutPreCheckResponse {
}
