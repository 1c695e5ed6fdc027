package com.ralrolia.pos.client.enums;

/**
 * Has no code field, so the constant names are its only identifiers.
 */
public enum DeviceKeyTypeEnum {
  RANDOM_ALPHA_NUMERIC, //随机的英文、阿拉伯数字字符串
  RSA_PUBLIC, //非对称加密的公钥
  RSA_PRIVATE //非对称加密的私钥
}
