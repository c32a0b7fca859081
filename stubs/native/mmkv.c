/*
 * Stand-in for MMKV's native library (libmmkv.so), loaded by the real com.tencent.mmkv.MMKV class
 * (MMKV.initialize -> System.loadLibrary("mmkv")). The Android library cannot load on the JVM, so
 * this one keeps the key-value stores in memory, for the life of the process. It serves the native
 * methods the app reaches through MMKV.initialize, defaultMMKV/mmkvWithID and the typed
 * encode/decode, contains and remove calls; a store opened after initialize starts empty, as the
 * files directory of a fresh install does.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

enum { T_BOOL = 1, T_INT, T_LONG, T_FLOAT, T_DOUBLE, T_STRING, T_SET, T_BYTES };

typedef struct Entry {
    char *key;
    int type;
    jsize len;
    unsigned char *data;
    struct Entry *next;
} Entry;

typedef struct Store {
    char *id;
    Entry *entries;
} Store;

#define MAX_STORES 64
static Store stores[MAX_STORES];
static int storeCount = 0;

static void clearStore(Store *s) {
    Entry *e = s->entries;
    while (e) {
        Entry *n = e->next;
        free(e->key);
        free(e->data);
        free(e);
        e = n;
    }
    s->entries = NULL;
}

static jlong openStore(JNIEnv *env, jstring jid) {
    const char *id = jid ? (*env)->GetStringUTFChars(env, jid, NULL) : "mmkv.default";
    jlong handle = 0;
    for (int i = 0; i < storeCount; i++) {
        if (strcmp(stores[i].id, id) == 0) { handle = i + 1; break; }
    }
    if (!handle && storeCount < MAX_STORES) {
        stores[storeCount].id = strdup(id);
        stores[storeCount].entries = NULL;
        handle = ++storeCount;
    }
    if (jid) (*env)->ReleaseStringUTFChars(env, jid, id);
    return handle;
}

static Store *store(jlong handle) {
    return (handle > 0 && handle <= storeCount) ? &stores[handle - 1] : NULL;
}

static Entry *find(Store *s, const char *key) {
    for (Entry *e = s ? s->entries : NULL; e; e = e->next) {
        if (strcmp(e->key, key) == 0) return e;
    }
    return NULL;
}

static void removeKey(Store *s, const char *key) {
    if (!s) return;
    for (Entry **p = &s->entries; *p; p = &(*p)->next) {
        if (strcmp((*p)->key, key) == 0) {
            Entry *e = *p;
            *p = e->next;
            free(e->key);
            free(e->data);
            free(e);
            return;
        }
    }
}

static jboolean put(JNIEnv *env, jlong handle, jstring jkey, int type, const void *data, jsize len) {
    Store *s = store(handle);
    if (!s || !jkey) return JNI_FALSE;
    const char *key = (*env)->GetStringUTFChars(env, jkey, NULL);
    removeKey(s, key);
    Entry *e = calloc(1, sizeof(Entry));
    e->key = strdup(key);
    e->type = type;
    e->len = len;
    e->data = malloc(len > 0 ? len : 1);
    if (len > 0) memcpy(e->data, data, len);
    e->next = s->entries;
    s->entries = e;
    (*env)->ReleaseStringUTFChars(env, jkey, key);
    return JNI_TRUE;
}

static Entry *get(JNIEnv *env, jlong handle, jstring jkey, int type) {
    if (!jkey) return NULL;
    const char *key = (*env)->GetStringUTFChars(env, jkey, NULL);
    Entry *e = find(store(handle), key);
    (*env)->ReleaseStringUTFChars(env, jkey, key);
    return (e && e->type == type) ? e : NULL;
}

#define FN(name) Java_com_tencent_mmkv_MMKV_##name

JNIEXPORT void JNICALL FN(jniInitialize)(JNIEnv *env, jclass c, jstring root, jstring cache, jint level, jboolean redirect) {
    for (int i = 0; i < storeCount; i++) clearStore(&stores[i]);
}
JNIEXPORT void JNICALL FN(setLogLevel)(JNIEnv *env, jclass c, jint level) {}
JNIEXPORT void JNICALL FN(setCallbackHandler)(JNIEnv *env, jclass c, jboolean log, jboolean error) {}
JNIEXPORT void JNICALL FN(setWantsContentChangeNotify)(JNIEnv *env, jclass c, jboolean want) {}
JNIEXPORT void JNICALL FN(onExit)(JNIEnv *env, jclass c) {}
JNIEXPORT jstring JNICALL FN(version)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "stand-in"); }
JNIEXPORT jint JNICALL FN(pageSize)(JNIEnv *env, jclass c) { return 4096; }
JNIEXPORT jboolean JNICALL FN(checkProcessMode)(JNIEnv *env, jclass c, jlong handle) { return JNI_TRUE; }

JNIEXPORT jlong JNICALL FN(getDefaultMMKV)(JNIEnv *env, jclass c, jint mode, jstring crypt) {
    return openStore(env, NULL);
}
JNIEXPORT jlong JNICALL FN(getMMKVWithID)(JNIEnv *env, jclass c, jstring id, jint mode, jstring crypt, jstring root, jlong expected) {
    return openStore(env, id);
}
JNIEXPORT jlong JNICALL FN(getMMKVWithIDAndSize)(JNIEnv *env, jclass c, jstring id, jint size, jint mode, jstring crypt) {
    return openStore(env, id);
}
JNIEXPORT jstring JNICALL FN(mmapID)(JNIEnv *env, jobject o) { return NULL; }

#define SCALAR(Name, JType, tag)                                                                  \
    JNIEXPORT jboolean JNICALL FN(encode##Name)(JNIEnv *env, jobject o, jlong h, jstring k, JType v) { \
        return put(env, h, k, tag, &v, sizeof(v));                                                \
    }                                                                                             \
    JNIEXPORT jboolean JNICALL FN(encode##Name##_12)(JNIEnv *env, jobject o, jlong h, jstring k, JType v, jint expire) { \
        return put(env, h, k, tag, &v, sizeof(v));                                                \
    }                                                                                             \
    JNIEXPORT JType JNICALL FN(decode##Name)(JNIEnv *env, jobject o, jlong h, jstring k, JType def) { \
        Entry *e = get(env, h, k, tag);                                                           \
        JType v = def;                                                                            \
        if (e) memcpy(&v, e->data, sizeof(v));                                                    \
        return v;                                                                                 \
    }

SCALAR(Bool, jboolean, T_BOOL)
SCALAR(Int, jint, T_INT)
SCALAR(Long, jlong, T_LONG)
SCALAR(Float, jfloat, T_FLOAT)
SCALAR(Double, jdouble, T_DOUBLE)

static jboolean putString(JNIEnv *env, jlong h, jstring k, jstring v) {
    if (!v) {
        Store *s = store(h);
        const char *key = (*env)->GetStringUTFChars(env, k, NULL);
        removeKey(s, key);
        (*env)->ReleaseStringUTFChars(env, k, key);
        return JNI_TRUE;
    }
    const char *chars = (*env)->GetStringUTFChars(env, v, NULL);
    jboolean r = put(env, h, k, T_STRING, chars, (jsize) strlen(chars) + 1);
    (*env)->ReleaseStringUTFChars(env, v, chars);
    return r;
}
JNIEXPORT jboolean JNICALL FN(encodeString)(JNIEnv *env, jobject o, jlong h, jstring k, jstring v) {
    return putString(env, h, k, v);
}
JNIEXPORT jboolean JNICALL FN(encodeString_12)(JNIEnv *env, jobject o, jlong h, jstring k, jstring v, jint expire) {
    return putString(env, h, k, v);
}
JNIEXPORT jstring JNICALL FN(decodeString)(JNIEnv *env, jobject o, jlong h, jstring k, jstring def) {
    Entry *e = get(env, h, k, T_STRING);
    return e ? (*env)->NewStringUTF(env, (const char *) e->data) : def;
}

static jboolean putBytes(JNIEnv *env, jlong h, jstring k, jbyteArray v) {
    if (!v) return putString(env, h, k, NULL);
    jsize len = (*env)->GetArrayLength(env, v);
    jbyte *bytes = (*env)->GetByteArrayElements(env, v, NULL);
    jboolean r = put(env, h, k, T_BYTES, bytes, len);
    (*env)->ReleaseByteArrayElements(env, v, bytes, JNI_ABORT);
    return r;
}
JNIEXPORT jboolean JNICALL FN(encodeBytes)(JNIEnv *env, jobject o, jlong h, jstring k, jbyteArray v) {
    return putBytes(env, h, k, v);
}
JNIEXPORT jboolean JNICALL FN(encodeBytes_12)(JNIEnv *env, jobject o, jlong h, jstring k, jbyteArray v, jint expire) {
    return putBytes(env, h, k, v);
}
JNIEXPORT jbyteArray JNICALL FN(decodeBytes)(JNIEnv *env, jobject o, jlong h, jstring k) {
    Entry *e = get(env, h, k, T_BYTES);
    if (!e) return NULL;
    jbyteArray a = (*env)->NewByteArray(env, e->len);
    (*env)->SetByteArrayRegion(env, a, 0, e->len, (const jbyte *) e->data);
    return a;
}

/* A string set is kept as its strings one after another, each with its terminating zero. */
static jboolean putSet(JNIEnv *env, jlong h, jstring k, jobjectArray v) {
    if (!v) return putString(env, h, k, NULL);
    jsize n = (*env)->GetArrayLength(env, v);
    size_t total = 0;
    for (jsize i = 0; i < n; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, v, i);
        total += (*env)->GetStringUTFLength(env, s) + 1;
        (*env)->DeleteLocalRef(env, s);
    }
    char *buf = malloc(total ? total : 1), *p = buf;
    for (jsize i = 0; i < n; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, v, i);
        const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
        size_t l = strlen(chars) + 1;
        memcpy(p, chars, l);
        p += l;
        (*env)->ReleaseStringUTFChars(env, s, chars);
        (*env)->DeleteLocalRef(env, s);
    }
    jboolean r = put(env, h, k, T_SET, buf, (jsize) total);
    free(buf);
    return r;
}
JNIEXPORT jboolean JNICALL FN(encodeSet)(JNIEnv *env, jobject o, jlong h, jstring k, jobjectArray v) {
    return putSet(env, h, k, v);
}
JNIEXPORT jboolean JNICALL FN(encodeSet_12)(JNIEnv *env, jobject o, jlong h, jstring k, jobjectArray v, jint expire) {
    return putSet(env, h, k, v);
}
JNIEXPORT jobjectArray JNICALL FN(decodeStringSet)(JNIEnv *env, jobject o, jlong h, jstring k) {
    Entry *e = get(env, h, k, T_SET);
    if (!e) return NULL;
    jsize n = 0;
    for (jsize i = 0; i < e->len; i++) if (e->data[i] == 0) n++;
    jobjectArray a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    const char *p = (const char *) e->data;
    for (jsize i = 0; i < n; i++) {
        jstring s = (*env)->NewStringUTF(env, p);
        (*env)->SetObjectArrayElement(env, a, i, s);
        (*env)->DeleteLocalRef(env, s);
        p += strlen(p) + 1;
    }
    return a;
}

JNIEXPORT jboolean JNICALL FN(containsKey)(JNIEnv *env, jobject o, jlong h, jstring k) {
    const char *key = (*env)->GetStringUTFChars(env, k, NULL);
    Entry *e = find(store(h), key);
    (*env)->ReleaseStringUTFChars(env, k, key);
    return e ? JNI_TRUE : JNI_FALSE;
}
JNIEXPORT void JNICALL FN(removeValueForKey)(JNIEnv *env, jobject o, jlong h, jstring k) {
    const char *key = (*env)->GetStringUTFChars(env, k, NULL);
    removeKey(store(h), key);
    (*env)->ReleaseStringUTFChars(env, k, key);
}
JNIEXPORT jlong JNICALL FN(count)(JNIEnv *env, jobject o, jlong h, jboolean filterExpire) {
    jlong n = 0;
    for (Entry *e = store(h) ? store(h)->entries : NULL; e; e = e->next) n++;
    return n;
}
JNIEXPORT jobjectArray JNICALL FN(allKeys)(JNIEnv *env, jobject o, jlong h, jboolean filterExpire) {
    Store *s = store(h);
    jsize n = 0;
    for (Entry *e = s ? s->entries : NULL; e; e = e->next) n++;
    jobjectArray a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    jsize i = 0;
    for (Entry *e = s ? s->entries : NULL; e; e = e->next) {
        jstring k = (*env)->NewStringUTF(env, e->key);
        (*env)->SetObjectArrayElement(env, a, i++, k);
        (*env)->DeleteLocalRef(env, k);
    }
    return a;
}
