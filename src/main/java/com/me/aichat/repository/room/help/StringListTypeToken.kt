/*
 * Captures List<String> as a Gson TypeToken so a JSON array can be parsed into a string list.
 */
package com.me.aichat.repository.room.help

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
