/*
 * Answers environment questions from the env held by LocalServerSpringHolder and reads the SCM
 * project name from the mock boot arguments.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.bootargs.MockBindArgs;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

/**
 * 本地服务环境工具类
 */
public class LocalServerEnvUtils {

    /**
     * Any env other than PROD or PRE counts as daily, including a null env, since equals on an
     * enum constant is false for null.
     */
    public static Boolean isDailyEnv(){
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        if(EnvEnum.PROD.equals(env) || EnvEnum.PRE.equals(env)){
            return false;
        }else{
            return true;
        }
    }

    public static Boolean isPreEnv(){
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        if(EnvEnum.PRE.equals(env)){
            return true;
        }else{
            return false;
        }
    }

    public static Boolean isProdEnv(){
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        if(EnvEnum.PROD.equals(env)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns an empty string, never null, when the mock bind args or their SCM project are
     * absent.
     */
    public static String getScmProject() {
        MockBindArgs mockBindArgs = BootArgsHolder.get().getMockBindArgs();
        if (!ObjectUtil.isNotNull(mockBindArgs) || !ObjectUtil.isNotNull(mockBindArgs.getScmProject())) {
            return "";
        }
        return mockBindArgs.getScmProject();
    }
}
