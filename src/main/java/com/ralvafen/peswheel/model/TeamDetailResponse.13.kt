/*
 * Maps a team-detail JSON reply for kotlinx.serialization: the root holds a transfers object,
 * whose data object holds a list of per-player transfer records under the key contractExtension.
 * Every property has a default, so a reply missing any key still decodes, with empty strings,
 * zeros, false or empty lists in its place.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TeamDetailResponse(
    @SerialName("transfers") val transfers: Transfers = Transfers()
) {
    @Serializable
    @Keep
    data class Transfers(
        @SerialName("data") val data: Data = Data()
    ) {
        /**
         * Inside this class the name Data in the list type refers to the nested per-transfer Data
         * class, so the list holds transfer records rather than more wrappers.
         */
        @Serializable
        @Keep
        data class Data(
            @SerialName("contractExtension") val contractExtension: List<Data> = emptyList()
        ) {
            @Serializable
            @Keep
            data class Data(
                @SerialName("contractExtension") val contractExtension: Boolean = false,
                @SerialName("fee") val fee: Fee = Fee(),
                @SerialName("fromClub") val fromClub: String = "",
                @SerialName("fromClubId") val fromClubId: Int = 0,
                @SerialName("fromDate") val fromDate: String = "",
                @SerialName("marketValue") val marketValue: String = "",
                @SerialName("name") val name: String = "",
                @SerialName("onLoan") val onLoan: Boolean = false,
                @SerialName("playerId") val playerId: Int = 0,
                @SerialName("position") val position: Position = Position(),
                @SerialName("toClub") val toClub: String = "",
                @SerialName("toClubId") val toClubId: Int = 0,
                @SerialName("toDate") val toDate: String = "",
                @SerialName("transferDate") val transferDate: String = "",
                @SerialName("transferType") val transferType: TransferType = TransferType()
            ) {
                /**
                 * The value field is kept as a string, and nothing here converts it to a number.
                 */
                @Serializable
                @Keep
                data class Fee(
                    @SerialName("feeText") val feeText: String = "",
                    @SerialName("localizedFeeText") val localizedFeeText: String = "",
                    @SerialName("value") val value: String = ""
                )
            }
        }
    }
}
