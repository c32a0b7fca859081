// Stand-in for the app's backend (no server can be had): the stand-in server's RSA key pair, made
// here for tests only. Its public half ships as src/main/assets/rsa_public.key, which
// EncryptionInterceptor uses to wrap the per-process AES key it sends as X-Encrypt-Key.
package server.standin;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

final class ServerKeys {
    private ServerKeys() {
    }

    /** PKCS#8 DER, Base64: the private half of the test key in assets/rsa_public.key. */
    private static final String PRIVATE_KEY =
            "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQDOwWd4v7ZStgrhrMdLVbwpkwJqzKgTtSSteUbB3NIhY10r2Pk3qOOy94wwGvm4rkMK0ihR/efbUSop1+XINrJKOCvj6oQ1Hk0G9xRBF2iRg1D7cLZDQHuybDMThfs8wCIBssDWg7x6G+cCRCPaQJ7Og0G5DVBefw4eqq4BAA0U68CSKAdOeCARbgL6KvAe5c63kCBD36vKrN3U8jQmN/qyCayIpt1y0aSO50paRQvbQ9CjSNTdzZXIAWX7bhrDcw5aQbZ0O1Udj/iKmHjFPrh7T77/RhItw+b2r2Ai/gH3/RTLPAmaUWrD4pvW2zzEq6wanBaEIPvUEuQATZXWD8XHAgMBAAECggEANGy62VW3G8LYAIAIapQ7KUmC5+Sry493VNs280oUJ+4jfk4+ZvwWfFcjf0Efx9G74x8FpUCdzTEH4WNCeuFPlN0oV9qrmjJsMpNs2dJfK+JhotfiByxvEP85dj5XRYCsPsT9+4acwFOZ4Cu58YnIGrISdKMpGUTbJjB9/XfvWTm3Nnb4E9oKZeKrSqwpbMuq0MWm/DGFSmx/9nmF3GnNyIfy3UnSvNdo36tG3DdvxV70ravcA/vrUWLD3I4trniNGYkncx0jeSRVtqqIe5BsoarpHVBkCZ0D5WHuPGWfI1Q0u830mqpqtlhnl2cCIu6P6qIHe/K4XOiFDhnIECv0rQKBgQDt3zezNqSjLLNUmDiB9fdlaxSv6qHfhezsTjS6pPA4oLl6cqa1PDOBUHrYXhA0oNl5QZRG3BDHkLDgtUfY68eTpyp8IZKbgLEXkkhVnWlf4OltJykbrMzK7Ft6xbPo2YQGtL+6vhUogvT5OY+WsRxgUQf0giE+tGXH1z3pvK/9FQKBgQDegx4TBfI/qmkvA0f/lItsAtRJKs8t6rVK1vzBSaQYZQPi6ehHOsxL+YFJ0sLdHbQvw7y9ZXc26CMQIj8WTesgNOabxBKXBfJIv63G6/QvTrJZU+lFsA0bvdOynSO3BJYfx+RL1M1LldVlTcFyJUPndNl6iRoCCbujTYVOQ+iGawKBgA7AKNQUL2FvBC/awKZOemjvmvjNs/wIcgi1UM/CKqNYVCgjs/LJKOh79SI1swuQbev3BRrfyqqVbmKA21O4S0f8tcW8zzqVYGX1zEaC3GX1rIP4SbRNouVygrm6SM3Hr0g7LSiHYQiCFm7eAul1Ui0m2TdwWl9pEGa0EkLMUJ2BAoGAVJr4WXVeWhTar7SIsMZziNs+ip+LbUMcMduy+W+dxGTMaIBWAJd7zLuPDFnmHBtKQwsi/cTR4n+7rUvIPxvbdkCHGt0f0GrDaCPx2HwpOb+rksmUHhpFsbGpB/Y1+UX2KxlfVfIRKVdMb5t0HYnL2vsUIkJ1MCcxQHOeZ1bs2AcCgYAh+9T26IwxyNelyspJkbVktqHzPbxNcvIVcaC+yucgP56D88c0DHXLsrsYB3fcnIt3q75OvowAwX3F7N5Rie1+X/MzsnowrU45qDi2tyl+LoB7Idl6PzHED6IzZeSc749w4i7PQutr8xdZo6zxh8OSWRzOIjKqsBI9JGDSrn4Knw==";

    static PrivateKey privateKey() {
        try {
            byte[] der = Base64.getDecoder().decode(PRIVATE_KEY);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
