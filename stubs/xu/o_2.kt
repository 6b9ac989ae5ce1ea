package xu

/** Stand-in: Kotlin collection extensions under a minified name. */
object o_2 {
    @JvmStatic
    fun v(items: Iterable<Any?>): List<Any> = items.filterNotNull()

    @JvmStatic
    fun Q(items: Iterable<Any?>): List<Any?> = items.toList()

    @JvmStatic
    fun M(items: List<Any?>): Any? = items.singleOrNull()
}
