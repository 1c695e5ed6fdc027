package com.ralrolia.device.base.rpc.saas.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网关接口描述，覆盖由接口类、方法名和参数类型推出的远程服务信息；空值表示不覆盖
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SaasApi {

    //远程服务接口名
    String service() default "";

    //远程方法名
    String method() default "";

    //服务版本
    String version() default "";

    //远程参数类型
    String[] argTypes() default {};

    //鹰眼透传数据
    EagleEye eagleEye() default @EagleEye;

    //目标集群
    String targetClusterName() default "";

    //超时时间
    String timeout() default "";
}
