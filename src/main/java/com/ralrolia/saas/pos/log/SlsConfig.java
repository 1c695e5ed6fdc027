/*
 * Supplies the project, endpoint, application, environment, version and key pair for building the
 * log producer.
 */
package com.ralrolia.saas.pos.log;

/**
 * sls 核心配置
 */
public interface SlsConfig {

    String getProjectName();

    String getEndPoint();

    String getApplicationName();

    String getEnvironment();

    String getVersion();

    String getAk();

    String getAks();

}
