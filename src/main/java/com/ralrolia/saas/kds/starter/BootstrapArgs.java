/*
 * Holds the start-up settings that Lombok @Data gives accessors for, filled from JSON and checked
 * by Bootstrap; devicePort stays 1374 unless the settings set it.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceInfo;

import java.util.List;

import lombok.Data;

@Data
public class BootstrapArgs {

	private String appId;

	private String appName;

	private int devicePort = 1374;

	private boolean mock;

	private boolean cloudMode;

	private String version;

	private Long versionCode;

	private ActivationInfo activationInfo;

	private List<DeviceInfo> deviceList;

	private String dbDir;

	private String fileDir;

	private String osType;

}
