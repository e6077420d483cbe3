package com.obvivex.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A sleep FAQ article: the list row shows its cover, title and summary; the detail screen receives
 * it as the "data" extra.
 */
data class SleepArticles(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("img_url")
    val imgUrl: String?
) : Parcelable {
    /**
     * Writes id, title, content, imgUrl; createFromParcel must read them back in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(imgUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SleepArticles> {
        /**
         * A null title or content reads back as empty, since those fields are non-null; imgUrl may
         * stay null.
         */
        override fun createFromParcel(source: Parcel) =
            SleepArticles(source.readInt(), source.readString().orEmpty(), source.readString().orEmpty(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<SleepArticles>(size)
    }
}
