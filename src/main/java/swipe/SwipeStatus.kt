package swipe

/** The swipe state a list row is in, as held by ui.adapter.drag.SwipeState. Nothing reads it yet. */
class SwipeStatus
