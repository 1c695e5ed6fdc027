/*
 * Saves the current boot health snapshot as JSON under a workspace directory and loads it back.
 * Both methods are static synchronized on the class, so a read and a write in one process never
 * interleave. Failures are logged and swallowed.
 */
package com.ralrolia.saas.pos.common.boot.health;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalHealth {

	private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

	/* *
	 * <p>功能说明 : 写入容器健康信息
	 * 
	 */
	public static synchronized void writeHealthInfo(String workspace) {
		try {
			String healthFile = getHealthFile(workspace);
			LoggerAsynUtil.info(LOGGER, "写入健康信息：{0}", healthFile);
			// The new file is written only when deleting the old one reports success; otherwise
			// nothing is written.
			if(FileUtils.deleteFile(healthFile)) {
				// Serialises the live snapshot from BootMetrics as pretty-printed UTF-8 JSON.
				FileUtils.writeStringToFile(new File(healthFile),JSON.toJSONString(BootMetrics.bootMetrics().getHealthInfo(),true), "UTF-8");
			}
			LoggerAsynUtil.info(LOGGER, "写入健康信息成功", healthFile);
		} catch (Throwable e) {
			LoggerAsynUtil.error(e, LOGGER, "写入健康信息失败:{0}",BootMetrics.bootMetrics().getHealthInfo());
		}
	}

	public static synchronized ContainerHealthInfo readHealthInfo(String workspace) {
		try {
			String healthFile = getHealthFile(workspace);
			LoggerAsynUtil.info(LOGGER, "读取健康信息：{0}", healthFile);
			ContainerHealthInfo info = JSON.parseObject(FileUtils.readFileToString(new File(healthFile)),
					ContainerHealthInfo.class);
			LoggerAsynUtil.info(LOGGER, "读取健康信息成功", info);
			return info;
		} catch (Throwable e) {
			// Any read or parse error ends in a null return, so callers must handle null.
			LoggerAsynUtil.error(e, LOGGER, "读取健康信息失败");
		}
		return null;
	}

	private static String getHealthFile(String workspace) {
		// Plain concatenation needs a trailing separator on workspace, e.g. "/data/ws/" gives
		// "/data/ws/health/health.json".
		return workspace + "health" + File.separator + "health.json";
	}
}
