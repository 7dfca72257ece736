/*
 * Checks a code-push update's signature. The signed data is the meta object's string form, and
 * each listed key is tried until one verifies it.
 */
package codepush

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import org.json.JSONObject

object SignatureVerifier {
    /** True when a key of [PublicKeyList] verifies the SHA256withRSA [signature] over the meta object's JSON text. */
    fun verifyUpdate(meta: JSONObject, signature: String?): Boolean {
        if (signature.isNullOrBlank()) return false
        // The signer has to have signed exactly the text that JSONObject.toString produces here.
        val data = meta.toString().toByteArray(Charsets.UTF_8)
        return PublicKeyList.keys.any { key ->
            try {
                val publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
                Signature.getInstance("SHA256withRSA").run {
                    initVerify(publicKey)
                    update(data)
                    verify(Base64.decode(signature, Base64.NO_WRAP))
                }
            } catch (e: Exception) {
                // A key that fails to parse, or a signature that is not valid Base64, counts as no
                // match rather than throwing.
                false
            }
        }
    }
}
