/*
 * Parses a string to Long, returning null instead of throwing on null, blank or malformed input.
 */
package com.ralrolia.pos.client.util;

public class NumberConvertUtils {


    public static Long toLongExceptionIsNull(String value){
        Long result = null;

        try{
            result = Long.valueOf(value);
        }catch (Exception e){

        }

        return result;
    }

}
