package playback

/**
 * Settings of the sleep music player.
 */
object PlayerSettings {
    /**
     * What follows a track: the next one, round the list ([LIST_CYCLE]); the same one again
     * ([SINGLE_CYCLE]); or one picked at random ([RANDOM]). The chosen name is kept in
     * AppPrefs.playMode.
     */
    enum class PlayMode {
        /**
         * The mode is stored by name, so renaming a constant loses the saved choice.
         */
        LIST_CYCLE,
        SINGLE_CYCLE,
        RANDOM
    }
}
