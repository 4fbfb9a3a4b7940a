/*
 * Models a league listing that kotlinx.serialization can decode and that Android can pass between
 * components as a Parcelable. The top-level response holds three lists of league groups and one
 * flat list of leagues, and each group has a code, a name and its own leagues. Parcel writing and
 * reading are hand-written and positional: each writeToParcel writes fields in a fixed order, and
 * the matching CREATOR reads them back in that same order. The nested types call each other's
 * writeToParcel and CREATOR, so reordering a field on one side needs the same change on the other.
 */
package com.ralvafen.peswheel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AllLeaguesResponse(
    val countries: List<LeagueContent> = emptyList(),
    val favourite: List<LeagueContent> = emptyList(),
    val international: List<LeagueContent> = emptyList(),
    val popular: List<League> = emptyList()
): Parcelable{
    @Serializable
    @Keep
    data class LeagueContent(
        val ccode: String = "",
        val leagues: List<League> = emptyList(),
        val name: String = ""
    ): Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(ccode)
                // list size first, then each element
                writeInt(leagues.size)
                for (item in leagues){
                    item.writeToParcel(parcel, flags)
                }
                // The name comes after the leagues, so a reader must consume the whole league list
                // before it can read the name.
                writeString(name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LeagueContent> = object : Parcelable.Creator<LeagueContent> {
                override fun createFromParcel(parcel: Parcel): LeagueContent {
                    return parcel.run {
                        LeagueContent(
                            readString()!!,
                            List(readInt()){
                                League.CREATOR.createFromParcel(parcel)
                            },
                            readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<LeagueContent?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    @Serializable
    @Keep
    data class League(
        val id: Int = 0,
        val name: String = "",
        val pageUrl: String = ""
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run{
                // This write order of id, name, pageUrl must match the read order in
                // createFromParcel below.
                writeInt(id)
                writeString(name)
                writeString(pageUrl)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
                override fun createFromParcel(parcel: Parcel): League {
                    return parcel.run {
                        League(
                            readInt(),
                            readString()!!,
                            readString()!!
                        )
                    }
                }
                override fun newArray(size: Int): Array<League?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run{
        // each list is written as its size followed by its elements
        writeInt(countries.size)
        for (item in countries){
            item.writeToParcel(parcel, flags)
        }
        writeInt(favourite.size)
        for (item in favourite){
            item.writeToParcel(parcel, flags)
        }
        writeInt(international.size)
        for (item in international){
            item.writeToParcel(parcel, flags)
        }
        // The popular list holds League rather than LeagueContent, so the reader must use
        // League.CREATOR for this fourth list.
        writeInt(popular.size)
        for (item in popular){
            item.writeToParcel(parcel, flags)
        }
    }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllLeaguesResponse> = object : Parcelable.Creator<AllLeaguesResponse> {
            override fun createFromParcel(parcel: Parcel): AllLeaguesResponse {
                return parcel.run{
                    // Kotlin evaluates constructor arguments left to right, so the four reads
                    // consume the parcel in the order the lists were written: countries,
                    // favourite, international, popular.
                    AllLeaguesResponse(
                        List(readInt()){
                            LeagueContent.CREATOR.createFromParcel(parcel)
                        },
                        List(readInt()){
                            LeagueContent.CREATOR.createFromParcel(parcel)
                        },
                        List(readInt()){
                            LeagueContent.CREATOR.createFromParcel(parcel)
                        },
                        List(readInt()){
                            League.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<AllLeaguesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
