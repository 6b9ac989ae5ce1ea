// Stand-in for the Firebase Realtime Database's ValueEventListener (not served) under its minified name: b =
// onDataChange, a = onCancelled.
package hf;

public interface n_2 {
    void b(yw.f_2 snapshot);

    void a(a_2 error);
}
