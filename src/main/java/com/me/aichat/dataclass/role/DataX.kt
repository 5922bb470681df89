/*
 * Holds one role record read from JSON by Gson, with each property filled from the snake_case key
 * named by SerializedName on its backing field. Keep stops code shrinking from removing or
 * renaming these fields, which Gson finds by reflection.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets the fields without running this constructor, so a key missing from the JSON leaves
 * even a non-null property such as name null. Only properties typed with ? declare that they may
 * be absent. Some property names differ from their keys, so match on the key: alarmImage reads
 * alarm_img, and privatePhotoTextList reads mate_bot_rd_msg_list.
 */
@Keep
data class DataX(
    @field:SerializedName("app_id")
    val appId: Int,
    @field:SerializedName("client_bot_id")
    val clientBotId: Int,
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("img")
    val img: String,
    @field:SerializedName("mate")
    val mate: String,
    @field:SerializedName("mate_bot_reply")
    val mateBotReply: String,
    @field:SerializedName("mate_bot_reply_list")
    val mateBotReplyList: List<String>,
    @field:SerializedName("mate_bot_tag")
    val mateBotTag: String,
    @field:SerializedName("mate_bot_tag_list")
    val mateBotTagList: List<String>,
    @field:SerializedName("mate_in_desc")
    val mateInDesc: String,
    @field:SerializedName("mate_in_desc_short")
    val mateInDescShort: String,
    @field:SerializedName("mate_prolog_desc")
    val matePrologDesc: String,
    @field:SerializedName("mate_prolog_desc_list")
    val matePrologDescList: List<String>?,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("other_img")
    val otherImg: List<OtherImg>?,
    @field:SerializedName("alarm_img")
    val alarmImage: String?,
    @field:SerializedName("tag")
    val tag: String,
    @field:SerializedName("attr")
    val attr: Int,
    @field:SerializedName("mate_bot_rd_msg_list")
    val privatePhotoTextList: List<String>?
)
