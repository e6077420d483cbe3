/*
 * Adapts one object to the zzfve and zzejl callback interfaces, routing each call to target
 * according to kind. With kind 1, results and failures go to a zzbtu; with other kinds, a zzddk
 * result is stored on a zzeje under that object's lock.
 */
package support

import android.os.ParcelFileDescriptor
import android.os.RemoteException
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.util.zzaz
import com.google.android.gms.internal.ads.zzbtu
import com.google.android.gms.internal.ads.zzddk
import com.google.android.gms.internal.ads.zzeje
import com.google.android.gms.internal.ads.zzejl
import com.google.android.gms.internal.ads.zzfve
import java.util.concurrent.ConcurrentHashMap

class CallbackAdapter : zzfve<Any?>, zzejl {
  var target: Any? = null
  val kind: Int

  /**
   * With kind 3 the target starts null; other kinds start with a ConcurrentHashMap, which the
   * zzbtu and zzeje constructors then replace.
   */
  constructor(variant: Int) {
    kind = variant
    target = if (kind == 3) null else ConcurrentHashMap<Any, Any>()
  }

  constructor(delegate: zzbtu) : this(1) { target = delegate }
  constructor(delegate: zzeje) : this(2) { target = delegate }

  /**
   * Needs target to be a zzeje; clears its k while holding its lock.
   */
  override fun zza() {
    synchronized(target as zzeje) { (target as zzeje).k = null }
  }

  override fun zza(throwable: Throwable) {
    // Failures are dropped for every kind except 1.
    if (kind != 1) return
    try {
      (target as zzbtu).t(zzaz.zzb(throwable))
    } catch (remote: RemoteException) {
      zze.zzb("Ad service can't call client", remote)
    }
  }

  override fun zzb(result: Any?) {
    when (kind) {
      1 -> try {
        (target as zzbtu).x(result as ParcelFileDescriptor)
      } catch (remote: RemoteException) {
        zze.zzb("Ad service can't call client", remote)
      }
      else -> {
        val descriptor = result as zzddk
        synchronized(target as zzeje) {
          val owner = target as zzeje
          owner.k = descriptor
          owner.k.b()
        }
      }
    }
  }
}
