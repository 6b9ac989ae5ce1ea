package tv

/** Stand-in: kotlinx-coroutines' StateFlow under its minified name (a flow of the current value). */
typealias d0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
