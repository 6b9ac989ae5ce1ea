// Stand-in: Hilt's DefaultViewModelFactories under a minified name; c_2 is its InternalFactoryFactory: the
// application, the names of the view models the component builds and the builder of the view model component.
package cs;

import android.app.Application;

import java.util.Set;

public final class a_2 {
    private a_2() {}

    public static final class c_2 {
        public final Application application;
        public final Set<String> keySet;
        public final bs.e_2 viewModelComponentBuilder;

        public c_2(Application application, Set<String> keySet, bs.e_2 viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
