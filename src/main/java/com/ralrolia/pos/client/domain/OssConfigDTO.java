/*
 * Groups access id, policy, signature, host and icon path strings, with Lombok-generated
 * accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class OssConfigDTO {

    private String accessId;
    private String policy;
    private String signature;
    private String host;
    private String iconPath;
}
