/*
 * Maps each pair of deployment environment and service host to a base address, and builds full
 * request URLs from it. A static initializer indexes every constant into a two-level map keyed
 * first by environment and then by host. With that index, getByEnv resolves a pair with two hash
 * lookups instead of scanning values(). getByEnv then joins the base with the caller's path and
 * returns null whenever the environment entry, host entry, base or path is missing.
 */
package zbrd.env;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.saas.kds.base.enums.EnvEnum;

import java.util.HashMap;
import java.util.Map;

public enum EnvHostEnum {

    /**
     * Constants are grouped by host: five hosts, each with one constant for each of five
     * environments. The description argument is empty throughout.
     */
    AUTH_DEV("AUTH_DEV", EnvEnum.DEV, HostEnum.AUTH, "https://devauth.cloudpos-test.example", ""),
    AUTH_CI("AUTH_CI", EnvEnum.CI, HostEnum.AUTH, "https://citestauth.cloudpos-test.example", ""),
    AUTH_GLD("AUTH_GLD", EnvEnum.GLD, HostEnum.AUTH, "https://gldauth.cloudpos.example", ""),
    AUTH_PRE("AUTH_PRE", EnvEnum.PRE, HostEnum.AUTH, "https://preauth.cloudpos-pre.example", ""),
    AUTH_PROD("AUTH_PROD", EnvEnum.PROD, HostEnum.AUTH, "https://auth.cloudpos.example", ""),

    CALM_DEV("CALM_DEV", EnvEnum.DEV, HostEnum.CALM, "https://devcalm.cloudpos-test.example", ""),
    CALM_CI("CALM_CI", EnvEnum.CI, HostEnum.CALM, "https://citestcalm.cloudpos-test.example", ""),
    CALM_GLD("CALM_GLD", EnvEnum.GLD, HostEnum.CALM, "https://gldcalm.cloudpos.example", ""),
    CALM_PRE("CALM_PRE", EnvEnum.PRE, HostEnum.CALM, "https://calm.cloudpos-pre.example", ""),
    CALM_PROD("CALM_PROD", EnvEnum.PROD, HostEnum.CALM, "https://kpicalm4.cloudpos.example", ""),

    ERP_DEV("ERP_DEV", EnvEnum.DEV, HostEnum.ERP, "https://kpicitesterp.cloudpos-test.example", ""),
    ERP_CI("ERP_CI", EnvEnum.CI, HostEnum.ERP, "https://kpicitesterp.cloudpos-test.example", ""),
    ERP_GLD("ERP_GLD", EnvEnum.GLD, HostEnum.ERP, "https://glderp.cloudpos.example", ""),
    ERP_PRE("ERP_PRE", EnvEnum.PRE, HostEnum.ERP, "https://preerp.cloudpos-pre.example", ""),
    ERP_PROD("ERP_PROD", EnvEnum.PROD, HostEnum.ERP, "https://kpierp.cloudpos.example", ""),

    PS_DEV("PS_DEV", EnvEnum.DEV, HostEnum.PS, "https://kpipsauth.cloudpos.example", ""),
    PS_CI("PS_CI", EnvEnum.CI, HostEnum.PS, "https://citestpsauth.cloudpos-test.example", ""),
    PS_GLD("PS_GLD", EnvEnum.GLD, HostEnum.PS, "https://kpigldpsauth.cloudpos.example", ""),
    PS_PRE("PS_PRE", EnvEnum.PRE, HostEnum.PS, "https://prepsauth.cloudpos-pre.example", ""),
    PS_PROD("PS_PROD", EnvEnum.PROD, HostEnum.PS, "https://kpipsauth.cloudpos.example", ""),

    MIND_DEV("MIND_DEV", EnvEnum.DEV, HostEnum.MIND, "https://testb.cloudpos.example", ""),
    MIND_CI("MIND_CI", EnvEnum.CI, HostEnum.MIND, "https://citestb.cloudpos-test.example", ""),
    MIND_GLD("MIND_GLD", EnvEnum.GLD, HostEnum.MIND, "https://kpigb.cloudpos.example", ""),
    MIND_PRE("MIND_PRE", EnvEnum.PRE, HostEnum.MIND, "https://kpib.cloudpos-pre.example", ""),
    MIND_PROD("MIND_PROD", EnvEnum.PROD, HostEnum.MIND, "https://kpib.cloudpos.example", ""),

    ;

    private static final String URL_SEPARATOR = "/";

    /**
     * Holds environment, then host, then constant. It is filled once in the static block and only
     * read afterwards, so an environment that no constant uses has no inner map at all.
     */
    private static final Map<EnvEnum, Map<HostEnum, EnvHostEnum>> HOLDER;

    static {
        EnvEnum[] ees = EnvEnum.values();
        // The map is sized to the number of environments, because the outer map holds at most one
        // entry per environment.
        HOLDER = new HashMap<>(ees.length);
        for (EnvHostEnum ehe : values()) {
            EnvEnum env = ehe.getEnv();
            HostEnum host = ehe.getHost();

            // An inner map is created on the first constant seen for an environment. With 25
            // constants spread over 5 environments, each inner map ends up holding 5 hosts.
            Map<HostEnum, EnvHostEnum> map = HOLDER.get(env);
            if (map == null) {
                map = new HashMap<>();
                HOLDER.put(env, map);
            }
            // If two constants shared an environment and host, the one declared later would
            // replace the earlier one here.
            map.put(host, ehe);
        }
    }

    private final String name;
    private final EnvEnum env;
    private final HostEnum host;
    private final String value;
    private final String desc;

    EnvHostEnum(String name, EnvEnum env, HostEnum host, String value, String desc) {
        this.name = name;
        this.env = env;
        this.host = host;
        this.value = value;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public EnvEnum getEnv() {
        return env;
    }

    public HostEnum getHost() {
        return host;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 有了Host才有URL
     *
     * @param env  环境
     * @param host Host
     * @param path 路径
     * @return 拼后的URL
     */
    public static String getByEnv(EnvEnum env, HostEnum host, String path) {
        //check
        Map<HostEnum, EnvHostEnum> map = HOLDER.get(env);
        // An environment with no constants yields null rather than an exception.
        if (null == map || map.isEmpty()) {
            return null;
        }
        EnvHostEnum ehe = map.get(host);
        if (CheckEmptyUtil.isEmpty(ehe)) {
            return null;
        }
        String value = ehe.getValue();
        // A blank base or blank path also yields null, so callers must check the result before
        // using it.
        if (CheckEmptyUtil.isEmpty(value) || CheckEmptyUtil.isEmpty(path)) {
            return null;
        }
        //compose
        if (!value.endsWith(URL_SEPARATOR) && !path.startsWith(URL_SEPARATOR)) {
            return value + URL_SEPARATOR + path;
        } else {
            return value + path;
        }
    }

}
