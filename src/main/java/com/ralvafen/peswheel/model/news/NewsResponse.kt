/*
 * Maps a nested JSON news-search response onto Kotlin data classes that kotlinx.serialization
 * decodes and Parcelize lets travel through Android Parcels. Every property has a default, so a
 * key missing from the JSON decodes to an empty string, zero or empty list rather than failing.
 * @Keep stops shrinking from removing or renaming these classes.
 */
package com.ralvafen.peswheel.model.news

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root of the response; the list of articles sits under hits.news, and the outer total is a
 * separate field from Hits.total.
 */
@Keep
@Serializable
@Parcelize
data class NewsResponse(
    val current: String = "",
    val hits: Hits = Hits(),
    val next: String = "",
    val took: Int = 0,
    val total: Int = 0
): Parcelable {
    /**
     * The JSON array named "hits" is read into news.
     */
    @Keep
    @Serializable
    @Parcelize
    data class Hits(
        @SerialName("hits")
        val news: List<News> = listOf(),
        val total: Int = 0
    ): Parcelable {

        /**
         * Reads "_id" into id and "_source" into source; an absent "_source" yields a Source with
         * all defaults.
         */
        @Keep
        @Serializable
        @Parcelize
        data class News(
            @SerialName("_id")
            val id: String = "",
            val links: List<Link> = listOf(),
            @SerialName("_source")
            val source: Source = Source(),
        ): Parcelable {
            /**
             * All link attributes, size and width included, are held as strings.
             */
            @Keep
            @Serializable
            @Parcelize
            data class Link(
                val href: String = "",
                val rel: String = "",
                val size: String = "",
                val type: String = "",
                val width: String = ""
            ): Parcelable


            /**
             * Holds the article body; its own source string is distinct from the enclosing
             * News.source.
             */
            @Keep
            @Serializable
            @Parcelize
            data class Source(
                val boostFactor: Double = 0.0,
                val categories: List<Category> = listOf(),
                val content: String = "",
                val dateUpdated: String = "",
                val id: String = "",
                val imageUrl: String = "",
                val language: String = "",
                val properties: Properties = Properties(),
                val shareUri: String = "",
                val source: String = "",
                val summary: String = "",
                val tags: List<String> = listOf(),
                val title: String = "",
                val titleEn: String = "",
                val webUri: String = ""
            ): Parcelable {
                /**
                 * One category entry attached to an article.
                 */
                @Keep
                @Serializable
                @Parcelize
                data class Category(
                    val keywordId: Int = 0,
                    val label: String = "",
                    val scheme: String = "",
                    val term: String = ""
                ): Parcelable

                /**
                 * All three properties are strings, and each defaults to empty when absent.
                 */
                @Keep
                @Serializable
                @Parcelize
                data class Properties(
                    val logKey: String = "",
                    val yt: String = "",
                    val duration: String = ""
                ): Parcelable
            }
        }
    }
}
