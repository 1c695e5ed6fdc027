/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): converts the
 * argument array of an interface call into the request body, and the response body into the
 * declared type.
 */
package saasgw;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {

        /**
         * The converter for the request body of {@code method}; it receives the call's Object[]
         * arguments. Null if this factory does not handle it.
         */
        public Converter<?, RequestBody> requestBodyConverter(Method method, SaasGw saasGw) {
            return null;
        }

        /**
         * The converter for a response body of {@code type}. Null if this factory does not handle
         * it.
         */
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, SaasGw saasGw) {
            return null;
        }
    }
}
