/*
 * Models one day's match listing as nested immutable data classes. kotlinx.serialization decodes
 * these classes, and a default value fills any field the input omits. Hand-written Parcelable code
 * also moves them through an Android Parcel. At every level, writeToParcel writes the fields in a
 * fixed order and hands nested objects to their own writeToParcel, and the matching ParcelCreator
 * reads them back positionally in that same order. Lists go out as a count followed by each
 * element, so any field change must be mirrored in both methods of its class or every later read
 * is misaligned.
 */
package com.ralvafen.peswheel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MatchesResponse(
    val date: String = "",
    val leagues: List<League> = emptyList()
) :Parcelable {
    /**
     * Holds one competition's metadata and its matches, and parcels both with the matches list as
     * a count-prefixed block in the middle of its scalar fields.
     */
    @Keep
    @Serializable
    data class League(
        val ccode: String = "",
        val groupName: String = "",
        val id: Int = 0,
        val internalRank: Int = 0,
        val isGroup: Boolean = false,
        val liveRank: Int = 0,
        val matches: List<Match> = emptyList(),
        val name: String = "",
        val parentLeagueId: Int = 0,
        val parentLeagueName: String = "",
        val primaryId: Int = 0,
        val simpleLeague: Boolean = false
    ): Parcelable {
        /**
         * Holds a single fixture, with nested Team and Status objects written inline rather than
         * as references.
         */
        @Keep
        @Serializable
        data class Match(
            val away: Team = Team(),
            val eliminatedTeamId: String = "",
            val home: Team = Team(),
            val id: String = "",
            val leagueId: Int = 0,
            val status: Status = Status(),
            val statusId: Int = 0,
            val time: String = "",
            val timeTS: Long = 0L,
            val tournamentStage: String = "",
            val round : Int = 0,
            val roundName : String = ""
        ): Parcelable {
            /**
             * Holds the state flags and display strings of a match, and parcels its four booleans
             * as ints interleaved with two inline Reason records.
             */
            @Keep
            @Serializable
            data class Status(
                val cancelled: Boolean = false,
                val finished: Boolean = false,
                val liveTime: Reason = Reason(),
                val ongoing: Boolean = false,
                val reason: Reason = Reason(),
                val scoreStr: String = "",
                val started: Boolean = false,
                val utcTime: String = "",
                val aggregatedStr: String = ""
            ): Parcelable {
                @Keep
                @Serializable
                data class Reason(
                    @SerialName("long")
                    val long: String = "",
                    @SerialName("short")
                    val short: String = ""
                ): Parcelable {
                    /**
                     * Reads long and then short, the same order writeToParcel uses; orEmpty turns
                     * a null string read from the parcel into "", so nulls never reach the
                     * non-null properties.
                     */
                    private class ParcelCreator : Parcelable.Creator<Reason> {
                        override fun createFromParcel(parcel: Parcel): Reason {
                            return Reason(
                                parcel.readString().orEmpty(),
                                parcel.readString().orEmpty()
                            )
                        }

                        override fun newArray(size: Int): Array<Reason?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Returns 0 because no field holds a file descriptor.
                     */
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(
                        dest: Parcel,
                        flags: Int
                    ) {
                        dest.writeString(long)
                        dest.writeString(short)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Reason> = ParcelCreator()
                    }

                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Status> = ParcelCreator()
                }

                private class ParcelCreator: Parcelable.Creator<Status> {

                    override fun createFromParcel(parcel: Parcel): Status {
                        // The arguments are positional and must follow writeToParcel exactly:
                        // cancelled, finished, liveTime, ongoing, reason, scoreStr, started,
                        // utcTime, aggregatedStr; each Reason consumes two strings from the
                        // parcel.
                        return Status(
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            Reason.CREATOR.createFromParcel(parcel),
                            parcel.readInt() != 0,
                            Reason.CREATOR.createFromParcel(parcel),
                            parcel.readString().orEmpty(),
                            parcel.readInt() != 0,
                            parcel.readString().orEmpty(),
                            parcel.readString().orEmpty()
                        )
                    }

                    override fun newArray(size: Int): Array<Status?> {
                        return arrayOfNulls(size)
                    }

                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int
                ) {
                    // Booleans are stored as 1 for true and 0 for false because they are written
                    // with writeInt rather than a boolean-specific call.
                    dest.writeInt(if (cancelled) 1 else 0)
                    dest.writeInt(if (finished) 1 else 0)
                    // liveTime is written with no length or null marker, so the reader must
                    // consume exactly the two strings Reason writes before it reads the ongoing
                    // flag.
                    liveTime.writeToParcel(dest, flags)
                    dest.writeInt(if (ongoing) 1 else 0)
                    reason.writeToParcel(dest, flags)
                    dest.writeString(scoreStr)
                    dest.writeInt(if (started) 1 else 0)
                    dest.writeString(utcTime)
                    dest.writeString(aggregatedStr)
                }
            }

            @Keep
            @Serializable
            data class Team(
                val id: String = "",
                val longName: String = "",
                val name: String = "",
                val score: Int = 0,
                val shortName: String = ""
            ): Parcelable {
                /**
                 * The single int, score, sits between the strings, so the read order id, longName,
                 * name, score, shortName must match writeToParcel field for field.
                 */
                private class ParcelCreator : Parcelable.Creator<Team> {
                    override fun createFromParcel(parcel: Parcel): Team {
                        return Team(
                            parcel.readString().orEmpty(),
                            parcel.readString().orEmpty(),
                            parcel.readString().orEmpty(),
                            parcel.readInt(),
                            parcel.readString().orEmpty()
                        )
                    }

                    override fun newArray(size: Int): Array<Team?> {
                        return arrayOfNulls(size)
                    }

                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int
                ) {
                    dest.writeString(id)
                    dest.writeString(longName)
                    dest.writeString(name)
                    dest.writeInt(score)
                    dest.writeString(shortName)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Team> = ParcelCreator()
                }
            }

            private class ParcelCreator : Parcelable.Creator<Match> {
                override fun createFromParcel(parcel: Parcel): Match {
                    // Reads away, then eliminatedTeamId, then home, which is the constructor's
                    // parameter order and the order writeToParcel writes them in; putting home
                    // first would swap the teams.
                    return Match(
                        Team.CREATOR.createFromParcel(parcel),
                        parcel.readString().orEmpty(),
                        Team.CREATOR.createFromParcel(parcel),
                        parcel.readString().orEmpty(),
                        parcel.readInt(),
                        Status.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString().orEmpty(),
                        parcel.readLong(),
                        parcel.readString().orEmpty(),
                        parcel.readInt(),
                        parcel.readString().orEmpty(),
                    )
                }

                override fun newArray(size: Int): Array<Match?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int
            ) {
                // away is written before home to match the constructor order that createFromParcel
                // depends on.
                away.writeToParcel(dest, flags)
                dest.writeString(eliminatedTeamId)
                home.writeToParcel(dest, flags)
                dest.writeString(id)
                dest.writeInt(leagueId)
                status.writeToParcel(dest, flags)
                dest.writeInt(statusId)
                dest.writeString(time)
                // timeTS is the only long field and must be read with readLong, or the following
                // fields would be read from the wrong offsets.
                dest.writeLong(timeTS)
                dest.writeString(tournamentStage)
                dest.writeInt(round)
                dest.writeString(roundName)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Match> = ParcelCreator()
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<League> = ParcelCreator()
        }

        private class ParcelCreator : Parcelable.Creator<League> {

            override fun createFromParcel(parcel: Parcel): League {
                // The arguments follow writeToParcel: ccode, groupName, id, internalRank, isGroup,
                // liveRank, matches, name, parentLeagueId, parentLeagueName, primaryId,
                // simpleLeague.
                return League(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    ArrayList<Match>().apply {
                        // The count written before the matches controls how many Match records are
                        // read. For example, a count of 3 reads three Matches and then goes on to
                        // name, while a count of 0 leaves the list empty.
                        repeat(parcel.readInt()) {
                            add(Match.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<League?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(ccode)
            dest.writeString(groupName)
            dest.writeInt(id)
            dest.writeInt(internalRank)
            dest.writeInt(if (isGroup) 1 else 0)
            dest.writeInt(liveRank)
            // The size has to come before the elements because Match records carry no terminator,
            // so the reader cannot otherwise tell where the list ends and name begins.
            dest.writeInt(matches.size)
            matches.forEach { match->
                match.writeToParcel(dest, flags)
            }
            dest.writeString(name)
            dest.writeInt(parentLeagueId)
            dest.writeString(parentLeagueName)
            dest.writeInt(primaryId)
            dest.writeInt(if (simpleLeague) 1 else 0)
        }
    }

    /**
     * The top-level CREATOR is the entry point when a MatchesResponse is read from a Parcel, and
     * it drives the nested League, Match, Team and Status creators in turn.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchesResponse> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<MatchesResponse> {
        override fun createFromParcel(parcel: Parcel): MatchesResponse {
            // Reads date first and then a league count followed by that many League records,
            // mirroring writeToParcel below.
            return MatchesResponse(
                parcel.readString().orEmpty(),
                ArrayList<League>().apply {
                    repeat(parcel.readInt()) {
                        add(League.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it
         * unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<MatchesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(date)
        // The league count is written first so the reader knows how many League records follow; an
        // empty list writes only a 0.
        dest.writeInt(leagues.size)
        leagues.forEach { league ->
            league.writeToParcel(dest, flags)
        }
    }
}
