package com.me.aichat.ui.start.guide.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.me.aichat.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.me.aichat.ui.start.GuideViewModel
import kotlinx.coroutines.launch

/** The guide page's "Next" button: tells the guide's view model (the activity's) to go on to the next page. */
@Composable
fun GuideNavigationButtonCompose() {
    val owner = LocalContext.current as? ViewModelStoreOwner
    val scope = rememberCoroutineScope()
    Button(
        onClick = { owner?.let { scope.launch { ViewModelProvider(it)[GuideViewModel::class.java].events.emit(true) } } },
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(stringResource(R.string.Next))
    }
}

/** The body text of the third guide page. */
@Composable
fun GuideBodyTextCompose() {
    Text(stringResource(R.string.guide_3_content))
}
