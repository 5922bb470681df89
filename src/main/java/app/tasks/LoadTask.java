/*
 * Builds a recognition request from the newest item in the owner's client result list and submits
 * it. The item is the last list element, or null when the list is empty. The submission uses code
 * 1006 and a RequestRunnable that carries this task's kind and its start and end times.
 */
package app.tasks;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import app.media.playback.EventExecutor;

import events.RequestRunnable;

import recognition.RecognitionClient;
import recognition.RecognitionRequest;

public final class LoadTask implements Runnable {
    public final RecognitionOwner owner;
    public final int kind;
    public final long startTime;
    public final long endTime;

    public LoadTask(RecognitionOwner owner, int kind, long startTime, long endTime) {
        this.owner = owner;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        RecognitionClient client = owner.client;
        ImmutableList items = (ImmutableList) client.result.items;
        EventExecutor item = items.isEmpty() ? null : (EventExecutor) Iterables.getLast(items);
        RecognitionRequest request = client.createRequest(item);
        client.submit(request, 1006, new RequestRunnable(request, kind, startTime, endTime));
    }
}
