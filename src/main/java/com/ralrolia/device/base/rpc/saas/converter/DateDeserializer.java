/*
 * Gson adapter that writes dates as epoch milliseconds and reads numbers, numeric strings or the
 * fixed text pattern back into a Date.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网关日期格式：毫秒时间戳；读取时也接受数字字符串和"yyyy-MM-dd HH:mm:ss"
 */
public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Objects or arrays throw here, since only primitives are accepted.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString();
        // An empty string reads as null, like JSON null.
        if (text.isEmpty()) {
            return null;
        }
        try {
            // A numeric string like "1000" is one second after the epoch; any other text falls
            // through to the pattern.
            return new Date(Long.parseLong(text));
        } catch (NumberFormatException e) {
            try {
                // A new SimpleDateFormat per call because instances are not thread-safe; parsing
                // uses the default time zone.
                return new SimpleDateFormat(DATE_PATTERN).parse(text);
            } catch (ParseException pe) {
                throw new JsonParseException("unparseable date: " + text, pe);
            }
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }
}
