/*
 * Declares no fields or methods, so its instances hold no state.
 */
package com.ralrolia.saas.pos.goods.model.stock;

public class DishStockMangeChangModel {
}
