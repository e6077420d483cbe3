/*
 * Builds a text fingerprint of the running app's signing certificates: each signature is hashed
 * with SHA-1, Base64-encoded, and the results are joined with colons. A failed package lookup or a
 * missing digest algorithm leaves the empty starting value as the result.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {
    @JvmStatic
    fun getSignatureHash(context: Context): String {
        var result = ""
        try {
            val pm = context.getPackageManager()
            val packageInfo = pm.getPackageInfo(
                context.getPackageName(),
                PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures
            val signatureHashes = StringBuilder()

            val md = MessageDigest.getInstance("SHA1")
            for (signature in signatures!!) {
                md.update(signature.toByteArray())
                // digest() resets the MessageDigest, so one instance hashes each signature on its
                // own instead of chaining them.
                val hash = md.digest()

                signatureHashes.append(Base64.encodeToString(hash, Base64.DEFAULT))
                signatureHashes.append(":") // 用冒号分隔多个签名
            }

            // 移除最后的冒号
            if (signatureHashes.isNotEmpty()) {
                // Drops the trailing colon left by the loop; with two signatures the result
                // becomes hash1:hash2.
                signatureHashes.setLength(signatureHashes.length - 1)
            }

            result = signatureHashes.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return result
    }
}
