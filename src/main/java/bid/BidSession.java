/*
 * Tracks one bid round with s2s and c2s paths: flags mark which path started and which finished,
 * results collect in bids, and the subclass's onComplete receives them once every started path is
 * done.
 */
package bid;

import android.util.LongSparseArray;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次完整的竞价请求
 */
public abstract class BidSession
{
    public final String tag = BidSession.class.getSimpleName();

    public final AtomicBoolean s2sStarted = new AtomicBoolean(false);
    public final AtomicBoolean c2sStarted = new AtomicBoolean(false);
    public final AtomicBoolean s2sDone = new AtomicBoolean(false);
    public final AtomicBoolean c2sDone = new AtomicBoolean(false);
    public final LongSparseArray<BidResult> bids = new LongSparseArray<>();

    public abstract void onComplete(LongSparseArray<BidResult> bids);

    /**
     * A path that was never started counts as finished; e.g. only c2s started and done gives true.
     */
    public final synchronized boolean isComplete()
    {
        boolean s2sFinished = !s2sStarted.get() || s2sDone.get();
        boolean c2sFinished = !c2sStarted.get() || c2sDone.get();

        return s2sFinished && c2sFinished;
    }
}
