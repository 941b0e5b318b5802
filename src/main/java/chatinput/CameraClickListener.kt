package chatinput

/** Replaces the ask input's own camera capture when set (the translate agent opens its camera screen). */
interface CameraClickListener {
    fun onCameraClick()
}
