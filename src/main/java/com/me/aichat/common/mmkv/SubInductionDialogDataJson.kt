package com.me.aichat.common.mmkv

import app.settings.RecordKey
import com.google.gson.reflect.TypeToken

// Gson type token of the subscription-offer record (day time stamp, count) in app.settings.CacheStore
class SubInductionDialogDataJson : TypeToken<RecordKey>()
