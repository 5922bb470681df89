/*
 * ViewModel for the role screen that holds Compose state for role groups, loading and refresh
 * flags, dialog and sheet visibility and a two-way mode switch. Role groups are built on IO from
 * the repository's role types, with each role's avatar fetched through roleApi, and published on
 * Main through updateRoleGroups, which also clears isLoading. The groups load once at construction
 * and again on each roleUpdates emission. Click handlers emit into two flows: event carries
 * toasts, subscription and role-detail navigation, while events carries the VIP prompt and the
 * role creator.
 */
package com.me.aichat.ui.role

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.chat2.RoleChatRepository
import com.me.aichat.base.BaseViewModel
import app.proxy.StringDecoder
import event.CreateRoleEvent
import event.VipRequiredEvent
import keywords.RoleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.EventLogger
import app.chat.model.MediaSource
import model.RoleItem
import pages.RolePageRenderer
import com.me.aichat.R
import app.chat.model.SelectableItem
import app.role.loader.RoleConfigSync
import tracking.Tracker
import vip.VipManager

/**
 * repository supplies the role types and change notifications, and roleApi supplies each role's
 * avatar.
 */
class RoleViewModel constructor(
    val repository: RoleConfigSync,
    val roleApi: RoleChatRepository,
    context: Context
) : BaseViewModel() {

    /**
     * Written only by updateRoleGroups; roles returns this same state object.
     */
    val roleGroups: MutableState<List<SelectableItem>> = mutableStateOf(emptyList())

    val dialogVisible: MutableState<Boolean> = mutableStateOf(false)

    val sheetVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * A replay of 1 keeps the latest VIP or create event for a collector that subscribes later.
     */
    val events = MutableSharedFlow<Any>(1)

    /**
     * Read once here and read again in init; vip checks in pageRenderer use this cached value.
     */
    val premiumState: MutableState<Boolean> = mutableStateOf(VipManager.isVip())

    /** Events for the fragment: toasts and the screens a role click opens. */
    val event = MutableSharedFlow<RoleEvent>()

    /** The role groups the tabs and pages show. */
    val roles: MutableState<List<SelectableItem>> get() = roleGroups

    /**
     * Starts true and only updateRoleGroups sets it false, so it stays true while roleTypes is
     * null.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * False means the first mode and true the second, as the two handlers below set it.
     */
    val isSwitchChecked: MutableState<Boolean> = mutableStateOf(false)

    /** Set by the fragment: opens the alarm list. */
    var onAlarmClick: () -> Unit = {}

    val onFirstModeClick: () -> Unit = { isSwitchChecked.value = false }

    val onSecondModeClick: () -> Unit = { isSwitchChecked.value = true }

    /** Pull to refresh: loads the role configuration again. */
    val onRefresh: () -> Unit = {
        isRefreshing.value = true
        viewModelScope.launch {
            // event has no replay, so with no collector the toast is dropped.
            event.emit(RoleEvent.ShowToast(R.string.Updating))
            try {
                // This does not reload the groups itself; new groups reach the screen only through
                // the roleUpdates collector in init.
                repository.ensureRoleConfigLoaded()
            } finally {
                // Runs even if loading throws or the coroutine is cancelled, so the refresh
                // indicator never sticks.
                isRefreshing.value = false
            }
        }
    }

    /** A vip role opens the subscription for users without VIP, any other role its detail. */
    val pageRenderer = RolePageRenderer { role ->
        viewModelScope.launch {
            // Uses premiumState, not VipManager, unlike onCreateRoleClick, which asks VipManager
            // on each click.
            if (role.vipRole && !premiumState.value) {
                event.emit(RoleEvent.OpenSubscription)
            } else {
                event.emit(RoleEvent.OpenRoleDetail(role.id))
            }
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    init {
        // Reload the role groups whenever the repository reports a change
        viewModelScope.launch(Dispatchers.Main) {
            // Collects until viewModelScope is cancelled; each emission runs a full reload.
            repository.roleUpdates.collect { loadRoleGroups() }
        }
        // Initial load, independent of whether roleUpdates ever emits.
        viewModelScope.launch(Dispatchers.IO) {
            loadRoleGroups()
        }
        viewModelScope.launch {
            premiumState.value = VipManager.isVip()
        }
    }

    val onCreateRoleClick: () -> Unit = {
        viewModelScope.launch {
            // Users without VIP get the VIP prompt instead of the role creator
            if (!VipManager.isVip()) {
                events.emit(VipRequiredEvent)
            } else {
                events.emit(CreateRoleEvent)
            }
            EventLogger.log(byteArrayOf(), byteArrayOf(), Tracker, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Sets the groups directly without the repository, and also clears isLoading.
     */
    val onRolesChanged: (List<SelectableItem>) -> Unit = { updateRoleGroups(it) }

    val onRoleLongClick: (RoleItem) -> Unit = {}

    val showDialog: () -> Unit = { setDialogVisible(true) }

    val dismissDialog: () -> Unit = { setDialogVisible(false) }

    val showSheet: () -> Unit = { sheetVisible.value = true }

    val hideSheet: () -> Unit = { sheetVisible.value = false }

    // Fixed group of four preset roles with negative ids
    val roleTypeList: ArrayList<SelectableItem> = ArrayList<SelectableItem>().apply {
        val typeName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val items = ArrayList<RoleItem>()
        // The ids run from i - 6, giving -6, -5, -4 and -3.
        for (i in 0 until 4) {
            items.add(
                i,
                RoleItem(
                    i - 6,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    MediaSource(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listOf(),
                    false
                )
            )
        }
        // The preset group gets type id 0.
        add(SelectableItem(0, items, typeName))
    }

    /**
     * Returns null when roleTypes is null, leaving roleGroups and isLoading untouched. A type with
     * null typeContent yields a group whose item list is null.
     */
    private suspend fun loadRoleGroups(): Unit? = withContext(Dispatchers.IO) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val groups = repository.roleTypes?.map { type ->
            val items = type.typeContent?.map { content ->
                val avatar = roleApi.checkVipCategory(content.modelId) as MediaSource?
                RoleItem(
                    content.modelId,
                    content.name,
                    avatar,
                    content.introduction,
                    content.allLabels ?: emptyList(),
                    content.vipRole
                )
            }
            SelectableItem(type.typeId, items, type.typeName)
        } ?: return@withContext null
        // Compose state is written on Main.
        withContext(Dispatchers.Main) {
            updateRoleGroups(groups)
        }
    }

    fun setDialogVisible(visible: Boolean) {
        dialogVisible.value = visible
    }

    fun updateRoleGroups(groups: List<SelectableItem>) {
        roleGroups.value = groups
        setLoading(false)
    }
}
