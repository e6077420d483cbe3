package app.pressure

/**
 * Codes are separate from the constant names, so renaming a constant keeps its code.
 */
enum class MeasureType(val code: String) {
    None("none"),
    Pressure("BP"),
    HeartRate("HR"),
    Sugar("BS"),
    Water("Water"),//饮水
    Take("Take"),//服药
    Step("Step"),//步数
    Medicine("Medicine"),//用药
}
