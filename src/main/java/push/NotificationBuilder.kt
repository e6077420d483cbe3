package push

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import app.notification2.PushIntentFactory
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.PushType
import music.PlaylistData

/**
 * The sleep music notification: the track's title, [text] under it (e.g. the time slept so far)
 * and its [cover]; a tap opens the app as the other notifications do.
 */
class NotificationBuilder(
    private val context: Context,
    private val song: PlaylistData.Track?,
    private val cover: Bitmap?,
    private val text: String?
) {
    /** Ongoing unless [autoCancel]; on the channel [channelId]. */
    fun build(pushType: PushType, autoCancel: Boolean, channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notice)
            .setContentTitle(song?.title ?: context.getString(R.string.App_Sleep_Content59))
            .setContentText(text)
            .setLargeIcon(cover)
            .setAutoCancel(autoCancel)
            .setOngoing(!autoCancel)
            .setOnlyAlertOnce(true)
            .setContentIntent(PushIntentFactory.createContentIntent(context, pushType, null))
}
