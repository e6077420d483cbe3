package event

/**
 * Posted after a cup of water is recorded; cups is today's new total.
 */
class DrinkWaterEvent(val cups: Int)
