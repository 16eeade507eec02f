package smartservice.mx.fielderagent.ui.home

/**
 * Turns a tag name into the element shown in the tag list.
 *
 * @return the tag name
 */

internal object ListTagTransform : (String) -> CharSequence {
    /**
     * Identity mapping: the tag name is shown unchanged.
     */
    override fun invoke(it: String): CharSequence = it
}
