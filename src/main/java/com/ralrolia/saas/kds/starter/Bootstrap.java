/*
 * Starts the local server once per process. It validates the arguments, initialises DeviceManager
 * with the activation info and device list, then runs KdsAndroidSpringServer with a
 * LocalServerConfigure view of the arguments. STATE, read and written under the class lock, blocks
 * a second start. A failed boot clears it again so a later call can retry.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.saas.kds.context.LocalServerListener;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.config.LocalServerConfigure;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.FileUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bootstrap {
	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

	private static boolean STATE = false;

	public static synchronized void startServer(BootstrapArgs bootstrapArgs) {
		startServer(bootstrapArgs, null);
	}

	public static synchronized void startServer(BootstrapArgs bootstrapArgs, LocalServerListener listener) {
		// A repeat call only logs a warning and returns, so a listener passed to it is never used.
		if (BooleanUtil.isTrue(STATE)) {
			LoggerUtil.warn(LOGGER, "服务已启动");
			return;
		}

		// Validation and device setup run before STATE is set, so a failure here leaves the server
		// startable.
		validateBootstrapArgs(bootstrapArgs);
		DeviceManager.getInstance().init(bootstrapArgs.getActivationInfo(), bootstrapArgs.getDeviceList());

		try {
			STATE = true;
			// Every getter reads bootstrapArgs on each call, so changes made to that object after
			// start are what the server sees.
			doBoot(new LocalServerConfigure() {
				public String getAppId() {
					return bootstrapArgs.getAppId();
				}

				public String getAppName() {
					return bootstrapArgs.getAppName();
				}

				public int getDevicePort() {
					return bootstrapArgs.getDevicePort();
				}

				public String getVersion() {
					return bootstrapArgs.getVersion();
				}

				public String getVersionCode() {
					return String.valueOf(bootstrapArgs.getVersionCode());
				}

				public boolean isMock() {
					return bootstrapArgs.isMock();
				}

				public boolean isCloudMode() {
					return bootstrapArgs.isCloudMode();
				}

				public String[] getClasspathList() {
					return new String[] {"spring-kds-offline.xml"};
				}

				public String getDbPath(LocalServerSpringContext context) {
					return FileUtil.getDbPathRoot(bootstrapArgs.getDbDir(), context.getEnv().getCode(), context.getShopId());
				}

				public String getFilePath(LocalServerSpringContext context) {
					return bootstrapArgs.getFileDir();
				}

				public String getOsType() {
					return bootstrapArgs.getOsType();
				}
			}, listener);
		} catch (Throwable e) {
			// Clearing the flag lets a later start try again; the error is rethrown unchanged
			// because the try block throws only unchecked exceptions.
			STATE = false;
			LoggerUtil.error(e, LOGGER, "startServer error");
			throw e;
		}
	}

	/**
	 * Not synchronized and not tied to STATE: it goes straight to DeviceManager whether or not the
	 * server has started.
	 */
	public static void refreshDeviceList(List<DeviceInfo> deviceInfos) {
		DeviceManager.getInstance().refreshDeviceList(deviceInfos);
	}

	private static void validateBootstrapArgs(BootstrapArgs bootstrapArgs) {
		AssertUtil.isNotBlank(bootstrapArgs.getVersion(), "系统版本号不能为空");
		AssertUtil.isNotNull(bootstrapArgs.getVersionCode(), "系统版本号不能为空");
		AssertUtil.isNotNull(bootstrapArgs.getActivationInfo(), "激活信息不能为空");
		AssertUtil.isNotEmpty(bootstrapArgs.getDeviceList(), "设备列表不能为空");
		AssertUtil.isNotBlank(bootstrapArgs.getDbDir(), "db路径不能为空");
		AssertUtil.isNotBlank(bootstrapArgs.getFileDir(), "系统文件路径不能为空");
		// Safe to dereference only because the activation info was checked for null two lines
		// earlier.
		AssertUtil.isNotNull(bootstrapArgs.getActivationInfo().getEnv(), "系统环境不能为空");
		AssertUtil.isNotNull(bootstrapArgs.getOsType(), "系统类型不能为空");
	}

	private static void doBoot(LocalServerConfigure defaultArgs, LocalServerListener listener) {
		BootMetrics.bootMetrics().conllectMetricsStartTs(new Date());
		new KdsAndroidSpringServer().run(defaultArgs, listener);
	}
}
