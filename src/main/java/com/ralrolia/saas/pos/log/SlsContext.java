/*
 * Holds the process-wide log service configuration and builds producer project settings from it.
 * When the class loads, it pre-resolves the project's endpoint host through DnsUtils if the HTTP
 * DNS client class is present, and silently skips this otherwise. getSlsConfig throws until
 * initSlsConfig has stored a configuration.
 */
package com.ralrolia.saas.pos.log;

import com.aliyun.openservices.aliyun.log.producer.LogProducer;
import com.aliyun.openservices.aliyun.log.producer.Producer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;
import com.aliyun.openservices.aliyun.log.producer.ProjectConfig;
import com.ralrolia.device.base.httpdns.biz.utils.DnsUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;

public class SlsContext {

    private static SlsConfig slsConfig;

    static {
        try {
            // Class.forName probes for the class; if it is missing, the block ends before the
            // pre-resolve.
            Class.forName("com.ralrolia.device.base.httpdns.biz.okhttp.OkHttpDns");
            //预解析接口
            DnsUtils.setPreResolveHosts(new ArrayList<String>(Arrays.asList(
                    SlsConstant.PROJECT + "." + SlsConstant.END_POINT_HOST
            )));

        } catch (ClassNotFoundException e) {
            //找不到类不处理
        }
    }

    public static void initSlsConfig(@Nonnull SlsConfig config) {
        slsConfig = config;
    }

    protected static SlsConfig getSlsConfig() {
        if (slsConfig == null) {
            throw new IllegalArgumentException("initSlsConfig should call before print log");
        }
        return slsConfig;
    }

    protected static Producer getSlsProducer() {
        ProducerConfig producerConfig = new ProducerConfig();
        LogProducer logProducer = new LogProducer(producerConfig);
        logProducer.putProjectConfig(buildProjectConfig());
        return logProducer;
    }

    static ProjectConfig buildProjectConfig() {
        // getSlsConfig is called first, so an unset config throws IllegalArgumentException before
        // the direct field reads run.
        return new ProjectConfig(getSlsConfig().getProjectName(), slsConfig.getEndPoint(), slsConfig.getAk(), slsConfig.getAks());
    }

}
