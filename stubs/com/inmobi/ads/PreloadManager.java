// Stands in for the InMobi SDK (which no registry here serves): the PreloadManager of an ad (fetch first, load later).
package com.inmobi.ads;

public interface PreloadManager {
    void preload();

    void load();
}
