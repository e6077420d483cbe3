/*
 * Abstract contract to read a record's cache state and store records with it.
 */
package galsatra;

import com.google.android.gms.internal.ads.u_2;

import java.util.Set;

public abstract class CacheStore {

    public abstract int getCacheState(u_2 record);

    public abstract void storeRecords(u_2 record, Set records);
}
