// Left out of the build, kept as they stood in the first commit (README):
// - the first block: kind 1 showed the points rules through XPopup with R8's single-letter option
//   fields (B7.l), not yet mapped onto the replacement's PopupInfo; it shows an AlertDialog for now;
// - the rest: kinds 17-25, which R8 merged in from media3 and Material internals (player controls,
//   track and speed dialogs, date picker, text-field end icons); they reach private members and
//   cannot compile here, and the libraries run their own copy of this code.

// -60,17 +57,6
                    val options = B7.l().apply {
                        a = true
                        d = null
                        e = null
                        i = false
                        k = null
                        l = true
                        m = 0
                        o = true
                        q = -1
                        p = true
                        c = true
                        b = true
                    }
                    val popup: B7.e_2 = PointsRulesPopup(activity, items)
                    popup.h0 = options
                    popup.o()

// -137,85 +123,3
            17 -> {
                val controlView = target as PlayerControlView
                controlView.k(!controlView.o1_3)
            }
            18 -> {
                val dialog = target as androidx.media3.ui.f_2
                dialog.g.n1?.let { player ->
                    if (player.X0(29)) {
                        player.T(
                            player.d0().a()
                                .d(1)
                                .l(1)
                                .b()
                        )
                        dialog.g.m0.e[1] =
                            dialog.g.resources.getString(R.string.exo_track_noneseletion)
                        dialog.g.r0.dismiss()
                    }
                }
            }
            19 -> {
                val activity = target as androidx.media3.ui.l
                when (activity.b()) {
                    0 -> activity.x.d(activity.x.n0, activity.x.G0)
                    1 -> activity.x.d(activity.x.p0, activity.x.G0)
                    else -> activity.x.r0.dismiss()
                }
            }
            20 -> {
                val dialog = target as androidx.media3.ui.f_2
                dialog.g.n1?.let {
                    if (it.X0(29)) {
                        it.T(
                            it.d0().a()
                                .d(3)
                                .g()
                                .i()
                                .k()
                                .b()
                        )
                        dialog.g.r0.dismiss()
                    }
                }
            }
            21 -> {
                val activity = target as androidx.media3.ui.v_2
                activity.g()
                if (view.id == R.id.playSpeedUp) {
                    activity.q.start()
                } else if (view.id == R.id.playSpeedDown) {
                    activity.r.start()
                }
            }
            22 -> {
                val picker = target as MaterialDatePicker<*>
                picker.T1.isEnabled = picker.g0().H()
                picker.R1.toggle()
                picker.G1 = if (picker.G1 != 1) 1 else 0
                picker.k0(picker.R1)
                picker.j0()
            }
            23 -> {
                val endIcon = target as com.google.android.material.textfield.c_2
                val editText = endIcon.i
                if (editText != null) {
                    editText.text?.clear()
                    endIcon.q()
                }
            }
            24 -> (target as com.google.android.material.textfield.h_2).u()
            25 -> {
                val editText = (target as com.google.android.material.textfield.q_2).f
                if (editText != null) {
                    val selectionStart = editText.selectionEnd
                    editText.transformationMethod = if (editText.transformationMethod is PasswordTransformationMethod) {
                        null
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    if (selectionStart >= 0) {
                        editText.setSelection(selectionStart)
                    }
                    (target as com.google.android.material.textfield.q_2).q()
                }
            }
