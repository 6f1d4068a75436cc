/*
 * A closed choice of image folder for the picker: All carries a fixed label, Folder any bucket
 * name.
 */
package com.renrevik.imagebasic.picker

/**
 * Which images the picker lists: all of them, or one gallery folder. name is declared here so it
 * reads without a cast.
 */
sealed class ImageFolderType(open val name: String) {
    data object All : ImageFolderType("全部")
    data class Folder(override val name: String) : ImageFolderType(name)
}
