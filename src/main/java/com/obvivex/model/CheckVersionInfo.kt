/*
 * Carries the server's update-check answer, which Gson parses from snake_case keys, and passes it
 * between Android components as a Parcelable. hasNewVersion compares the installed app's version
 * code with the one received. The force helpers compare forceUpdate with the companion's
 * constants.
 */
package com.obvivex.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import ads.util.AppInstallTime

import com.obvivex.PressureApp

data class CheckVersionInfo(
    @SerializedName("remind_type") val reminderType: Int,
    @SerializedName("force_update") val forceUpdate: Int,
    @SerializedName("update_method") val updateMethod: Int,
    @SerializedName("download_url") val downloadUrl: String?,
    @SerializedName("redirect_url") val directUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("client_version") val version: String?,
    @SerializedName("app_version") val versionCode: Int
) : Parcelable {
    fun hasNewVersion(): Boolean {
        // True only when the received code is higher: an installed 41 against 42 gives true, and
        // 42 against 42 gives false.
        return AppInstallTime.getVersionCode(PressureApp.instance.applicationContext) < versionCode
    }

    fun isForce(): Boolean {
        // Half and full forcing both count as forced. A forceUpdate outside 0 to 2 makes isForce
        // and isNotForce both false.
        return forceUpdate == FORCE_TYPE_FULL || forceUpdate == FORCE_TYPE_HALF
    }

    fun isFullForce(): Boolean {
        return forceUpdate == FORCE_TYPE_FULL
    }

    fun isNotForce(): Boolean {
        return forceUpdate == FORCE_TYPE_NONE
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three ints, five strings,
     * then one int. Changing either side alone makes the parcel read wrongly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reminderType)
        parcel.writeInt(forceUpdate)
        parcel.writeInt(updateMethod)
        parcel.writeString(downloadUrl)
        parcel.writeString(directUrl)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(version)
        parcel.writeInt(versionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionInfo> {
        const val FORCE_TYPE_NONE = 0
        const val FORCE_TYPE_FULL = 1
        const val FORCE_TYPE_HALF = 2
        const val UPDATE_TYPE_GP = 1
        const val UPDATE_TYPE_APP = 2

        override fun createFromParcel(parcel: Parcel): CheckVersionInfo {
            return CheckVersionInfo(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
