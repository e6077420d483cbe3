/*
 * Maps numeric platform ids to short name strings and keeps a fixed list of lowercase
 * error-message fragments. getPlatformName gives six ids their own spellings and hands every other
 * id to the general table in getAdPlatformName, so the two switches together decide each id's
 * name. errorMessages is filled once by the static initializer when the class initializes, before
 * any caller can read it.
 */
package adapter.pangle;

import java.util.ArrayList;

public final class AdPlatformUtil {

    /**
     * Ids 4, 7, 9, 11, 15 and 20 are answered here. Ids 7, 11 and 20 get strings that differ from
     * the general table, while 4, 9 and 15 give the same string as that table. Ids 9 and 20 both
     * yield the same name, so a name cannot be turned back into a single id.
     */
    public static String getPlatformName(int id) {
        String adnName;
        switch (id) {
            case 4:
                adnName = "admob";
                break;
            case 9:
                adnName = "applovin";
                break;
            case 11:
                adnName = "fan";
                break;
            case 7:
                adnName = "is";
                break;
            case 20:
                adnName = "applovin";
                break;
            case 15:
                adnName = "tapjoy";
                break;
            default:
                // Every other id falls through to the general table. For example, id 22 returns
                // that table's entry, and id 18 returns "unknown".
                adnName = getAdPlatformName(id);
                break;
        }
        return adnName;
    }

    // general platform name for an id
    private static String getAdPlatformName(int id) {
        // Covers ids 1 to 32 except 18 and 27. Anything else, including 0 and negative ids,
        // returns "unknown". Several entries use mixed case, so a caller comparing names must
        // handle case itself.
        switch (id) {
            case 1:
                return "pubmatic";
            case 2:
                return "pubnative";
            case 3:
                return "mopub";
            case 4:
                return "admob";
            case 5:
                return "smaato";
            case 6:
                return "pangle";
            case 7:
                return "iron";
            case 8:
                return "adcolony";
            case 9:
                return "applovin";
            case 10:
                return "unityads";
            case 11:
                return "facebook";
            case 12:
                return "Vungle";
            case 13:
                return "inMobi";
            case 14:
                return "mintegral";
            case 15:
                return "tapjoy";
            case 16:
                return "chartboost";
            case 17:
                return "fyber";
            case 19:
                return "bigo";
            case 20:
                return "max";
            case 21:
                return "line";
            case 22:
                return "tradplus";
            case 23:
                return "HiSavana";
            case 24:
                return "helium";
            case 25:
                return "MyTarget";
            case 26:
                return "topon";
            case 28:
                return "A4G";
            case 29:
                return "GoogleAdManager";
            case 30:
                return "kwai";
            case 31:
                return "startio";
            case 32:
                return "RekLamup";
            default:
                return "unknown";
        }
    }

    /**
     * Raw-typed, public and static, so any caller can read or change its contents even though the
     * reference itself is final. Every entry is lowercase, so a case-sensitive contains-style
     * match only works against text that is already lowercased.
     */
    public static final ArrayList errorMessages = new ArrayList();

    /**
     * Appends in call order with no duplicate check, so the list keeps the order of the static
     * block below.
     */
    private static void addErrMsg(String s){
        errorMessages.add(s);
    }

    static {
        // Adds 26 fragments. Some are whole sentences; others are only partial phrases or
        // exception class names, so they suit substring matching rather than equality.
        addErrMsg("the fill rate for this placement was restricted temporarily due to the low cpr");
        addErrMsg("the bid price was lower than the floor price");
        addErrMsg("unable to resolve host");
        addErrMsg("timeout");
        addErrMsg("the country/region is currently not supported by pangle");
        addErrMsg("the number of returned ads was reduced due to the overwhelming stress on the server side. sporadic occurrences of this error are normal");
        addErrMsg("request was not filled");
        addErrMsg("failed to connect to");
        addErrMsg("unable to parse tls packet header");
        addErrMsg("read timed out");
        addErrMsg("java.net.connectexception");
        addErrMsg("java.net.unknownhostexception");
        addErrMsg("javax.net.ssl.sslhandshakeexception");
        addErrMsg("prohibit requesting ads");
        addErrMsg("connection reset");
        addErrMsg("hostname api16-access-gcp.pangle-b.io");
        addErrMsg("hostname api16-access-sg.pangle.io not verified");
        addErrMsg("ssl handshake timed out");
        addErrMsg("connection closed");
        addErrMsg("java.security.cert.certpathvalidatorexception");
        addErrMsg("internal service error");
        addErrMsg("invalid ad slot id");
        addErrMsg("internal server error");
        addErrMsg("unexpected end of stream on connection");
        addErrMsg("gateway time-out");
        addErrMsg("mismatch of ad slot id and app id or lack of app id");
    }
}
