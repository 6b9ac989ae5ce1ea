// Stand-in for Permiso's joined listener (minified name): a request for permissions that an active request already
// asks for is answered together with it; both listeners hear the result.
package com.greysonparrelli.permiso;

public class c_2 implements d_2.a_2 {
    private final d_2 permiso;
    private final d_2.a_2 previous;
    private final d_2.c_2 joined;
    private final d_2.c_2 active;

    public c_2(d_2 permiso, d_2.a_2 previous, d_2.c_2 joined, d_2.c_2 active) {
        this.permiso = permiso;
        this.previous = previous;
        this.joined = joined;
        this.active = active;
    }

    @Override
    public void b(d_2.e_2 result) {
        for (java.util.Map.Entry<String, d_2.d_3> entry : result.a.entrySet()) {
            if (joined.b.a.containsKey(entry.getKey())) {
                joined.b.a.put(entry.getKey(), entry.getValue());
            }
        }
        previous.b(result);
        joined.a.b(joined.b);
    }

    @Override
    public void a(d_2.b_2 chain, String... permissions) {
        previous.a(chain, permissions);
    }
}
