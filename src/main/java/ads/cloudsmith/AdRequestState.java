/*
 * Mutable holder for one ad request's enabled flag, timestamp, load, show and click counters and a
 * four-slot count list, all public and starting at false or zero.
 */
package ads.cloudsmith;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 广告请求状态实体类
 */
public final class AdRequestState {

    public boolean enabled = false;

    // 时间戳
    public long timestamp;

    public int loadCount;

    public int showCount;

    public int clickCount;

    // 4 个元素的计数列表，初始均为 0
    public ArrayList<Integer> counts = new ArrayList<>(Arrays.asList(0, 0, 0, 0));

    public boolean isEnabled() {
        return enabled;
    }

    // 设置时间戳
    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }
}
