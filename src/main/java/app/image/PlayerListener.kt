/*
 * Video player listener that marks the bean's video ready and ignores buffering progress.
 */
package app.image

import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.InfoDetailBean
import app.player.VideoPlayerListener

class PlayerListener(private val bean: InfoDetailBean<NewsEntity>): VideoPlayerListener {
    override fun onBuffering(percent: Int) {
    }

    override fun isReady() {
        bean.isVideoReady = true
    }
}
