/*
 * Reports whether the current Spring context's environment is production, and answers false when
 * there is no context.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

/**
 * 环境
 */
public class EnvUtils {

    public static boolean isProd() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context == null) {//说明不在spring环境中
            return false;
        }
        // Enum equals returns false for a null env, so a context with no env counts as not
        // production.
        return EnvEnum.PROD.equals(context.getEnv());
    }
}
