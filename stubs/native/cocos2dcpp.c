/* Stand-in for the Cocos2d-x game's native library (libcocos2dcpp), which is not rebuilt here:
 * GameMain's two natives only write each call to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_syrador_game_GameMain_callActState(JNIEnv *env, jclass cls, jint state)
{
	fprintf(stderr, "cocos2dcpp callActState(%d)\n", (int) state);
}

JNIEXPORT void JNICALL Java_com_syrador_game_GameMain_callCJson(JNIEnv *env, jclass cls, jint mode, jint levelNO)
{
	fprintf(stderr, "cocos2dcpp callCJson(%d, %d)\n", (int) mode, (int) levelNO);
}
