/*
 * Holds the two filters for a tag lookup: the tag code and the tag group.
 */
package com.ralrolia.saas.kposops.client.tag.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class QueryTagRequest extends IotBaseRequest {
    /**
     * 查询标签编码
     */
    private String tagCode;
    /**
     * 查询标签分组
     */
    private String category;
}
