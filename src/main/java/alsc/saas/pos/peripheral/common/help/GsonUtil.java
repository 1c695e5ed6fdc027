/*
 * Wraps one shared Gson instance for JSON conversion and turns any failure into a printed stack
 * trace plus a fallback value: null when parsing, an empty string when serialising.
 */
package alsc.saas.pos.peripheral.common.help;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson sGson =  new Gson();

    public static <T> T jsonToObject(String json, Class<T> classOfT) {
        try {
            return sGson.fromJson(json, classOfT);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes a Type so that generic targets such as lists can be parsed.
     */
    public static <T> T jsonToObject(String json, Type type) {
        try {
            return sGson.fromJson(json, type);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJSONString(Object src) {
        try {
            return sGson.toJson(src);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

}
