/*
 * Builds the process boot configuration from classpath property files, build version strings and
 * command-line arguments, then publishes it through BootArgsHolder. Arguments are grouped by a
 * two-character prefix into LsInfoBindArgs, MockBindArgs and BuildBindArgs. Each group is bound,
 * flattened into Properties keyed by its fields' BootArg keys, merged over the file values, and
 * rebuilt from the merged Properties. The reflection passes walk only fields carrying BootArg, so
 * the properties field itself is never bound.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.IOUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import lombok.SneakyThrows;

public class BootArgs {
    /**
     * An argument such as -iappId=x goes to the group whose BootArg value is -i.
     */
    private static final String INFO_ARGS_PREFIX = "-i";
    private static final String MOCK_ARGS_PREFIX = "-m";
    private static final String BUILD_ARGS_PREFIX = "-b";

    @BootArg(INFO_ARGS_PREFIX)
    private LsInfoBindArgs infoBindArgs;
    @BootArg(MOCK_ARGS_PREFIX)
    private MockBindArgs mockBindArgs;
    @BootArg(BUILD_ARGS_PREFIX)
    private BuildBindArgs buildBindArgs;
    /**
     * 所有参数将会被放入properties中，可以通过key值直接获取属性
     *
     */
    private Properties properties;

    /**
     * Version properties are set before binding, so a -b argument for the same field can still
     * replace them in the merge.
     */
    public BootArgs(
            String[] args,
            Set<String> propertyFiles,
            String versionName,
            String versionCode,
            String appVersion) {
        // Files load first, so every later step writes over their values.
        properties = buildProperties(propertyFiles);
        // Blank version strings fail here with ILLEGAL_PARAMETERS before any argument is parsed.
        AssertUtils.notBlank(versionName, CommonErrorCode.ILLEGAL_PARAMETERS, "versionName不能为空");
        AssertUtils.notBlank(versionCode, CommonErrorCode.ILLEGAL_PARAMETERS, "versionCode不能为空");
        AssertUtils.notBlank(appVersion, CommonErrorCode.ILLEGAL_PARAMETERS, "appVersion不能为空");
        properties.setProperty(BuildBindArgs.KEY_VERSION, versionName);
        properties.setProperty(BuildBindArgs.KEY_VERSION_CODE, versionCode);
        properties.setProperty(BuildBindArgs.KEY_APP_VERSION, appVersion);
        // A group with no arguments gets a fresh default instance, so no group field is null after
        // this.
        bindArgs(this , genArgsMap(args));
        /**
         * 同一个属性，启动参数优先于配置文件
         */
        Properties p = toProperties(this);
        // Argument values replace file values under the same key; argument fields left null are
        // absent from p and keep the file value.
        properties.putAll(p);
        // Rebuilding each group from the merged Properties brings in keys that came only from
        // files, e.g. APP_NAME set in a file but not passed as an -i argument.
        setBootArgsFromProperties(this, properties);
        // Each construction replaces the held instance, so BootArgsHolder.get() returns the last
        // one built.
        BootArgsHolder.BOOT_ARGS = this;
    }

    /**
     * Replaces every annotated group with a new instance: each sub-field's BootArg key is looked
     * up in Properties, and the resulting map goes through JSON into the group type. A key missing
     * from Properties gives null for that field, dropping any value the old instance held.
     */
    @SneakyThrows
    private static void setBootArgsFromProperties(BootArgs bootArgs, Properties properties) {
        // 将KV放入对应的属性中，便于获取
        Field[] fields = BootArgs.class.getDeclaredFields();
        for (Field field : fields) {
            BootArg bootArg = field.getAnnotation(BootArg.class);
            if (bootArg != null) {


                Map<String, Object> values = MapUtil.newHashMap();
                Field[] subFields = field.getType().getDeclaredFields();
                for (Field subField : subFields) {
                    BootArg annotation = subField.getAnnotation(BootArg.class);
                    if (annotation != null) {
                        Object property = properties.get(annotation.value());
                        values.put(subField.getName(), property);
                    }
                }

                Object bindArg = JsonUtil.parseObject(JsonUtil.toJSONString(values), field.getType());

                field.setAccessible(true);

                field.set(bootArgs, bindArg);
            }
        }
    }

    /**
     * Flattens the groups into new Properties keyed by each sub-field's BootArg value, storing
     * toString() of non-null values and skipping sub-fields without BootArg.
     */
    @SneakyThrows
    private static Properties toProperties(BootArgs bootArgs) {

        Properties properties = new Properties();

        Class<? extends BootArgs> bootClass = BootArgs.class;
        Field[] fields = bootClass.getDeclaredFields();

        for (Field field : fields) {
            if (field.isAnnotationPresent(BootArg.class)) {
                field.setAccessible(true);
                Object o = field.get(bootArgs);
                if (ObjectUtil.isNull(o)) {
                    // A null group is filled with a new instance from its no-arg constructor as a
                    // side effect.
                    o = field.getType().newInstance();
                    field.set(bootArgs, o);
                }


                Field[] subFields = field.getType().getDeclaredFields();

                for (Field subField : subFields) {
                    BootArg annotation = subField.getAnnotation(BootArg.class);
                    if (ObjectUtil.isNull(annotation)) {
                        continue;
                    }
                    subField.setAccessible(true);
                    Object value = subField.get(o);
                    if (value != null ) {
                        properties.put(annotation.value(), value.toString());
                    }
                }
            }
        }

        return properties;
    }

    /**
     * Binds each prefix's key-value map to its group through a JSON round trip, so argument keys
     * are matched against the group type's property names, not its BootArg keys.
     */
    @SneakyThrows
    private static void bindArgs(BootArgs bootArgs, Map<String, Map<String, Object>> argsMap) {
        Field[] fields = BootArgs.class.getDeclaredFields();
        for (Field field : fields) {
            BootArg bootArg = field.getAnnotation(BootArg.class);
            if (bootArg != null) {
                String bindArgKey = bootArg.value();
                if (!StringUtil.isBlank(bindArgKey)) {

                    field.setAccessible(true);
                    Map<String, Object> bindArgMap = argsMap.get(bindArgKey);
                    if (MapUtil.isEmpty(bindArgMap)) {
                        field.set(bootArgs, field.getType().newInstance());
                        continue;
                    }

                    // Reached only when the prefix had at least one pair.
                    Object bindArg = JsonUtil.parseObject(JsonUtil.toJSONString(bindArgMap), field.getType());

                    field.set(bootArgs, bindArg);
                }
            }
        }
    }

    /**
     * Splits each argument into a two-character prefix and a key=value pair and groups the pairs
     * by prefix; e.g. -bversion=2 gives {-b: {version: 2}}. A null or empty array gives an empty
     * map.
     */
    private static Map<String, Map<String, Object>> genArgsMap(String[] args) {
        Map<String, Map<String, Object>> result = MapUtil.newHashMap();

        if (args != null && args.length > 0) {
            for (String arg : args) {
                String prefix = arg.substring(0, 2);
                String argValue = arg.substring(2);
                String[] keyValue = argValue.split("=");

                // split drops trailing empty strings, so -ia= gives one part and -ia=b=c gives
                // three; both throw IllegalArgumentException.
                if (StringUtil.isBlank(prefix) || StringUtil.isBlank(argValue) || keyValue.length != 2) {
                    throw new IllegalArgumentException("Bad boot args : " + arg);
                }
                Map<String, Object> argMap = result.get(prefix);
                if (argMap == null) {
                    argMap = MapUtil.newHashMap();
                    result.put(prefix, argMap);
                }

                // A repeated key under the same prefix overwrites the earlier value.
                argMap.put(keyValue[0] , keyValue[1]);
            }
        }

        return result;
    }


    /**
     * Loads each named classpath resource as UTF-8 into one Properties; later files overwrite
     * earlier keys in the set's iteration order.
     */
    private static Properties buildProperties(Set<String> propertyFiles) {
        Properties props = new Properties();
        if (CollectionUtil.isEmpty(propertyFiles)) {
            return props;
        }

        InputStreamReader reader = null;
        ClassLoader loader = BootArgs.class.getClassLoader();
        for (String file : propertyFiles) {
            try {
                InputStream inputStream = loader.getResourceAsStream(file);
                // A resource that is not found is skipped without error.
                if (inputStream == null) {
                    continue;
                }
                // utf8
                reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                props.load(reader);
            } catch (Throwable throwable) {
                // Any read failure is rethrown with the file name and aborts construction.
                throw new RuntimeException("Error reading property file:" + file, throwable);
            } finally {
                IOUtils.closeQuietly(reader);
            }
        }

        return props;
    }

    public void setBuildBindArgs(BuildBindArgs buildBindArgs) {
        this.buildBindArgs = buildBindArgs;
    }

    public void setInfoBindArgs(LsInfoBindArgs infoBindArgs) {
        this.infoBindArgs = infoBindArgs;
    }

    public void setMockBindArgs(MockBindArgs mockBindArgs) {
        this.mockBindArgs = mockBindArgs;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        return "BootArgs(super=" + super.toString() + ", mockBindArgs=" + this.getMockBindArgs() + ", buildBindArgs=" + this.getBuildBindArgs() + ", infoBindArgs=" + this.getInfoBindArgs() + ", properties=" + this.getProperties() + ")";
    }

    public MockBindArgs getMockBindArgs() {
        return this.mockBindArgs;
    }

    public BuildBindArgs getBuildBindArgs() {
        return this.buildBindArgs;
    }

    public LsInfoBindArgs getInfoBindArgs() {
        return this.infoBindArgs;
    }

    public Properties getProperties() {
        return this.properties;
    }
}
