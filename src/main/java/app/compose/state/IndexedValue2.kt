package app.compose.state

/**
 * The settings alarm card's state (index 0: no alarm, 1: the next alarm in [IndexedValue.value],
 * 2: alarms off): the standard library's IndexedValue under the name the code uses.
 */
typealias IndexedValue2 = IndexedValue<ConfigEntry?>
