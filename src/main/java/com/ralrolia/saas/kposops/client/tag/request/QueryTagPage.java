/*
 * Asks for one page of tags by page number and size.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class QueryTagPage extends IotBaseRequest {

    /**
     * Primitive, so it reads 0 when unset.
     */
    private int pageNo;

    private int pageSize;

}
