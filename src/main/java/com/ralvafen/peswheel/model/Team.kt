/*
 * Holds one team read from the JSON fields image, name and priority, plus a drawable id that is
 * filled in later and carried through Parcel. loadImageResource looks up a drawable by the name in
 * image; Android returns 0 when no drawable has that name. The Parcel layout is image, name,
 * priority, then imageResource, and createFromParcel must read the values back in that same order.
 */
package com.ralvafen.peswheel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName

@Keep
data class Team(
        @SerializedName("image")
        val image: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("priority")
        val priority: Int = 0,
        var imageResource:Int=0 )
    : Parcelable {
    // Resolves the drawable resource whose name is stored in image
    fun loadImageResource(){
        imageResource=Utils.getApp().resources.getIdentifier(this.image, "drawable", Utils.getApp().packageName)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(priority)
        parcel.writeInt(imageResource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }
}
