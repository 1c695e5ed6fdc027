package com.ralrolia.saas.pos.lan;

/**
 * 连接地址
 */
public interface Address {

    /**
     * 地址的文本形式，如 "127.0.0.1:8444"
     */
    String getAddressStr();
}
