/*
 * Declares how ids are made for temporary cooking methods and usual temporary combos from a source
 * id.
 */
package com.ralrolia.saas.pos.goods.common.generator;

/**
 * 商品id生成器
 *
 */
public interface    GoodsIdGenerator {

    String generateTempCookingMethodId(String tempCookId);

    String generateUsualTempComboId(String usualTmpCombo);
}
