package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class DataX(
    @field:JsonFieldName("app_id")
    val appId: Int,
    @field:JsonFieldName("client_bot_id")
    val clientBotId: Int,
    @field:JsonFieldName("id")
    val id: Int,
    @field:JsonFieldName("img")
    val img: String,
    @field:JsonFieldName("mate")
    val mate: String,
    @field:JsonFieldName("mate_bot_reply")
    val mateBotReply: String,
    @field:JsonFieldName("mate_bot_reply_list")
    val mateBotReplyList: List<String>,
    @field:JsonFieldName("mate_bot_tag")
    val mateBotTag: String,
    @field:JsonFieldName("mate_bot_tag_list")
    val mateBotTagList: List<String>,
    @field:JsonFieldName("mate_in_desc")
    val mateInDesc: String,
    @field:JsonFieldName("mate_in_desc_short")
    val mateInDescShort: String,
    @field:JsonFieldName("mate_prolog_desc")
    val matePrologDesc: String,
    @field:JsonFieldName("mate_prolog_desc_list")
    val matePrologDescList: List<String>?,
    @field:JsonFieldName("name")
    val name: String,
    @field:JsonFieldName("other_img")
    val otherImg: List<OtherImg>?,
    @field:JsonFieldName("alarm_img")
    val alarmImage: String?,
    @field:JsonFieldName("tag")
    val tag: String,
    @field:JsonFieldName("attr")
    val attr: Int,
    @field:JsonFieldName("mate_bot_rd_msg_list")
    val privatePhotoTextList: List<String>?
)
