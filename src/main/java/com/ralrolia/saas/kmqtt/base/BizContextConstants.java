/*
 * Holds the "km-cv" context tag key and its integer values, where 0 means unknown.
 */
package com.ralrolia.saas.kmqtt.base;

/**
 * 上下文常量
 * 
 */
public interface BizContextConstants {
    int TAG_CV_UNKNOWN = 0;
    int TAG_CV_SUPPORT_GENERIC_TYPE = 1;
    int TAG_CV_SUPPORT_PAYLOAD_COMPRESS = 2;
    String TAG_CV = "km-cv";
}
