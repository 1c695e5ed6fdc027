/*
 * Lombok-backed bean of command values: two millisecond fields, a load mode, an OSS recording
 * path, a replay id and an APK version.
 */
package com.ralrolia.saas.pos.component.common.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class OpsValueDTO {

    private Long serverStartMs;
    private Long holdMs;
    private String loadMode;
    private String recordOssPath;
    private String replayId;
    private String apkVersion;

}
