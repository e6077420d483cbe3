/*
 * Keeps the shared catalogue of push types, each pairing a unique type id with a notification id
 * and a function name. Notification ids repeat within groups, so related pushes share one id. Most
 * entries are var, so reassigning one changes it for every reader of this object; the retention
 * entries are val and fixed.
 */
package com.obvivex.model

object PushObject {
    /**
     * None and VER_UPDATE both use notification id 100.
     */
    var None = PushType(1, 100, "None")
    var Resident = PushType(100, 10000, "Resident")

    var VER_UPDATE = PushType(2, 100, "Update")

    /**
     * All four measure types share notification id 110.
     */
    var MEASURE = PushType(3, 110, "Measure")
    var MEASURE_PRESSURE = PushType(8, 110, "Measure_Pressure")
    var MEASURE_HEART_RATE = PushType(9, 110, "Measure_HearRate")
    var MEASURE_SUGAR = PushType(10, 110, "Measure_Sugar")

    /**
     * NEWS_OR_SCIENCE below also uses 120.
     */
    var NEWS_HOT = PushType(4, 120, "News_Hot")
    var NEWS_HEALTH = PushType(7, 120, "News_Health")

    var SCIENCE = PushType(5, 130, "Science")

    var TAKE_MEDICINE = PushType(6, 140, "Medicine")

    var DRINK_WATER = PushType(80, 800, "DrinkWater")

    var DAILY_REPORT = PushType(15, 150, "DailyReport")

    /**
     * These share notification id 150 with DAILY_REPORT.
     */
    var DAILY_REPORT_PRESSURE = PushType(16, 150, "DailyReport_Pressure")
    var DAILY_REPORT_HEARRATE = PushType(17, 150, "DailyReport_HeartRate")
    var DAILY_REPORT_SUGAR = PushType(18, 150, "DailyReport_Sugar")

    var NEWS_OR_SCIENCE = PushType(20, 120, "")

    var WEATHER = PushType(30, 200, "Weather")
    var WEATHER_ALERTS = PushType(35, 250, "BadWeather")


    val RETENTION_SPLASH = PushType(60, 300, "ICON_Retain")
    /**
     * These three share one function name but keep separate ids and notification ids.
     */
    val RETENTION_DAILY_BP = PushType(61, 310, "DailyReport_Retain")
    val RETENTION_DAILY_HR = PushType(68, 380, "DailyReport_Retain")
    val RETENTION_DAILY_BS = PushType(69, 390, "DailyReport_Retain")
    val RETENTION_MEASURE_BP = PushType(62, 320, "Measure_Pressure_Retain")
    val RETENTION_MEASURE_BS = PushType(66, 360, "Measure_Sugar_Retain")
    val RETENTION_MEASURE_HR = PushType(67, 370, "Measure_HearRate_Retain")
    val RETENTION_TAKE = PushType(63, 330, "TakeMedicine_Retain")
    val RETENTION_NEWS = PushType(64, 340, "News_Retain")
    val RETENTION_SCIENCE = PushType(65, 350, "SciencNNe_Retain")

    var STEP = PushType(70, 700, "Step")

    /** The sleep music player's notification; 8000 is PlayerService's foreground id. */
    var MUSIC = PushType(90, 8000, "Music")
}
