/*
 * Holds a log template and its arguments, and builds the message only when toString is called, for
 * example when a logger renders a "{}" placeholder. The result is cached in forematerMsg.
 * Arguments that TypeUtil.isPrimitive accepts pass through as they are. All other arguments are
 * serialized to JSON with the shared PRE_FILTER, which drops a fixed set of common context
 * properties. The list then goes to LoggerUtil.getMessage for MessageFormat substitution. A
 * non-blank extra is appended after " | ". Once a message has been built, later setTemplate or
 * setObjects calls leave the toString output unchanged.
 */
package com.ralrolia.saas.pos.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志模板
 */
public final class LogTemplates {
    /**
     * 本地日志压缩
     */
    public static final SimplePropertyPreFilter PRE_FILTER = new SimplePropertyPreFilter();
    /**
     * 拼接
     */
    private String forematerMsg = null;

    /**
     * Set only by the three-argument constructor. LoggerAsynUtil passes the simplified exception
     * text here, so it appears after the message instead of as a stack trace.
     */
    private String extra = null;

    static {
        //序列化时排除的公共属性
        PRE_FILTER.getExcludes().add("enterpriseId");
        // The filter is built without a target class, so fastjson excludes these property names on
        // any object it serializes. The excludes are added in this static block after the field
        // initializer has run, so they are in place before any instance formats.
        PRE_FILTER.getExcludes().add("brandId");
        PRE_FILTER.getExcludes().add("shopId");

        PRE_FILTER.getExcludes().add("kryShopId");
        PRE_FILTER.getExcludes().add("kryBrandId");

        PRE_FILTER.getExcludes().add("deviceName");
        PRE_FILTER.getExcludes().add("requestSource");
        PRE_FILTER.getExcludes().add("requestOrigin");
        PRE_FILTER.getExcludes().add("businessFormat");
        PRE_FILTER.getExcludes().add("businessCategory");
        PRE_FILTER.getExcludes().add("mock");
        PRE_FILTER.getExcludes().add("baseBizType");
        PRE_FILTER.getExcludes().add("netChannel");
        PRE_FILTER.getExcludes().add("osType");
        PRE_FILTER.getExcludes().add("monitorType");

        PRE_FILTER.getExcludes().add("canRetry");
        PRE_FILTER.getExcludes().add("requestCloud");
        PRE_FILTER.getExcludes().add("serialVersionUID");
        PRE_FILTER.getExcludes().add("lsAppVersion");
        PRE_FILTER.getExcludes().add("clientSource");
        PRE_FILTER.getExcludes().add("env");
        PRE_FILTER.getExcludes().add("orgId");


        PRE_FILTER.getExcludes().add("storeId");
        PRE_FILTER.getExcludes().add("groupId");
        PRE_FILTER.getExcludes().add("deviceMac");
        PRE_FILTER.getExcludes().add("timeZone");
        PRE_FILTER.getExcludes().add("deviceCategory");

        PRE_FILTER.getExcludes().add("orgIdentity");
    }

    private String template;
    /**
     * For the message to be built, at least one element is needed. A null or empty array makes the
     * template the whole message.
     */
    private Object[] objects;

    /**
     * Throwable
     */
    private Throwable e;

    /**
     * Leaves template null. toString then returns null, and because the cache stays null it is
     * rebuilt on each call.
     */
    public LogTemplates() {

    }

    public LogTemplates(String template) {
        this.template = template;
    }

    public LogTemplates(String template, Object[] objects) {
        this.template = template;
        this.objects = objects;
    }

    /**
     * 主要用于错误监控扩展使用
     *
     * @param template
     * @param objects
     * @param extra
     */
    public LogTemplates(String template, Object[] objects, String extra) {
        this.template = template;
        this.objects = objects;
        this.extra = extra;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Object[] getObjects() {
        return objects;
    }

    public void setObjects(Object[] objects) {
        this.objects = objects;
    }

    @Override
    public String toString() {
        return this.toLogTemplateString();
    }

    private String toLogTemplateString() {
        try {
            // Caching makes repeated toString calls, for example from several appenders, skip
            // re-serialization.
            if (forematerMsg != null) {
                return forematerMsg;
            }
            // Without arguments the template is used untouched, so MessageFormat quoting and
            // braces never apply.
            if (objects == null || objects.length == 0) {
                this.forematerMsg = getTemplate();
                if (StringUtil.isNotBlank(extra)) {
                    this.forematerMsg = this.forematerMsg + " | " + extra;
                }
                return forematerMsg;
            }
            int objectSize = objects.length;
            List<Object> list = new ArrayList(objectSize);
            for (int i = 0; i < objectSize; i++) {
                Object object = objects[i];
                if (TypeUtil.isPrimitive(object)) {
                    list.add(object);//基础元素，直接增加
                    continue;
                }
                // For example, an argument with shopId=5 and name="a" becomes {"name":"a"},
                // because shopId is in PRE_FILTER's excludes.
                list.add(JSON.toJSONString(object, PRE_FILTER));//其他对象，直接转json
            }
            // getMessage uses MessageFormat, so the template needs indexed placeholders such as
            // {0} and {1}, not "{}". getMessage also catches its own formatting errors, so the
            // catch below mainly covers serialization failures.
            this.forematerMsg = LoggerUtil.getMessage(getTemplate(), list.toArray());
            if (StringUtil.isNotBlank(extra)) {
                this.forematerMsg = this.forematerMsg + " | " + extra;
            }
        } catch (Throwable e) {
            // The fallback also drops extra.
            this.forematerMsg = getTemplate();
        }
        return forematerMsg;
    }

    public Throwable getE() {
        return e;
    }

    public void setE(Throwable e) {
        this.e = e;
    }
}
