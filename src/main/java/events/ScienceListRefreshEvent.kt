package events

/** The science list should load its newest posts (the information tab was selected). */
class ScienceListRefreshEvent
