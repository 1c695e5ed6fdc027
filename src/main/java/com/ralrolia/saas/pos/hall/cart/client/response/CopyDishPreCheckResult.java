/*
 * Takes every field of CartOrderPreCheckResult unchanged, so success also starts true here.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class CopyDishPreCheckResult extends CartOrderPreCheckResult {
}
