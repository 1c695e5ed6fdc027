/*
 * Lombok data holder describing one app on this device, with memory usage in kilobytes.
 */
package com.ralrolia.device.data;

import lombok.Data;

/**
 * 本机某个应用的信息：包名、版本名、内存占用（KB）
 */
@Data
public class AppInfo {

    private String packageName;

    private String versionName;

    private long memoryUsage;
}
