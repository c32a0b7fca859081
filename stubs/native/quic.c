/*
 * Stand-in for the app's native library "quic" (tv.velnelin.live.common.utils.QuicNative), which
 * EncryptionInterceptor uses to sign each request. Built by build/prepare.sh into target/native/libquic.so.
 *
 *   v(context, deviceId)                    -> signing key: hex(SHA-256(packageName ":" deviceId))
 *   s(single, triple, quadruple, signKey)  -> X-Signature: hex(HMAC-SHA256(signKey, single "|" triple "|" quadruple))
 *
 * single, triple and quadruple are signed without surrounding spaces and tabs, since HTTP drops those
 * from the header values they are made of (a User-Agent that starts with a space arrives without it).
 *
 * The stand-in server (server.standin.Protocol) computes the same from the request headers.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    uint32_t h[8];
    uint64_t len;
    uint8_t buf[64];
    size_t fill;
} sha256_ctx;

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(sha256_ctx *c, const uint8_t *p) {
    uint32_t w[64], a, b, d, e, f, g, h, cc, t1, t2;
    int i;
    for (i = 0; i < 16; i++)
        w[i] = (uint32_t)p[4 * i] << 24 | (uint32_t)p[4 * i + 1] << 16 | (uint32_t)p[4 * i + 2] << 8 | p[4 * i + 3];
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = c->h[0]; b = c->h[1]; cc = c->h[2]; d = c->h[3];
    e = c->h[4]; f = c->h[5]; g = c->h[6]; h = c->h[7];
    for (i = 0; i < 64; i++) {
        t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & cc) ^ (b & cc));
        h = g; g = f; f = e; e = d + t1; d = cc; cc = b; b = a; a = t1 + t2;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d;
    c->h[4] += e; c->h[5] += f; c->h[6] += g; c->h[7] += h;
}

static void sha256_init(sha256_ctx *c) {
    static const uint32_t iv[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a,
                                   0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    memcpy(c->h, iv, sizeof iv);
    c->len = 0;
    c->fill = 0;
}

static void sha256_update(sha256_ctx *c, const void *data, size_t n) {
    const uint8_t *p = data;
    c->len += n;
    while (n > 0) {
        size_t k = 64 - c->fill;
        if (k > n) k = n;
        memcpy(c->buf + c->fill, p, k);
        c->fill += k; p += k; n -= k;
        if (c->fill == 64) { sha256_block(c, c->buf); c->fill = 0; }
    }
}

static void sha256_final(sha256_ctx *c, uint8_t out[32]) {
    uint64_t bits = c->len * 8;
    uint8_t pad = 0x80, zero = 0, lenb[8];
    int i;
    sha256_update(c, &pad, 1);
    while (c->fill != 56) sha256_update(c, &zero, 1);
    for (i = 0; i < 8; i++) lenb[i] = (uint8_t)(bits >> (56 - 8 * i));
    sha256_update(c, lenb, 8);
    for (i = 0; i < 8; i++) {
        out[4 * i] = c->h[i] >> 24; out[4 * i + 1] = c->h[i] >> 16;
        out[4 * i + 2] = c->h[i] >> 8; out[4 * i + 3] = c->h[i];
    }
}

static void hmac_sha256(const uint8_t *key, size_t klen, const uint8_t *msg, size_t mlen, uint8_t out[32]) {
    uint8_t k0[64] = {0}, ipad[64], opad[64], inner[32];
    sha256_ctx c;
    int i;
    if (klen > 64) { sha256_init(&c); sha256_update(&c, key, klen); sha256_final(&c, k0); }
    else memcpy(k0, key, klen);
    for (i = 0; i < 64; i++) { ipad[i] = k0[i] ^ 0x36; opad[i] = k0[i] ^ 0x5c; }
    sha256_init(&c); sha256_update(&c, ipad, 64); sha256_update(&c, msg, mlen); sha256_final(&c, inner);
    sha256_init(&c); sha256_update(&c, opad, 64); sha256_update(&c, inner, 32); sha256_final(&c, out);
}

static jstring hex(JNIEnv *env, const uint8_t d[32]) {
    static const char digits[] = "0123456789abcdef";
    char s[65];
    int i;
    for (i = 0; i < 32; i++) { s[2 * i] = digits[d[i] >> 4]; s[2 * i + 1] = digits[d[i] & 15]; }
    s[64] = 0;
    return (*env)->NewStringUTF(env, s);
}

/* UTF-8 bytes of a Java string (null gives ""); the caller frees the result. */
static char *utf8(JNIEnv *env, jstring js);

/* The same without leading and trailing spaces and tabs. */
static char *utf8_trimmed(JNIEnv *env, jstring js) {
    char *s = utf8(env, js), *start = s;
    size_t n;
    while (*start == ' ' || *start == '\t') start++;
    n = strlen(start);
    while (n > 0 && (start[n - 1] == ' ' || start[n - 1] == '\t')) n--;
    memmove(s, start, n);
    s[n] = 0;
    return s;
}

static char *utf8(JNIEnv *env, jstring js) {
    const char *c;
    char *copy;
    if (js == NULL) return strdup("");
    c = (*env)->GetStringUTFChars(env, js, NULL);
    copy = strdup(c ? c : "");
    if (c) (*env)->ReleaseStringUTFChars(env, js, c);
    return copy;
}

static char *package_name(JNIEnv *env, jobject context) {
    jclass cls;
    jmethodID m;
    jstring name;
    char *s;
    if (context == NULL) return strdup("");
    cls = (*env)->GetObjectClass(env, context);
    m = (*env)->GetMethodID(env, cls, "getPackageName", "()Ljava/lang/String;");
    if (m == NULL) { (*env)->ExceptionClear(env); return strdup(""); }
    name = (jstring)(*env)->CallObjectMethod(env, context, m);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return strdup(""); }
    s = utf8(env, name);
    if (name) (*env)->DeleteLocalRef(env, name);
    return s;
}

JNIEXPORT jstring JNICALL
Java_tv_velnelin_live_common_utils_QuicNative_v(JNIEnv *env, jobject thiz, jobject context, jstring domain) {
    (void)thiz;
    char *pkg = package_name(env, context), *dev = utf8(env, domain);
    uint8_t d[32];
    sha256_ctx c;
    sha256_init(&c);
    sha256_update(&c, pkg, strlen(pkg));
    sha256_update(&c, ":", 1);
    sha256_update(&c, dev, strlen(dev));
    sha256_final(&c, d);
    free(pkg); free(dev);
    return hex(env, d);
}

JNIEXPORT jstring JNICALL
Java_tv_velnelin_live_common_utils_QuicNative_s(JNIEnv *env, jobject thiz, jstring single, jstring triple,
                                                jstring quadruple, jstring key) {
    (void)thiz;
    char *a = utf8_trimmed(env, single), *b = utf8_trimmed(env, triple), *q = utf8_trimmed(env, quadruple);
    char *k = utf8(env, key);
    size_t la = strlen(a), lb = strlen(b), lq = strlen(q);
    char *msg = malloc(la + lb + lq + 3);
    uint8_t d[32];
    memcpy(msg, a, la); msg[la] = '|';
    memcpy(msg + la + 1, b, lb); msg[la + 1 + lb] = '|';
    memcpy(msg + la + lb + 2, q, lq);
    hmac_sha256((const uint8_t *)k, strlen(k), (const uint8_t *)msg, la + lb + lq + 2, d);
    free(a); free(b); free(q); free(k); free(msg);
    return hex(env, d);
}
