/*
 * Contract a local-server setup implements to supply boot arguments, property resource names and
 * classpath entries, plus database and file paths resolved against a LocalServerSpringContext.
 */
package com.ralrolia.saas.pos.common.context.config;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgs;

import java.util.Set;

public interface LocalServerConfigure {
    BootArgs getBootArgs();

    Set<String> getPropertiesResources();

    String[] getClasspathList();

    String getDbPath(LocalServerSpringContext localServerSpringContext);

    String getFilePath(LocalServerSpringContext localServerSpringContext);
}
