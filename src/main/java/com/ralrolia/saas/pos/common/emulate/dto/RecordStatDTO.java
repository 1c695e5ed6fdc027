/*
 * Holds the facts of one recording run: its id, start time, file path, version and the ids of the
 * device, shop and brand.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RecordStatDTO {
    /**
     * Every field is volatile, so a value written by one thread is seen by other threads that read
     * it.
     */
    private volatile String recordId;
    private volatile Long startTs;
    private volatile String ossFilePath;
    private volatile String apkVersion;
    private volatile Long isvShopId;
    private volatile Long isvBrandId;
    private volatile Long enterpriseId;
    private volatile Long shopId;
    private volatile Long brandId;
    private volatile String deviceId;
    private volatile String env;
}
