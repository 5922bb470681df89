package app.core

import androidx.compose.ui.Modifier

/** A Compose modifier node (Modifier.Node under its shrunk name): the base of the key-input nodes. */
abstract class KeyEventNode : Modifier.Node()
