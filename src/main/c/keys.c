/* The native library "keys": gethosturl() answers the base URL of the app's host, which the build
 * passes in as HOST_URL. One JNI function for each class that declares the method. */
#include <jni.h>

#define GETHOSTURL(cls) \
    JNIEXPORT jstring JNICALL Java_com_jaltenor_desigandikahaniya_##cls##_gethosturl(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, HOST_URL); \
    }

GETHOSTURL(SplashActivity)
GETHOSTURL(fragment_DesiFragment)
GETHOSTURL(fragment_HotFragment)
GETHOSTURL(fragment_NewFragment)
GETHOSTURL(fragment_SexyFragment)
