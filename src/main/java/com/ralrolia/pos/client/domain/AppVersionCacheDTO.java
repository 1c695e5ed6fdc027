/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for three string version
 * fields.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AppVersionCacheDTO {
    //版本号
    private String versionName;
    //包名
    private String packageName;
    private String versionCode;
}
