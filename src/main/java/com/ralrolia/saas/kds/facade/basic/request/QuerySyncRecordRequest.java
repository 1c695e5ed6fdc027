/*
 * Adds a record id to BaseRequest. Without callSuper, Lombok's equals, hashCode and toString use
 * only recordId.
 */
package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class QuerySyncRecordRequest extends BaseRequest {
    private String recordId;

}
