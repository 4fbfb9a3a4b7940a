/*
 * Holds a league's statistics, decoded from JSON through kotlinx.serialization and passed between
 * Android components as a Parcelable. A response holds a league name and a list of top lists, and
 * each top list holds a list of stat rows. Each of the three classes writes its fields to a Parcel
 * in a fixed order, and its CREATOR reads them back by position in that same order. A nested list
 * goes out as a count followed by each element's own writeToParcel output, and it is rebuilt by
 * calling the element's CREATOR that many times. Every property has a default, so a JSON object
 * that lacks a key still decodes.
 */
package com.ralvafen.peswheel.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops the shrinker from removing or renaming the class and its members, which the Parcel
 * creators and the serializer rely on.
 */
@Serializable
@Keep
data class LeagueStatResponse(
    @SerialName("LeagueName")
    val leagueName: String = "",
    @SerialName("TopLists")
    val topLists: List<TopLists> = listOf(),
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(leagueName)
            // list is written as its size followed by the bare elements
            writeInt(topLists.size)
            // Each element is written directly rather than through writeParcelable, so no class
            // name goes into the parcel, and the reader has to call TopLists.CREATOR itself.
            topLists.forEach { it.writeToParcel(this, flags) }
        }
    }

    @Keep
    @Serializable
    data class TopLists(
        @SerialName("Category")
        val category: String = "",
        @SerialName("LocalizedCategoryId")
        val localizedCategoryId: String = "",
        @SerialName("LocalizedSubtitleId")
        val localizedSubtitleId: String = "",
        @SerialName("LocalizedTitleId")
        val localizedTitleId: String = "",
        @SerialName("Order")
        val order: Int = 0,
        @SerialName("StatDecimals")
        val statDecimals: Int = 0,
        @SerialName("StatFormat")
        val statFormat: String = "",
        @SerialName("StatList")
        val statList: List<Stat> = listOf(),
        @SerialName("StatLocation")
        val statLocation: String = "",
        @SerialName("StatName")
        val statName: String = "",
        @SerialName("SubstatDecimals")
        val substatDecimals: Int = 0,
        @SerialName("SubstatFormat")
        val substatFormat: String = "",
        @SerialName("Subtitle")
        val subtitle: String = "",
        @SerialName("Title")
        val title: String = ""
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * The order of these writes is the wire format: createFromParcel below reads the fields by
         * position, so any field that is added or moved has to take the same slot in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(category)
                writeString(localizedCategoryId)
                writeString(localizedSubtitleId)
                writeString(localizedTitleId)
                writeInt(order)
                writeInt(statDecimals)
                writeString(statFormat)
                // The stat list sits between the format string and the location, so the reader's
                // count loop must also come eighth. For example, two stats produce writeInt(2)
                // followed by two complete Stat records.
                writeInt(statList.size)
                statList.forEach { it.writeToParcel(this, flags) }
                writeString(statLocation)
                writeString(statName)
                writeInt(substatDecimals)
                writeString(substatFormat)
                writeString(subtitle)
                writeString(title)
            }
        }

        @Keep
        @Serializable
        data class Stat(
            @SerialName("MatchesPlayed")
            val matchesPlayed: Int = 0,
            @SerialName("MinutesPlayed")
            val minutesPlayed: Int = 0,
            @SerialName("ParticiantId")
            val particiantId: Int = 0,
            @SerialName("ParticipantCountryCode")
            val participantCountryCode: String = "",
            @SerialName("ParticipantName")
            val participantName: String = "",
            @SerialName("Rank")
            val rank: Int = 0,
            @SerialName("StatValue")
            val statValue: Double = 0.0,
            @SerialName("StatValueCount")
            val statValueCount: Int = 0,
            @SerialName("SubStatValue")
            val subStatValue: Double = 0.0,
            @SerialName("TeamColor")
            val teamColor: String = "",
            @SerialName("TeamId")
            val teamId: Int = 0,
            @SerialName("TeamName")
            val teamName: String = ""
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * Ints and doubles are interleaved here, and reading an int where a double was written
             * would shift every later field.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    writeInt(matchesPlayed)
                    writeInt(minutesPlayed)
                    writeInt(particiantId)
                    writeString(participantCountryCode)
                    writeString(participantName)
                    writeInt(rank)
                    writeDouble(statValue)
                    writeInt(statValueCount)
                    writeDouble(subStatValue)
                    writeString(teamColor)
                    writeInt(teamId)
                    writeString(teamName)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Stat> {
                    // Arguments follow the constructor's parameter order. The string fields are
                    // non-null Kotlin Strings, so writeString never writes null for them, and the
                    // !! only asserts this.
                    override fun createFromParcel(parcel: Parcel): Stat {
                        return Stat(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readDouble(),
                            parcel.readInt(),
                            parcel.readDouble(),
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!
                        )
                    }

                    // Used by the framework when it unparcels arrays of Stat.
                    override fun newArray(size: Int): Array<Stat?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TopLists> {
                override fun createFromParcel(parcel: Parcel): TopLists {
                    return TopLists(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt().let { count ->
                            ArrayList<Stat>(count).apply {
                                // Each Stat consumes exactly its twelve values, which leaves the
                                // parcel positioned at the next Stat or at the location string.
                                repeat(count) { add(Stat.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TopLists?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeagueStatResponse> {
            override fun createFromParcel(parcel: Parcel): LeagueStatResponse {
                // The league name is read first because writeToParcel writes it before the list
                // count.
                return LeagueStatResponse(
                    parcel.readString()!!,
                    parcel.readInt().let { count ->
                        ArrayList<TopLists>(count).apply {
                            // With a count of 3, three TopLists are read in a row, and each one
                            // consumes its own nested stat block before the next begins.
                            repeat(count) { add(TopLists.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            // Sizes the array that the framework fills when unparcelling LeagueStatResponse
            // arrays.
            override fun newArray(size: Int): Array<LeagueStatResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
