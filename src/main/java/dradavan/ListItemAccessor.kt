package dradavan

// Content type of a lazy list entry: reads the item at the index and yields no type.
class ListItemAccessor<T>(
    private val items: List<T>,
    private val variant: Int
) : (Any?) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException even though the item is unused.
     */
    override fun invoke(indexParam: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (indexParam as Number)
                val item: Any? = items[index.toInt()]
            }

            1 -> {
                val index = (indexParam as Number)
                val item: Any? = items[index.toInt()]
            }

            else -> {
                val index = (indexParam as Number)
                val item: Any? = items[index.toInt()]
            }
        }
        // Always null, so every entry shares one content type.
        return null;
    }
}
