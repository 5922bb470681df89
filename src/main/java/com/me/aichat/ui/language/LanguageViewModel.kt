/*
 * Builds the language list with the device language first and publishes copies of it through a
 * replaying flow. It also maps the combined UI state and list into a loading flag and error events
 * for the activity. init starts three coroutines: one observes state, one builds the list, and one
 * emits the current list.
 */
package com.me.aichat.ui.language

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.model.LanguageSetting
import com.me.aichat.base.BaseMviViewModel
import com.me.aichat.common.LanguageHelp
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import keywords.Constant
import keywords.LanguageSelection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : BaseMviViewModel<Constant, LanguageSelection>() {
    // 由于 context 是构造函数参数，可直接使用（无需再次赋值）

    /* ---------- 语言状态 ---------- */
    val eventFlow =
        Channel<LanguageEvent>()

    /**
     * This flow has no replay, so only values emitted after observeLanguageState starts collecting
     * reach combine.
     */
    val uiStateFlow =
        MutableSharedFlow<LanguageUiState>()

    /**
     * replay = 1 keeps the latest list for collectors that subscribe late, such as the activity.
     */
    val languageListFlow =
        MutableSharedFlow<List<LanguageSetting>>(
            replay = 1
        )

    /**
     * The working list; collectors receive copies of it, never this list itself.
     */
    val languages = mutableListOf<LanguageSetting>()

    /**
     * Defaults to EN and is what the activity sends when the user saves.
     */
    var currentLanguage: LanguageHelp.LanguageType =
        LanguageHelp.LanguageType.EN

    val loadingState = MutableStateFlow(false)

//初始化

    init {
        viewModelScope.launch { observeLanguageState() }

        viewModelScope.launch { initLanguages() }

        viewModelScope.launch { emitLanguages() }
    }
    /* ---------- UI 状态监听 ---------- */

    private suspend fun observeLanguageState() {
        // combine emits nothing until both uiStateFlow and languageListFlow have each produced a
        // value, and after that it emits on every new value from either one.
        combine(
            uiStateFlow,
            languageListFlow
        ) { state, list ->
            when (state) {
                LanguageUiState.Loading -> LanguageUiState.Loading
                is LanguageUiState.Error ->
                    LanguageUiState.Error(
                        state.message
                    )

                LanguageUiState.Success -> {
                    // A Success state with an empty list is turned into an error that asks the
                    // user to choose a language.
                    if (list.isEmpty()) {
                        LanguageUiState.Error(
                            "请选择语言"
                        )
                    } else {
                        LanguageUiState.Success
                    }
                }
            }
        }.collect { uiState ->
            when (uiState) {
                LanguageUiState.Loading -> {
                    loadingState.value = true
                }

                is LanguageUiState.Error -> {
                    loadingState.value = false

                    // eventFlow is a rendezvous Channel, so send suspends until the activity
                    // receives the event, which pauses this collector until then.
                    eventFlow.send(
                        LanguageEvent.Error(
                            uiState.message
                        )
                    )
                }

                LanguageUiState.Success -> {
                    loadingState.value = false
                }
            }
        }
    }

    /* ---------- 初始化语言 ---------- */

    private suspend fun initLanguages() {

        val systemLanguage =
            LanguageHelp.detectDeviceLanguage()

        languages.clear()

        LanguageHelp.LanguageType.entries.forEach {

            languages.add(
                LanguageSetting(
                    language = it,
                    enabled = false
                )
            )
        }

        // The filter works on a copy, so removing items inside forEach is safe. For example, if
        // detectDeviceLanguage returns "EN", the EN entry moves to index 0 and the rest keep enum
        // order. With no match, the order does not change.
        languages.filter {
            it.language.name == systemLanguage
        }.forEach { systemLang ->
            languages.remove(systemLang)
            languages.add(0, systemLang)
        }

        emitLanguages()
    }

    suspend fun emitLanguages() {
        languageListFlow.emit(
            languages.map {
                // Fresh LanguageSetting objects mean later changes to languages do not alter a
                // list that has already been emitted.
                LanguageSetting(
                    it.language,
                    it.enabled
                )
            }
        )
    }
}
