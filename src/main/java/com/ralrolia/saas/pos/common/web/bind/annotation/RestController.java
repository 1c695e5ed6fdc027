package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RestController.java
 *
 * @function Sunfire（RpcServer）服务处理类标识注解
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RestController {

    /**
     * 接口路由前缀，所有的Rpc接口请求以此作为前缀
     */
    String value() default "";

    /**
     * 服务模块，默认为default，如果不划分服务模块则使用默认模块
     */
    String module() default ModuleEnum.DEFAULT;

}
