// Stands in for Picasso 2.71828 (served by Maven Central, but not in this build: it needs the old
// support libraries through Jetifier). Only what the InMobi native adapter calls: load a URL into an
// ImageView, which this stand-in does through Glide, already in the build.
package com.squareup.picasso;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class Picasso {
    private static final Picasso INSTANCE = new Picasso();

    private Picasso() {
    }

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(String url) {
        // Picasso rejects a blank URL; this stub doesn't.
        return new RequestCreator(url);
    }

    public static final class RequestCreator {
        private final String url;

        RequestCreator(String url) {
            this.url = url;
        }

        public void into(ImageView target) {
            Glide.with(target).load(url).into(target);
        }
    }
}
