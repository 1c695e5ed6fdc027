/*
 * Holds an access key id and secret; Lombok generates the accessors.
 */
package com.ralrolia.device.devicemng.data;

import lombok.Data;

@Data
public class AccessKeyInfo {
    private String accessKeyId;
    private String accessKeySecret;
}
