package com.me.aichat.common.mmkv

import com.google.gson.reflect.TypeToken

// Gson type tokens of the JSON records in app.settings.CacheStore (writers *Json, readers *Type).

class OffDataJson : TypeToken<MMKVUnencrypted.OffData>()

class OffDataType : TypeToken<MMKVUnencrypted.OffData>()

class ChatPrivatePhotoJson : TypeToken<HashMap<Int, List<MMKVUnencrypted.ChatUnLockPhoto>>>()

class ChatPrivatePhotoType : TypeToken<HashMap<Int, List<MMKVUnencrypted.ChatUnLockPhoto>>>()

class ModelBackgroundJson : TypeToken<HashMap<Int, String>>()

class ModelBackgroundType : TypeToken<HashMap<Int, String>>()

class AlarmQueueJson : TypeToken<HashMap<Long, Long>>()

class AlarmQueueType : TypeToken<HashMap<Long, Long>>()
