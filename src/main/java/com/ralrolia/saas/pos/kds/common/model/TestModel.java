package com.ralrolia.saas.pos.kds.common.model;

/**
 * 调试用模型，KdsDevicePlugin 持有但未使用
 */
public class TestModel {
}
