/*
 * Maps a request result to the view model's errorCode: an HttpException's code, or -1 for anything
 * else, including null.
 */
package app.viewmodel.coroutine

import com.obvivex.ui.viewmodel.ScienceViewModel
import net.norderel.http.HttpException

/**
 * 科普页请求结果处理。
 *
 * 结果为 [HttpException] 时将其 code 写入 [ScienceViewModel.resultCode]，否则写 -1。
 */
fun observeRequest(viewModel: ScienceViewModel, result: Any?) {
    if (result is HttpException) {
        viewModel.errorCode.value = result.code
    } else {
        // 其他结果按失败处理
        viewModel.errorCode.value = -1
    }
}
