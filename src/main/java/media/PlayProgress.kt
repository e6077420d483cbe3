package media

/**
 * Where the current track stands: [position] and [duration] in milliseconds, and both as "mm:ss"
 * for the player's time labels.
 */
data class PlayProgress(
    val position: Int,
    val duration: Int,
    val positionText: String,
    val durationText: String
)
