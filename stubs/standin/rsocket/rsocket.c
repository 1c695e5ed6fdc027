/*
 * Stand-in for the native RSocket channel library (librsocket.so), which cannot be had. It binds
 * the native methods of com.ralrolia.saas.pos.sync.server.channel.rsocket.RSocketClient and passes
 * every call on, with its arguments and the client, to the static method of the same name in
 * standin.rsocket.RSocketNativeStandIn (stubs/standin/rsocket/RSocketNativeStandIn.java), which
 * does the work.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o librsocket.so rsocket.c
 */
#include <jni.h>

#define STANDIN "standin/rsocket/RSocketNativeStandIn"
#define FN(name) Java_com_ralrolia_saas_pos_sync_server_channel_rsocket_RSocketClient_##name

static jmethodID standin_method(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, STANDIN);
    if (*cls == NULL) {
        return NULL;
    }
    return (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT jint JNICALL FN(startRSocket)(JNIEnv *env, jobject self, jstring host, jstring backupHost,
        jstring requestChannel, jint port, jint reConnectPeriod, jstring token, jstring kshopId,
        jstring deviceId, jstring appKey, jstring idc) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "startRSocket",
            "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;II"
            "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, self, host, backupHost, requestChannel,
            port, reConnectPeriod, token, kshopId, deviceId, appKey, idc);
}

JNIEXPORT void JNICALL FN(stopRSocket)(JNIEnv *env, jobject self) {
    jclass cls;
    jmethodID m = standin_method(env, &cls, "stopRSocket", "(Ljava/lang/Object;)V");
    if (m != NULL) {
        (*env)->CallStaticVoidMethod(env, cls, m, self);
    }
}
