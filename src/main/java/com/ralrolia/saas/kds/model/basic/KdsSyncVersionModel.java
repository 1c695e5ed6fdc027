/*
 * Records the highest version reached for one domain and busi pair, as a Long that can be null.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncVersionModel extends BaseModel {

    /**
     * 类目
     */
    private String domain;

    /**
     * 业务
     */
    private String busi;

    /**
     * 最大版本
     */
    private Long maxVersion;
}
