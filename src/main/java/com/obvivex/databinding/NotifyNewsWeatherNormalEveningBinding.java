/*
 * Holds typed references to the views of the notify_news_weather_normal_evening layout so callers
 * can fill them without repeated id lookups. Either inflate call builds the view tree from that
 * layout and hands its root to bind. bind looks up thirty-one required views below the root, one
 * after another, and passes them with the root into the constructor. The first lookup that returns
 * null aborts bind with an exception naming that id, so an instance built through bind has every
 * field filled. All fields are final and are set once, in the constructor.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach this tree through
 * getRoot.
 */
public final class NotifyNewsWeatherNormalEveningBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the view it was given to LinearLayout and stores that
     * same object here.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * First of three FrameLayout fields bound from fl_image_1, fl_image_2 and fl_image_3 in that
     * order; the ivImage, ivMedia, rlNews and tvTitle groups below use the same one-to-three
     * numbering with an underscore before the digit.
     */
    @NonNull
    public final FrameLayout flImage1;

    @NonNull
    public final FrameLayout flImage2;

    @NonNull
    public final FrameLayout flImage3;

    /**
     * imgNext1 to imgNext3 come from img_next1 to img_next3, which have no underscore before the
     * digit, unlike fl_image_1, so a rename in the layout must keep each spelling exactly.
     */
    @NonNull
    public final ImageView imgNext1;

    @NonNull
    public final ImageView imgNext2;

    @NonNull
    public final ImageView imgNext3;

    @NonNull
    public final ImageView imgPresent;

    /**
     * Bound from iv_close; the binding sets no listener on it, so any click handling must be added
     * by the code that uses this binding.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivMedia1;

    @NonNull
    public final ImageView ivMedia2;

    @NonNull
    public final ImageView ivMedia3;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llWeather;

    @NonNull
    public final RelativeLayout rlNews1;

    @NonNull
    public final RelativeLayout rlNews2;

    @NonNull
    public final RelativeLayout rlNews3;

    /**
     * Same object as rootView: bind fills both from the one cast, so a change made through either
     * field shows through the other.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found by the root_content lookup below the root, so unlike rootLayout it is a view inside
     * the tree and not the root itself.
     */
    @NonNull
    public final LinearLayout rootContent;

    /**
     * tvNext1Temperature to tvNext3Temperature come from tv_next1_temperature through
     * tv_next3_temperature, while the matching time fields use the other word order, tv_time_next1
     * through tv_time_next3.
     */
    @NonNull
    public final TextView tvNext1Temperature;

    @NonNull
    public final TextView tvNext2Temperature;

    @NonNull
    public final TextView tvNext3Temperature;

    @NonNull
    public final TextView tvPresentTemperature;

    @NonNull
    public final TextView tvPresentTime;

    @NonNull
    public final TextView tvTimeNext1;

    @NonNull
    public final TextView tvTimeNext2;

    @NonNull
    public final TextView tvTimeNext3;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Stores each view as given without checking it; bind is the path that makes sure none is
     * null, so direct callers take on that rule themselves.
     */
    public NotifyNewsWeatherNormalEveningBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage1,
            @NonNull FrameLayout flImage2, @NonNull FrameLayout flImage3, @NonNull ImageView imgNext1,
            @NonNull ImageView imgNext2, @NonNull ImageView imgNext3, @NonNull ImageView imgPresent,
            @NonNull ImageView ivClose, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
            @NonNull ImageView ivImage3, @NonNull ImageView ivMedia1, @NonNull ImageView ivMedia2,
            @NonNull ImageView ivMedia3, @NonNull LinearLayout llIcon, @NonNull LinearLayout llWeather,
            @NonNull RelativeLayout rlNews1, @NonNull RelativeLayout rlNews2, @NonNull RelativeLayout rlNews3,
            @NonNull LinearLayout rootLayout, @NonNull LinearLayout rootContent,
            @NonNull TextView tvNext1Temperature, @NonNull TextView tvNext2Temperature,
            @NonNull TextView tvNext3Temperature, @NonNull TextView tvPresentTemperature,
            @NonNull TextView tvPresentTime, @NonNull TextView tvTimeNext1, @NonNull TextView tvTimeNext2,
            @NonNull TextView tvTimeNext3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.flImage1 = flImage1;
        this.flImage2 = flImage2;
        this.flImage3 = flImage3;
        this.imgNext1 = imgNext1;
        this.imgNext2 = imgNext2;
        this.imgNext3 = imgNext3;
        this.imgPresent = imgPresent;
        this.ivClose = ivClose;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivMedia1 = ivMedia1;
        this.ivMedia2 = ivMedia2;
        this.ivMedia3 = ivMedia3;
        this.llIcon = llIcon;
        this.llWeather = llWeather;
        this.rlNews1 = rlNews1;
        this.rlNews2 = rlNews2;
        this.rlNews3 = rlNews3;
        this.rootLayout = rootLayout;
        this.rootContent = rootContent;
        this.tvNext1Temperature = tvNext1Temperature;
        this.tvNext2Temperature = tvNext2Temperature;
        this.tvNext3Temperature = tvNext3Temperature;
        this.tvPresentTemperature = tvPresentTemperature;
        this.tvPresentTime = tvPresentTime;
        this.tvTimeNext1 = tvTimeNext1;
        this.tvTimeNext2 = tvTimeNext2;
        this.tvTimeNext3 = tvTimeNext3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root, the same view that inflate added to a parent when
        // attachToParent was true.
        return rootView;
    }

    @NonNull
    public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root's layout_ attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller wants to attach: with true,
        // inflate would return the parent instead of the new root, and bind would then search the
        // wrong tree. The parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.notify_news_weather_normal_evening, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes once the root is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Checks the required ids in a fixed order and stops at the first missing one; a view that is
     * present but of a different class than the variable it is assigned to fails at that
     * assignment with ClassCastException instead.
     */
    @NonNull
    public static NotifyNewsWeatherNormalEveningBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by resource name.
        int id;
        // Labelled block: every null check breaks out of it, skipping the return, so control only
        // reaches the code after the block when id holds the lookup that failed.
        missingId: {
            // Example: if fl_image_1 is missing, id stays fl_image_1, the break skips the other
            // thirty lookups, and the exception names that id.
            id = R.id.fl_image_1;
            FrameLayout flImage1 = ViewBindings.findChildViewById(rootView, id);
            if (flImage1 == null) {
                break missingId;
            }

            id = R.id.fl_image_2;
            FrameLayout flImage2 = ViewBindings.findChildViewById(rootView, id);
            if (flImage2 == null) {
                break missingId;
            }

            id = R.id.fl_image_3;
            FrameLayout flImage3 = ViewBindings.findChildViewById(rootView, id);
            if (flImage3 == null) {
                break missingId;
            }

            id = R.id.img_next1;
            ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
            if (imgNext1 == null) {
                break missingId;
            }

            id = R.id.img_next2;
            ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
            if (imgNext2 == null) {
                break missingId;
            }

            id = R.id.img_next3;
            ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
            if (imgNext3 == null) {
                break missingId;
            }

            id = R.id.img_present;
            ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
            if (imgPresent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_image_1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image_2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image_3;
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.iv_media_1;
            ImageView ivMedia1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMedia1 == null) {
                break missingId;
            }

            id = R.id.iv_media_2;
            ImageView ivMedia2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMedia2 == null) {
                break missingId;
            }

            id = R.id.iv_media_3;
            ImageView ivMedia3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMedia3 == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.ll_weather;
            LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
            if (llWeather == null) {
                break missingId;
            }

            id = R.id.rl_news1;
            RelativeLayout rlNews1 = ViewBindings.findChildViewById(rootView, id);
            if (rlNews1 == null) {
                break missingId;
            }

            id = R.id.rl_news2;
            RelativeLayout rlNews2 = ViewBindings.findChildViewById(rootView, id);
            if (rlNews2 == null) {
                break missingId;
            }

            id = R.id.rl_news3;
            RelativeLayout rlNews3 = ViewBindings.findChildViewById(rootView, id);
            if (rlNews3 == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast, so a root that is not a LinearLayout throws
            // ClassCastException here rather than the missing-view exception.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.root_content;
            LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }

            id = R.id.tv_next1_temperature;
            TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
            if (tvNext1Temperature == null) {
                break missingId;
            }

            id = R.id.tv_next2_temperature;
            TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
            if (tvNext2Temperature == null) {
                break missingId;
            }

            id = R.id.tv_next3_temperature;
            TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
            if (tvNext3Temperature == null) {
                break missingId;
            }

            id = R.id.tv_present_temperature;
            TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvPresentTemperature == null) {
                break missingId;
            }

            id = R.id.tv_present_time;
            TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPresentTime == null) {
                break missingId;
            }

            id = R.id.tv_time_next1;
            TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNext1 == null) {
                break missingId;
            }

            id = R.id.tv_time_next2;
            TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNext2 == null) {
                break missingId;
            }

            id = R.id.tv_time_next3;
            TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNext3 == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as rootLayout, so both fields end up
            // holding the same object.
            return new NotifyNewsWeatherNormalEveningBinding((LinearLayout) rootView, flImage1, flImage2, flImage3,
                    imgNext1, imgNext2, imgNext3, imgPresent, ivClose, ivImage1, ivImage2, ivImage3, ivMedia1,
                    ivMedia2, ivMedia3, llIcon, llWeather, rlNews1, rlNews2, rlNews3, rootLayout, rootContent,
                    tvNext1Temperature, tvNext2Temperature, tvNext3Temperature, tvPresentTemperature, tvPresentTime,
                    tvTimeNext1, tvTimeNext2, tvTimeNext3, tvTitle1, tvTitle2, tvTitle3);
        }
        // id is the last value written before the break; getResourceName turns it into a name of
        // the form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException; if only the last lookup failed, the name in the
        // message ends in id/tv_title_3.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
