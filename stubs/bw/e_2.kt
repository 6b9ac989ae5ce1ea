package bw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer

/** Stand-in: kotlinx-serialization's set serializer under a minified name; hands on to SetSerializer. */
class e_2<T>(element: KSerializer<T>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    KSerializer<Set<T>> by SetSerializer(element)
