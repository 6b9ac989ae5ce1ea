// Stand-in for the Firebase Realtime Database's DatabaseError (not served) under its minified name: b_4 = message.
package hf;

public final class a_2 {
    public final String b_4;

    public a_2(String message) {
        this.b_4 = message;
    }
}
