package com.ralrolia.saas.pos.kds.common;

public final class R {
    // 私有化构造函数，防止被实例化
    private R() {}
}
