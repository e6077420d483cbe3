/*
 * Builds per-group ad waterfalls from cached Admob price points and remembered first and second
 * tier picks, then moves those picks up or down based on load results. collectSortedAds hands each
 * group to buildWaterfall. buildWaterfall treats the first three entries as Admob high, medium and
 * low, picks tier entries from the rest by price, and writes tier records to CloudSmithCache; the
 * joined result is then sorted by weight. notifyLoadResult sends a finished load of a recorded
 * tier unit to handleLoadResult, which keeps a four-result score and either calls upgradeLevel or
 * steps the tier down itself. Both paths reread the config through AdConfigLoader.
 */
package ads.cloudsmith;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import errors.ErrorReporter;
import com.google.gson.internal.CloudSmithCache;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GroupData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import app.ads.loader3.AdConfigLoader;
import sdk.AdSdk;
import app.report.Reporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * All members are static. Apart from the levelChanged flag, shared state lives in CloudSmithCache
 * under instance, placement and platform keys, and this class only ever sets levelChanged to true.
 */
public final class WaterfallStrategy {

	// 档位记录发生变化时置为 true
	public static boolean levelChanged = false;

	/* ---------------------------------------------------------------------
	 * 按权重排序
	 * @param adList 广告列表
	 */
	public static List<OptAdInfoInner> sortByWeight(List<OptAdInfoInner> adList) {
		// A null list is returned as null. Otherwise the list is sorted in place and the same
		// instance is returned, so a caller that passes a subList reorders its backing list.
		if (adList == null) {
			return null;
		}
		// Orders by weighted eCPM, highest first. Null entries count as 0, and Collections.sort is
		// stable, so equal weights keep their input order.
		Collections.sort(adList, new Comparator<OptAdInfoInner>() {
			@Override
			public int compare(OptAdInfoInner o1, OptAdInfoInner o2) {
				double ecpm1 = 0;
				double ecpm2 = 0;
				if (o1 != null) {
					ecpm1 = o1.getWeightEcpm();
				}
				if (o2 != null) {
					ecpm2 = o2.getWeightEcpm();
				}
				// The result comes from the sign of the difference rather than a cast. For
				// example, 2.7 against 2.5 gives 1 instead of truncating 0.2 to 0.
				double diff = ecpm2 - ecpm1;
				if (diff > 0) {
					return 1;
				} else if (diff < 0) {
					return -1;
				}
				return 0;
			}
		});
		return adList;
	}

	// 构建单个分组的瀑布流：前三个为Admob高中低，其余按权重排序后选档
	public static List<OptAdInfoInner> buildWaterfall(List<OptAdInfoInner> adInfoInnerList) {
		// These stay empty and 0 for an empty input; they serve as log prefixes and cache keys.
		String placementId = "";
		int platformId = 0;

		List<OptAdInfoInner> resultAds = new ArrayList<>();
		// Working copy, so removing picked entries and sorting the tail never reorder or shrink
		// the caller's list.
		List<OptAdInfoInner> ads = new ArrayList<>();
		if (adInfoInnerList != null) {
			ads.addAll(adInfoInnerList);
		}

		int size = ads.size();
		// With three or fewer entries there is nothing beyond the Admob trio to choose from. Every
		// entry is returned as-is, and no cache is read or written.
		if (size <= 3) {
			if (ads.size() > 0) {
				placementId = ads.get(0).getPlacementId();
				platformId = ads.get(0).getPlatformId();
			}
			resultAds.addAll(ads);
			AdLog.d(ALG, pre(placementId, platformId) + " =====================");
			AdLog.d(ALG, pre(placementId, platformId) + " 配置小于三个，拉全配置");
			return resultAds;
		}

		// Position is the contract here: indexes 0, 1 and 2 are taken as Admob high, medium and
		// low, whatever their prices.
		OptAdInfoInner admobHigh = ads.get(0);
		OptAdInfoInner admobMedium = ads.get(1);
		OptAdInfoInner admobLow = ads.get(2);
		try {
			// Cached prices per instance. Throughout this method a value at or below 1e-12 means
			// no price is known.
			double upperEcpm = CloudSmithCache.getEcpm(admobHigh.getInstanceId());
			double middleEcpm = CloudSmithCache.getEcpm(admobMedium.getInstanceId());
			double lowerEcpm = CloudSmithCache.getEcpm(admobLow.getInstanceId());
			placementId = admobHigh.getPlacementId();
			platformId = admobHigh.getPlatformId();

			AdLog.d(ALG, pre(placementId, platformId) + " =====================");
			AdLog.d(ALG, pre(placementId, platformId) + " Admob高：" + admobHigh.getInstanceId() + " Admob高价格：" + upperEcpm);
			AdLog.d(ALG, pre(placementId, platformId) + " Admob中：" + admobMedium.getInstanceId() + " Admob中价格：" + middleEcpm);
			AdLog.d(ALG, pre(placementId, platformId) + " Admob低：" + admobLow.getInstanceId() + " Admob低价格：" + lowerEcpm);

			// The candidate pool is a view over the copy from index 3. Each pick below is removed
			// from it, so a unit cannot be added twice and later lookups skip it.
			List<OptAdInfoInner> adList = ads.subList(3, ads.size());
			sortByWeight(adList);
			AdLog.d(ALG, pre(placementId, platformId) + " 待选择列表：" + DirectBidHelper.describeList(adList));

			// s1 and s2 are the remembered first and second tier records. Each stores a unit's
			// instance id in its timestamp field.
			AdRequestState s1 = CloudSmithCache.getLevel(placementId, platformId, 0);
			AdRequestState s2 = CloudSmithCache.getLevel(placementId, platformId, 1);

			// 有floor、没有中价且没有第二档时，通过floor寻找第二档
			if (lowerEcpm > 1e-12 && (middleEcpm <= 1e-12 && s2 == null)) {
				// The target is twice the floor. With a floor of 0.5, this keeps the last
				// weight-ordered candidate priced at 1.0 or more. The record is saved at once, so
				// the branch dispatch below already sees s2 as set.
				OptAdInfoInner find = findByEcpm(lowerEcpm * 2, adList);
				if (find != null) {
					AdLog.d(ALG, pre(placementId, platformId) + " 通过floor找到第二档，找到：" + find.getInstanceId());
					s2 = new AdRequestState();
					s2.setTimestamp(find.getInstanceId());
					CloudSmithCache.saveLevel(placementId, platformId, 1, s2);
				}
			}

			// 如果 CS 的底价大于 0
			if (lowerEcpm > 1e-12) {
				// 没有高价且没有第一档时，通过中价或floor寻找第一档
				if (upperEcpm <= 1e-12 && s1 == null) {
					// The first tier target is the middle price times 2 when a middle price
					// exists, otherwise the floor times 4. For example, a floor of 0.5 with no
					// middle gives 2.0.
					OptAdInfoInner find = null;
					if (middleEcpm > 1e-12) {
						// 有中价，使用中价*2
						find = findByEcpm(middleEcpm * 2, adList);
					} else {
						// 没有中价，使用地板价*4
						find = findByEcpm(lowerEcpm * 4, adList);
					}
					if (find != null) {
						AdLog.d(ALG, pre(placementId, platformId) + " 通过medium or floor找到第一档，找到：" + find.getInstanceId());
						s1 = new AdRequestState();
						s1.setTimestamp(find.getInstanceId());
						CloudSmithCache.saveLevel(placementId, platformId, 0, s1);
					}
				}
			}

			// 设置参考价
			// Admob 高
			if (upperEcpm > 1e-12) {
				// A known Admob price is used directly; a missing one is estimated from a
				// neighbour. For example, a middle of 3.0 with no high gives a high of 3.0 + 1.0 =
				// 4.0, and a floor of 2.0 alone gives a high of 4.0.
				admobHigh.setAndRestorePredictEcpm(upperEcpm);
			} else {
				if (middleEcpm > 1e-12) {
					// x = x + x/3
					admobHigh.setAndRestorePredictEcpm(middleEcpm + ((middleEcpm * 1) / 3f));
				} else if (lowerEcpm > 1e-12){
					// 中没有 低有 x = x * 2
					admobHigh.setAndRestorePredictEcpm(lowerEcpm * 2);
				}
			}
			// Admob 中
			if (middleEcpm > 1e-12) {
				// With no middle price, a high of 6.0 gives a middle of 4.0, and a floor of 1.5
				// alone gives 2.0. If none of the three prices is known, no reference is set.
				admobMedium.setAndRestorePredictEcpm(middleEcpm);
			} else {
				if (upperEcpm > 1e-12) {
					// x = x - x/3
					admobMedium.setAndRestorePredictEcpm(upperEcpm - ((upperEcpm * 1) / 3f));
				} else if (lowerEcpm > 1e-12) {
					// 没高有低 x = x + x/3
					admobMedium.setAndRestorePredictEcpm(lowerEcpm + ((lowerEcpm * 1) / 3f));
				}
			}
			// Admob 低
			if (lowerEcpm > 1e-12) {
				// When the floor is missing, low falls back to two thirds of middle (3.0 becomes
				// 2.0) or half of high (6.0 becomes 3.0).
				admobLow.setAndRestorePredictEcpm(lowerEcpm);
			} else {
				if (middleEcpm > 1e-12) {
					admobLow.setAndRestorePredictEcpm(middleEcpm - ((middleEcpm * 1) / 3f));
				} else if (upperEcpm > 1e-12) {
					admobLow.setAndRestorePredictEcpm(upperEcpm / 2);
				}
			}

			// Single-pass block: each of the four s1/s2 combinations ends in a break, so exactly
			// one branch fills resultAds.
			do {

				// 档位都已经确定
				if (s1 != null && s2 != null) {
					AdLog.d(ALG, pre(placementId, platformId) + " 已经确定第一档第二档");
					// Finds the recorded first tier together with the entry just after it in
					// weight order; that following entry is the protection candidate.
					Pair<OptAdInfoInner, OptAdInfoInner> protectorNext = findPairWithNext(s1, adList);
					if (protectorNext == null) {
						AdLog.d(ALG, pre(placementId, platformId) + " 未找到第一档与保护档组合，添加Admob高，还原第一档");
						// Clearing the first tier record lets the next build choose one again from
						// prices.
						CloudSmithCache.saveLevel(placementId, platformId, 0, null);
						// 找不到一档，用 admob 高 兜底
						resultAds.add(admobHigh);
						levelChanged = true;
						// 找第二档
						OptAdInfoInner second = findByRecord(s2, adList);
						if (second != null) {
							adList.remove(second);
							resultAds.add(second);
							AdLog.d(ALG, pre(placementId, platformId) + " 添加第二档：" + second.getInstanceId());
						} else {
							AdLog.d(ALG, pre(placementId, platformId) + " 未找到第二档，添加Admob中，还原第二档");
							CloudSmithCache.saveLevel(placementId, platformId, 1, null);
						}
						// Admob medium is added when the second tier is missing or priced above
						// it, so a cheaper backup sits below the second tier. For example, a
						// second tier at 2.5 over a medium of 2.0 keeps both.
						if (second == null || second.getRealEcpm() > middleEcpm) {
							resultAds.add(admobMedium);
						}
					} else {
						// 找到第一档
						OptAdInfoInner protector = protectorNext.first;
						if (protector != null) {
							AdLog.d(ALG, pre(placementId, platformId) + " 添加第一档：" + protector.getInstanceId());
							adList.remove(protector);
							resultAds.add(protector);
							// 检查第一档价格是否低于floor
							if (protector.getRealEcpm() < lowerEcpm) {
								// Zeroing the three Admob prices and both tier records makes the
								// next build start from the Admob trio. The entry just added stays
								// in this result.
								AdLog.d(ALG, pre(placementId, platformId) + " 第一档价格比floor还低，还原，从高中低开始请求");
								// 清除重算
								CloudSmithCache.setEcpm(admobHigh.getInstanceId(), 0);
								CloudSmithCache.setEcpm(admobMedium.getInstanceId(), 0);
								CloudSmithCache.setEcpm(admobLow.getInstanceId(), 0);
								CloudSmithCache.saveLevel(placementId, platformId, 0, null);
								CloudSmithCache.saveLevel(placementId, platformId, 1, null);
								levelChanged = true;
							}
						} else {
							// 一档找不到，还原admob高
							AdLog.d(ALG, pre(placementId, platformId) + " 未找到第一档，添加Admob高，还原第一档");
							CloudSmithCache.saveLevel(placementId, platformId, 0, null);
							resultAds.add(admobHigh);
							levelChanged = true;
						}

						// 找第二档
						OptAdInfoInner second = findByRecord(s2, adList);

						// 保护档
						if (s1.isEnabled()) {
							// Protection applies only while the first tier record is enabled.
							// handleLoadResult turns that flag off after a success at a score of
							// 50 or more.
							AdLog.d(ALG, pre(placementId, platformId) + " 第一档需要保护");
							OptAdInfoInner protect = protectorNext.second;
							// The protection entry is skipped when it is the same unit as the
							// second tier, so that unit is added once.
							if (protect != null) {
								// 有保护档
								if (second != null && second.getInstanceId() != protect.getInstanceId()) {
									adList.remove(protect);
									resultAds.add(protect);
									AdLog.d(ALG, pre(placementId, platformId) + " 添加保护档：" + protect.getInstanceId());
								} else if (second == null) {
									adList.remove(protect);
									resultAds.add(protect);
									AdLog.d(ALG, pre(placementId, platformId) + " 添加保护档：" + protect.getInstanceId());
								} else {
									AdLog.d(ALG, pre(placementId, platformId) + " 保护档与第二档重合，不添加");
								}
							} else {
								// 没有保护档，不加
								AdLog.d(ALG, pre(placementId, platformId) + " 未找到保护档");
							}
						}

						// A found second tier is placed first. It may then rebuild the high
						// reference from its real price (3.0 gives 4.0 when no high price is
						// known), add Admob medium under it, and trigger a full reset if it is
						// below the floor.
						if (second != null) {
							// 第二档找到了，Add 第二档
							adList.remove(second);
							resultAds.add(second);
							AdLog.d(ALG, pre(placementId, platformId) + " 添加第二档：" + second.getInstanceId());

							// 单独更新第一档的参考价
							if (upperEcpm <= 1e-12) {
								// 第二档 + 第二档的1/3
								admobHigh.setAndRestorePredictEcpm(second.getRealEcpm() + ((second.getRealEcpm() * 1) / 3f));
							}

							if (second.getRealEcpm() > middleEcpm) {
								AdLog.d(ALG, pre(placementId, platformId) + " 第二档价格比Admob中高，添加Admob中");
								resultAds.add(admobMedium);
							}

							// 检查二档
							double realEcpm = second.getRealEcpm();
							// Same reset as for the first tier: the next build starts again from
							// the Admob trio.
							if (realEcpm < lowerEcpm) {
								AdLog.d(ALG, pre(placementId, platformId) + " 第二档价格比floor还低，还原，从高中低开始请求");
								// 清除重算
								CloudSmithCache.setEcpm(admobHigh.getInstanceId(), 0);
								CloudSmithCache.setEcpm(admobMedium.getInstanceId(), 0);
								CloudSmithCache.setEcpm(admobLow.getInstanceId(), 0);
								CloudSmithCache.saveLevel(placementId, platformId, 0, null);
								CloudSmithCache.saveLevel(placementId, platformId, 1, null);
								levelChanged = true;
							}
						} else {
							// 没找到二档，用 admob 中 兜底，还原第二档
							AdLog.d(ALG, pre(placementId, platformId) + " 未找到第二档，添加Admob中，还原第二档");
							// With the second tier record cleared, the next build searches by the
							// middle price again.
							CloudSmithCache.saveLevel(placementId, platformId, 1, null);
							resultAds.add(admobMedium);
							levelChanged = true;
						}
					}
					// 添加 admob 低
					AdLog.d(ALG, pre(placementId, platformId) + " 添加Admob低兜底");
					// Admob low ends every branch, and the failure path too, as the last backup.
					resultAds.add(admobLow);
					break;
				}

				// 一档确定，二档未确定
				if (s1 != null) {
					// First tier known, second unknown. The first tier and its protection entry
					// are placed as above, then a second tier is sought near the middle price.
					AdLog.d(ALG, pre(placementId, platformId) + " 已经确定第一档，第二档未确定");
					Pair<OptAdInfoInner, OptAdInfoInner> protectorNext = findPairWithNext(s1, adList);
					if (protectorNext == null) {
						// 找不到一档，用 admob 高 兜底
						AdLog.d(ALG, pre(placementId, platformId) + " 未找到第一档与保护档组合，添加Admob高，还原第一档");
						CloudSmithCache.saveLevel(placementId, platformId, 0, null);
						resultAds.add(admobHigh);
						levelChanged = true;
					} else {
						// 找到第一档
						OptAdInfoInner protector = protectorNext.first;
						if (protector != null) {
							AdLog.d(ALG, pre(placementId, platformId) + " 添加第一档：" + protector.getInstanceId());
							adList.remove(protector);
							resultAds.add(protector);
							// 检查第一档价格是否低于floor
							if (protector.getRealEcpm() < lowerEcpm) {
								AdLog.d(ALG, pre(placementId, platformId) + " 第一档价格比floor还低，还原，从高中低开始请求");
								// 清除重算
								CloudSmithCache.setEcpm(admobHigh.getInstanceId(), 0);
								CloudSmithCache.setEcpm(admobMedium.getInstanceId(), 0);
								CloudSmithCache.setEcpm(admobLow.getInstanceId(), 0);
								CloudSmithCache.saveLevel(placementId, platformId, 0, null);
								CloudSmithCache.saveLevel(placementId, platformId, 1, null);
								levelChanged = true;
							}
						} else {
							// 一档找不到，还原admob高
							AdLog.d(ALG, pre(placementId, platformId) + " 未找到第一档，添加Admob高，还原第一档");
							CloudSmithCache.saveLevel(placementId, platformId, 0, null);
							resultAds.add(admobHigh);
							levelChanged = true;
						}

						// 保护档
						if (s1.isEnabled()) {
							AdLog.d(ALG, pre(placementId, platformId) + " 第一档需要保护");
							// Here the pair's second element is the protection entry, not the
							// second tier.
							OptAdInfoInner second = protectorNext.second;
							if (second != null) {
								// 有保护档
								AdLog.d(ALG, pre(placementId, platformId) + "] 添加保护档：" + second.getInstanceId());
								adList.remove(second);
								resultAds.add(second);
							} else {
								// 没有保护档，不加
								AdLog.d(ALG, pre(placementId, platformId) + " 未找到保护档");
							}
						}
					}

					// 二档未确定，通过中价寻找第二档
					if (middleEcpm > 1e-12) {
						AdLog.d(ALG, pre(placementId, platformId) + " Admob有中价，开始寻找第二档");
						// Takes the last weight-ordered candidate still priced at or above the
						// middle price. For example, a pool of 5, 3, 1.8 with a middle of 2.0
						// gives 3.
						OptAdInfoInner find = findByEcpm(middleEcpm, adList);
						if (find != null) {
							AdLog.d(ALG, pre(placementId, platformId) + " 找到第二档，添加：" + find.getInstanceId());
							adList.remove(find);
							resultAds.add(find);
							// 单独更新第一档的参考价
							if (upperEcpm <= 1e-12) {
								// 第二档 + 第二档的1/3
								admobHigh.setAndRestorePredictEcpm(find.getRealEcpm() + ((find.getRealEcpm() * 1) / 3f));
							}

							// 记录第二档
							AdRequestState state = new AdRequestState();
							state.setTimestamp(find.getInstanceId());
							// Recorded at once, so the next build takes the branch where both
							// tiers are known.
							CloudSmithCache.saveLevel(placementId, platformId, 1, state);
							levelChanged = true;
						} else {
							AdLog.d(ALG, pre(placementId, platformId) + " Admob有中价，未找到第二档");
						}
					}
					// 添加备选中分
					AdLog.d(ALG, pre(placementId, platformId) + " 添加Admob中兜底");
					AdLog.d(ALG, pre(placementId, platformId) + " 添加Admob低兜底");
					// Admob medium and low are both added whether or not a second tier was found.
					resultAds.add(admobMedium);
					resultAds.add(admobLow);
					break;
				}

				// 查 第一档是否确定
				if (s1 == null) {
					// 没确定第一档
					if (s2 == null) {
						// 完全没档
						AdLog.d(ALG, pre(placementId, platformId) + " 第一档，第二档都未确定");
						// The flag is raised on entry to this branch, even if no tier record ends
						// up saved.
						levelChanged = true;
						// s1 : 查高
						if (upperEcpm > 1e-12) {
							AdLog.d(ALG, pre(placementId, platformId) + " Admob有高价，开始寻找第一档");
							// If the pool's top entry is already below the high price, findByEcpm
							// still returns that top entry, so a pick is made whenever the pool is
							// non-empty.
							OptAdInfoInner find = findByEcpm(upperEcpm, adList);
							if (find != null) {
								AdLog.d(ALG, pre(placementId, platformId) + " 找到第一档，添加：" + find.getInstanceId());
								adList.remove(find);
								resultAds.add(find);
								// 记录
								AdRequestState adRequestState = new AdRequestState();
								adRequestState.setTimestamp(find.getInstanceId());
								CloudSmithCache.saveLevel(placementId, platformId, 0, adRequestState);
							} else {
								AdLog.d(ALG, pre(placementId, platformId) + " Admob有高价，未寻找第一档，添加Admob高");
								// 找不到 s1，用admob 高兜底
								resultAds.add(admobHigh);
							}
						} else {
							// Without a high price no first tier is chosen this round, and Admob
							// high takes its slot.
							AdLog.d(ALG, pre(placementId, platformId) + " Admob无高价，添加Admob高");
							// 找不到 s1，用admob 高兜底
							resultAds.add(admobHigh);
						}

						// s2 : 查中分
						if (middleEcpm > 1e-12) {
							AdLog.d(ALG, pre(placementId, platformId) + " Admob有中价，开始寻找第二档");
							OptAdInfoInner find = findByEcpm(middleEcpm, adList);
							if (find != null) {
								AdLog.d(ALG, pre(placementId, platformId) + " 找到第二档，添加：" + find.getInstanceId());
								adList.remove(find);
								resultAds.add(find);

								// 单独更新第一档的参考价
								if (upperEcpm <= 1e-12) {
									// 第二档 + 第二档的1/3
									admobHigh.setAndRestorePredictEcpm(find.getRealEcpm() + ((find.getRealEcpm() * 1) / 3f));
								}

								// 记录
								AdRequestState adRequestState = new AdRequestState();
								adRequestState.setTimestamp(find.getInstanceId());
								// Saved without raising levelChanged here, because this branch set
								// it on entry.
								CloudSmithCache.saveLevel(placementId, platformId, 1, adRequestState);
							} else {
								AdLog.d(ALG, pre(placementId, platformId) + " Admob有中价，未找到第二档");
							}
						}
						// 用 admob 中、低 兜底
						AdLog.d(ALG, pre(placementId, platformId) + " 添加Admob中兜底");
						AdLog.d(ALG, pre(placementId, platformId) + " 添加Admob低兜底");
						resultAds.add(admobMedium);
						resultAds.add(admobLow);
						break;
					}

					// 第二档确定
					AdLog.d(ALG, pre(placementId, platformId) + " 已经确定第二档，第一档未确定");

					// s1 : 查高分
					if (upperEcpm > 1e-12) {
						AdLog.d(ALG, pre(placementId, platformId) + " Admob有高价，开始寻找第一档");
						// Only the first tier is searched by price here; the second tier comes
						// from its record below.
						OptAdInfoInner find = findByEcpm(upperEcpm, adList);
						if (find != null) {
							AdLog.d(ALG, pre(placementId, platformId) + " 找到第一档，添加：" + find.getInstanceId());
							adList.remove(find);
							resultAds.add(find);

							// 记录
							AdRequestState adRequestState = new AdRequestState();
							adRequestState.setTimestamp(find.getInstanceId());
							CloudSmithCache.saveLevel(placementId, platformId, 0, adRequestState);
							levelChanged = true;
						} else {
							AdLog.d(ALG, pre(placementId, platformId) + " Admob有高价，未寻找第一档，添加Admob高");
							// 找不到 s1，用admob 高兜底
							resultAds.add(admobHigh);
						}
					} else {
						AdLog.d(ALG, pre(placementId, platformId) + " Admob无高价，添加Admob高");
						// 找不到 s1，用admob 高兜底
						resultAds.add(admobHigh);
					}

					// If the first tier search just took this same unit, it is already out of the
					// pool, so the lookup returns null and the second tier record is cleared.
					OptAdInfoInner find = findByRecord(s2, adList);
					if (find != null) {
						// 找到第二档 add
						adList.remove(find);
						resultAds.add(find);
						AdLog.d(ALG, pre(placementId, platformId) + " 添加第二档：" + find.getInstanceId());

						// 单独更新第一档的参考价
						if (upperEcpm <= 1e-12) {
							// 第二档 + 第二档的1/3
							admobHigh.setAndRestorePredictEcpm(find.getRealEcpm() + ((find.getRealEcpm() * 1) / 3f));
						}

						// Same medium backup rule as in the branch where both tiers are known.
						if (find.getRealEcpm() > middleEcpm) {
							AdLog.d(ALG, pre(placementId, platformId) + " 第二档价格高于Admob中，添加Admob中");
							resultAds.add(admobMedium);
						}

						// 检查二档
						double realEcpm = find.getRealEcpm();
						if (realEcpm < lowerEcpm) {
							AdLog.d(ALG, pre(placementId, platformId) + " 第二档价格比floor还低，还原，从高中低开始请求");
							// 清除重算
							CloudSmithCache.setEcpm(admobHigh.getInstanceId(), 0);
							CloudSmithCache.setEcpm(admobMedium.getInstanceId(), 0);
							CloudSmithCache.setEcpm(admobLow.getInstanceId(), 0);
							CloudSmithCache.saveLevel(placementId, platformId, 0, null);
							CloudSmithCache.saveLevel(placementId, platformId, 1, null);
							levelChanged = true;
						}
					} else {
						AdLog.d(ALG, pre(placementId, platformId) + " 未找到第二档，添加Admob中，还原第二档");
						CloudSmithCache.saveLevel(placementId, platformId, 1, null);
						// 找不到 s2，用admob 中 兜底
						resultAds.add(admobMedium);
						levelChanged = true;
					}
					// 添加 admob 低
					AdLog.d(ALG, pre(placementId, platformId) + " 添加Admob低兜底");
					resultAds.add(admobLow);
					break;
				}


			} while (false);

		} catch (Throwable e) {
			// Any failure falls back to the Admob trio plus a full reset of cached prices and tier
			// records. Entries appended before the failure remain in the list.
			resultAds.add(admobHigh);
			resultAds.add(admobMedium);
			resultAds.add(admobLow);
			AdLog.d(ALG, pre(placementId, platformId) + " 出现异常，还原，并添加高中低");
			// 清除重算
			CloudSmithCache.setEcpm(admobHigh.getInstanceId(), 0);
			CloudSmithCache.setEcpm(admobMedium.getInstanceId(), 0);
			CloudSmithCache.setEcpm(admobLow.getInstanceId(), 0);
			CloudSmithCache.saveLevel(placementId, platformId, 0, null);
			CloudSmithCache.saveLevel(placementId, platformId, 1, null);
			levelChanged = true;
			// The error is only logged when an event logger is set, and its message may be null.
			if (ErrorReporter.getInstance().eventLogger != null) {
				Bundle bundle = new Bundle();
				bundle.putString("errorMsg", e.getMessage());
				ErrorReporter.getInstance().eventLogger.logEvent("CS_INNER_ERROR", bundle);
			}
		}

		return resultAds;
	}


	// 按分组构建瀑布流并按权重排序
	public static List collectSortedAds(ControllerData controllerData) {
		// controllerData must not be null. Missing or empty groups give an immutable empty list.
		if ((controllerData.getGroups()  == null)||(controllerData.getGroups().isEmpty())){
			if (controllerData.getGroups()  == null) { // 第一次判断中介配置数据是否为空
				AdLog.d("c"+"  doCloudSmith controllerData.getGroups() 为null : "+ controllerData.getPlacementId());
			} else {
				AdLog.d("c"+"  doCloudSmith controllerData.getGroups() size为0 : "+ controllerData.getPlacementId());
			}
			return Collections.emptyList();
		}

		List<OptAdInfoInner> adList = new ArrayList<>();
		if ((controllerData.getGroups() != null) && !controllerData.getGroups().isEmpty()) {
			for (GroupData groupData : controllerData.getGroups()) {
				if (groupData.getAdList() != null && !groupData.getAdList().isEmpty()) {
					// Each non-empty group gets its own waterfall, so each group's first three
					// entries act as that group's Admob trio.
					List<OptAdInfoInner> innerList = buildWaterfall(groupData.getAdList());
					adList.addAll(innerList);
				}
			}
		}

		// The joined lists are then ordered by weight across all groups, so the final order does
		// not follow group boundaries.
		List<OptAdInfoInner> resultList = sortByWeight(adList);
		AdLog.d(ALG,
				pre((resultList == null || resultList.isEmpty()) ? "" : resultList.get(0).getPlacementId()) + " 最终返回列表：" + DirectBidHelper.describeList(resultList));
		return resultList;
	}

	/**
	 * record must not be null whenever ads is non-empty. Returns the first entry whose instance id
	 * equals the id stored in the record, or null if none matches.
	 */
	public static OptAdInfoInner findByRecord(AdRequestState record, List<OptAdInfoInner> ads){
		if (ads != null && !ads.isEmpty()) {
			long instanceId = record.timestamp;
			for (OptAdInfoInner a : ads) {
				if (instanceId == a.getInstanceId()) {
					return a;
				}
			}
		}
		return null;
	}

	// 通过记录找下一个
	public static Pair<OptAdInfoInner,OptAdInfoInner> findPairWithNext(AdRequestState record, List<OptAdInfoInner> ads){
		// Returns the pair (match, next entry), with next set to null when the match is last; in
		// [A, B, C], a record for C gives (C, null). Null entries are skipped, and no match
		// returns null.
		if (ads != null && !ads.isEmpty()) {
			long instanceId = record.timestamp;
			for (int i = 0; i < ads.size(); i++) {
				if (ads.get(i) != null && ads.get(i).getInstanceId() == instanceId) {
					return new Pair<>(ads.get(i), ((i < ads.size() - 1) ? ads.get(i + 1) : null));
				}
			}
		}
		return null;
	}

	// 按顺序查找价格不低于指定值的最后一个，第一个就低于指定值时返回第一个
	public static OptAdInfoInner findByEcpm(double ecpm, List<OptAdInfoInner> ads){
		// Null or empty input returns null. With prices 4, 3, 2, a target of 2.5 returns 3, a
		// target of 1 returns 2, and a target of 5 returns 4.
		if (ads != null && !ads.isEmpty()) {
			OptAdInfoInner laster = ads.get(0);
			for (OptAdInfoInner a : ads) {
				if (a.getRealEcpm() < ecpm) {
					return laster;
				}
				laster = a;
			}
			return laster;
		}
		return null;
	}

	/**
	 * A load result is scored only when its unit is recorded as the first tier (key 0) or the
	 * second tier (key 1) for its placement and platform; any other unit is ignored.
	 */
	public static void notifyLoadResult(Context context, OptAdInfoInner info, UUID level, boolean isSucceeded) {
		if (info == null){
			return;
		}

		long instanceId = info.getInstanceId();
		int platformId = info.getPlatformId();
		String placementId = info.getPlacementId();
		AdLog.d("cnotifyLoadResult instanceId : " + instanceId + " | isSucceeded : " + isSucceeded);

		AdRequestState record = CloudSmithCache.getLevel(placementId, platformId, 0);
		AdRequestState protector = CloudSmithCache.getLevel(placementId, platformId, 1);

		// The first tier check runs first, so a unit recorded under both keys only updates key 0.
		if (record != null && record.timestamp == instanceId) {
			AdLog.d(ALG, pre(placementId) + " -----------------");
			AdLog.d(ALG, pre(placementId) + " 第一档加载结束，检查升降级情况");
			handleLoadResult(isSucceeded, level, info, record, 0);
		} else if (protector != null && protector.timestamp == instanceId) {
			AdLog.d(ALG, pre(placementId) + " -----------------");
			AdLog.d(ALG, pre(placementId) + " 第二档加载结束，检查升降级情况");
			handleLoadResult(isSucceeded, level, info, protector, 1);
		}
	}

	/**
	 * key 0 or 1 selects the tier record being scored; oldLevel is just its 1-based label for
	 * logs.
	 */
	public static void handleLoadResult(boolean isSucceeded, UUID id, OptAdInfoInner info, AdRequestState state, int key) {
		if (info == null){
			return;
		}

		int oldLevel = key + 1;
		String placementId = info.getPlacementId();
		int platformId = info.getPlatformId();
		if (isSucceeded) {
			// 加载次数+1，并定位本次结果在最近4次中的位置
			state.showCount = (++state.loadCount - 1) % 4;
			if (state.counts.get(state.showCount) == 0) {
				state.clickCount += 25;
				if (state.clickCount > 100) {
					state.clickCount = 100;
				}
			}

			// Once the score is 50 or more, a success switches protection off for this record.
			if (state.clickCount >= 50) { state.enabled = false; }
			state.counts.set(state.showCount, 1);
			AdLog.d(ALG, pre(placementId) + " 第" + oldLevel + "档 " + "请求成功，当前请求次数：" + state.loadCount + " 最近4次成功率：" + state.clickCount);
		} else {
			// Failure mirrors success: a slot flipping from 1 to 0 lowers the score by 25, with a
			// floor of 0.
			state.showCount = (++state.loadCount - 1) % 4;
			if (state.counts.get(state.showCount) == 1) {
				state.clickCount -= 25;
				if (state.clickCount < 0) {
					state.clickCount = 0;
				}
			}
			state.counts.set(state.showCount, 0);
			AdLog.d(ALG, pre(placementId) + " 第" + oldLevel + "档" + "请求失败，当前请求次数：" + state.loadCount + " 最近4次成功率：" + state.clickCount);
		}

		// 至少请求 4 次后，按最近 4 次成功率升降级
		if (state.loadCount >= 4 && state.clickCount >= 75) {
			AdLog.d(ALG, pre(placementId) + " 第" + oldLevel + "档 发生升级");
			upgradeLevel(id, info, key);
		} else if (state.loadCount >= 4 && state.clickCount <= 25) {
			AdLog.d(ALG, pre(placementId) + " 第" + oldLevel + "档 发生降级");
			// 先查找出自己
			int platform = info.getPlatformId();
			// The candidate order is rebuilt from the live config: the matching platform group
			// minus its first three entries, sorted by weight.
			Context c = AdSdk.getInstance().getContext();
			ControllerData controllerData = AdConfigLoader.getInstance().getControllerData(c, placementId);
			if (controllerData == null || controllerData.getGroups() == null || controllerData.getGroups().isEmpty()) {
				return;
			}

			List<OptAdInfoInner> all = getAdsByPlatform(controllerData, platform);
			// With three or fewer entries there is no candidate pool, so nothing changes, not even
			// the stored score.
			if (all.size() > 3) {
				all = all.subList(3, all.size());
				sortByWeight(all);
				AdLog.d(ALG, pre("升降级", placementId) + " 待选择列表：" + DirectBidHelper.describeList(all));
				int pos = -1;
				for (int i = 0; i < all.size(); i++) {
					if (all.get(i) != null && (all.get(i).getInstanceId() == info.getInstanceId())) {
						pos = i;
						break;
					}
				}

				// A unit no longer in the pool loses its record, so the tier is chosen again from
				// prices.
				if (pos == -1) {
					AdLog.d(ALG, pre("升降级", placementId) + " 待选择列表中未找到广告单元，清空数据，返回");
					CloudSmithCache.saveLevel(placementId, platformId, key, null);
					return;
				} else if (pos >= all.size() - 1) {
					AdLog.d(ALG, pre("升降级", placementId) + " 是最后级，降无可降，返回");
					return;
				}

				OptAdInfoInner nextLevel = all.get(pos + 1);
				if (nextLevel == null) {
					AdLog.d(ALG, pre("升降级", placementId) + " 下一级为空，返回");
					return;
				} else {
					// The step is refused when the next unit already holds the other tier, so this
					// path never makes both keys point at one unit.
					if (key == 0) {
						AdRequestState protector = CloudSmithCache.getLevel(placementId, platformId, 1);
						if (protector != null && nextLevel.getInstanceId() == protector.timestamp) {
							AdLog.d(ALG, pre("升降级", placementId) + " 下一级被占，返回");
							return;
						}
					} else if (key == 1) {
						AdRequestState first = CloudSmithCache.getLevel(placementId, platformId, 0);
						if (first != null && nextLevel.getInstanceId() == first.timestamp) {
							AdLog.d(ALG, pre("升降级", placementId) + " 下一级被占，返回");
							return;
						}
					}
				}

				// The new record starts as a fresh AdRequestState, so the tier's score history is
				// dropped. The relation is reported with code 2 for a downgrade; upgradeLevel
				// reports 1.
				AdRequestState downgradeRecord = new AdRequestState();
				AdLog.d(ALG, pre("升降级", placementId) + " 降到下一级：" + nextLevel.getInstanceId());
				downgradeRecord.timestamp = nextLevel.getInstanceId();
				CloudSmithCache.saveLevel(placementId, platformId, key, downgradeRecord);

				// 上报关系
				Reporter.reportAdRelation(
						controllerData.getStrategyId(),
						controllerData.getCountry(),
						placementId,
						info,
						id,
						nextLevel,
						2);

				levelChanged = true;
			}
		} else {
			// This state object is written back only here. The step paths save new records or
			// return without saving.
			CloudSmithCache.saveLevel(info.getPlacementId(), info.getPlatformId(), key, state);
		}
	}

	/**
	 * Moves the recorded tier one step toward higher weight, mirroring the downgrade path in
	 * handleLoadResult, including its pool rebuild and its lookup of the unit's position.
	 */
	public static void upgradeLevel(UUID id, OptAdInfoInner info, int key) {
		if (info == null){
			return;
		}

		String placementId = info.getPlacementId();
		int platformId = info.getPlatformId();

		// 先查找出自己
		int platform = info.getPlatformId();
		Context c = AdSdk.getInstance().getContext();
		ControllerData controllerData = AdConfigLoader.getInstance().getControllerData(c, placementId);
		if (controllerData == null || controllerData.getGroups() == null || controllerData.getGroups().isEmpty()) {
			return;
		}

		// getAdsByPlatform returns a new list, so sorting its tail reorders only that copy, not
		// the config groups.
		List<OptAdInfoInner> all = getAdsByPlatform(controllerData, platform);
		if (all.size() <= 3) {
			return;
		}

		List<OptAdInfoInner> toSend = all.subList(3, all.size());
		sortByWeight(toSend);
		AdLog.d(ALG, pre("升降级", placementId) + " 待选择列表：" + DirectBidHelper.describeList(toSend));
		int pos = -1;
		for (int i = 0; i < toSend.size(); i++) {
			if (toSend.get(i) != null && (toSend.get(i).getInstanceId() == info.getInstanceId())) {
				pos = i;
				break;
			}
		}

		if (pos == -1) {
			AdLog.d(ALG, pre("升降级", placementId) + " 待选择列表中未找到广告单元，清空数据，返回");
			CloudSmithCache.saveLevel(placementId, platformId, key, null);
			return;
		} else if (pos == 0) {
			AdLog.d(ALG, pre("升降级", placementId) + " 是第一级，升无可升，返回");
			return;
		}

		OptAdInfoInner prevLevel = toSend.get(pos - 1);
		if (prevLevel == null) {
			AdLog.d(ALG, pre("升降级", placementId) + " 上一级为空，返回");
			return;
		}

		// 检查该广告单元 是否被同方案占用
		AdRequestState second = null;
		// Occupancy check: the second tier may not move onto the first tier's unit, and the first
		// tier may not move onto the second tier's unit. For key 0, the second tier record is kept
		// for the follow-up below.
		if (key == 1) {
			// 检查自己的上一级，也就是第一级
			AdRequestState first = CloudSmithCache.getLevel(placementId, platformId, 0);
			if (first != null && prevLevel.getInstanceId() == first.timestamp) {
				AdLog.d(ALG, pre("升降级", placementId) + " 上一级被占，返回");
				return;
			}
		} else if (key == 0) {
			second = CloudSmithCache.getLevel(placementId, platformId, 1);
			if (second != null && prevLevel.getInstanceId() == second.timestamp) {
				AdLog.d(ALG, pre("升降级", placementId) + " 上一级被占，返回");
				return;
			}
		}

		// 升级
		AdRequestState upgradeRecord = new AdRequestState();
		AdLog.d(ALG, pre("升降级", placementId) + " 升到上一级：" + prevLevel.getInstanceId());
		upgradeRecord.timestamp = prevLevel.getInstanceId();
		// Only a newly promoted first tier starts with protection on.
		if (key == 0) {
			// 第一档升级后需要保护
			upgradeRecord.enabled = true;
		}
		CloudSmithCache.saveLevel(placementId, platformId, key, upgradeRecord);

		// 上报关系
		Reporter.reportAdRelation(
				controllerData.getStrategyId(),
				controllerData.getCountry(),
				placementId,
				info,
				id,
				prevLevel,
				1);

		levelChanged = true;
		// 检查二档
		if (key == 0 && second != null) {
			// After the first tier moves up, the second tier follows when the unit leaving the
			// first tier slot outpriced it. For example, info at 3.0 over a second tier at 2.0
			// moves the second tier up too. The key 1 call leaves second null, so recursion stops
			// after one level.
			OptAdInfoInner find = findByRecord(second, toSend);
			if (find != null && info.getRealEcpm() > find.getRealEcpm()) {
				// 递归，第二档也升级
				AdLog.d(ALG, pre("升降级", placementId) + " 是第一档，第二档直接升");
				upgradeLevel(id, find, 1);
			}
		}

	}

	// 只取第一个首个广告属于该平台的分组
	public static List<OptAdInfoInner> getAdsByPlatform(ControllerData controllerData, int platformId) {
		List<OptAdInfoInner> all = new ArrayList<>();
		if ((controllerData.getGroups() == null) || (controllerData.getGroups().isEmpty())) {
			return all;
		}

		for (GroupData groupData : controllerData.getGroups()) {
			if (groupData.getAdList() != null && !groupData.getAdList().isEmpty()) {
				// The matching group's entries are copied into a new list, so callers can sort or
				// slice it freely; no match gives an empty list.
				if (groupData.getAdList().get(0).getPlatformId() == platformId) {
					all.addAll(groupData.getAdList());
					break;
				}
			}
		}

		return all;
	}

	// 日志前缀
	private static String pre(String placementId) {
		// Log prefix helpers. The two-String overload puts a tag in front of the placement id.
		return "[新CS][" + placementId + "]";
	}

	private static String pre(String placementId, int platformId) {
		return "[新CS][" + placementId + "][" + platformId + "]";
	}

	private static String pre(String tag, String placementId) {
		return "[新CS][" + tag + "][" + placementId + "]";
	}

	/**
	 * Log tag shared by every algorithm trace in this class.
	 */
	private static final String ALG = "algorithm";

}
