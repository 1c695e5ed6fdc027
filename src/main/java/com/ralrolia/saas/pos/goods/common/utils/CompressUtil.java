/*
 * Compresses or decompresses strings only when the runtime is a Pandora container, as reported by
 * ContextUtil. Null or empty input always passes through untouched, so compressByEnv and
 * uncompressByEnv are meant to be used as a pair within the same environment.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.CompressUtils;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class CompressUtil {

    /**
     * 根据环境压缩,只有在pandora环境才做压缩
     */
    public static String compressByEnv(String value) {
        if (StringUtil.isEmpty(value)) {
            return value;
        }
        if(ContextUtil.isPandoraContainer()){
            return CompressUtils.compress(value);
        }
        return value;
    }

    /**
     * 根据环境解压,只有在pandora环境才做解压,解压失败时返回原数据
     */
    public static String uncompressByEnv(String value) {
        if (StringUtil.isEmpty(value)) {
            return value;
        }
        if(ContextUtil.isPandoraContainer()){
            try {
                return CompressUtils.uncompress(value);
            } catch (Throwable e) {
                // After logging the warning, execution falls through and returns the
                // still-compressed input unchanged.
                GoodsLogUtil.warn("数据解压失败，数据明细:{0}", value);
            }
        }
        return value;
    }
}
