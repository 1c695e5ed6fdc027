/*
 * Base for cache services: holds the group and config, converts values to and from cache strings,
 * and builds namespaced keys. parseString keeps types that TypeUtil.isPrimitive accepts as
 * toString and JSON-encodes the rest. The parse overloads convert back, sending plain classes to
 * valueOf or JSON and generic types straight to JSON. Keys join a fixed start, a scope value from
 * the current AppContext, the group code, the prefix code and the caller key. Subclasses supply
 * the storage operations.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

/**
 * AbstractCacheService
 */
public abstract class AbstractCacheService implements OpsCacheService {

    protected final CacheConfig config;

    protected final CacheGroup group;

    protected static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    protected AbstractCacheService(CacheGroup group, CacheConfig config) {
        this.group = group;
        this.config = config;
    }

    /**
     * Returns the configured expire time in seconds only when it is positive; a missing config, a
     * null value, or a value of zero or less gives 0.
     */
    protected Integer getDefExpireTime() {
        if (ObjectUtil.isNotNull(this.config) && ObjectUtil.isNotNull(this.config.getExpireTime())
            && 0 < this.config.getExpireTime()) {
            return this.config.getExpireTime();
        }
        return 0;
    }

    protected static <T> T parse(Object json, TypeReference<T> typeRef) {
        if (ObjectUtil.isNull(json)) {
            return null;
        }
        return parse(json, typeRef.getType());
    }

    protected static <T> T parse(Object json, Class<T> clz) {
        if (ObjectUtil.isNull(json)) {
            return null;
        }
        // Such classes are built from the raw value, not JSON; for example, a cached "42" read as
        // Integer goes through Integer.valueOf.
        if (TypeUtil.isPrimitive(clz)) {
            return parsePrimitive(json, clz);
        }
        return JsonUtil.parseObject(json.toString(), clz);
    }

    @SneakyThrows
    private static <T> T parsePrimitive(Object json, Class<T> clz) {
        if (ObjectUtil.isNull(json)) {
            return null;
        }
        // Strings come back through toString with no reflection.
        if (clz == String.class) {
            return (T)json.toString();
        }
        // Looks up valueOf(String), as found on the boxed number and Boolean types; when it is
        // missing, the exception is swallowed and the string is cast to clz, which throws
        // ClassCastException unless clz accepts a String.
        Method method = null;
        try {
            method = clz.getMethod("valueOf", String.class);
        } catch (NoSuchMethodException e) {
        }

        if (ObjectUtil.isNotNull(method)) {
            // The raw value is passed as is to valueOf(String), so it must be a String or invoke
            // throws; @SneakyThrows lets the checked reflection exceptions escape.
            return (T)method.invoke(null, json);
        }

        return clz.cast(json.toString());
    }

    protected static <T> T parse(Object json, Type type) {
        if (ObjectUtil.isNull(json)) {
            return null;
        }
        // A plain Class goes back to the Class overload so the primitive handling applies;
        // parameterized types such as List<Foo> are parsed as JSON directly.
        if (type instanceof Class) {
            return parse(json, (Class<T>)type);
        }
        return JsonUtil.parseObject(json.toString(), type);
    }

    protected static String parseString(Object obj) {
        if (ObjectUtil.isNull(obj)) {
            return null;
        }
        Class<?> clz = obj.getClass();
        if (TypeUtil.isPrimitive(clz)) {
            return obj.toString();
        }
        return JsonUtil.toJSONString(obj);
    }

    /**
     * Example: scope SHOP, shop id s1, group G, prefix P and key k give C:s1:G:P:k; blank parts
     * are dropped, so GLOBAL scope with no prefix gives C:G:k.
     */
    protected String getRealKey(CachePrefix cachePrefix, String key) {
        CacheScopeEnum scope = CacheScopeEnum.GLOBAL;
        String prefixCode = null;
        if (ObjectUtil.isNotNull(cachePrefix)) {
            // A prefix that is not a ScopeCachePrefix keeps GLOBAL scope; only its code is used.
            if (cachePrefix instanceof ScopeCachePrefix) {
                scope = ((ScopeCachePrefix)cachePrefix).getScope();
            }
            prefixCode = cachePrefix.getCode();
        }
        return KEY_START + append(getScopeValue(scope)) + append(this.group.getCode()) + append(prefixCode)
            + append(key);
    }

    /**
     * A blank part adds neither itself nor a separator, so keys never contain empty segments like
     * C::G.
     */
    private static String append(String val) {
        if (StringUtil.isBlank(val)) {
            return "";
        }
        return KEY_SEPARATOR + val;
    }

    private String getScopeValue(CacheScopeEnum scope) {
        AppContext appContext = AppContextHolder.get();
        // Without a bound AppContext, or for GLOBAL scope, no scope segment is added. If the shop
        // or device id is blank, the segment is dropped too, and the key equals the one GLOBAL
        // would build.
        if (!ObjectUtil.isNull(appContext) && !ObjectUtil.equals(scope, CacheScopeEnum.GLOBAL)) {
            if (ObjectUtil.equals(scope, CacheScopeEnum.SHOP)) {
                return appContext.getShopId();
            } else if (ObjectUtil.equals(scope, CacheScopeEnum.DEVICE)) {
                return appContext.getDeviceId();
            }
        }
        return null;
    }

    /**************************************** key 分割符 **********************************/

    private static final String KEY_START = "C";

    private static final String KEY_SEPARATOR = ":";

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it.
     */
    @Override
    public Result<CacheStatInfo> stat(CachePrefix cachePrefix, String key) {
        throw new UnsupportedOperationException();
    }
}
