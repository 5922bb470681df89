/*
 * Holds eleven boolean flags that Gson fills from a JSON object whose keys contain slashes and
 * hyphens, such as "hate/threatening" or "self-harm/intent". Each key is mapped to a Kotlin
 * property name through its SerializedName annotation.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, because Gson finds them by reflection; the
 * field: target puts each SerializedName on the backing field, which is what Gson reads.
 */
@Keep
data class Categories(
  @field:SerializedName(value = "hate")
  val hate: Boolean,
  @field:SerializedName(value = "hate/threatening")
  val hateThreatening: Boolean,
  @field:SerializedName(value = "self-harm")
  val selfHarm: Boolean,
  @field:SerializedName(value = "sexual")
  val sexual: Boolean,
  @field:SerializedName(value = "sexual/minors")
  val sexualMinors: Boolean,
  @field:SerializedName(value = "violence")
  val violence: Boolean,
  @field:SerializedName(value = "violence/graphic")
  val violenceGraphic: Boolean,
  @field:SerializedName(value = "harassment")
  val harassment: Boolean,
  @field:SerializedName(value = "harassment/threatening")
  val harassmentThreatening: Boolean,
  @field:SerializedName(value = "self-harm/intent")
  val selfHarmIntent: Boolean,
  @field:SerializedName(value = "self-harm/instructions")
  val selfHarmInstructions: Boolean,
)
