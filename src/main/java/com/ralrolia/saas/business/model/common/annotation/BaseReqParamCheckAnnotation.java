/*
 * Declares, on a type and readable at runtime, the request source and a check style for each
 * identifier and operator field of a request.
 */
package com.ralrolia.saas.business.model.common.annotation;

import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 统一的base参数校验
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseReqParamCheckAnnotation {


    /**
     * 请求来源
     */
    RequestSourceEnum reqSource();

    /**
     * 检查集团 ID
     */
    IdCheckStyle orgGroupIdCheckStyle() default IdCheckStyle.NONE;

    /**
     * 检查 SaaS 集团 ID
     */
    IdCheckStyle saasOrgGroupIdCheckStyle() default IdCheckStyle.NONE;

    /**
     * 检查品牌 ID
     */
    IdCheckStyle brandIdCheckStyle() default IdCheckStyle.FORCELONG;

    /**
     * 检查 SaaS 品牌 ID
     */
    IdCheckStyle saasBrandIdCheckStyle() default IdCheckStyle.NONE;

    /**
     * 检查门店 ID
     */
    IdCheckStyle shopIdCheckStyle() default IdCheckStyle.FORCELONG;

    /**
     * 检查 SaaS 门店 ID
     */
    IdCheckStyle saasShopIdCheckStyle() default IdCheckStyle.NONE;

    /**
     * 检查操作员 ID
     */
    IdCheckStyle operatorUserIdCheckStyle() default IdCheckStyle.NONE;

    /**
     * 检查操作员名称
     */
    IdCheckStyle operatorUserNameCheckStyle() default IdCheckStyle.NONE;

    /**
     * 检查设备ID
     */
    IdCheckStyle deviceIdCheckStyle() default IdCheckStyle.NONE;

    /**
     * These are the check styles available for each field. Only brandId and shopId default to
     * FORCELONG, and every other field defaults to NONE. reqSource has no default, so every use of
     * the annotation must supply it.
     */
    enum IdCheckStyle {
        NONE,

        NOTBLANK,

        FORCELONG,

        NULLORLONG
    }
}
