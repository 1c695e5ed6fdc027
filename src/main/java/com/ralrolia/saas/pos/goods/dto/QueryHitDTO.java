/*
 * Splits a cached query result into the part found in the cache and the part not found, both of
 * type T. The no-argument constructor leaves both null until the setters run.
 */
package com.ralrolia.saas.pos.goods.dto;

/**
 * 缓存查询结果的命中信息
 *
 */
public class QueryHitDTO<T> {


    private T hitData;

    private T notHitData;

    public QueryHitDTO() {
    }

    public QueryHitDTO(T hitData, T notHitData) {
        this.hitData = hitData;
        this.notHitData = notHitData;
    }

    public T getHitData() {
        return hitData;
    }

    public void setHitData(T hitData) {
        this.hitData = hitData;
    }

    public T getNotHitData() {
        return notHitData;
    }

    public void setNotHitData(T notHitData) {
        this.notHitData = notHitData;
    }
}
