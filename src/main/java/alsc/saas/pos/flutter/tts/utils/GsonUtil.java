/*
 * Holds one shared Gson with HTML escaping off, so characters like < and = stay literal in JSON
 * output. All three methods synchronize on the class and rebuild a default Gson if the field is
 * ever null.
 */
package alsc.saas.pos.flutter.tts.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtil {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public synchronized static String objectToJson(Object object) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(object);
    }

    public synchronized static <T> T jsonToObject(String json, Class<T> classOfT) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, classOfT);
    }

    /**
     * Overload for generic targets, such as a Type obtained from a TypeToken for a List of some
     * class.
     */
    public synchronized static <T> T jsonToObject(String json, Type type) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, type);
    }
}
