/*
 * A no-argument callback that binds one BackgroundImage to a click handler. When invoked, it
 * passes that photo to the stored onItemClick function and returns Unit.
 */
package com.me.aichat.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailInvokeAction implements Function0 {
    public final Function1 $onItemClick;
    public final BackgroundImage $photo;

    public DetailInvokeAction(Function1 onItemClick, BackgroundImage photo) {
        this.$onItemClick = onItemClick;
        this.$photo = photo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onItemClick.invoke(this.$photo);
        return Unit.INSTANCE;
    }
}
