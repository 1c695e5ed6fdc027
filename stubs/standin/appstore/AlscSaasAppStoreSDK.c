/*
 * Stand-in for the native library AlscSaasAppStoreSDK (libAlscSaasAppStoreSDK.so) of the app
 * upgrade SDK, which cannot be had. It binds the native methods of
 * com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility and passes every call on, with its
 * arguments, to the static method of the same name in standin.appstore.AppStoreNativeStandIn
 * (stubs/standin/appstore/AppStoreNativeStandIn.java), which does the work.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *        -o libAlscSaasAppStoreSDK.so AlscSaasAppStoreSDK.c
 */
#include <jni.h>

#define STANDIN "standin/appstore/AppStoreNativeStandIn"
#define FN(name) Java_com_ralrolia_pos_appstore_android_sdk_core_AppUpgradeAbility_##name

static jmethodID standin_method(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, STANDIN);
    if (*cls == NULL) {
        return NULL;
    }
    return (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT jboolean JNICALL FN(init)(JNIEnv *env, jobject self, jobject callback) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "init", "(Ljava/lang/Object;)Z");
    return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, callback);
}

JNIEXPORT jboolean JNICALL FN(initSaasGW)(JNIEnv *env, jobject self, jint envValue, jstring appId,
        jstring shopId, jstring deviceId, jstring sessionId, jstring salt) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "initSaasGW",
            "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Z");
    return m == NULL ? JNI_FALSE
            : (*env)->CallStaticBooleanMethod(env, cls, m, envValue, appId, shopId, deviceId, sessionId, salt);
}

JNIEXPORT jint JNICALL FN(addDownloadTask)(JNIEnv *env, jobject self, jstring dirPath, jstring versionInfo,
        jstring pkgName, jobject receptor) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "addDownloadTask",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, dirPath, versionInfo, pkgName, receptor);
}

static jint request(JNIEnv *env, const char *name, jstring service, jstring method, jstring argTypes,
        jstring params, jobject receptor) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, name,
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, service, method, argTypes, params, receptor);
}

JNIEXPORT jint JNICALL FN(requestApi)(JNIEnv *env, jobject self, jstring service, jstring method,
        jstring argTypes, jstring params, jobject receptor) {
    return request(env, "requestApi", service, method, argTypes, params, receptor);
}

JNIEXPORT jint JNICALL FN(requestApiWithoutAuth)(JNIEnv *env, jobject self, jstring service, jstring method,
        jstring argTypes, jstring params, jobject receptor) {
    return request(env, "requestApiWithoutAuth", service, method, argTypes, params, receptor);
}

JNIEXPORT jboolean JNICALL FN(stopDownloadTask)(JNIEnv *env, jobject self, jlong taskId) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "stopDownloadTask", "(J)Z");
    return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, taskId);
}
