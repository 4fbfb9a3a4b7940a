package com.ralvafen.peswheel.model.news

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@fc.a_2
@Keep
class ApiNews(
    val term: String="newstype_world",
    val lang: String="en",
    var startIndex:Int=0,
    val ver:String="3"
){
}
