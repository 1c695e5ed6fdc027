/*
 * Shared fields copied into every record by LogHandler; a point's own device_id and shop_id
 * override these, and null fields are left out.
 */
package alsc.saas.pos.android.pos.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 共享参数：每条上报日志都带上
 */
@Data
public class BasicConfigInfo implements Serializable {
    private String appName;
    private String appVersion;
    private String deviceId;
    private String shopId;
    private String brandId;
    private String env;
}
