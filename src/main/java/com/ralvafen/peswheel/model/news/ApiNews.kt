/*
 * Describes /api/news/search as a Ktor typed resource whose properties become query parameters;
 * only startIndex can change after construction.
 */
package com.ralvafen.peswheel.model.news

import androidx.annotation.Keep
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/api/news/search")
@Keep
class ApiNews(
    val term: String="newstype_world",
    val lang: String="en",
    var startIndex:Int=0,
    val ver:String="3"
){
}
