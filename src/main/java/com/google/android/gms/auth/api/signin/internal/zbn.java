/*
 * Keeps one process-wide in-memory copy of the default sign-in account and options. The copy is
 * loaded from Storage when the instance is first built, and zbd and zbe keep it in step with
 * Storage. Callers get the shared instance through zbc, and zba and zbb read the cached fields
 * without going back to Storage.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    public static zbn try__3;
    public final Storage if__4;
    public GoogleSignInAccount for__3;
    public GoogleSignInOptions new__3;

    public zbn(Context context) {
        this.if__4 = Storage.getInstance(context);
        this.for__3 = this.if__4.getSavedDefaultGoogleSignInAccount();
        this.new__3 = this.if__4.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * Creates the instance only on the first call, from the application context. Later calls
     * ignore their context and return that first instance.
     */
    public static synchronized zbn zbc(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (zbn.class) {
            if (try__3 == null) {
                try__3 = new zbn(appContext);
            }

            return try__3;
        }
    }

    public final synchronized GoogleSignInAccount zba() {
        return this.for__3;
    }

    public final synchronized GoogleSignInOptions zbb() {
        return this.new__3;
    }

    /**
     * Wipes Storage and then nulls both fields, so zba and zbb return null until zbe runs.
     */
    public final synchronized void zbd() {
        this.if__4.clear();
        this.for__3 = null;
        this.new__3 = null;
    }

    /**
     * Persists first and then updates the cache. Note that the parameter order is options then
     * account, while Storage takes account then options.
     */
    public final synchronized void zbe(GoogleSignInOptions options, GoogleSignInAccount account) {
        this.if__4.saveDefaultGoogleSignInAccount(account, options);
        this.for__3 = account;
        this.new__3 = options;
    }

}
