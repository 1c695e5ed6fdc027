/*
 * Generic envelope for synced data: a type and subtype label a value of type T. Each value carries
 * its device, shop and brand, creation and modification times, and a version string.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class SyncMetaModel<T> {
    /**
     * 类型
     */
    @Getter
    private String type;
    /**
     * 子类型
     */
    @Getter
    private String subType;
    /**
     * 值
     */
    @Getter
    private T value;
    /**
     * pos-deviceId
     */
    @Getter
    private String deviceId;
    /**
     * pos-shopId
     */
    @Getter
    private Long shopId;
    /**
     * pos-brandId
     */
    @Getter
    private volatile Long brandId;
    /**
     * 创建时间
     */
    @Getter
    private Date gmtCreate;
    /**
     * 修改时间
     */
    @Getter
    private Date gmtModified;
    /**
     * 数据版本号
     */
    @Getter
    private String version;
}
