/*
 * Declares eight short string key constants and a long list of context methods, none of which does
 * any work. Every method body builds a message naming the class loader that loaded this class and
 * throws a new RuntimeException with that message. There are no fields, so the methods share no
 * state and need no call order; any call on any instance fails the same way whatever its arguments
 * are. Only the constants, and construction as far as the superclass constructor allows, complete
 * without that exception. The exception is unchecked, so callers compile without handling it, and
 * the failure shows up at run time on the first call.
 */
package com.taobao.eagleeye;

import com.alibaba.apm.common.model.SpanContext;

import java.util.Map;

// Stand-in class used outside the Pandora container: every member fails immediately.
public final class RpcContext_inner extends AbstractContext implements SpanContext {
    /**
     * Each key is a compile-time constant, so the compiler copies the literal into any code that
     * reads it. Reading a key therefore neither loads nor initializes this class and cannot reach
     * the throwing methods. Changing a value means recompiling every user of it.
     */
    public static final String EAGLEEYE_ROOT_CLASSIFIER_KEY = "r";
    /**
     * All eight key values are distinct. This one and SOURCE_SERVICE_KEY differ only by a trailing
     * character, so code telling them apart must compare with equals, not with startsWith.
     */
    public static final String EAGLEEYE_TRACE_SIGNATURE_KEY = "s";
    public static final String SOURCE_SERVICE_KEY = "s0";
    /**
     * These keys are only string values: no method here reads any of them, because no method body
     * gets past its throw.
     */
    public static final String WARM_UP_KEY = "wu";
    public static final String FLOW_CLUSTER_TEST_KEY = "t";
    public static final String EAGLEEYE_TRACE_PARENT_SIGNATURE_KEY = "ps";
    /**
     * At six characters this is the longest key. Each of the others is one or two characters long.
     */
    public static final String FLOW_TYPE_KEY = "tchain";
    public static final String URL_CLASSIFIER_KEY = "i";

    /**
     * Protected and final, so only code in this package could call it, since the final class
     * allows no subclasses. No instance of the declared return type is ever produced, because the
     * throw ends the body first.
     */
    protected final com.taobao.eagleeye.RpcContext_inner cloneInstance() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ctx argument is never read, so passing null, another instance or this very instance
     * makes no difference. The exception comes before any copying could start.
     */
    protected final void cloneFromInstance(com.taobao.eagleeye.RpcContext_inner ctx) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A non-void method whose body is a single throw still compiles, because Java requires only
     * that the body cannot complete normally. No String is ever returned, not even null.
     */
    public final String getTraceId() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message is rebuilt by string concatenation on every call, so each call allocates a new
     * string and a new exception. No failure object is cached.
     */
    public final String getRpcId() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * If the bootstrap loader loaded this class, getClassLoader returns null and concatenation
     * writes it as the word null. The message then reads "was loaded by null" instead of failing a
     * second time.
     */
    public final String getLocalId() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setters store nothing, because the class has no instance fields. A later getTraceName has no
     * value to read and throws the same exception.
     */
    public final void setTraceName(String traceName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No default name is returned, whether or not setTraceName was called first.
     */
    public final String getTraceName() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The signature returns a primitive long, yet the caller never gets 0 as a fallback; the
     * exception reaches the caller instead.
     */
    public final long getLocalCtxStartTime() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overloads the no-argument getUserData below. A call with one String resolves here and a
     * call with none goes to the Map form; both throw.
     */
    public final String getUserData(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared with the raw Map type, unlike getUserData(), which returns Map<String, String>.
     * Assigning this result to a generic map compiles only with an unchecked warning.
     */
    public final Map getUserDataMap() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no map behind this method for the caller to read or change; the throw happens
     * before any reference could escape.
     */
    public final Map<String, String> getUserData() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither key nor value is checked, so null, empty and duplicate keys all end in the same
     * RuntimeException. There is no map in which a duplicate could overwrite an earlier entry.
     */
    public final String putUserData(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Removing a key that was never put does not return null here, because the throw comes first.
     */
    public final String removeUserData(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Separate from getUserData() by name only; both have the same return type and neither calls
     * the other.
     */
    public final Map<String, String> getLocalUserData() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Void, unlike putUserData, which returns a String. Both still end in the same throw, so no
     * previous value is reported either way.
     */
    public final void putLocalUserData(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The userData string is not parsed, so malformed, empty or null input cannot cause a parsing
     * error. The RuntimeException below is the only possible outcome.
     */
    public final void importUserData(String userData) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Pairs by name with importUserData, but no exported string exists to round-trip, because both
     * sides throw.
     */
    public final String exportUserData() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method and addUserDataString below take the same single String and differ only in name.
     * The compiler binds each call by name, and both discard the argument.
     */
    public final void addPrintableUserDataString(String str) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void addUserDataString(String str) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No printable form is built, so nothing is returned for importPrintableUserData to consume.
     */
    public final String exportPrintableUserData() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The printData argument is neither split nor validated; an empty string and null lead to the
     * same exception.
     */
    public final void importPrintableUserData(String printData) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A call without arguments like its neighbours; the upstream variants share their return type
     * with the plain exports and throw identically.
     */
    public final String exportPrintableUpstreamUserData() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String exportUpstreamUserData() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The 0-suffixed attribute methods have the same parameter and return types as the unsuffixed
     * ones below: a String key and value, returning String. Both sets throw identically, so
     * swapping one for the other changes nothing here.
     */
    public final String putLocalAttribute0(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A missing key gives no null result; the exception is raised before any lookup could happen.
     */
    public final String getLocalAttribute0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns String like the get method, but no previous value exists to hand back.
     */
    public final String removeLocalAttribute0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts any Object value, null included. The value is never stored or inspected.
     */
    public final Object putAttachment0(String key, Object value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Object result would need a cast at the call site, but the call never returns, so no cast
     * runs.
     */
    public final Object getAttachment0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final Object removeAttachment0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same shape as putLocalAttribute0 above: a String key and value, returning String. Neither
     * method forwards to the other.
     */
    public final String putLocalAttribute(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getLocalAttribute(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String removeLocalAttribute(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The result is typed Object, so a caller casting it would normally risk a ClassCastException.
     * Here the call throws before any cast can run.
     */
    public final Object putAttachment(String key, Object value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Whatever was passed to putAttachment is not kept, so this getter has nothing to return even
     * for a key just put.
     */
    public final Object getAttachment(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final Object removeAttachment(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * First of three addScenario overloads, which take one, two and nine arguments. A single
     * String binds here, and two Strings bind to the next overload.
     */
    public final boolean addScenario(String name) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message argument is accepted but never combined with name.
     */
    public final boolean addScenario(String name, String message) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nine parameters: two Strings, a boolean, an int and five more booleans. Matching is by type
     * only, so swapping two boolean arguments compiles without warning, and none of them is read.
     */
    public final boolean addScenario(String name, String message, boolean value1, int level, boolean value2, boolean value3, boolean printable, boolean value4, boolean value5) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no arguments and returns nothing, so the thrown exception is the only observable
     * effect of a call.
     */
    public final void handleScenario() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No boolean is ever produced, so a caller testing it in an if condition leaves through the
     * exception instead of taking either branch.
     */
    public final boolean hasScenario(String scenario) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One of three startLocal overloads. A call with exactly two Strings binds here, because Java
     * tries fixed-arity methods before the varargs form below.
     */
    public final void startLocal(String className, String methodName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The four endLocal overloads take two, three, four and six arguments. This two-String form is
     * chosen for a call such as endLocal("op", "00").
     */
    public final void endLocal(String operation, String resultCode) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With the varargs tail, startLocal("a", "b", "c") binds here with an empty Object array, and
     * startLocal("a", "b", "c", 1, 2) packs 1 and 2 into an array of length two. No element is
     * read.
     */
    public final void startLocal(String operation, String resultCode, String message, Object... args) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any four-argument endLocal call resolves here, because no other endLocal overload has four
     * parameters. A null fourth argument is accepted at compile time and never examined.
     */
    public final void endLocal(String operation, String resultCode, String message, Object returnObj) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A three-String call binds here, not to the four-parameter form, because that one needs a
     * fourth argument.
     */
    public final void endLocal(String operation, String resultCode, String message) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The no-argument form. A bare startLocal() cannot bind to the varargs overload, because that
     * one needs three leading Strings.
     */
    public final void startLocal() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * useTime is an int, so a caller holding a long must narrow it, and values above 2147483647
     * wrap: (int) 2147483648L becomes -2147483648. The body never reads the value.
     */
    public final void endLocal(String operation, String resultCode, String message, String enterParams, String appId, int useTime) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No export string is built, so nothing exists to pass to importAttribute.
     */
    public final String exportLocalAttribute() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * importAttribute accepts the kind of string exportLocalAttribute would produce, but neither
     * call completes, so no attribute string ever passes between them.
     */
    public final void importAttribute(String exportAttribute) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message is not stored, so getCallBackMsg below cannot return it.
     */
    public final void setCallBackMsg(String callBackMsg) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getCallBackMsg() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Flag setters and getters keep no flag: isAsyncMode after setAsyncMode(true) throws instead
     * of returning true.
     */
    public final void setAsyncMode(boolean asyncMode) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final boolean isAsyncMode() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array is neither copied nor kept, so later changes the caller makes to its elements
     * cannot affect this object.
     */
    public final void setEnterParams(Object[] enterParams) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both arguments go unused; the throw comes before either Trace name could replace an earlier
     * one.
     */
    public final void resetTraceName(String rpcId, String traceName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final boolean isMarkError() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The declared long return is never produced; no time value is held.
     */
    public final long getLogTime() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a long, the same type getLogTime declares, so a System.currentTimeMillis() value
     * passes without conversion. It is never read.
     */
    public final void setLogTime(long currentTimeMillis) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final long getStartTime() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with setLogTime, the long argument is dropped, and getStartTime does not see it.
     */
    public final void setStartTime(long startTime) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getAppId and getParentAppId share the no-argument String signature, and neither calls the
     * other.
     */
    public final String getAppId() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getParentAppId() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type TraceGroup is resolved from this package at compile time. Calling the method
     * never creates or returns one, and appName is unused.
     */
    public final TraceGroup traceGroup(String appName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both String arguments go unused.
     */
    public final void putUserDataXX(String moduleName, String bizDataName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no shared state for concurrent calls to contend over. Each thread that calls this
     * gets its own new exception.
     */
    public final Object putAttachmentThreadSafe(String key, Object value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This ThreadSafe getter reads nothing that putAttachmentThreadSafe could have written, as no
     * fields exist.
     */
    public final Object getAttachmentThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final Object removeAttachmentThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same String-in, String-out shape as putLocalAttribute, under a different name; the behaviour
     * is the same throw.
     */
    public final String putLocalAttributeThreadSafe(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getLocalAttributeThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String removeLocalAttributeThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a boxed Long. A caller writing long id = getThreadId() would unbox the result, but
     * the exception comes before there is any value to unbox.
     */
    public final Long getThreadId() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes Long instead of long, so null is accepted at compile time. It is never unboxed here.
     */
    public final void setThreadId(Long threadId) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * startTrace("x") binds here. startTrace("x", 1) goes to the varargs overload below with an
     * empty args array, because the int makes that overload the only match.
     */
    public final void startTrace(String traceName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void startTrace(String traceName, int level, Object... args) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three startRpc overloads take zero arguments, two Strings, or two Strings and an int
     * plus extras. Only a bare startRpc() call reaches this one.
     */
    public final void startRpc() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three-argument endRpc is final, while the six-argument overload further down is not.
     */
    public final void endRpc(String traceName, int rpcType, String resultCode) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void endTrace(String traceName, int traceType) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not marked final, unlike most methods here, but the class itself is final, so nothing can
     * override it and the difference has no effect.
     */
    public void endRpc(String bizCode, int code, String statusTag, String respObj, String respInfo, int rpcType) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No child object is built, and nothing of the declared RpcContext_inner type is returned, so
     * a caller cannot get a second instance this way.
     */
    public final RpcContext_inner createChildRpc() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No parameters and a void return, so a call has no effect apart from the exception.
     */
    public final void rpcClientSend() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * size and sizeChange are never compared or combined. A size of zero or less compiles and goes
     * unchecked.
     */
    public final void rpcLog(int size, String urlInfo, boolean sizeChange) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A two-String call binds here, not to the varargs overload below, because that overload also
     * needs an int timeout.
     */
    public final void rpcServerRecv(String rpcId, String traceName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * parameters collects the trailing arguments into an Object array. For example,
     * rpcServerRecv("1", "n", 300, a, b) gives an array of length two; the array is never
     * inspected.
     */
    public final void rpcServerRecv(String rpcId, String traceName, int timeout, Object... parameters) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The two rpcServerSend overloads take one int, or an int and two Strings. Their parameter
     * counts differ, so they cannot clash.
     */
    public final void rpcServerSend(int size) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void rpcServerSend(int time, String interfaceName, String methodName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No parent link is kept, so there is no chain for a caller to walk; the first call up the
     * chain throws.
     */
    public final com.taobao.eagleeye.RpcContext_inner getParentRpcContext() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * level is a boxed Integer, so null compiles, and an int argument is autoboxed at the call
     * site before the throw.
     */
    public final String setTemporaryScenario(String scenario, Integer level, boolean value1, boolean value2) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the six-argument endRpc, this lacks final, which makes no difference to overriding in a
     * final class.
     */
    public int getLevel() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * entryId is an int, and zero or negative values pass, since the body never reads it.
     */
    public final void index(int entryId, String type, String methodSignature) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No fallback false is ever returned. Code that calls this to decide whether to go on must
     * catch RuntimeException to continue.
     */
    public final boolean isLocalContextActive() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getRemoteIp() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The remote address string is dropped, so getRemoteIp has nothing to report.
     */
    public final void setRemoteIp(String remoteIp) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither setResultCode nor setBizResultCode below feeds this getter; it throws on its own.
     */
    public final String getResultCode() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Raw Map, like getUserDataMap; a generic assignment of the result compiles only with an
     * unchecked warning.
     */
    public final Map getAttachmentMap() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setReturnObj stores nothing, so this getter has no object to hand back.
     */
    public final Object getReturnObj() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getService() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getService and getServiceName have the same signature apart from the name, and neither
     * delegates to the other.
     */
    public final String getServiceName() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setServiceName(String serviceName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getMethod and getMethodName likewise stand apart, each throwing without consulting
     * setMethodName.
     */
    public final String getMethod() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getMethodName() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setMethodName(String methodName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No array is returned, so a caller cannot receive whatever setEnterParams was given, copied
     * or not.
     */
    public final Object[] getEnterParams() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean argument is discarded; calling with true or false has the same outcome.
     */
    public final void setDump(boolean isDump) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares the same Object[] return as getEnterParams, but the two are separate methods and
     * neither calls the other.
     */
    public final Object[] getParams() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A third raw Map getter alongside getUserDataMap and getAttachmentMap, with the same
     * unchecked-assignment effect for generic callers.
     */
    public final Map getLocalAttributeMap() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The 0 and 1 delay pairs each take and return a boxed Long. Setting one never affects the
     * other, since neither keeps a value.
     */
    public final void setDelay0(Long delay) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final Long getDelay0() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setDelay1(Long delay) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final Long getDelay1() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two setters take the same String parameter; neither feeds getResultCode above, which throws
     * independently.
     */
    public final void setBizResultCode(String resultCode) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setResultCode(String resultCode) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The returned object passed here is not kept for getReturnObj.
     */
    public final void setReturnObj(Object returnObj) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final Map getScenarios() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a raw Map, so a Map<String, Integer> or any other parameterization is accepted without
     * a cast; it is discarded.
     */
    public final void setScenarios(Map scenarios) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getRemoteGroupName() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The group name is not stored; getRemoteGroupName still throws after this.
     */
    public final void setRemoteGroupName(String remoteGroupName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getRemoteAppName() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same pattern for the remote application name: the argument goes unread.
     */
    public final void setRemoteAppName(String remoteAppName) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * int return, so no span longer than 2147483647 could be expressed even if a value were kept.
     */
    public final int getUseTime() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getReqSize and getRespSize return int, while getRequestSize and getResponseSize return long.
     * A caller narrowing a long size to int would wrap values above 2147483647, but none of these
     * ever returns a size.
     */
    public final int getReqSize() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final int getRespSize() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final long getRequestSize() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final long getResponseSize() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long sizes set here do not reach getReqSize or getRequestSize.
     */
    public final void setRequestSize(long requestSize) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setResponseSize(long responseSize) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both time-span pairs use int for the setter argument and the getter result, so no conversion
     * arises between them; nothing is kept either way.
     */
    public final int getTimeSpan0() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setTimeSpan0(int timeSpan0) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final int getTimeSpan1() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setTimeSpan1(int timeSpan1) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * rpcType is a plain int with no range check. endRpc also takes an int rpcType, but no stored
     * value links the two.
     */
    public final int getRpcType() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setRpcType(int rpcType) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No name is recorded by the startRpc overloads, so there is nothing here to return.
     */
    public final String getRpcName() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getRemoteIdc() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final String getRemoteUnit() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setRemoteIdc and setRemoteUnit take one String each and discard it.
     */
    public final void setRemoteIdc(String remoteIdc) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final void setRemoteUnit(String remoteUnit) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With two Strings, an int and extras, such as startRpc("n", "host", 7, x), args becomes a
     * one-element array. A call with only two Strings goes to the next overload instead.
     */
    public final void startRpc(String rpcName, String remoteIp, int nodeId, Object... args) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-String form; remoteIp is neither parsed nor validated.
     */
    public final void startRpc(String rpcName, String remoteIp) {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Shares a name with SOURCE_SERVICE_KEY above, but the method reads no key and throws
     * directly.
     */
    public final String getSourceService() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as Map<String, String>, so a real result would need no cast. Because of the throw,
     * no map, empty or otherwise, is ever produced.
     */
    public final Map<String, String> toMap() {
        throw new RuntimeException("com.taobao.eagleeye.RpcContext_inner was loaded by " + com.taobao.eagleeye.RpcContext_inner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
