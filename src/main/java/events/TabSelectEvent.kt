package events

/** Opens a page of the information tab by its push code [target] (2 science, 3 hot, 4 health, 8 recipe). */
class TabSelectEvent(val target: Int)
