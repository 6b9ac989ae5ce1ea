package kx;

/**
 * Stand-in: the internet checker that ApiHelperImpl is given (ReactiveNetwork, not served); the probe itself
 * is mx.a_2.
 */
public class a_2 {
}
