/*
 * Lists the leagues and regions the app offers, each tied to an icon drawable and a raw resource
 * of teams, with a display name built from the constant's name.
 */
package com.ralvafen.peswheel.enums

import androidx.annotation.Keep

import com.ralvafen.peswheel.R

/**
 * Keeps the enum from being removed or renamed by code shrinking.
 */
@Keep
enum class League(val iconRes: Int, val teamRes: Int) {
    PREMIER_LEAGUE(R.drawable.premier_league, R.raw.premier_league),
    LA_LIGA(R.drawable.la_liga, R.raw.la_liga),
    SERIE_A(R.drawable.serie_a, R.raw.serie_a),
    BUNDESLIGA(R.drawable.bundesliga, R.raw.bundesliga),
    LIGUE_1(R.drawable.ligue_1, R.raw.ligue_1),
    OTHER(R.drawable.other, R.raw.other),
    EUROPE(R.drawable.europe, R.raw.europe),
    AMERICA(R.drawable.america, R.raw.america),
    AFRICA(R.drawable.africa, R.raw.africa),
    ASIA(R.drawable.asia, R.raw.asia);

    /**
     * Swaps each underscore for a space, so LIGUE_1 gives "LIGUE 1" and OTHER stays "OTHER".
     */
    fun leagueName(): String = name.replace("_", " ")
}
