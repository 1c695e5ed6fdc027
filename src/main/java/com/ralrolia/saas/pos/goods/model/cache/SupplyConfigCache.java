/*
 * Holds the set of product ids marked for standard supply; the set starts empty and mutable, and
 * the setter replaces it.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import java.util.HashSet;
import java.util.Set;

public class SupplyConfigCache {
    // 当前设置标准供给的商品ID
    private Set<String> standardProductSet = new HashSet<>();

    public Set<String> getStandardProductSet() {
        return standardProductSet;
    }

    public void setStandardProductSet(Set<String> standardProductSet) {
        this.standardProductSet = standardProductSet;
    }
}
