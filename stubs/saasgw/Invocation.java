/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): the interface
 * method and arguments of a call, attached to its okhttp request as a tag.
 */
package saasgw;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Invocation {

    private final Method method;
    private final List<?> arguments;

    private Invocation(Method method, List<?> arguments) {
        this.method = method;
        this.arguments = Collections.unmodifiableList(new ArrayList<>(arguments));
    }

    public static Invocation of(Method method, List<?> arguments) {
        return new Invocation(method, arguments);
    }

    public Method method() {
        return method;
    }

    public List<?> arguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return method.getDeclaringClass().getName() + "." + method.getName() + " " + arguments;
    }
}
