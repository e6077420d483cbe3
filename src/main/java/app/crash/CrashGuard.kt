package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * 崩溃事件哨兵：
 * - 以弱引用集合记录发生崩溃的对象
 * - 在启用时，按事件配置进行异常分析并保存崩溃记录
 *
 * 示例：
 * ```
 * CrashGuard.enabled = true
 * CrashGuard.report(throwable, bindingHolder)
 * ```
 */
object CrashGuard {

    /**
     * 已上报对象集合（弱引用）：
     * - 使用 WeakHashMap 的弱键特性，避免强引用导致内存泄漏
     */
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    /** 是否启用：当为 true 时，才处理崩溃事件 */
    var enabled: Boolean = false
    /**
     * 上报崩溃事件并登记已处理对象：
     * - 启用时，将 target 加入弱引用集合
     * - 若事件配置允许，则调用 CrashAnalyzer.analyze(t) 与 CrashRecord(t, CrashShield).save()
     */
    @JvmStatic
    fun report(t: Throwable?, target: Any) {
        // When disabled nothing is recorded, not even the target in the weak set.
        if (!enabled) return
        // Weak keys let the target be collected; adding the same object twice keeps one entry.
        reportedObjects.add(target)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            // Analysis and saving run only when the event config allows it; t may be null.
            ExceptionAnalyzer.execute(t)
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
        }
    }
}
