/*
 * Stand-in for the native library perf_mon_sdk (libperf_mon_sdk.so) of the performance monitor,
 * which cannot be had. It binds the native methods of com.ralrolia.saas.pos.perfmon.PerfMonSDK
 * and passes every call on, with its arguments, to the static method of the same name in
 * standin.perfmon.PerfMonNativeStandIn (stubs/standin/perfmon/PerfMonNativeStandIn.java), which
 * does the work.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *        -o libperf_mon_sdk.so perf_mon_sdk.c
 */
#include <jni.h>

#define STANDIN "standin/perfmon/PerfMonNativeStandIn"
#define FN(name) Java_com_ralrolia_saas_pos_perfmon_PerfMonSDK_##name

static jmethodID standin_method(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, STANDIN);
    if (*cls == NULL) {
        return NULL;
    }
    return (*env)->GetStaticMethodID(env, *cls, name, sig);
}

/* an int method without arguments */
static jint call_int(JNIEnv *env, const char *name) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, name, "()I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m);
}

/* an int method with one int argument */
static jint call_int_int(JNIEnv *env, const char *name, jint value) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, name, "(I)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, value);
}

static jstring call_string(JNIEnv *env, const char *name) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, name, "()Ljava/lang/String;");
    return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, cls, m);
}

JNIEXPORT jint JNICALL FN(setLogWriteRate)(JNIEnv *env, jobject self, jint v) { return call_int_int(env, "setLogWriteRate", v); }
JNIEXPORT jint JNICALL FN(setLogLimit)(JNIEnv *env, jobject self, jint v) { return call_int_int(env, "setLogLimit", v); }
JNIEXPORT jint JNICALL FN(setSLSReportRate)(JNIEnv *env, jobject self, jint v) { return call_int_int(env, "setSLSReportRate", v); }
JNIEXPORT jint JNICALL FN(uninit)(JNIEnv *env, jobject self) { return call_int(env, "uninit"); }
JNIEXPORT jint JNICALL FN(startMonitor)(JNIEnv *env, jobject self) { return call_int(env, "startMonitor"); }
JNIEXPORT jint JNICALL FN(stopMonitor)(JNIEnv *env, jobject self) { return call_int(env, "stopMonitor"); }
JNIEXPORT jint JNICALL FN(cpuUsage)(JNIEnv *env, jobject self) { return call_int(env, "cpuUsage"); }
JNIEXPORT jint JNICALL FN(memUsage)(JNIEnv *env, jobject self) { return call_int(env, "memUsage"); }
JNIEXPORT jint JNICALL FN(sdkVersionCode)(JNIEnv *env, jobject self) { return call_int(env, "sdkVersionCode"); }
JNIEXPORT jstring JNICALL FN(sdkVersionName)(JNIEnv *env, jobject self) { return call_string(env, "sdkVersionName"); }
JNIEXPORT jstring JNICALL FN(sdkBuildTime)(JNIEnv *env, jobject self) { return call_string(env, "sdkBuildTime"); }

JNIEXPORT jint JNICALL FN(setMetaInfo)(JNIEnv *env, jobject self, jstring key, jstring value) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "setMetaInfo", "(Ljava/lang/String;Ljava/lang/String;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, key, value);
}

JNIEXPORT jint JNICALL FN(setSLSRequestHandler)(JNIEnv *env, jobject self, jobject handler) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "setSLSRequestHandler", "(Ljava/lang/Object;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, handler);
}

JNIEXPORT jint JNICALL FN(setSLSReportEnable)(JNIEnv *env, jobject self, jboolean enable) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "setSLSReportEnable", "(Z)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, enable);
}

JNIEXPORT jint JNICALL FN(init)(JNIEnv *env, jobject self, jstring logDir, jstring appName) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "init", "(Ljava/lang/String;Ljava/lang/String;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, logDir, appName);
}

JNIEXPORT jint JNICALL FN(setSampleStrategy)(JNIEnv *env, jobject self, jint type, jobject onoff,
        jint interval, jstring reserved) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "setSampleStrategy", "(ILjava/lang/Boolean;ILjava/lang/String;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, type, onoff, interval, reserved);
}
