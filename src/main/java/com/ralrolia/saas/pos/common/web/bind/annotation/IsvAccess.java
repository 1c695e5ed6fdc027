package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * IsvAccess.java
 *
 * @function Sunfire（RpcServer）接口标识注解，可修饰类或者方法。
 * 标注在类上表示该类的Sunfire接口可以被Isv访问，标注在方法上表示该方法可以被Isv访问。
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface IsvAccess {

}
