package uistate

import app.compose.state.Timecode

/** An alarm of the alarm list with the name of the role it rings with. */
class AlarmListItem(val alarm: Timecode, val roleName: String)
