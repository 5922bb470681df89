/*
 * Turns one role group into a scrolling column of role cards. Content unwraps the page item into
 * its roles, and each card shows the role's avatar, cropped to a square, above its name, summary
 * and labels. A click on a card is passed back through the constructor's callback.
 */
package pages

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.chat.model.SelectableItem
import com.me.aichat.ui.role.RoleCard
import com.me.aichat.ui.role.RoleSectionHeader
import image.AppImage
import model.RoleItem

/** Draws one page of the role tab: the roles of one role group, each as a card; a click hands the role to [onRoleClick]. */
class RolePageRenderer(private val onRoleClick: (RoleItem) -> Unit) {

    @Composable
    fun Content(context: Context, item: Any?) {
        // An item that is null or not a SelectableItem, or one whose items are null, gives an
        // empty list, so the page draws an empty column instead of failing.
        val roles = (item as? SelectableItem)?.items.orEmpty()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Cards are keyed by role id so Compose keeps each card's state with its role when the
            // list changes; lazy-list keys must be unique within a group. selected is always false
            // here, so no card is drawn as chosen.
            itemsIndexed(roles, key = { _, role -> role.id }) { index, role ->
                RoleCard(
                    modifier = Modifier,
                    selected = false,
                    index = index,
                    header = { modifier ->
                        AppImage(
                            model = role.avatar?.uri,
                            contentDescription = role.name,
                            modifier = modifier.fillMaxWidth().aspectRatio(1f),
                            contentScale = ContentScale.Crop,
                        )
                    },
                    footer = { modifier -> RoleSectionHeader(modifier, role.name, role.summary, role.labels) },
                    onClick = { _, _ -> onRoleClick(role) },
                )
            }
        }
    }
}
