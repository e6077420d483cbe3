package com.obvivex.ui.activity.medication

/**
 * Where a medication screen was opened from; reported as the "From" parameter of the screen's
 * show event.
 */
object Constants {
    /**
     * These values are reported as they are; changing one splits the event's data between the old
     * and new numbers.
     */
    object By {
        /** The list's "add" button while treatments exist. */
        const val MedListAdd = 4

        /** A treatment row of the list. */
        const val MedListItem = 5

        /** The "add" button of the empty list. */
        const val MedListEmpty = 7
    }
}
