/*
 * Groups a league name with its teams, read from the JSON fields league_name and data, and passes
 * both through Parcel. writeToParcel writes the name, then the team count, then each team in
 * Team's own layout. createFromParcel reads that count and calls Team.CREATOR once per team, so
 * the writer and the reader must stay in step. setUp fills in every team's drawable id and returns
 * the same instance, so it can be chained.
 */
package com.ralvafen.peswheel.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeamData(
        @SerializedName("league_name")
        val leagueName: String = "",
        @SerializedName("data")
        val teams: List<Team> = listOf()
)  : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(leagueName)
                // The reader uses this count to know how many Team records follow; for example, 3
                // means three calls to Team.CREATOR.
                parcel.writeInt(teams.size)
                teams.forEach {
                        it.writeToParcel(parcel,flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        fun setUp(): TeamData {
                teams.forEach {
                        it.loadImageResource()
                }
                return this
        }
        companion object CREATOR : Parcelable.Creator<TeamData> {
                override fun createFromParcel(parcel: Parcel): TeamData {
                        val leagueName = parcel.readString()!!
                        val size = parcel.readInt()
                        val teams = ArrayList<Team>(size)
                        for (i in 0 until size) {
                                teams.add(
                                        Team.CREATOR.createFromParcel(parcel)
                                )
                        }
                        return TeamData(leagueName, teams)
                }

                override fun newArray(size: Int): Array<TeamData?> {
                        return arrayOfNulls(size)
                }
        }
}
