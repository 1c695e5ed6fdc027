package com.ralrolia.pos.common.error;

/**
 * 各系统提供的错误码, 上层可截获底层错误码, 做定制化处理. 公共/共享类不应依赖于Error code.
 * 如需让公共/共享类具有此能力, 则考虑将错误码下沉, 由公共/共享类抛出不同的错误码(避免公共类依赖于所有的错误码枚举),
 * 错误码具体含义由各子系统解析, 公共部分只负责返回, 而不附带业务错误码
 *
 */
public interface ErrorCode {

    /**
     * 错误码(建议将系统名作为错误码前缀, 以避免错误码冲突)
     *
     * @return 错误码
     */
    String getCode();

    /**
     * 错误码描述
     * @return 错误码描述
     */
    String getMsg();
}
