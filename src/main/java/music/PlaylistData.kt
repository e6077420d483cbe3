package music

/**
 * A row of the music player's playlist.
 */
sealed class PlaylistData {
    /**
     * A track: [title], its [duration] in seconds, the audio [url] and its [coverUrl]; [id] tells
     * tracks apart (the notification keeps the cover while the id stays the same).
     */
    data class Track(
        val id: String,
        val title: String,
        val duration: Int,
        val url: String,
        val coverUrl: String?
    ) : PlaylistData()
}
