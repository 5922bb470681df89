package com.me.aichat.dataclass.role

import androidx.annotation.Keep

/**
 * One role of the role list, as RoleConfigSync keeps it (in memory and in the role config file),
 * taken from the server's [DataX].
 */
@Keep
data class RoleContent(
    val modelId: Int,
    val name: String,
    /** The role's description. */
    val introduction: String,
    val avatar: String,
    val alarmImg: String?,
    /** The role's photos (the detail page shows those without bit 0 of attr). */
    val lifePhotos: List<OtherImg>?,
    val allLabels: List<String>?,
    /** The role's first message in a new chat. */
    val welcomeMsg: String?,
    /** Replies offered to the user in the chat. */
    val prompts: List<String>?,
    /** The texts of the role's private photos in the chat. */
    val privatePhotoTextList: List<String>? = null,
    /** A role that needs a chat subscription: bit 0 of attr, the bit that locks a life photo too. */
    val vipRole: Boolean = false
) {
    constructor(x: DataX) : this(
        modelId = x.id,
        name = x.name,
        introduction = x.mateInDesc,
        avatar = x.img,
        alarmImg = x.alarmImage,
        lifePhotos = x.otherImg,
        allLabels = x.mateBotTagList,
        welcomeMsg = x.matePrologDesc,
        prompts = x.mateBotReplyList,
        privatePhotoTextList = x.privatePhotoTextList,
        vipRole = (x.attr and 1) != 0
    )
}
