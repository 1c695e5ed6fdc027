package com.ralrolia.saas.pos.amf.client.annotation;

import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 能力注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Ability {

    /**
     * 描述
     **/
    String desc() default "";

    /**
     * 能力所属的业务域
     **/
    BizDomainEnum domain();

    /**
     * 能力生效于的业态
     **/
    BusinessFormatEnum[] businessFormat();

}
