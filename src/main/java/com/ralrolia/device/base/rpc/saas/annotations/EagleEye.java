/*
 * An empty @Target allows no declarations, so this type only appears as a member value, as
 * SaasApi.eagleEye uses it.
 */
package com.ralrolia.device.base.rpc.saas.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SaasApi中的鹰眼透传数据
 */
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface EagleEye {

    String scmProject() default "";
}
