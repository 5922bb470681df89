/*
 * Gives the platform account manager an authenticator bound to AccountAutService. Every callback
 * returns an empty Bundle or an empty label, so none of them adds accounts, checks credentials,
 * issues tokens or reports features.
 */
package app.sync

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.os.Bundle
import com.me.aichat.awake.account.AccountAutService

/**
 * Account authenticator
 */
class AccountAuthenticator(
    service: AccountAutService
) : AbstractAccountAuthenticator(service) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle {
        // An empty Bundle carries no intent or account name, so adding an account through this
        // callback produces no account.
        return Bundle()
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle {
        return Bundle()
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle {
        return Bundle()
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        return Bundle()
    }

    override fun getAuthTokenLabel(authTokenType: String?): String {
        // The token label is empty for every authTokenType.
        return ""
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        // No token key is put in the Bundle, so a caller asking for a token receives none.
        return Bundle()
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?
    ): Bundle {
        // The Bundle holds no result entry for the requested features.
        return Bundle()
    }
}
