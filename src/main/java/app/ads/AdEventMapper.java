/*
 * Acts as an ExoPlayer ExtractorsFactory that hands out the Matroska factory's extractors. It also
 * holds static switch tables that turn an int type code into an event id, name, flag and key, plus
 * tables for title string resources and state names. The event tables share one numbering from 1
 * to 27, so a type added to one switch must be added to all of them. The string helpers write into
 * builders the caller passes in.
 */
package app.ads;

import android.net.Uri;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.HashMap;
import java.util.Map;

public final class AdEventMapper implements ExtractorsFactory {
	/**
	 * Shared instance; the class has no instance fields, so one object can serve every caller.
	 */
	public static final AdEventMapper INSTANCE = new AdEventMapper();
	@Override
	public Extractor[] createExtractors() {
		// Returns the extractors that the Matroska factory creates, so these are the only
		// extractors this factory offers.
		return MatroskaExtractor.FACTORY.createExtractors();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		// The Uri and headers overload gives the same extractors as the plain form.
		return createExtractors();
	}

	/**
	 * Ids are grouped: types 1–3 give 10001–10003, type 4 gives 20001, types 5–10 give
	 * 30001–30006, type 11 gives 40001, and so on up to type 27, which gives 80008; for example,
	 * type 7 gives 30003. Any type outside 1–27 reaches throw null, which raises a
	 * NullPointerException.
	 */
	public static int getEventId(int type) {
		switch (type) {
			case 1:
				return 10001;
			case 2:
				return 10002;
			case 3:
				return 10003;
			case 4:
				return 20001;
			case 5:
				return 30001;
			case 6:
				return 30002;
			case 7:
				return 30003;
			case 8:
				return 30004;
			case 9:
				return 30005;
			case 10:
				return 30006;
			case 11:
				return 40001;
			case 12:
				return 40002;
			case 13:
				return 50001;
			case 14:
				return 60001;
			case 15:
				return 60002;
			case 16:
				return 70001;
			case 17:
				return 70002;
			case 18:
				return 70003;
			case 19:
				return 70004;
			case 20:
				return 80001;
			case 21:
				return 80002;
			case 22:
				return 80003;
			case 23:
				return 80004;
			case 24:
				return 80005;
			case 25:
				return 80006;
			case 26:
				return 80007;
			case 27:
				return 80008;
			default:
				throw null;
		}
	}

	/**
	 * Uses the same type numbers as getEventId. These names are not always getEventKey lowercased:
	 * type 12 is "load_ad_result" here but "AD_LOAD_RESULT" there. An unknown type throws a
	 * NullPointerException instead of returning a value.
	 */
	public static String getEventName(int type) {
		switch (type) {
			case 1:
				return "register";
			case 2:
				return "heartbeat";
			case 3:
				return "interact_launch";
			case 4:
				return "ad_initialize";
			case 5:
				return "ad_request";
			case 6:
				return "ad_request_status";
			case 7:
				return "ad_filled";
			case 8:
				return "ad_click";
			case 9:
				return "ad_revenue";
			case 10:
				return "ad_banner_refresh";
			case 11:
				return "ad_load";
			case 12:
				return "load_ad_result";
			case 13:
				return "should_show";
			case 14:
				return "ad_request_limit";
			case 15:
				return "ad_request_upgrade";
			case 16:
				return "ad_request_err";
			case 17:
				return "ad_show_err";
			case 18:
				return "cache_expire_exclude";
			case 19:
				return "ad_exception";
			case 20:
				return "manager_ad_show";
			case 21:
				return "waterfall";
			case 22:
				return "ad_comparative_price";
			case 23:
				return "ad_stop_preload";
			case 24:
				return "ad_show_failed";
			case 25:
				return "ad_immediately_show";
			case 26:
				return "ad_delay_show";
			case 27:
				return "S2s_Bid";
			default:
				throw null;
		}
	}

	/**
	 * The flag is 1 for type 10 and for types 14–27, and 0 for the other types from 1 to 27; for
	 * example, type 9 gives 0 and type 14 gives 1. Any other type throws a NullPointerException.
	 */
	public static int getEventFlag(int type) {
		switch (type) {
			case 1:
				return 0;
			case 2:
				return 0;
			case 3:
				return 0;
			case 4:
				return 0;
			case 5:
				return 0;
			case 6:
				return 0;
			case 7:
				return 0;
			case 8:
				return 0;
			case 9:
				return 0;
			case 10:
				return 1;
			case 11:
				return 0;
			case 12:
				return 0;
			case 13:
				return 0;
			case 14:
				return 1;
			case 15:
				return 1;
			case 16:
				return 1;
			case 17:
				return 1;
			case 18:
				return 1;
			case 19:
				return 1;
			case 20:
				return 1;
			case 21:
				return 1;
			case 22:
				return 1;
			case 23:
				return 1;
			case 24:
				return 1;
			case 25:
				return 1;
			case 26:
				return 1;
			case 27:
				return 1;
			default:
				throw null;
		}
	}

	/**
	 * Only types 1–3 map to a string resource; any other type throws a NullPointerException.
	 */
	public static int getTitleResId(int type) {
		switch (type) {
			case 1:
				return R.string.App_bloodpressuredata;
			case 2:
				return R.string.App_HeartRatedata;
			case 3:
				return R.string.App_bloodsugardata;
			default:
				throw null;
		}
	}

	/**
	 * Covers states 1–5 only, and any other value throws a NullPointerException. Use
	 * getAdStateNameOrNull when the input may be out of range.
	 */
	public static String getAdStateName(int mediationInitiatorState) {
		switch (mediationInitiatorState) {
			case 1:
				return "RV_STATE_INITIATING";
			case 2:
				return "RV_STATE_AUCTION_IN_PROGRESS";
			case 3:
				return "RV_STATE_NOT_LOADED";
			case 4:
				return "RV_STATE_LOADING_SMASHES";
			case 5:
				return "RV_STATE_READY_TO_SHOW";
			default:
				throw null;
		}
	}

	/**
	 * Same table as getAdStateName, but an unknown state returns the four-letter text "null", not
	 * a null reference, so a caller checking for null never sees one.
	 */
	public static String getAdStateNameOrNull(int mediationInitiatorState) {
		switch (mediationInitiatorState) {
			case 1:
				return "RV_STATE_INITIATING";
			case 2:
				return "RV_STATE_AUCTION_IN_PROGRESS";
			case 3:
				return "RV_STATE_NOT_LOADED";
			case 4:
				return "RV_STATE_LOADING_SMASHES";
			case 5:
				return "RV_STATE_READY_TO_SHOW";
			default:
				return "null";
		}
	}

	/**
	 * Keys differ from getEventName in places: type 21 gives "AD_WATER_FALL" against "waterfall",
	 * and type 23 gives "STOP_PRELOAD" against "ad_stop_preload". Unlike getEventName, an unknown
	 * type returns the text "null" instead of throwing.
	 */
	public static String getEventKey(int type) {
		switch (type) {
			case 1:
				return "REGISTER";
			case 2:
				return "HEARTBEAT";
			case 3:
				return "INTERACT_LAUNCH";
			case 4:
				return "AD_INITIALIZE";
			case 5:
				return "AD_REQUEST";
			case 6:
				return "AD_REQUEST_STATUS";
			case 7:
				return "AD_FILLED";
			case 8:
				return "AD_CLICK";
			case 9:
				return "AD_REVENUE";
			case 10:
				return "AD_BANNER_REFRESH";
			case 11:
				return "AD_LOAD";
			case 12:
				return "AD_LOAD_RESULT";
			case 13:
				return "AD_SHOULD_SHOW";
			case 14:
				return "AD_REQUEST_LIMIT";
			case 15:
				return "AD_REQUEST_UPGRADE";
			case 16:
				return "AD_REQUEST_ERR";
			case 17:
				return "AD_SHOW_ERR";
			case 18:
				return "CACHE_EXPIRE_EXCLUDE";
			case 19:
				return "AD_EXCEPTION";
			case 20:
				return "MANAGER_AD_SHOW";
			case 21:
				return "AD_WATER_FALL";
			case 22:
				return "AD_COMPARATIVE_PRICE";
			case 23:
				return "STOP_PRELOAD";
			case 24:
				return "AD_SHOW_FAILED";
			case 25:
				return "AD_IMMEDIATELY_SHOW";
			case 26:
				return "AD_DELAY_SHOW";
			case 27:
				return "S2S_BID";
			default:
				return "null";
		}
	}

	public static String concatWithInt(int init, String prefix, int number) {
		// The int constructor argument only sets the builder's starting capacity and adds no text,
		// so concatWithInt(16, "id=", 5) returns "id=5".
		StringBuilder sb = new StringBuilder(init);
		sb.append(prefix);
		sb.append(number);
		return sb.toString();
	}

	/**
	 * Appends to the caller's builder, so the result includes whatever sb already held. For
	 * example, sb holding "a" with prefix "b" and ch 'c' returns "abc", and sb keeps "abc".
	 */
	public static String appendWithChar(StringBuilder sb, String prefix, char ch) {
		sb.append(prefix);
		sb.append(ch);
		return sb.toString();
	}

	public static StringBuilder appendToBuffer(StringBuilder sb, int line, String msg, StringBuffer content, String methodName) {
		sb.append(line);
		sb.append(msg);
		content.append(sb.toString());
		return new StringBuilder().append(methodName);
	}
}
