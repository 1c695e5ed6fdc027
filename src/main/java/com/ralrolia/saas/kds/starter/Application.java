package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Application {

	/**
	 * Used when the settings file names no appId / appName.
	 */
	public static final String APP_ID = "kdsLocalServer";

	private static final String APP_NAME = "alsc-saas-pos-kds-client";

	/**
	 * Settings file read when the command line names none.
	 */
	private static final String DEFAULT_SETTINGS = "kds-settings.json";

	/**
	 * Starts the local server from a JSON settings file holding the fields of {@link BootstrapArgs}
	 * (appId, version, versionCode, activationInfo, deviceList, dbDir, fileDir, osType, mock ...).
	 * The servers' threads keep the process running once this returns.
	 */
	public static void main(String[] args) throws IOException {
		String settings = args.length > 0 ? args[0] : DEFAULT_SETTINGS;
		BootstrapArgs bootstrapArgs = readBootstrapArgs(settings);
		try {
			Bootstrap.startServer(bootstrapArgs);
		} catch (Throwable e) {
			// the TCP servers may already be listening: a failed start ends the process
			e.printStackTrace();
			System.exit(1);
		}
	}

	static BootstrapArgs readBootstrapArgs(String settings) throws IOException {
		String text = new String(Files.readAllBytes(Paths.get(settings)), StandardCharsets.UTF_8);
		BootstrapArgs bootstrapArgs = JSON.parseObject(text, BootstrapArgs.class);
		if (bootstrapArgs.getAppId() == null) {
			bootstrapArgs.setAppId(APP_ID);
		}
		if (bootstrapArgs.getAppName() == null) {
			bootstrapArgs.setAppName(APP_NAME);
		}
		return bootstrapArgs;
	}
}
