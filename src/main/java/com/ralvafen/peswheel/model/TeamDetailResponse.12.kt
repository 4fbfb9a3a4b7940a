/*
 * Describes the decoded shape of a team detail reply for kotlinx.serialization: an optional club
 * plus optional transfers, which sort player moves into three lists of TransferDetail entries.
 * Every property has a default, so JSON that omits a key still decodes.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so callers must null-check club and transfers before use.
 */
@Keep @Serializable
data class TeamDetailResponse(
    val club: Club? = null,
    val transfers: Transfers? = null
) {
    @Keep @Serializable
    data class Transfers(
        val data: Data = Data(),
        val type: String = ""
    ) {
        /**
         * SerialName maps JSON keys that contain spaces onto Kotlin property names, and a missing
         * key yields an empty list.
         */
        @Keep @Serializable
        data class Data(
            @SerialName("Contract extension")
            val contractExtension: List<TransferDetail> = emptyList(),

            @SerialName("Players in")
            val playersIn: List<TransferDetail> = emptyList(),

            @SerialName("Players out")
            val playersOut: List<TransferDetail> = emptyList()
        ) {
            /**
             * Absent numeric ids decode as 0 and absent flags as false, so those values look the
             * same as a reply that omits the field.
             */
            @Keep @Serializable
            data class TransferDetail(
                val contractExtension: Boolean = false,
                val fee: Fee = Fee(),
                val fromClub: String = "",
                val fromClubId: Int = 0,
                val fromDate: String = "",
                val marketValue: String = "",
                val name: String = "",
                val onLoan: Boolean = false,
                val playerId: Int = 0,
                val position: Position = Position(),
                val toClub: String = "",
                val toClubId: Int = 0,
                val toDate: String = "",
                val transferDate: String = "",
                val transferType: TransferType = TransferType()
            ) {
                // Printed under the name "Data", like the enclosing list entries
                override fun toString(): String =
                    "Data(contractExtension=$contractExtension, fee=$fee, fromClub=$fromClub, " +
                        "fromClubId=$fromClubId, fromDate=$fromDate, marketValue=$marketValue, " +
                        "name=$name, onLoan=$onLoan, playerId=$playerId, position=$position, " +
                        "toClub=$toClub, toClubId=$toClubId, toDate=$toDate, " +
                        "transferDate=$transferDate, transferType=$transferType)"
            }
        }
    }
}
