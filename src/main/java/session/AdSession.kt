package session

import app.cache.ComposeHelpers

/** When an ad was last clicked: the time the ad callbacks keep in ComposeHelpers.lastUpdateTime. */
object AdSession {
    var lastAdClickTime by ComposeHelpers::lastUpdateTime
}
