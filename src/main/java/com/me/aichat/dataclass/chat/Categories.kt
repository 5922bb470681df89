package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class Categories(
  @field:for__2(value = "hate")
  val hate: Boolean,
  @field:for__2(value = "hate/threatening")
  val hateThreatening: Boolean,
  @field:for__2(value = "self-harm")
  val selfHarm: Boolean,
  @field:for__2(value = "sexual")
  val sexual: Boolean,
  @field:for__2(value = "sexual/minors")
  val sexualMinors: Boolean,
  @field:for__2(value = "violence")
  val violence: Boolean,
  @field:for__2(value = "violence/graphic")
  val violenceGraphic: Boolean,
  @field:for__2(value = "harassment")
  val harassment: Boolean,
  @field:for__2(value = "harassment/threatening")
  val harassmentThreatening: Boolean,
  @field:for__2(value = "self-harm/intent")
  val selfHarmIntent: Boolean,
  @field:for__2(value = "self-harm/instructions")
  val selfHarmInstructions: Boolean,
)
