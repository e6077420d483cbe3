/*
 * Plain data holder for a URL, a key and the app language, app ID and ad app ID strings, with a
 * toString that prints them under snake_case labels.
 */
package ad.data;

public final class AdHeadParam {
    public String url;

    public String key;

    /**
     * 应用语言
     */
    public String appLang;

    /**
     * 应用ID
     */
    public String appId;

    /**
     * 广告应用ID
     */
    public String adAppId;

    @Override
    public final String toString() {
        // The token entry prints a null cast to String, so it always shows as token='null'
        // whatever the other fields hold.
        return "AdHeadParam{" +
                "url='" + url + '\'' +
                ", key='" + key + '\'' +
                ", app_lang='" + appLang + '\'' +
                ", app_id='" + appId + '\'' +
                ", ad_app_id='" + adAppId + '\'' +
                ", token='" + (String) null + '\'' +
                '}';
    }
}
