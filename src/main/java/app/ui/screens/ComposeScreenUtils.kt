package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.me.aichat.R

/**
 * Screen pieces that the compiler-generated content lambdas call with their Composer. Kotlin
 * source can't hand a Composer to a composable, so each piece is kept as a composable lambda
 * and run with the caller's Composer and $changed flags, as the runtime runs content lambdas.
 */
object ComposeScreenUtils {

    private val historyEmptyState: @Composable () -> Unit = { HistoryEmpty() }

    /** The history list's empty state: its picture over the "no chat history" line. */
    @JvmStatic
    fun HistoryEmptyState(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (historyEmptyState as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun HistoryEmpty() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(R.drawable.ic_history_empty), contentDescription = null)
            Text(stringResource(R.string.no_chat_history))
        }
    }
}
