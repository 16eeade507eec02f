/*
 * String codes for form field types, compared as text and not as numbers.
 */
package smartservice.mx.fielderagent.model

object FormType {
    const val MULTIPLE_CHOICE = "1"
    const val TEXTFIELD = "2"
    const val NUMERIC = "3"
    const val BINARY = "4"
    const val STARSRATE = "5"
    const val ELECTRONIC_SIGNATURE = "6"
    const val FILES = "7"
    const val CODEBAR_IMAGE = "8"
    const val CODEBAR_TEXT = "9"
    const val DATE_TIME = "10"
    /**
     * No code "11" is defined, so the values jump from "10" to "12".
     */
    const val CATALOG = "12"
}
