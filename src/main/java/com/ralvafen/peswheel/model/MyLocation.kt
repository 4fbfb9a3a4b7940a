/*
 * Location record whose fields all default to empty, so kotlinx.serialization decodes JSON with
 * missing keys; it is also Parcelable, so it can be passed between Android components.
 */
package com.ralvafen.peswheel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MyLocation(
    val ccode3: String = "",
    val countryCode: String = "",
    val ip: String = "",
    val regionId: String = "",
    val regionName: String = "",
    val timezone: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyLocation> {
            // Reads the six strings in the order writeToParcel writes them; reordering either side
            // swaps fields, and a null read throws.
            override fun createFromParcel(parcel: Parcel): MyLocation {
                return MyLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MyLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ccode3)
        out.writeString(countryCode)
        out.writeString(ip)
        out.writeString(regionId)
        out.writeString(regionName)
        out.writeString(timezone)
    }
}
