// Stand-in for Permiso's rationale continuation (minified name): once the rationale is shown, the request goes on
// to the system.
package com.greysonparrelli.permiso;

public class a_2 implements d_2.b_2 {
    private final d_2 permiso;
    private final int requestCode;

    public a_2(d_2 permiso, int requestCode) {
        this.permiso = permiso;
        this.requestCode = requestCode;
    }

    @Override
    public void a() {
        permiso.b(requestCode);
    }
}
