// Left out of the build, kept as they stood in the first commit (README): AnimationUpdater is an
// R8 merge of the app's update listeners with library ones. Types 3 and 5-10 animate Material,
// media3 and DrawerLayout internals (a fading drawable, the clipping layout, the time bar's
// scrubber, the drawer scrim, a progress drawable, text-field end icons) through private or
// renamed members; they cannot compile here, and the libraries run their own copy of this code.
// Their imports: androidx.drawerlayout.widget.DrawerLayout, androidx.media3.ui.DefaultTimeBar,
// com.google.android.material.internal.ClippableRoundedCornerLayout, ...internal.d_2,
// ...textfield.h_2, interpolation.ColorEvaluator, fade.AlphaFader, color.ColorUtil,
// progress.ProgressDrawable.

// lines 39-45 of the first commit
            3 -> (target as AlphaFader).apply {
                val floatValue = (animation.animatedValue as Float)
                // The fraction becomes paint alpha, e.g. 0.5f gives 127 after truncation; values
                // outside 0..1 are not clamped here.
                this.paint.setAlpha((floatValue * 255.0f).toInt())
                this.alphaFraction = floatValue
            }

// lines 51-82 of the first commit
            5 -> (target as ClippableRoundedCornerLayout).apply {
                a(left, top, right, bottom, animation.animatedValue as Float)
            }
            6 -> (target as DefaultTimeBar).apply {
                this.M0 = (animation.animatedValue as Float)
                invalidate(this.h0)
            }
            7 -> (target as DrawerLayout).apply {
                // Driven by animatedFraction rather than animatedValue, so only the animator's
                // progress matters, not its range.
                setScrimColor(
                    ColorUtil.withAlpha(
                        -1728053248,
                        ColorEvaluator.lerp(com.google.android.material.navigation.a_2.a, animation.animatedFraction, 0)
                    )
                )
            }
            8 -> (target as ProgressDrawable).apply {
                val animatedValue = animation.animatedValue as Float
                // Skips invalidateSelf on frames that repeat the current progress.
                if (this@apply.progress != animatedValue) {
                    this@apply.progress = animatedValue
                    invalidateSelf()
                }
            }
            9 -> (target as d_2).apply {
                a(animation.animatedValue as Float)
            }
            10 -> (target as h_2).apply {
                val value = (animation.animatedValue as Float)
                this@apply.d.setAlpha(value)
            }
