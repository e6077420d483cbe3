package event

/** Posted by the music player every second while a track plays. */
class PlayEvent
