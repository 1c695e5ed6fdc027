/*
 * Request carrying the ids of fulfill cache entries already processed, with Lombok-generated
 * getter and setter.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class DeleteFulfillCacheRequest extends BaseRequest {
    /**
     * 已处理的缓存集合
     */
    private List<String> fulfillCacheIds;
}
