/*
 * Builds the ordered list of ad instances to load for one controller and keeps the
 * SharedPreferences state that drives that choice. doCloudSmith buckets a controller's groups by
 * channel, picks candidates from stored or default positions, filters them through
 * CloudSmithUtils.checkCloudSmithLimit, sorts by weightEcpm, reports the waterfall and hands the
 * list to a callback. directBid takes such a list, requests bids and reinserts the bidding ads by
 * weightEcpm among the rest. deleteUnusedKeys prunes stored keys that no longer match the current
 * config, and handleExpired records an expired instance as a failed load.
 */
package ads.cloudsmith;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LongSparseArray;

import bid.BidRequester;
import bid.BidResult;
import bid.BidSession;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import adconfig.AdConfigSnapshot;
import errors.ErrorReporter;

import ad.report.AdReportAdWaterfall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;


import app.ads.loader3.AdConfigManager;

import app.prefs.PrefsStoreV2;

import app.report.EventSender;
import app.report.Reporter;

import sdk.AdSdk;

import ads.util.FontHelper;
import ads.util.RequestFrequencyHelper;

/**
 * Every member is static and the class keeps no state of its own; what carries over between calls
 * lives in the preferences store and in CloudSmithUtils.
 */
public final class CloudSmithHelper {

    /**
     * doCloudSmith calls this synchronously on the calling thread. directBid calls it from the bid
     * session's onComplete and skips it when the callback is null.
     */
    public interface SmithResultCallback {
        void onResult(List<OptAdInfoInner> result);
    }


    /**
     * 移除掉不用的instanceId的存储的key
     *
     * @param config
     */
    public static void deleteUnusedKeys(Context context,AdConfigSnapshot config) {
        // Holds every instance id from every group of every controller in the new config; keys
        // whose ids are absent from it count as stale. It stays empty when config or its
        // controllerMap is null.
        final List<Long> requestAdList = new ArrayList<>();
        HashMap<String, ControllerData> controllerMap;
        if ( config != null && (controllerMap = config.controllerMap) != null){
            for (ControllerData controllerData : controllerMap.values()) {
                List<GroupData> groupDataList = controllerData.getGroups();
                if (groupDataList == null || groupDataList.isEmpty()) {
                    continue;
                }
                for (GroupData groupData : groupDataList) {
                    final List<OptAdInfoInner> adList = groupData.getAdList();
                    if (adList == null || adList.isEmpty()) {
                        continue;
                    }
                    for (OptAdInfoInner optAdInfoInner : adList) {
                        requestAdList.add(optAdInfoInner.getInstanceId());
                    }
                }
            }
        }

        ArrayList<String> needRemoveKeyList = new ArrayList<>();
        final SharedPreferences preferences = PrefsStoreV2.getPreferences(context);
        // Keys are only gathered during the scan and are removed after it, so the map returned by
        // getAll is not modified while its key set is being iterated.
        Map<String, ?> all = preferences.getAll();
        for (String key : all.keySet()) {
            //beginDeleteCloudSmithStoreKey
            if (key.startsWith("key_could_smith_instance_id")) {
                // The expected layout is prefix,second,channel,groupIndex. The second field is
                // used directly as a controllerMap key, and the third is compared with platform
                // ids. Example: a key ending ",X,7,2" survives only while controller X still has a
                // group whose first ad has platform id 7.
                String[] split = key.split(",");
                if (split.length == 4) {
                    String preInstanceId = split[1];
                    String preChannelId = split[2];
                    String preGroupIndex = split[3];
                    boolean isContain = false;
                    ControllerData controller = config.controllerMap.get(preInstanceId);
                    if (controller != null) {
                        List<GroupData> groups = controller.getGroups();
                        if (groups != null) {
                            for (GroupData groupData : groups) {
                                if (groupData.getAdList() != null && !groupData.getAdList().isEmpty()) {
                                    // A group's channel is read from its first ad only, which
                                    // matches how doCloudSmith assigns channelId.
                                    String channelId = String.valueOf(groupData.getAdList().get(0).getPlatformId());
                                    if (channelId.equals(preChannelId)) {
                                        isContain = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // When the channel is gone, the stored choice and both CloudSmithUtils
                    // counters for the same id, channel and groupIndex are dropped together.
                    // Integer.parseInt throws NumberFormatException on a non-numeric field, and
                    // that exception leaves this method before any key has been removed.
                    if (!isContain) {
                        //这个instanceId的渠道和这次请求上一次的渠道有变化
                        needRemoveKeyList.add(key);
                        String failedCountKey = CloudSmithUtils.succeededCountKey(
                                preInstanceId,
                                Integer.parseInt(preChannelId),
                                Integer.parseInt(preGroupIndex));
                        needRemoveKeyList.add(failedCountKey);
                        String succeededCountKey = CloudSmithUtils.failedCountKey(
                                preInstanceId,
                                Integer.parseInt(preChannelId),
                                Integer.parseInt(preGroupIndex));
                        needRemoveKeyList.add(succeededCountKey);
                    }

                } else {
                    // A key with this prefix but not exactly four fields cannot be matched to the
                    // config, so it is deleted outright.
                    AdLog.d("bdelUnusedCloudSmith 添加无用key : " + key);
                    needRemoveKeyList.add(key);
                }
            }

            //beginDeleteUnusedRequestInfo
            if (key.startsWith("key_ad_load_count_time_info")) {
                // The layout is prefix,instanceId. The id is boxed to a Long for contains, which
                // compares with Long.equals, so an id still present in any group keeps its keys.
                // For a missing id, both RequestFrequencyHelper keys are regenerated from the id
                // and then removed; a malformed key is removed as it stands.
                String[] split = key.split(",");
                if (split.length == 2) {
                    long preInstanceId = Long.parseLong(split[1]);
                    if (!requestAdList.contains(preInstanceId)) {
                        String requestCountTimeKey = RequestFrequencyHelper.loadCountTimeKey(preInstanceId);
                        needRemoveKeyList.add(requestCountTimeKey);
                        AdLog.d("gdelUnusedInstanceRequestInfo 添加无用key : " + requestCountTimeKey);
                        String requestInfoKey = RequestFrequencyHelper.lastLimitKey(preInstanceId);
                        needRemoveKeyList.add(requestInfoKey);
                        AdLog.d("gdelUnusedInstanceRequestInfo 添加无用key : " + requestInfoKey);
                    }
                } else {
                    AdLog.d("gdelUnusedInstanceRequestInfo 添加无用key : " + key);
                    needRemoveKeyList.add(key);
                }
            }

            //beginDeleteUnusedInstanceLoadFailInfo
            if (key.startsWith("key_ad_load_fail_count")) {
                // Load-failure bookkeeping follows the same pattern. For an id that is no longer
                // configured, the three AdLoadFailLimiter keys (count, time and last limit) are
                // removed, and a malformed key is removed directly.
                String[] split = key.split(",");
                if (split.length == 2) {
                    long preInstanceId = Long.parseLong(split[1]);
                    if (!requestAdList.contains(preInstanceId)) {
                        String failedCountKey = AdLoadFailLimiter.failCountKey(preInstanceId);
                        needRemoveKeyList.add(failedCountKey);
                        AdLog.d("ddelUnusedInstanceLoadFailInfo 添加无用key : " + failedCountKey);
                        String succeededCountKey = AdLoadFailLimiter.failTimeKey(preInstanceId);
                        needRemoveKeyList.add(succeededCountKey);
                        AdLog.d("ddelUnusedInstanceLoadFailInfo 添加无用key : " + succeededCountKey);
                        String KEY_AD_LOAD_LIMIT_RULE_ID = AdLoadFailLimiter.failLastLimitKey(preInstanceId);
                        needRemoveKeyList.add(KEY_AD_LOAD_LIMIT_RULE_ID);
                        AdLog.d("ddelUnusedInstanceLoadFailInfo 添加无用key : " + KEY_AD_LOAD_LIMIT_RULE_ID);
                    }
                } else {
                    AdLog.d("ddelUnusedInstanceLoadFailInfo 添加无用key : " + key);
                    needRemoveKeyList.add(key);
                }
            }
            //beginDeleteUnusedInstanceShowTimes
            if (key.startsWith("show_frequency_instance")) {
                // Unlike the sections above, a key with the wrong field count is left in place
                // here. Only a well-formed key whose id is absent from the config is removed,
                // rebuilt as prefix plus id.
                String[] split = key.split(",");
                if (split.length == 2) {
                    String preInstanceId = split[1];
                    if (!requestAdList.contains(Long.parseLong(preInstanceId))) {
                        needRemoveKeyList.add("show_frequency_instance" + "," + preInstanceId);
                    }
                }
            }

            //beginDeleteUnusedInstanceShowLastLimit
            if (key.startsWith("key_ad_show_frequency_last_limit")) {
                // Handled like the show-frequency keys: a malformed key is kept, and a well-formed
                // key is removed only when its id is no longer configured.
                String[] split = key.split(",");
                if (split.length == 2) {
                    String preInstanceId = split[1];
                    if (!requestAdList.contains(Long.parseLong(preInstanceId))) {
                        needRemoveKeyList.add("key_ad_show_frequency_last_limit" + "," + preInstanceId);
                    }
                }
            }
        }
        if (!needRemoveKeyList.isEmpty()) {
            AdLog.d("f" + "delUnusedInstanceRequestInfo 删除无用key size : " + needRemoveKeyList.size());
            // Each key gets its own editor and apply(), which updates memory at once and writes to
            // disk asynchronously. A key listed twice is simply removed again as an absent key.
            for (String key : needRemoveKeyList) {
                final SharedPreferences sharedPreferences = PrefsStoreV2.getPreferences(context);
                if (sharedPreferences != null) {
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.remove(key);
                    edit.apply();
                }
            }
        }
    }


    public static final int defaultValue  = 0;

    /**
     * The list must be mutable. Limited ads are removed from it in place, and onComplete rebuilds
     * that same list object and passes it on. The result arrives asynchronously through
     * BidRequester.
     */
    public static void directBid(final Context context, final ControllerData controller, final List<OptAdInfoInner> list, final SmithResultCallback callback) {
        StringBuilder removeList = new StringBuilder();

        for (Iterator<OptAdInfoInner> iterator = list.iterator(); iterator.hasNext(); ) {
            OptAdInfoInner ad = iterator.next();
            //  做一下限制条件的剪枝
            boolean isRemove = CloudSmithUtils.checkCloudSmithLimit(context, controller.getPlacementId(), ad, removeList);
            if (isRemove) {
                iterator.remove();
            }
            //平台10的loader没有初始化时，生成一个非常小的ecpm值的bidinfo
            if (ad.getPlatformId() == 10){
                if (!AdConfigManager.getInstance().isPlatformInit(10)){
                    ad.setBidInfo(new BidResult(0.0001,"USD","not init",null));
                }else if (ad.getBidInfo() != null && ad.getBidInfo().payload != null && ad.getBidInfo().payload.equals("not init")){
                    ad.setBidInfo(null);
                }
            }
        }

        BidRequester.requestBids(controller.getPlacementId(), list, new BidSession() {
            @Override
            public void onComplete(LongSparseArray<BidResult> bids) {
                AdLog.d("f" + " onBidComplete");
                final ArrayList<OptAdInfoInner> hasBidInfoList = new ArrayList<>();//返回了竞价结果的instance存放这里
                final ArrayList<OptAdInfoInner> notBidInfoList = new ArrayList<>();//没有返回竞价结果的存放这里
                // The catch below is empty, so an exception here ends onComplete without calling
                // the callback and can leave the list partly rebuilt.
                try {
                    for (OptAdInfoInner ad : list) {
                        if (ad.getBidType() == 0) {
                            continue;
                        }
                        if (bids.get(ad.getInstanceId()) != null) {
                            ad.setBidInfo(bids.get(ad.getInstanceId()));
                            hasBidInfoList.add(ad);
                        } else if (ad.getBidInfo() != null && ad.getBidInfo().payload != null
                                && ad.getBidInfo().payload.equals("not init")) {
                            hasBidInfoList.add(ad);//没有初始化时生成的bidinfo也要添加进来
                        }else {
                            notBidInfoList.add(ad);
                        }
                    }

                    // After both removals only bidType 0 ads remain, still in their original
                    // order. Bidding ads that got no bid are dropped from the result.
                    list.removeAll(hasBidInfoList);
                    list.removeAll(notBidInfoList);
                    int hasBidInfoListSize = hasBidInfoList.size();
                    // Each bid ad is inserted before the first remaining entry with a lower
                    // weightEcpm, which keeps a descending list descending and places ties after
                    // existing entries. Example: for weights [5,3,1], a bid ad of 3 passes 5 and
                    // 3, stops at 1, lands at index 2, and the list becomes [5,3,3,1].
                    for (int i = 0; i < hasBidInfoListSize; i++) {
                        OptAdInfoInner ad = hasBidInfoList.remove(0);
                        int insertPos = list.size();
                        for (int j = 0; j < list.size(); j++) {
                            OptAdInfoInner compare = list.get(j);
                            if (ad.getWeightEcpm() > compare.getWeightEcpm()) {
                                insertPos = j;
                                break;
                            }
                        }
                        list.add(insertPos, ad);
                    }

                    if (AdLog.isShowDLog()) {
                        AdLog.d("f" + "  DirectBid后返回的结果 : " + describeList(list));
                    }
                    if (callback != null) {
                        callback.onResult(list);
                    }
                }catch (Exception e){
                }
            }
        });
    }


    /**
     * removeList collects what checkCloudSmithLimit writes for each rejected ad, and it is used
     * only in the waterfall report. The callback is called at the end with no null check, so it
     * must not be null.
     */
    public static void doCloudSmith(final Context context, ControllerData controller
            , final SmithResultCallback callback) {
        AdLog.d("f" + "===============start===========================");
        StringBuilder removeList = new StringBuilder();

        List<OptAdInfoInner> list = new ArrayList<>();
        //controller Group为null,跳过后续的流程
        if (controller.getGroups() == null || controller.getGroups().isEmpty()) {
            if (controller.getGroups() == null) {
                AdLog.d("b" + "  doCloudSmith controllerData.getGroups() 为null : " + controller.getPlacementId());
            } else {
                AdLog.d("b" + "  doCloudSmith controllerData.getGroups() size为0 : " + controller.getPlacementId());
            }
            // Collections.emptyList() is immutable, so in this case the callback receives a list
            // it cannot modify.
            list = Collections.emptyList();
        } else {
            //开启Cloudsmith时
            if (controller.getCloudSmithEnable() == 1) {
                final String placementId = controller.getPlacementId();

                //选取每条渠道线上的第几个广告
                HashMap<Integer, List<Integer>> groupIndexes = new HashMap<>();

                //将每个渠道线上的广告集取出，按照上面的选取出需要的部分，存放
                HashMap<Integer, List<List<OptAdInfoInner>>> groupHash = new HashMap<>();

                //存放每条渠道线上的groupId，渠道号为key
                HashMap<Integer, List<Long>> groupCandidateInstanceIdHash = new HashMap<>();
                if (controller.getGroups() != null && !controller.getGroups().isEmpty()) {
                    for (GroupData groupData : controller.getGroups()) {
                        List<OptAdInfoInner> adList = groupData.getAdList();
                        if (adList == null || adList.isEmpty()) {
                            continue;
                        }
                        // Groups are bucketed by the platform id of their first ad. The three maps
                        // are filled in step, so for one channel the i-th ad list, the i-th level
                        // and the i-th group id all describe the same group, in config order.
                        int channelId = adList.get(0).getPlatformId();
                        //cloudsmith,ad_group_config,defaultLevel
                        int level = groupData.getCloudsmith() != null ? groupData.getCloudsmith().getDefaultLevel() - 1 : 0;
                        level = level < 0 ? 0 : level;
                        level = level >= adList.size() ? 0 : level;
                        if (!groupHash.containsKey(channelId)) {
                            List<List<OptAdInfoInner>> lists = new ArrayList<>();
                            groupHash.put(channelId, lists);
                            lists.add(adList);
                            List<Integer> list1 = new ArrayList<>();
                            groupIndexes.put(channelId, list1);
                            list1.add(level);
                            List<Long> list2 = new ArrayList<>();
                            groupCandidateInstanceIdHash.put(channelId, list2);
                            list2.add(groupData.getGroupId());
                        } else {
                            List<List<OptAdInfoInner>> lists = groupHash.get(channelId);
                            if (lists != null) {
                                lists.add(adList);
                            }
                            List<Integer> list1 = groupIndexes.get(channelId);
                            if (list1 != null) {
                                list1.add(level);
                            }
                            List<Long> list2 = groupCandidateInstanceIdHash.get(channelId);
                            if (list2 != null) {
                                list2.add(groupData.getGroupId());
                            }
                        }
                    }
                }


                for (Map.Entry<Integer, List<List<OptAdInfoInner>>> listEntry : groupHash.entrySet()) {
                    Integer channelId = listEntry.getKey();
                    List<List<OptAdInfoInner>> lists = listEntry.getValue();
                    List<Integer> level = groupIndexes.get(channelId);

                    List<OptAdInfoInner> temp = null;
                    //这条渠道是否有cloudsmith模版信息
                    if (!level.isEmpty() && !lists.isEmpty()) {
                        temp = new ArrayList<>();
                        /**
                         * 1、数据处理
                         */
                        List<OptAdInfoInner> currentLevelAdList = new ArrayList<>();
                        List<Integer> listSubscriptAdGroupingValues = new ArrayList<>();
                        int adGroupCount = lists.size();
                        //listSubscriptAdGroupingValues中筛选去某条组数据中添加到currentLevelAdList中广告的下标索引。因为groups组数据是合并之后的组数据，最终结果listSubscriptAdGroupingValues也要根据groups组数据来确定什么位置添加广告
                        if (adGroupCount > 1) {
                            int sumlistCount = 0;
                            for (int i = 0; i < lists.size(); i++) {
                                listSubscriptAdGroupingValues.add(sumlistCount + level.get(i));
                                for (int j = 0; j < lists.get(i).size(); j++) {
                                    lists.get(i).get(j).setCsGroupIndex(i);
                                    lists.get(i).get(j).setCsListIndex(sumlistCount);
                                    sumlistCount++;
                                }
                                currentLevelAdList.addAll(lists.get(i));
                            }

                            /**
                             * 2、候选的ad选取
                             */
                            for (int m = 0; m < adGroupCount - 1; m++) {

                                long preInstanceId = CloudSmithUtils.getStoredInstanceId(context, placementId, channelId, m);
                                OptAdInfoInner temp1 = null;
                                if(preInstanceId >= 0) {
                                    for (int n = 0; n < currentLevelAdList.size(); n++) {
                                        if (currentLevelAdList.get(n).getInstanceId() == preInstanceId) {
                                            temp1 = currentLevelAdList.get(n);
                                            break;
                                        }
                                    }
                                }

                                if (temp1 == null) {
                                    temp1 = currentLevelAdList.get(listSubscriptAdGroupingValues.get(m));
                                    CloudSmithUtils.saveInstanceId(context, placementId, channelId, m, temp1.getInstanceId());
                                }

                                //此广告没通过限制条件，则顺序选择下一个
                                while (CloudSmithUtils.checkCloudSmithLimit(context, placementId, temp1, removeList)) {

                                    //下一个广告的位置到了list的length-2，那就当为没有本组候选的广告instanceId
                                    if (temp1.getCsListIndex() + 1 >= currentLevelAdList.size() - 2) {
                                        temp1 = null;
                                        break;
                                    } else {
                                        temp1 = currentLevelAdList.get(temp1.getCsListIndex() + 1);
                                    }
                                }
                                if (temp1 != null) {
                                    // A walk from one group can land on another group's pick, and
                                    // contains keeps each ad only once.
                                    if (!temp.contains(temp1)) {
                                        temp.add(temp1);
                                    }
                                }
                            }


                            // Channel 4 skips both expansions below and keeps only the per-group
                            // picks.
                            if (channelId != 4) {
                                //判断选定的广告对象是否相邻，相邻时在最前面添加前一组的最后一个广告
                                for (int temp1 = 1; temp1 < temp.size(); temp1++) {
                                    if ((temp.get(temp1 - 1).getCsListIndex() + 1) == temp.get(temp1).getCsListIndex()) {
                                        int groupIndex = temp.get(temp1 - 1).getCsGroupIndex();
                                        if (groupIndex != 0) {
                                            temp.add(0, lists.get(groupIndex - 1).get(lists.get(groupIndex - 1).size() - 1));
                                        }
                                        break;
                                    }
                                }


                                // 在最后一个广告对象后面追加下一个广告，以及后续各组（最后一组除外）默认位置的广告
                                if (temp.size() > 1 && temp.get(temp.size() - 1) != null) {
                                    OptAdInfoInner optAdInfoInner = temp.get(temp.size() - 1);
                                    int currentIndex = optAdInfoInner.getCsListIndex();
                                    if (currentIndex < currentLevelAdList.size() - 2) {
                                        OptAdInfoInner nextNode = currentLevelAdList.get(optAdInfoInner.getCsListIndex() + 1);
                                        if (nextNode != null) {
                                            if (!temp.contains(nextNode)) {
                                                temp.add(nextNode);
                                            }
                                        }
                                    }
                                    int currentIndex2 = optAdInfoInner.getCsGroupIndex();
                                    while (++currentIndex2 < adGroupCount - 1) {
                                        List<OptAdInfoInner> tempList = lists.get(currentIndex2);
                                        OptAdInfoInner nextNode = tempList.get(level.get(currentIndex2));
                                        if (nextNode != null) {
                                            if (!temp.contains(nextNode)) {
                                                temp.add(nextNode);
                                            }
                                        }
                                    }
                                }
                            }

                            //候选的instanceId，最终要经过限制条件校验是否可以请求
                            List<OptAdInfoInner> noCloudSmithAdList = new ArrayList<>();
                            for (int i = 0; i < temp.size(); i++) {
                                OptAdInfoInner optAdInfoInner = temp.get(i);
                                if (optAdInfoInner != null) {
                                    boolean isContain = CloudSmithUtils.checkCloudSmithLimit(context, placementId, optAdInfoInner, removeList);
                                    if (isContain) {
                                        continue;
                                    }
                                    noCloudSmithAdList.add(optAdInfoInner);
                                }
                            }
                            // The final ad of the last group is appended without a limit check, so
                            // a multi-group channel always contributes at least one ad.
                            noCloudSmithAdList.add(currentLevelAdList.get(currentLevelAdList.size() - 1));
                            temp = noCloudSmithAdList;
                        } else {
                            // With a single group, each of its ads is kept unless its limit check
                            // fails. No stored position or default level is used.
                            List<OptAdInfoInner> noCloudSmithAdList = new ArrayList<>();
                            temp.addAll(lists.get(0));
                            for (int m = 0; m < temp.size(); m++) {
                                OptAdInfoInner optAdInfoInner = temp.get(m);
                                if (optAdInfoInner != null) {
                                    boolean isContain = CloudSmithUtils.checkCloudSmithLimit(context, placementId, optAdInfoInner, removeList);
                                    if (isContain) {
                                        continue;
                                    }
                                    noCloudSmithAdList.add(optAdInfoInner);
                                }
                            }
                            temp = noCloudSmithAdList;
                        }
                    }

                    if (temp != null) {
                        list.addAll(temp);
                    }
                }
                // All channels are merged, and the final order comes from this sort rather than
                // from the selection steps.
                list = CloudSmithUtils.sortByWeightEcpm(list);
            } else {
                //未开启Cloudsmith时，过滤后按weightEcpm排序
                ArrayList<OptAdInfoInner> tempList = new ArrayList<>();
                // With CloudSmith disabled, each ad from flattenAds is kept unless its limit check
                // fails. Nothing is stored or read from preferences for positions.
                List<OptAdInfoInner> adList = CloudSmithUtils.flattenAds(controller);
                for (OptAdInfoInner ad : adList) {
                    boolean isRemove = CloudSmithUtils.checkCloudSmithLimit(context, controller.getPlacementId(), ad, removeList);
                    if (!isRemove) {
                        tempList.add(ad);
                    }
                }
                list = CloudSmithUtils.sortByWeightEcpm(tempList);
            }
        }

        String result = describeList(list);
        AdLog.d("f" + "  doCloudSmith 返回的完整结果 : " + result);
        AdLog.d("f"  + "===============end===========================");

        // Drops the final character of removeList before it is reported.
        if (removeList != null && removeList.length() > 0) {
            removeList = removeList.replace(removeList.length() - 1, removeList.length(), "");
        }

        //上报waterfall信息
        try {
            // The event is built only when ErrorReporter has an event logger. in_list lists every
            // ad of the controller before filtering, and final_list the returned order. Any
            // Throwable is caught, so reporting cannot keep the callback below from running.
            if (ErrorReporter.getInstance().eventLogger != null) {
                String reportContent = "placementId=" + controller.getPlacementId() + ";";
                reportContent += "in_list=" + describeList(CloudSmithUtils.flattenAds(controller)) + ";";
                reportContent += "final_list=" + result + ";";
                reportContent += "remove_list=" + removeList ;
                AdReportAdWaterfall reportAdWaterfall = new AdReportAdWaterfall();
                reportAdWaterfall.setWaterfallMsg(reportContent);
                EventSender.sendEvent(reportAdWaterfall);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }




        // Reached on every path, including an empty result, and always on the calling thread.
        callback.onResult(list);
    }

    /**
     * Produces "id1:w1,id2:w2" from each ad's instance id and weightEcpm, with the trailing comma
     * cut off by substring. Null or empty input gives an empty string.
     */
    public static String describeList(List<OptAdInfoInner> list) {
        if (list != null && !list.isEmpty()) {
            StringBuilder allOrder = new StringBuilder();

            for (OptAdInfoInner opt : list) {
                allOrder.append(opt.getInstanceId());
                allOrder.append(":");
                allOrder.append(opt.getWeightEcpm());
                allOrder.append(",");
            }

            return allOrder.substring(0, allOrder.length() - 1);
        }
        return "";
    }

    /**
     * Treats an expired instance as a failed load, but only when FontHelper.isEnabled(). It tells
     * CloudSmithUtils the load tied to uuid failed and adds one failure in AdLoadFailLimiter. Any
     * Throwable, including one from getting the SDK context, goes to Reporter.reportError with the
     * instance id instead of propagating.
     */
    public static void handleExpired(long instanceId, UUID uuid) {
        try {
            if (FontHelper.isEnabled()) {
                Context context = AdSdk.getInstance().getContext();
                CloudSmithUtils.notifyLoadResult(context, instanceId, uuid, false);
                AdLoadFailLimiter.recordLoadFailure(context, instanceId, 1);
            }
        } catch (Throwable t) {
            Reporter.reportError(-5006, t, "", 0, instanceId, 0);
        }
    }
}
