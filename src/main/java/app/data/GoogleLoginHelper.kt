/*
 * Wraps Google Sign-In for one fragment. The init block builds a client that asks for an ID token
 * and the email, and registers a result launcher with the fragment. signIn starts the sign-in
 * intent through that launcher, and the returned result is mapped onto the LoginCallback methods.
 */
package app.data

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.appsinnova.android.bloodpressure.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.obvivex.model.ThirdLogin

class GoogleLoginHelper(
        fragment: Fragment,
        val callback: LoginCallback,
) {

    interface LoginCallback {
        /**
         * 登录成功回调
         */
        fun onSuccess(idToken: String, data: ThirdLogin?)

        /**
         * 用户取消
         */
        fun onCancel()

        /**
         * 登录失败返回
         */
        fun onFailure()
    }

    val tag = GoogleLoginHelper::class.java.simpleName

    // 登录客户端
    val client: GoogleSignInClient
    // Registers a callback for an Intent, to be launched via an typed ActivityResultContract.
    val launcher: ActivityResultLauncher<Intent>

    /**
     * Opens Google's account picker; the result arrives through callback.
     */
    fun signIn() {
        launcher.launch(client.signInIntent)
    }

    /**
     * Must run while the fragment is attached, because requireActivity throws otherwise. It must
     * also run before the fragment is started, because AndroidX rejects result registrations made
     * later.
     */
    init {
        // 构造 GoogleSignInOptions，请求id，用于获取用户信息
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                // 在 google service 中自动生成该id
                .requestIdToken(fragment.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        client = GoogleSignIn.getClient(fragment.requireActivity(), gsoBuilder)

        launcher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                // An OK result with null data calls no callback at all.
                result?.data?.let { data ->
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    try {
                        val account = task.getResult(ApiException::class.java)
                        // A null account gives a null ThirdLogin and an empty ID token. A missing
                        // id, name or photo becomes an empty string.
                        val thirdLogin = account?.let {
                            ThirdLogin(ThirdLogin.GOOGLE, it.id ?: "", it.displayName ?: "", it.photoUrl?.toString() ?: "")
                        }
                        callback.onSuccess(account?.idToken ?: "", thirdLogin)
                    } catch (e: ApiException) {
                        callback.onFailure()
                    }
                }
            } else if (Activity.RESULT_CANCELED == result.resultCode) {
                callback.onCancel()
            } else {
                // Any result code other than OK or CANCELED counts as a failure.
                callback.onFailure()
            }
        }
    }
}
