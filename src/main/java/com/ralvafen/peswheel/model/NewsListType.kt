/*
 * Models the rows of a news list as three variants: a full news item, a small news item and an ad
 * slot with an optional id. The two comparison methods separate identity from content:
 * isItemThemSames checks only that both rows are the same variant, while isContentTheSames also
 * compares the wrapped news or ad id.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import com.ralvafen.peswheel.model.news.NewsResponse.Hits.News

@Keep
sealed class NewsListType {
    data class NewsType(val news: News) : NewsListType() {
    }

    data class NewsSmallType(val news: News) : NewsListType() {
    }

    /**
     * Two ads that both keep the default null id count as equal content.
     */
    data class AdUnityType(val id: String? =null) : NewsListType() {
    }

    /**
     * Content matches when both sides are the same subtype and hold equal news or the same ad id.
     */
    fun isContentTheSames(other:NewsListType):Boolean{
        return when {
            this is NewsType && other is NewsType -> {
                this.news == other.news
            }
            this is NewsSmallType && other is NewsSmallType -> {
                this.news == other.news
            }
            this is AdUnityType && other is AdUnityType -> {
                this.id == other.id
            }
            else -> false
        }
    }
    fun isItemThemSames(other:NewsListType):Boolean{
        return (this is NewsType && other is NewsType) ||
                (this is NewsSmallType && other is NewsSmallType) ||
                (this is AdUnityType && other is AdUnityType)
    }
}
