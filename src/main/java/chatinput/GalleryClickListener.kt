package chatinput

/** Replaces the ask input's own gallery pick when set (the translate agent translates the picked image). */
interface GalleryClickListener {
    fun onGalleryClick()
}
