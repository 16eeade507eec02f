package smartservice.mx.fielderagent.util

@Suppress("ProtectedInFinal", "NAME_SHADOWING")
abstract class PagingUtils {
    /**
     * Given the total number of tasks and the page size
     * it will create a list with the offsets required to page through those tasks
     * */
    companion object {
        /**
         * Offsets step by pageSize from 0 while below numTasks; 25 tasks with size 10 give [0, 10,
         * 20]. Zero or negative numTasks gives an empty list; pageSize must be positive or the
         * loop never ends.
         */
        fun populateListOfOffsets(
            numTasks: Int,
            pageSize: Int
        ) = mutableListOf<Int>().run {
            var offset = 0
            while (offset < numTasks) {
                add(offset)
                offset += pageSize
            }
            toList()
        }
    }
}
