package com.ralrolia.saas.pos.goods.common.digest.model;

/**
 * 摘要接口
 */
public interface Digestable {
    /**
     * 转成摘要
     * @return digest
     */
    String toDigest();
}
