/*
 * Holds brand, shop and device ids with a version name and a numeric version code.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Data;

@Data
public class CheckCompareModel {

    private String brandId;
    private String shopId;
    private String versionName;
    private  Long versionCode;
    private String deviceId;
}
