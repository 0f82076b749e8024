// Stand-in for the device's Google account as the credential manager system service hands it to an
// app (Android's "credential" service, which under Robolectric, the host, answers no request): a
// request for a Google ID token (androidx.credentials' CredentialManager.getCredential with a
// GetGoogleIdOption, as io.mbc.presentation.utils.GoogleAuthUtils asks) is answered at once, as a
// device with a single Google account does, with an ID token that names that account by its
// "email" claim (unsigned: nothing here holds Google's keys). The host installs it before the
// Application starts, with the account's e-mail (see the README).
package host

import android.content.ComponentName
import android.content.Context
import android.credentials.ClearCredentialStateRequest
import android.credentials.CreateCredentialRequest
import android.credentials.Credential
import android.credentials.CredentialProviderInfo
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.IClearCredentialStateCallback
import android.credentials.ICreateCredentialCallback
import android.credentials.ICredentialManager
import android.credentials.IGetCandidateCredentialsCallback
import android.credentials.IGetCredentialCallback
import android.credentials.IPrepareGetCredentialCallback
import android.credentials.ISetEnabledProvidersCallback
import android.credentials.RegisterCredentialDescriptionRequest
import android.credentials.UnregisterCredentialDescriptionRequest
import android.os.IBinder
import android.os.ICancellationSignal
import android.os.IInterface
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import org.json.JSONObject

class GoogleAccountStandIn(private val account: String) : ICredentialManager.Stub() {

    /** Answers a request that has a Google ID token option with the account's credential. */
    override fun executeGetCredential(
        request: GetCredentialRequest,
        callback: IGetCredentialCallback,
        callingPackage: String,
    ): ICancellationSignal? {
        val type = GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        if (request.credentialOptions.none { it.type == type }) {
            callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "no Google ID token asked for")
        } else {
            val credential = GoogleIdTokenCredential.Builder().setId(account).setIdToken(idToken()).build()
            callback.onResponse(GetCredentialResponse(Credential(type, credential.data)))
        }
        return null
    }

    /** An unsigned JWT (header.payload. with alg "none") whose payload's "email" is the account. */
    private fun idToken(): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = JSONObject().put("alg", "none").toString()
        val payload = JSONObject().put("email", account).toString()
        return enc.encodeToString(header.toByteArray()) + "." + enc.encodeToString(payload.toByteArray()) + "."
    }

    override fun executePrepareGetCredential(
        request: GetCredentialRequest, prepareCallback: IPrepareGetCredentialCallback,
        getCallback: IGetCredentialCallback, callingPackage: String,
    ): ICancellationSignal = throw UnsupportedOperationException("only getCredential")
    override fun executeCreateCredential(
        request: CreateCredentialRequest, callback: ICreateCredentialCallback, callingPackage: String,
    ): ICancellationSignal = throw UnsupportedOperationException("only getCredential")
    override fun getCandidateCredentials(
        request: GetCredentialRequest, callback: IGetCandidateCredentialsCallback, clientCallback: IBinder,
        callingPackage: String,
    ): ICancellationSignal = throw UnsupportedOperationException("only getCredential")
    override fun clearCredentialState(
        request: ClearCredentialStateRequest, callback: IClearCredentialStateCallback, callingPackage: String,
    ): ICancellationSignal = throw UnsupportedOperationException("only getCredential")
    override fun setEnabledProviders(
        primaryProviders: List<String>, providers: List<String>, userId: Int, callback: ISetEnabledProvidersCallback,
    ) = throw UnsupportedOperationException("only getCredential")
    override fun registerCredentialDescription(request: RegisterCredentialDescriptionRequest, callingPackage: String) =
        throw UnsupportedOperationException("only getCredential")
    override fun unregisterCredentialDescription(request: UnregisterCredentialDescriptionRequest, callingPackage: String) =
        throw UnsupportedOperationException("only getCredential")
    override fun isEnabledCredentialProviderService(componentName: ComponentName, callingPackage: String): Boolean =
        throw UnsupportedOperationException("only getCredential")
    override fun getCredentialProviderServices(userId: Int, providerFilter: Int): List<CredentialProviderInfo> =
        throw UnsupportedOperationException("only getCredential")
    override fun getCredentialProviderServicesForTesting(providerFilter: Int): List<CredentialProviderInfo> =
        throw UnsupportedOperationException("only getCredential")
    override fun isServiceEnabled(): Boolean = throw UnsupportedOperationException("only getCredential")

    companion object {
        /**
         * Registers the stand-in as the "credential" system service, signed in as [account], before
         * the app asks for it. Robolectric hands out system services from its ShadowServiceManager,
         * reached by reflection as stubs/ are built without the test libraries.
         */
        fun install(account: String) {
            Class.forName("org.robolectric.shadows.ShadowServiceManager")
                .getMethod("addBinderService", String::class.java, Class::class.java, IInterface::class.java)
                .invoke(null, Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, GoogleAccountStandIn(account))
        }
    }
}
