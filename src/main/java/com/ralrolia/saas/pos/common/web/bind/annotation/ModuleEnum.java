/*
 * String constants naming the SaaS service modules. They are held in an interface so they can
 * serve as compile-time annotation values; RestController.module defaults to DEFAULT from here.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

/**
 * ModuleEnum
 *
 * @function saas模块划分
 */
public interface ModuleEnum {
    /**
     * Module used when a controller declares none; each constant's value is spelled the same as
     * its own name.
     */
    String DEFAULT = "DEFAULT";
    String BASE_MODULE = "BASE_MODULE";
    String OPS_MODULE = "OPS_MODULE";
    String ORDER_MODULE = "ORDER_MODULE";
    String CART_MODULE = "CART_MODULE";
    String BILL_MODULE = "BILL_MODULE";
    String TAKE_OUT_MODULE = "TAKE_OUT_MODULE";
    String HANDOVER_MODULE = "HANDOVER_MODULE";
    String BOOKING_MODULE = "BOOKING_MODULE";
    String KITCHEN_MODULE = "KITCHEN_MODULE";
    String ORDER_MANAGE_MODULE = "ORDER_MANAGE_MODULE";
    String GOODS_MODULE = "GOODS_MODULE";
    String CRM_DISCOUNT_MODULE = "CRM_DISCOUNT_MODULE";
    String PRINT_MODULE = "PRINT_MODULE";
    String OPEN_PLATFORM_MODULE = "OPEN_PLATFORM_MODULE";
}
