/*
 * Base of the model tree, holding only a data id. Lombok's Data adds accessors, equals and
 * hashCode.
 */
package com.ralrolia.saas.kds.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BaseSyncModel {
    /**
     * 数据id
     */
    private String dataId;
}
