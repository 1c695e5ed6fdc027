/*
 * Persists BootMetrics' shared ContainerHealthInfo as pretty-printed JSON under the given disk
 * path and parses it back. Both methods are synchronized on the class, so a read and a write in
 * this process never interleave. Failures are logged rather than thrown, and a failed read returns
 * null.
 */
package com.ralrolia.saas.kds.context.boot.health;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.prod.common.util.FileUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalHealth {
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    public static synchronized void writeHealthInfo(String diskPath) {
        try {
            String healthFile = getHealthFile(diskPath);
            LoggerUtil.info(LOGGER, "写入健康信息：{0}", healthFile);
            // New content is written only when FileUtil.deleteFile returns true for the old file.
            if (FileUtil.deleteFile(healthFile)) {
                FileUtil.writeStringToFile(new File(healthFile),
                        JSON.toJSONString(BootMetrics.bootMetrics().getHealthInfo(), true), "UTF-8");
            }
            LoggerUtil.info(LOGGER, "写入健康信息成功", healthFile);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "写入健康信息失败:{0}", BootMetrics.bootMetrics().getHealthInfo());
        }
    }

    public static synchronized ContainerHealthInfo readHealthInfo(String diskPath) {
        try {
            String healthFile = getHealthFile(diskPath);
            LoggerUtil.info(LOGGER, "读取健康信息：{0}", healthFile);
            String content = FileUtil.readFileToString(new File(healthFile));
            ContainerHealthInfo lsStartInfoDTO = JSON.parseObject(content, ContainerHealthInfo.class);
            LoggerUtil.info(LOGGER, "读取健康信息成功", lsStartInfoDTO);
            return lsStartInfoDTO;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "读取健康信息失败");
            return null;
        }
    }

    private static String getHealthFile(String diskPath) {
        // diskPath is used as given with no separator added, so it needs a trailing one: with '/'
        // as separator, "/data/" gives "/data/health/health.json".
        return new StringBuilder().append(diskPath).append("health").append(File.separator)
                .append("health.json").toString();
    }
}
