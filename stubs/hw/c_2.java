// Stand-in: joda-time-android's TimeZoneChangedReceiver under a minified name; hands on to the library's receiver.
package hw;

public class c_2 extends net.danlew.android.joda.TimeZoneChangedReceiver {
}
