/*
 * Sends a third-party login request and, on success, stores the response in UserSession, binds the
 * user id for events and persists the session. It then posts a pair of login success and
 * same-or-new-user to loginResult.
 */
package app.viewmodel.coroutine

import app.api2.IoDispatcher
import app.api2.UserSession
import agent.EventAgent
import com.obvivex.model.ThirdLogin
import com.obvivex.network.entity.req.ThirdLoginReq
import com.obvivex.ui.viewmodel.SettingsViewModel
import ads.util.MmkvStore

suspend fun SettingsViewModel.LoginCoroutine(
    bean: ThirdLogin,
    sf: SettingsViewModel,
    token: String
) {

    val apiObserver = IoDispatcher
        .handleRequest {
            //远端登陆
            thirdLogin(
                ThirdLoginReq(bean.type, bean.accountId, token)
            )
        }


    //远端登陆成功
    apiObserver.data.apply {
        // Success needs no error, a response wrapper and a non-null payload.
        if (apiObserver.error == null && this != null && this.data != null) {
            val resp = this.data!!
            UserSession.apply {
                //旧ID
                val oldId = getUserInfo().model?.user?.id

                // This is computed before model is replaced below. It is true if the returned user
                // matches the stored id or no user was stored.
                val loadSuccess = getUserInfo().model?.user?.id == resp.user.id || oldId == null


                getUserInfo().isLogin = true
                getUserInfo().model = resp
                getUserInfo().thirdLogin = bean

                //绑定用户ID
                EventAgent.bindUserId("${resp.user.id}")

                MmkvStore.putValue(
                    "key_user_info_model",
                    getUserInfo(), true
                )

                sf.loginResult.postValue(true to loadSuccess)

            }
        } else {
            // Any failure posts false for both flags.
            sf.loginResult.postValue(false to false)
        }
    }


}
