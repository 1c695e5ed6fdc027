/*
 * Stand-in for the Landi MisPos native library (libMisPos.so), which cannot be had. It binds the
 * native methods of com.landicorp.service.MisPos that the tree calls (_banktran, TestConnect) and
 * passes each call on to the static method of the same name in standin.mispos.MisPosNativeStandIn
 * (stubs/standin/mispos/MisPosNativeStandIn.java), which does the work.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libMisPos.so mispos.c
 */
#include <jni.h>

#define STANDIN "standin/mispos/MisPosNativeStandIn"

JNIEXPORT jstring JNICALL Java_com_landicorp_service_MisPos__1banktran(JNIEnv *env, jobject self, jstring msg) {
    jclass cls = (*env)->FindClass(env, STANDIN);
    jmethodID m = cls == NULL ? NULL : (*env)->GetStaticMethodID(env, cls, "banktran", "(Ljava/lang/String;)Ljava/lang/String;");
    return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, cls, m, msg);
}

JNIEXPORT jint JNICALL Java_com_landicorp_service_MisPos_TestConnect(JNIEnv *env, jobject self) {
    jclass cls = (*env)->FindClass(env, STANDIN);
    jmethodID m = cls == NULL ? NULL : (*env)->GetStaticMethodID(env, cls, "testConnect", "()I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m);
}
