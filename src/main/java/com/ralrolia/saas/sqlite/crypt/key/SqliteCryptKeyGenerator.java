package com.ralrolia.saas.sqlite.crypt.key;

/**
 * sqlite加密密码生成器
 *
 */
public interface SqliteCryptKeyGenerator {

    /**
     *
     * 根据门店ID和密码版本，生成一个密码字符串
     *
     * @param shopId 门店ID
     * @param version 密码类型，版本
     * @return dbkey
     */
    String generateDbKey(String shopId, String version);

    /**
     * 密码发生器是否支持当前密码的生成，如果返回false，调用@generateDbKey将会返回null
     *
     * @return 是否支持密码密码
     */
    boolean isSupport();

}
