// Left out of the build: the cases of app/account/ClickHandler2.kt that R8 merged in from library internals.
// They reach members the libraries keep private and cannot compile here; the library runs
// its own copy of this code. Kept here as they stood in the first commit (README).

// -144,43 +148,9
                    val providerFactory = B5.P1_2(activity, false)

                    // Pick the framework provider on API 34+ when available, else the fallback one
                    var credentialProvider: G0.e_2? = null
                    if (credentialGetRequest.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
                        credentialProvider = providerFactory.b()
                    } else {
                        for (option in options) {
                        }
                        val sdkInt = Build.VERSION.SDK_INT
                        // On API 34 and up the platform provider wins only if it reports itself
                        // available; otherwise the factory's b() is used, as on 33 and below.
                        if (sdkInt >= 34) {
                            val platformProvider = G0.g_2(providerFactory.X)
                            if (platformProvider.isAvailableOnDevice()) {
                                credentialProvider = platformProvider
                            }
                            if (credentialProvider == null) {
                                credentialProvider = providerFactory.b()
                            }
                        } else if (sdkInt <= 33) {
                            credentialProvider = providerFactory.b()
                        }
                    }

                    // With no provider the request is never sent, and the callback gets an error
                    // with code 3.
                    if (credentialProvider == null) {
                        callbackWrapper.onError(
                            H0.b_2(
                                3,
                                "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                            )
                        )
                    } else {
                        credentialProvider.onGetCredential(
                            activity,
                            credentialGetRequest,
                            cancellationSignal,
                            threadPool,
                            callbackWrapper
                        )
                    }

// -266,8 +235,0
        4 -> {
            val fragment = target as B7.f_2
            val options = fragment.h0
            // c() is skipped when h0 or its b is null.
            if (options == null || options.b == null) return;
            fragment.c()
        }


// -347,33 +307,2
                    val reviewService = com.google.android.play.core.review.e_2(context)
                    val manager = com.google.android.play.core.review.b_2(reviewService)
                    val service = manager.a
                    val logger = com.google.android.play.core.review.e_2.c
                    logger.b("requestInAppReview (%s)", service.b)
                    val requestTask = service.a
                    // Without the Play Store connection the review flow fails right away with error -1
                    val reviewFlow = if (requestTask == null) {
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e(
                                "PlayCore",
                                Q1.p_2.d(logger.a, "Play Store app is either not installed or not the official version")
                            )
                        }
                        val errorMessages = o6.a_2.a
                        // The default locale formats the number. When -1 is not a key in the
                        // table, the detail is empty, giving "Review Error(-1): ".
                        val errorMessage = String.format(
                            Locale.getDefault(), "Review Error(%d): %s", -1,
                            if (errorMessages.containsKey(-1))
                                (errorMessages[-1] as String) +
                                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                        (o6.a_2.b[-1] as String) + ")"
                            else ""
                        )
                        val status = Status(-1, errorMessage, null, null)
                        com.bumptech.glide.e_2.t(P4.k_2(status))
                    } else {
                        val taskSource = F5.i_2()
                        val requestCallback = com.google.android.play.core.review.c_2(service, taskSource, taskSource)
                        requestTask.a().post(n6.g_2(requestTask, taskSource, taskSource, requestCallback))
                        taskSource.a
                    }

// -405,163 +334,2
        6 -> {
            val dialog = target as M5.g_2
            // Clicks are ignored unless n0 is set and the dialog is showing.
            if (dialog.n0 && dialog.isShowing()) {
                // The windowCloseOnTouchOutside theme value is read only once and cached in o0,
                // with p0 marking it read. A theme without the attribute counts as true.
                if (!dialog.p0) {
                    val attrs = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                    dialog.o0 = attrs.getBoolean(0, true)
                    // The styled attributes are recycled right after the single read.
                    attrs.recycle()
                    dialog.p0 = true
                }
                if (dialog.o0) {
                    dialog.cancel()
                }
            }
        }

        7 -> {
            val dialog = target as androidx.appcompat.app.d_2
            // Copy the message of the clicked button, if it has one
            var m: Message? = null
            val positiveMessage = dialog.k_3
            if (v === dialog.i && positiveMessage != null) {
                // Message.obtain copies the stored message, so the original stays available for
                // later clicks, since sendToTarget hands off the copy.
                m = Message.obtain(positiveMessage)
            } else if (v === dialog.l && dialog.n != null) {
                m = Message.obtain(dialog.n)
            } else if (v === dialog.o && dialog.q != null) {
                m = Message.obtain(dialog.q)
            }
            m?.sendToTarget()

            // This message is sent on every click, whether or not a button message was sent before
            // it.
            dialog.E.obtainMessage(1, dialog.b).sendToTarget()
        }

        8 -> {
            val taskRunner = target as aa.h0_2
            taskRunner.b()
        }

        9 -> {
            val toolbar = target as Toolbar
            val menuPresenter = toolbar.S0
            val expandedItem = menuPresenter?.Y
            // Collapses only when a presenter exists and it has an expanded item.
            if (expandedItem != null) {
                expandedItem.collapseActionView()
            }
        }

        10 -> {
    val trackSelectionView = target as TrackSelectionView
    val trackSelections = trackSelectionView.n0
    if (v === trackSelectionView.j0) {
        trackSelectionView.s0 = true
        trackSelections.clear()
    } else if (v === trackSelectionView.k0) {
        trackSelectionView.s0 = false
        trackSelections.clear()
    } else {
        trackSelectionView.s0 = false
        val trackInfo = v.tag as androidx.media3.ui.J_2
        val trackGroup = trackInfo.a
        val trackGroupId = trackGroup.b
        val trackSelection = trackSelections[trackGroupId] as Y_2?
        val trackRendererIndex = trackInfo.b
        if (trackSelection == null) {
            // Unless p0 is set, picking a track in a new group first clears every other group, so
            // at most one group stays selected.
            if (!trackSelectionView.p0 && trackSelections.size > 0) {
                trackSelections.clear()
            }
            trackSelections[trackGroupId] =
                    Y_2(
                            trackGroupId,
                            q6.H_2.o(trackRendererIndex)
                    )
        } else {
            // The group being modified is already selected.
            val trackIndices = ArrayList(trackSelection.b)
            // Reads the check state the row shows at the moment of the click.
            val isCurrentlySelected = (v as CheckedTextView).isChecked
            val isAdaptiveAllowed = trackSelectionView.o0 && trackGroup.c
            val isUsingOverride =
                    isAdaptiveAllowed ||
                            (trackSelectionView.p0 && trackSelectionView.m0.size > 1)
            // A checked row is unchecked only when adaptive selection or multi-group override
            // applies; otherwise clicking an already checked row leaves the selection unchanged.
            if (isCurrentlySelected && isUsingOverride) {
                trackIndices.remove(trackRendererIndex)
                // Removing the last index drops the whole group entry rather than storing an empty
                // list, e.g. indices [2] and a click on 2 leaves no entry for the group.
                if (trackIndices.isEmpty()) {
                    trackSelections.remove(trackGroupId)
                } else {
                    trackSelections[trackGroupId] =
                            Y_2(trackGroupId, trackIndices)
                }
            } else if (!isCurrentlySelected) {
                // With adaptive allowed the index joins the list, e.g. [0] plus a click on 2 gives
                // [0, 2]; otherwise the list becomes [2] alone.
                if (isAdaptiveAllowed) {
                    // Allow multiple adaptive selections.
                    trackIndices.add(trackRendererIndex)
                    trackSelections[trackGroupId] =
                            Y_2(trackGroupId, trackIndices)
                } else {
                    // Replace existing selection.
                    trackSelections[trackGroupId] =
                            Y_2(
                                    trackGroupId,
                                    q6.H_2.o(trackRendererIndex)
                            )
                }
            }
        }
    }
    trackSelectionView.a()
}

        11 -> {
            val materialCalendar = target as MaterialCalendar
            // Toggles between modes 1 and 2; any other value of j1 leaves the calendar unchanged.
            if (materialCalendar.j1 == 2) {
                materialCalendar.c0(1)
            } else if (materialCalendar.j1 == 1) {
                materialCalendar.c0(2)
            }
        }

        12 -> {
            val itemView = v as NavigationMenuItemView
            val presenter = target as com.google.android.material.internal.s_2
            val adapter = presenter.i0
            if (adapter != null) {
                // f is set for the duration of the update and cleared afterwards on both paths.
                adapter.f = true
            }
            val itemData = itemView.itemData
            // q is called for every click, before the checkable test, so it runs even for items
            // that end up not checked.
            val isValid = presenter.Z.q(itemData, presenter, 0)
            var checkedChanged = true
            if (itemData != null && itemData.isCheckable && isValid) {
                presenter.i0.x(itemData)
            } else {
                checkedChanged = false
            }
            val currentAdapter = presenter.i0
            if (currentAdapter != null) {
                currentAdapter.f = false
            }
            // h(false) runs only when a checkable item was accepted by q.
            if (checkedChanged) {
                presenter.h(false)
            }
        }


// -569,6 +336,0
            val itemData = (v as com.google.android.material.navigation.e_2).itemData
            val navigationView = target as com.google.android.material.navigation.g_2
            // The item is marked checked only when q returns false.
            if (!navigationView.L0.q(itemData, navigationView.K0, 0)) {
                itemData.isChecked = true
            }
