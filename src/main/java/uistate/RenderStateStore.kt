package uistate

/** The ringing-alarm screen's state under the name its view model uses. */
typealias RenderStateStore = app.compose.state.ResourceLink
