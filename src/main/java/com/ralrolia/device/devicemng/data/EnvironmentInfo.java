package com.ralrolia.device.devicemng.data;

/**
 * system environment info
 */
public class EnvironmentInfo {
    /**
     * 环境地址
     */
    public String env;
}
