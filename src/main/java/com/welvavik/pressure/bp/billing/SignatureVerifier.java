/*
 * Checks that a piece of text was signed with the private half of a given public key.
 * verifyWithBase64Key rejects empty arguments, decodePublicKey turns the Base64 X.509 key text
 * into a PublicKey, and verify decodes the Base64 signature and checks it over the data's bytes.
 * Malformed signature text, a rejected key or a failed check give false. Invalid key bytes give an
 * IOException, and an unavailable algorithm becomes a RuntimeException.
 */
package com.welvavik.pressure.bp.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    private static final String TAG = StringDecoder.decode("",
            "");
    private static final String KEY_ALGORITHM = StringDecoder.decode("",
            "");
    private static final String SIGNATURE_ALGORITHM = StringDecoder.decode("",
            "");

    /**
     * The Base64 text is decoded with DEFAULT flags and wrapped as an X509EncodedKeySpec for a
     * KeyFactory of KEY_ALGORITHM. If the spec is invalid, the cause's text is appended to the
     * IOException message.
     */
    public static PublicKey decodePublicKey(String base64PublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is rethrown unchecked rather than reported as a failed
            // verification.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = StringDecoder.decode("",
                    "");
            throw new IOException(msg + e);
        }
    }

    public static boolean verify(PublicKey publicKey, String signedData,
                                 String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            StringDecoder.decode("", "");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // getBytes() uses the platform default charset, so the signature matches only if the
            // signer signed the same bytes.
            signatureAlgorithm.update(signedData.getBytes());
            if (!signatureAlgorithm.verify(signatureBytes)) {
                StringDecoder.decode("",
                        "");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            StringDecoder.decode("",
                    "");
        } catch (SignatureException e) {
            StringDecoder.decode("", "");
        }
        // Reached only after initVerify rejects the key or the Signature reports an error; both
        // count as not verified.
        return false;
    }

    public static boolean verifyWithBase64Key(String base64PublicKey, String signedData,
                                              String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so a missing argument returns false before
        // any key is decoded.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty
                (base64PublicKey) || TextUtils.isEmpty(signature)) {
            StringDecoder.decode("", "");
            return false;
        }

        // An IOException from an invalid key is passed on to the caller instead of becoming false.
        PublicKey key = decodePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }
}
