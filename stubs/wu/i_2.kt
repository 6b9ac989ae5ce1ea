// Stand-in under a minified name: kotlin.Triple with its fields a, b, c as the code reads them (Triple's own
// fields are private, so the code's field reads need this holder).
package wu

class i_2<A, B, C>(@JvmField val a: A, @JvmField val b: B, @JvmField val c: C)
