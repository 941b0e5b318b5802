// Left out of the build: the cases of app/account/ClickHandler2.kt that R8 merged in from library internals.
// They reach members the libraries keep private and cannot compile here; the library runs
// its own copy of this code. Kept here as they stood in the first commit (README).

// -144,43 +148,9
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
                    val providerFactory = B5.P1_2(activity, false)
                    var credentialProvider: G0.e_2? = null
                    if (credentialGetRequest.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
                        credentialProvider = providerFactory.b()
                        for (option in options) {
                        val sdkInt = Build.VERSION.SDK_INT
                        if (sdkInt >= 34) {
                            val platformProvider = G0.g_2(providerFactory.X)
                            if (platformProvider.isAvailableOnDevice()) {
                                credentialProvider = platformProvider
                            if (credentialProvider == null) {
                                credentialProvider = providerFactory.b()
                        } else if (sdkInt <= 33) {
                            credentialProvider = providerFactory.b()
                    if (credentialProvider == null) {
                        callbackWrapper.onError(
                            H0.b_2(
                                3,
                                "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                        credentialProvider.onGetCredential(
