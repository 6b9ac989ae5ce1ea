// Stand-in for Permiso's rationale dialog close listener (minified name): closing the dialog continues the request.
package com.greysonparrelli.permiso;

public class b_2 {
    private final d_2 permiso;
    private final d_2.b_2 chain;

    public b_2(d_2 permiso, d_2.b_2 chain) {
        this.permiso = permiso;
        this.chain = chain;
    }

    public void a() {
        chain.a();
    }
}
