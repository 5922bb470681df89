/*
 * Sends one result to every subscription in a shared list, wrapping the result and the
 * subscription's value in an Event of kind 7 and posting it to that subscription's own handler.
 */
package app.events2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.media.playback.EventExecutor;
import app.media.playback.Subscription;

import paging.runner.ArrayUtil;
import paging.runner.EventSink;

import event.Event;

/**
 * Posts an event to the handler of each registered subscription.
 */
public final class EventDispatcher {

  public EventDispatcher(
      final CopyOnWriteArrayList listeners, final int eventType, final EventExecutor handler) {
    this.listeners = listeners;
    this.eventType = eventType;
    this.handler = handler;
  }

  public final int eventType;

  public final EventExecutor handler;

  public final CopyOnWriteArrayList listeners;

  public void dispatch(final EventSink result) {
    // A CopyOnWriteArrayList iterator walks a snapshot, so subscriptions added or removed during
    // dispatch neither change this pass nor throw.
    for (final Subscription item : (CopyOnWriteArrayList<Subscription>) listeners) {
      final Event eventAction = new Event(7, result, item.value);
      ArrayUtil.post(item.handler, eventAction);
    }
  }
}
