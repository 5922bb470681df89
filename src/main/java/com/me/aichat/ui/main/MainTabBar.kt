/*
 * Draws the main screen's tab bar as one row. Each tab from viewModel.tabsLazy takes an equal
 * share of the width and shows an image above its title text. A tap launches a coroutine that runs
 * SelectItemsLambda for that tab's key, so the selection work runs outside the click handler.
 */
package com.me.aichat.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The main screen's tab bar: icon and title of each tab of [viewModel]; a tap selects the tab ([SelectItemsLambda]). */
@Composable
fun Widget(viewModel: MainViewModel) {
    // Coroutines launched from this scope are cancelled when the bar leaves the composition.
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth()) {
        viewModel.tabsLazy.value.forEach { tab ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { scope.launch { SelectItemsLambda(viewModel, tab.key).select() } }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A selected tab draws tab.order, any other tab draws tab.count.
                Image(painterResource(if (tab.selectedState.value) tab.order else tab.count), contentDescription = null)
                Text(stringResource(tab.tabId))
            }
        }
    }
}
