/*
 * Carries one named configuration value for a shop, all as strings, with @Data accessors.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.io.Serializable;

@Data
public class DishStockConfigModel implements Serializable {

    private String shopId;

    private String configName;

    private String configValue;

}
