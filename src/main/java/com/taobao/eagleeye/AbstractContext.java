/*
 * Declares the shared surface of a trace context. It has string keys for result code, routing,
 * scenario and trace group entries, two-letter force and dump markers with matching char pairs,
 * scenario map sizes, and accessors for user data, local attributes, attachments, scenarios,
 * remote peer details, sizes, timings and call parameters. Every method body, whatever its return
 * type, throws an unchecked RuntimeException whose message names the class loader that loaded this
 * class and says a container loader should have loaded it. No method reads or writes shared state,
 * and no call order is needed, because the first call on any member fails. Static final constants
 * with literal values are compile-time constants that are inlined where they are read, so reading
 * them runs none of this code; DEFAULT_TRACE_SCENARIO_TTL is not final and stays null until some
 * code assigns it.
 */
package com.taobao.eagleeye;

import com.alibaba.apm.scenario.rule.Scenario;

import java.util.Map;

/**
 * 如果代码在com.taobao.eagleeye.AbstractContext类上抛了该异常，说明该类没有被 Pandora Container 加载，pandora runtime工作异常。
 * <p>
 * eagleeye context 的公共定义，包含用户数据、本地属性、附件以及场景等信息。
 */
abstract class AbstractContext extends BaseContext {
    /**
     * 真实请求状态
     */
    public static final String EAGLEEYE_BIZ_RESULT_CODE_KEY = "rc";

    /**
     * dpath 来计算 单元化 相关
     */
    public static final String DPATH_KEY = "dpath_env";

    /**
     * 测试链路的场景标识
     */
    public static final String EAGLEEYE_SCENARIO_KEY = "sn";

    /**
     * 临时创建的场景名称，只用于上下游间的存储
     */
    public static final String EAGLEEYE_TEMPORARY_SCENARIO_KEY = "tsn";

    /**
     * 测试链路的场景标识
     */
    @Deprecated
    public static final String EAGLEEYE_TRACE_GROUP_KEY = "g";

    /**
     * 场景强制标记
     */
    protected static final String FORCE_TOKEN = "force";
    /**
     * Single-character text form of true; as a compile-time constant it is inlined into readers,
     * so reading it never reaches the throwing methods below.
     */
    protected static final String BOOLEAN_TRUE_STR = "1";
    /**
     * Two-character force marker whose characters equal SCENARIO_FORCE_KEY_0 and
     * SCENARIO_FORCE_KEY_1 in order, so the string form and the char-pair form name one marker;
     * editing one without the other breaks that match.
     */
    protected static final String SCENARIO_FORCE = "fc";
    /**
     * Equals SCENARIO_FORCE.charAt(0).
     */
    protected static final char SCENARIO_FORCE_KEY_0 = 'f';
    /**
     * Equals SCENARIO_FORCE.charAt(1); together with the constant above it forms the tag0/tag1
     * shape that the protected tagged methods take.
     */
    protected static final char SCENARIO_FORCE_KEY_1 = 'c';

    /**
     * 场景 dump 标记
     */
    protected static final String SCENARIO_DUMP = "dp";
    /**
     * Equals SCENARIO_DUMP.charAt(0), kept in step with the string above the same way as the force
     * pair.
     */
    protected static final char SCENARIO_DUMP_KEY_0 = 'd';
    /**
     * Equals SCENARIO_DUMP.charAt(1); the dump and force pairs differ in both characters, so the
     * two markers cannot be confused by their chars.
     */
    protected static final char SCENARIO_DUMP_KEY_1 = 'p';

    /**
     * 链路场景默认生效的层级
     */
    public static String DEFAULT_TRACE_SCENARIO_TTL;
    /**
     * 场景存储 map 的默认大小
     */
    public static final int DEFAULT_SCENARIO_MAP_SIZE = 32;
    /**
     * 每个trace线程 预定义的场景数
     */
    public static final int DEFAULT_SCENARIO_NUM = DEFAULT_SCENARIO_MAP_SIZE * 3 / 4;

    /**
     * 标记本地是还是 server端
     */
    protected boolean self;

    /**
     * 是否 dump 链路信息
     */
    protected boolean dump;

    /**
     * 记录参数信息(主要用于日志打印方法名+参数)
     */
    protected Object[] enterParams;

    /**
     * 记录返回参数
     */
    protected Object returnObj;


    /**
     * Never parses or stores printableString; the body throws at once, so callers see an unchecked
     * exception rather than a quiet no-op, and a null argument fails the same way because the
     * argument is never read.
     */
    public void addPrintableUserDataString(String printableString) {
        // The message is concatenated at throw time, and getClassLoader() returns null when the
        // bootstrap loader defined the class, in which case the text reads "loaded by null". Each
        // method below repeats this same statement, so a caller sees one identical message
        // whichever member it touched first.
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Declared to report a boolean about adding a Scenario, but the throw comes before any result
     * exists, so a caller that branches on true or false never reaches either branch.
     * DEFAULT_SCENARIO_MAP_SIZE (32) and DEFAULT_SCENARIO_NUM (32 * 3 / 4 = 96 / 4 = 24 in integer
     * arithmetic) are not consulted here.
     */
    protected boolean addScenarioToCtx(Scenario scenario) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Public, untagged form; it does not call addUserDataString0, and it throws on its own before
     * userDataString is looked at.
     */
    public void addUserDataString(String userDataString) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Takes a tag char pair of the same shape as the f/c and d/p constants, but reads none of its
     * arguments before throwing. It is protected and not final, so a subclass override replaces
     * this throw for that subclass only.
     */
    protected void addUserDataString0(String userDataString, char tag0, char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * The caller's StringBuilder is left as it was because the exception is raised before any
     * append, and totalLen is never compared with the builder's length.
     */
    protected void doAppendLocalAttribute(StringBuilder builder, boolean includeTag, int totalLen) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Tagged five-argument overload; it does not delegate to the three-argument form or to
     * doAppendLocalAttribute0, and each overload throws independently.
     */
    protected void doAppendLocalAttribute(StringBuilder builder, boolean includeTag, int totalLen, char tag0,
                                          char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Same parameter list as the overload above but a separate body, so overriding one of them in
     * a subclass leaves the other still throwing.
     */
    protected void doAppendLocalAttribute0(StringBuilder builder, boolean includeTag, int totalLen, char tag0,
                                           char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No lock or synchronization is taken, and no shared state is touched. Each call builds its
     * own message and exception, so concurrent callers each get a separate exception instance.
     */
    protected void doAppendLocalAttributeThreadSafe(StringBuilder builder, boolean includeTag, int totalLen,
                                                    char tag0, char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * isPrintable and upstreamOnly select nothing because the throw happens before any flag is
     * read, so all four combinations of the two booleans fail alike.
     */
    protected void doAppendUserData(StringBuilder builder, boolean includeTag, int totalLen, char tag0, char tag1,
                                    boolean isPrintable, boolean upstreamOnly) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Four-argument form without tag chars or isPrintable; it appends nothing and does not route
     * through the seven-argument sibling.
     */
    protected void doAppendUserData(StringBuilder builder, boolean includeTag, int totalLen, boolean upstreamOnly) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Produces no String, not even null or empty, so code that concatenates the result into
     * outgoing data gets the exception instead.
     */
    public String exportLocalAttribute() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Protected tagged overload; the public no-argument form above does not call it, so overriding
     * only this one leaves the public one throwing.
     */
    protected String exportLocalAttribute(char tag0, char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Combines the printable and upstream variants by name only; no filtering happens before the
     * throw.
     */
    public String exportPrintableUpstreamUserData() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Printable export; it fails before any content is built.
     */
    public String exportPrintableUserData() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Upstream-only export; no value is returned for an empty context, because the exception comes
     * first whatever the context holds.
     */
    public String exportUpstreamUserData() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Tagged helper with an isPrintable switch; no flag is read and nothing is returned.
     */
    protected String exportUpstreamUserData0(char tag0, char tag1, boolean isPrintable) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Plain user data export; the call does not reach exportUserData0.
     */
    public String exportUserData() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Protected tagged export helper; overridable, and it throws here for any tag pair, including
     * equal chars.
     */
    protected String exportUserData0(char tag0, char tag1, boolean isPrintable) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Key lookup with no map behind it, so an absent key and a stored null cannot be told apart;
     * both end in the same exception, as does a null key.
     */
    public Object getAttachment(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Separate lookup body; getAttachment does not call it.
     */
    public Object getAttachment0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Yields no map, so callers cannot iterate, copy or mutate attachments through it.
     */
    public Map<String, Object> getAttachmentMap() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Thread-safe by name only: no synchronization happens before the throw.
     */
    public Object getAttachmentThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Boxed Long return, yet neither a number nor null comes back; callers that unbox the result
     * never reach the unboxing.
     */
    public Long getDelay0() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Second delay getter, independent of getDelay0; the two share no field.
     */
    public Long getDelay1() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Does not return the protected enterParams field. That field keeps its default null unless a
     * subclass assigns it directly, since setEnterParams also throws before assigning.
     */
    public Object[] getEnterParams() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * String lookup by key; null and unknown keys fail identically.
     */
    public String getLocalAttribute(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Independent body; getLocalAttribute does not route here.
     */
    public String getLocalAttribute0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No map is returned, so local attributes cannot be listed through this call.
     */
    public Map<String, String> getLocalAttributeMap() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No locking occurs; the call throws like its unsynchronized siblings.
     */
    public String getLocalAttributeThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No identifier is generated or read before the throw.
     */
    public String getLocalId() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Separate from getEnterParams; neither of them reads enterParams.
     */
    public Object[] getParams() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Each remote-peer getter from here through getRemoteUnit throws without reading any field, so
     * there is no default value to rely on when a peer was never set.
     */
    public String getRemoteAppName() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Group name getter; it pairs with setRemoteGroupName, which stores nothing.
     */
    public String getRemoteGroupName() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * IDC getter; throws like the other remote getters.
     */
    public String getRemoteIdc() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * IP getter; no address is parsed or returned.
     */
    public String getRemoteIp() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Unit getter; DPATH_KEY is not consulted here.
     */
    public String getRemoteUnit() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Primitive long return, so zero cannot appear as a default either; the exception replaces any
     * value.
     */
    public long getRequestSize() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Response size getter, independent of getRequestSize; neither stores a size.
     */
    public long getResponseSize() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Does not read the protected returnObj field; that field stays null unless a subclass writes
     * it directly.
     */
    public Object getReturnObj() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No Scenario map exists to return; the scenario keys sn and tsn are not read here.
     */
    public Map<String, Scenario> getScenarios() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Primitive long; no clock is read before the throw.
     */
    public long getStartTime() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Boxed Long here, while isTraceSampled takes an int thread id; no conversion between them
     * happens because both throw.
     */
    public Long getThreadId() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * First of two int time spans; no value, not even zero, is returned.
     */
    public int getTimeSpan0() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Second time span, independent of getTimeSpan0.
     */
    public int getTimeSpan1() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Key lookup with no user data map behind it; null keys fail the same way.
     */
    public String getUserData(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No map is produced, so user data cannot be enumerated.
     */
    public Map<String, String> getUserDataMap() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Takes no arguments and does only the throw. DEFAULT_TRACE_SCENARIO_TTL is not read here;
     * that mutable public static stays null unless some code assigns it.
     */
    public void handleScenario() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Public untagged import; it does not call the tagged overload, and content is never split or
     * parsed.
     */
    public void importAttribute(String content) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Protected tagged import; a subclass may override it, while the public form above keeps
     * throwing unless it is overridden too.
     */
    protected void importAttribute(String content, char tag0, char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Printable import; nothing is added, so a following export would throw as well, and there is
     * no round trip.
     */
    public void importPrintableUserData(String userDataString) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Plain user data import; does not reach importUserData0.
     */
    public void importUserData(String userDataString) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Tagged import helper; it reads neither the string nor the tags, and empty and null input
     * fail alike.
     */
    protected void importUserData0(String userDataString, char tag0, char tag1) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No mode flag exists behind this getter; it pairs with setAsyncMode, which stores nothing.
     */
    public boolean isAsyncMode() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Declared final, so no subclass can replace this body, and the call throws on every instance
     * of every subclass.
     */
    public final boolean isTraceSampled() {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Also final, so it cannot be overridden; threadId is not read, and negative or zero values
     * fail the same as any other.
     */
    public final boolean isTraceSampled(int threadId) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Nothing is stored and no previous value is returned; a later getAttachment throws as well,
     * so no put-then-get round trip is possible.
     */
    public Object putAttachment(String key, Object value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Independent of putAttachment; neither delegates to the other.
     */
    public Object putAttachment0(String key, Object value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No synchronization is taken; concurrent puts each throw separately.
     */
    public Object putAttachmentThreadSafe(String key, Object value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Stores nothing, and no previous value comes back; null keys and values fail the same way.
     */
    public String putLocalAttribute(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Separate body from putLocalAttribute; overriding one leaves the other throwing.
     */
    public String putLocalAttribute0(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Thread-safe by name only; it throws before any key or value is read.
     */
    public String putLocalAttributeThreadSafe(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No user data entry is added, so a later getUserData cannot observe it.
     */
    public String putUserData(String key, String value) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Removes nothing, so there is no removed value to return.
     */
    public Object removeAttachment(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Independent removal body; removeAttachment does not call it.
     */
    public Object removeAttachment0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No lock is taken before the throw.
     */
    public Object removeAttachmentThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Nothing is removed; null and unknown keys fail identically.
     */
    public String removeLocalAttribute(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Separate body from removeLocalAttribute.
     */
    public String removeLocalAttribute0(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No synchronization; concurrent removals each throw.
     */
    public String removeLocalAttributeThreadSafe(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Removes no user data entry and returns nothing.
     */
    public String removeUserData(String key) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * The flag is not stored, so isAsyncMode cannot reflect it.
     */
    public void setAsyncMode(boolean asyncMode) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * The rc code is not recorded under EAGLEEYE_BIZ_RESULT_CODE_KEY or anywhere else; the throw
     * comes first.
     */
    public void setBizResultCode(String rc) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Null and non-null delays fail alike, and getDelay0 cannot read any stored value back.
     */
    public void setDelay0(Long delay) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Second delay setter; stores nothing for getDelay1.
     */
    public void setDelay1(Long delay) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Does not assign the protected enterParams field; the field keeps whatever value it already
     * had.
     */
    public void setEnterParams(Object[] enterParams) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Each remote-peer setter from here through setRemoteUnit ignores its argument and throws, so
     * none of the matching getters can return a stored value.
     */
    public void setRemoteAppName(String remoteAppName) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Group setter; the argument is never read.
     */
    public void setRemoteGroupName(String remoteGroup) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * IDC setter; no value is kept.
     */
    public void setRemoteIdc(String remoteIdc) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * IP setter; the address is not validated or stored.
     */
    public void setRemoteIp(String remoteIp) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Unit setter; nothing is recorded.
     */
    public void setRemoteUnit(String remoteUnit) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Negative, zero or large sizes fail alike, because the argument is never compared or stored.
     */
    public void setRequestSize(long requestSize) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Response size setter, independent of setRequestSize.
     */
    public void setResponseSize(long responseSize) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Does not assign the protected returnObj field, so getReturnObj could not see the argument
     * even if it read the field.
     */
    public void setReturnObj(Object returnObj) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * The sn map is not kept, copied or inspected; a null map fails the same way.
     */
    public void setScenarios(Map<String, Scenario> sn) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * The start time is not stored; any long value fails alike.
     */
    public void setStartTime(long startTime) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Boxed thread id setter; null is not rejected separately, because the throw comes first.
     */
    public void setThreadId(Long threadId) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * First time span setter; stores nothing for getTimeSpan0.
     */
    public void setTimeSpan0(int timespan) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * Second time span setter; independent of setTimeSpan0.
     */
    public void setTimeSpan1(int timespan) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }

    /**
     * No TraceGroup is built for groupName, so a null, empty or repeated name behaves like any
     * other, and the deprecated g key is not consulted.
     */
    public TraceGroup traceGroup(String groupName) {
        throw new RuntimeException("com.taobao.eagleeye.AbstractContext was loaded by " + AbstractContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora/faq for the solution.");

    }
}
