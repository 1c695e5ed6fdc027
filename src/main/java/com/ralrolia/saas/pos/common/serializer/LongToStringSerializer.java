/*
 * A fastjson ObjectSerializer that writes Long-valued fields as JSON strings. Null becomes JSON
 * null. A field declared exactly as List<Long> becomes an array of decimal strings. Any other
 * value is written as the string from its toString.
 */
package com.ralrolia.saas.pos.common.serializer;

import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LongToStringSerializer implements ObjectSerializer {

    public static final LongToStringSerializer instance = new LongToStringSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {

        SerializeWriter out = serializer.out;
        if (object == null) {
            out.writeNull();
            return;
        }

        // 如果元素是Long类型
        if(fieldType.equals(Long.class)){
            out.writeString(object.toString());
        }else if(fieldType.equals(new TypeReference<List<Long>>() {
        }.getType())) {
            List<Long> list = (List<Long>)object;
            List<String> stringList = new ArrayList<>();
            for(Long value:list){
                stringList.add(value.toString());
            }
            // Writes the converted list as a JSON array of strings, e.g. [1, 22] becomes
            // ["1","22"].
            out.write(stringList);
        }else{
            out.writeString(object.toString());
        }
    }
}
