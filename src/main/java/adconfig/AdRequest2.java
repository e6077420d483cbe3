/*
 * Holds an ad id and a state starting at 1; the constructor also makes sure both adconfig
 * singletons exist.
 */
package adconfig;

import app.cache.BannerCacheBean;

public final class AdRequest2 {

    public String adId;
    public BannerCacheBean adConfig;

    public int state ;


    public AdRequest2(String adId){
        this.adId =adId;
        this.state =1 ;
        AdConfigCache.getInstance();
        AdConfigManager.getInstance();
    }
}
