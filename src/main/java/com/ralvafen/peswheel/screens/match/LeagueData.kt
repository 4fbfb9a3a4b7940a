/*
 * Holds a single untyped list, kept intact under code shrinking by @Keep.
 */
package com.ralvafen.peswheel.screens.match

import androidx.annotation.Keep

@Keep
data class LeagueData(
    val dataList: List<Any>
)
