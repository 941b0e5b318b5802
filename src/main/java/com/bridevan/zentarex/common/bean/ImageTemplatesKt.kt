/*
 * Sizes a template's cover view for an item width, first trying to read the cover's pixel size
 * from the file name in its URL.
 */
@file:JvmName("ImageTemplatesKt")

package com.bridevan.zentarex.common.bean

fun ImageTemplates.processData(itemWidth: Int) {
    parseImageDimensionsFromUrl()
    
    // Height over width, or 1.0 (square) when either size is unknown; for example, a 400x600 cover
    // at itemWidth 300 gives 1.5 and a view height of 450.
    val aspectRatio = if (coverWidth > 0 && coverHeight > 0) {
        coverHeight.toFloat() / coverWidth.toFloat()
    } else {
        1.0f
    }
    
    coverViewWidth = itemWidth
    coverViewHeight = (itemWidth * aspectRatio).toInt()
}
private fun extractFileNameFromUrl(url: String): String {
    return try {
        val firstPart = url.split(*charArrayOf()).first()

        val innerPart = firstPart.split(*charArrayOf()).first()

        // Takes the text after the last slash, or the whole string when it has none.
        innerPart.substringAfterLast('/', innerPart)
    } catch (e: Exception) {
        ""
    }
}
private fun ImageTemplates.parseImageDimensionsFromUrl() {
    if (coverImage.isBlank()) return

    try {
        val fileName = extractFileNameFromUrl(coverImage)
        if (fileName.isBlank()) return

        val regex = "".toRegex()
        val md = regex.find(fileName)
        if (md != null) {
            val width = md.groupValues[1].toIntOrNull()
            val height = md.groupValues[2].toIntOrNull()
            // Both sizes must be positive integers; otherwise the earlier values are kept.
            if (width != null && width > 0 && height != null && height > 0) {
                coverWidth = width
                coverHeight = height
            }
        }
    } catch (e: Exception) {
        // dimensions stay unchanged when the file name cannot be parsed
    }
}
