/*
 * Extends the log service producer so that each registered project sends to the endpoint read from
 * the kds.sls.endpoint system property, not the one in its config. The project, key id and secret
 * are kept. If the property is blank or unset, the project is skipped with a warning and never
 * registered.
 */
package com.ralrolia.saas.pos.component.log.producer.adapt;

import com.aliyun.openservices.aliyun.log.producer.LogProducer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;
import com.aliyun.openservices.aliyun.log.producer.ProjectConfig;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志服务producer适配：上报地址由设置项 kds.sls.endpoint（系统属性）指定，
 * 未设置时不登记project，日志不上报。
 */
public class LogProducerAdapt extends LogProducer {

    private static final String ENDPOINT_KEY = "kds.sls.endpoint";

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    public LogProducerAdapt(ProducerConfig producerConfig) {
        super(producerConfig);
    }

    @Override
    public void putProjectConfig(ProjectConfig projectConfig) {
        // The property is read on each registration, so setting it later affects only projects
        // registered afterwards.
        String endpoint = System.getProperty(ENDPOINT_KEY);
        if (StringUtil.isBlank(endpoint)) {
            LoggerAsynUtil.warn(LOGGER, "{0} 未设置，日志不上报, project:{1}", ENDPOINT_KEY, projectConfig.getProject());
            return;
        }
        super.putProjectConfig(new ProjectConfig(projectConfig.getProject(), endpoint,
                projectConfig.getAccessKeyId(), projectConfig.getAccessKeySecret()));
    }
}
