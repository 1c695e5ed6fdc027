/*
 * Generic page of results; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

@Data
public class PageResponse<T> {
    private int pageSize;
    private int totalSize;
    private List<T> data;

    /**
     * Builds an empty page: totalSize 0, data set to a new mutable ArrayList rather than null, and
     * pageSize left at the int default 0.
     */
    public static <R> PageResponse<R> ZERO() {
        PageResponse<R> response = new PageResponse<>();
        response.setTotalSize(0);
        response.setData(Lists.newArrayList());
        return response;
    }
}
