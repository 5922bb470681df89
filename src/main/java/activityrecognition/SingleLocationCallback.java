/*
 * Completes a task with the first location delivered, then unregisters itself from the client so
 * no further results are awaited.
 */
package activityrecognition;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A non-repeating callback to return a single location.
 *
 */
public final class SingleLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final TaskCompletionSource taskSource;

    public SingleLocationCallback(FusedLocationProviderClient fusedLocationProviderClient, TaskCompletionSource taskCompletionSource) {
        this.client = fusedLocationProviderClient;
        this.taskSource = taskCompletionSource;
    }

    /**
     * Availability changes are ignored; the task completes only when a location result arrives.
     */
    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult means a second delivered result leaves the task unchanged instead of
        // throwing.
        this.taskSource.trySetResult(locationResult.getLastLocation());
        this.client.removeLocationUpdates(this);
    }
}
